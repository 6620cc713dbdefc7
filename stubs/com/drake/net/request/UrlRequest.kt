// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.request

import okhttp3.HttpUrl

/** A request whose parameters go into the URL query. */
open class UrlRequest : BaseRequest() {

    private val params = mutableListOf<Pair<String, String>>()

    /** Adds a query parameter; a null value is left out. */
    fun param(name: String, value: String?) {
        if (value != null) params += name to value
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    override fun url(): HttpUrl = super.url().newBuilder().apply {
        params.forEach { (name, value) -> addQueryParameter(name, value) }
    }.build()
}
