/*
 * Sends a blocking POST to the given path and decodes the reply into EncryptRespDataBean. The
 * request is set up in a fixed order: path and method, then group and tag, then the caller's
 * block, then the global interceptor. Because of that order the interceptor sees the body the
 * block wrote. The call runs synchronously on the current thread.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptRespDataBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.`myQuotationlistIsEncryptPost`(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): EncryptRespDataBean {
    // Cancellation is checked only here; once execute starts it blocks until the server replies.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's exception handler is used as the request group
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set on the builder before buildRequest, so the built request carries the expected Kotlin
    // type.
    request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    try {
        // The cast throws if the converter returns some other type.
        val body = converter.onConvert<EncryptRespDataBean>(MyQuotationlistIsEncryptPostType().type, response) as EncryptRespDataBean
        return body
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
