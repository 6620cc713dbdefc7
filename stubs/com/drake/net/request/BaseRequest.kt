// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * One request: where it goes, how it is sent and converted. Path, group and tag can be set both
 * as properties and through setX(..) calls.
 */
abstract class BaseRequest {

    /** OkHttp builder the request is built on. */
    val okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    var converter: NetConverter = NetConfig.converter

    var method: Method = Method.GET

    /** Absolute URL, or a path resolved against [NetConfig.host] when the request is built. */
    var path: String? = null
        @JvmName("pathValue") get
        @JvmName("pathAssign") set

    /** What the request belongs to (the callers pass their exception handler); only kept. */
    var group: Any? = null
        @JvmName("groupValue") get
        @JvmName("groupAssign") set

    /** Tag given to the OkHttp request. */
    var tag: Any? = null
        @JvmName("tagValue") get
        @JvmName("tagAssign") set

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setTag(tag: Any?) {
        this.tag = tag
    }

    protected open fun url(): HttpUrl {
        val path = path.orEmpty()
        return HttpUrl.parse(path) ?: HttpUrl.get(NetConfig.host).resolve(path)
        ?: throw IllegalArgumentException("Cannot resolve $path against ${NetConfig.host}")
    }

    protected open fun body(): RequestBody? = null

    /** Builds the OkHttp request from the current settings. */
    fun buildRequest(): Request = okHttpRequest.url(url()).method(method.name, body()).tag(tag).build()

    /** Sends the request on the calling thread and converts the response to [R]. */
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        return try {
            converter.onConvert<R>(typeTokenOf<R>(), response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

/** Records the Kotlin type the response is converted to, as a tag of the OkHttp request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
