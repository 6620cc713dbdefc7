/*
 * Sends a POST to the given path and converts the response body into a TFileBean, running the
 * whole call on the caller's thread. The caller's block configures the request first, then the
 * global NetConfig interceptor runs, the expected Kotlin type is attached and the call executes.
 * NetException failures pass through unchanged, and any other failure is wrapped in a
 * ConvertException that carries the response.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.TFileBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.postUploadPhotoInfo(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): TFileBean {
    // Checks cancellation before anything is built, so a cancelled scope sends no request.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TFileBean>())
    // OkHttp's execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<TFileBean>() {}.type
        // a null result from the converter fails the non-null cast
        return converter.onConvert<TFileBean>(type, response) as TFileBean
    } catch (e: NetException) {
        // Rethrown as-is so the catch-all below does not wrap it a second time.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
