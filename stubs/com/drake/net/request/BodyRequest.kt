// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.request

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLConnection

/**
 * A request with a body: a JSON body from json(..), or form fields from param(..), sent as
 * multipart when a file is among them or setMultiForm() was called.
 */
open class BodyRequest : BaseRequest() {

    private var json: String? = null
    private val params = mutableListOf<Pair<String, Any>>()
    private var multiForm = false

    init {
        method = Method.POST
    }

    /** Sends [body] as the JSON body. */
    fun json(body: String?) {
        json = body.orEmpty()
    }

    /** Sends [body] (a map or any object) serialised by Gson as the JSON body. */
    fun json(body: Any?) = json(Gson().toJson(body))

    /** Adds a form field; a null value is left out. */
    fun param(name: String, value: String?) {
        if (value != null) params += name to value
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    /** Adds a file part; the body becomes multipart. */
    fun param(name: String, file: File?) {
        if (file != null) params += name to file
    }

    /** Adds one file part per file, all under [name]. */
    fun param(name: String, files: List<File>?) {
        files?.forEach { param(name, it) }
    }

    /** Sends the form fields as multipart even without files. */
    fun setMultiForm() {
        multiForm = true
    }

    override fun body(): RequestBody? {
        if (method == Method.GET) return null
        json?.let { return RequestBody.create(MediaType.get("application/json; charset=utf-8"), it) }
        if (!multiForm && params.none { it.second is File }) {
            return FormBody.Builder().apply {
                params.forEach { (name, value) -> add(name, value as String) }
            }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            params.forEach { (name, value) ->
                if (value is File) {
                    val type = URLConnection.guessContentTypeFromName(value.name) ?: "application/octet-stream"
                    addFormDataPart(name, value.name, RequestBody.create(MediaType.get(type), value))
                } else {
                    addFormDataPart(name, value as String)
                }
            }
        }.build()
    }
}
