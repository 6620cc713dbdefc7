/*
 * Sends the mark-read POST synchronously and converts its reply to BaseResponse. Settings apply in
 * order: the defaults, then the caller's block, then the global interceptor, so later steps can
 * override earlier ones.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.setReadMessagePost(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse {
    // Stops before any network work if the scope is already cancelled.
    if(!isActive){throw CancellationException()}
    val byRequest = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.setTag(tag)
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(byRequest)
    byRequest.okHttpRequest.setKType(typeOf<BaseResponse>())
    val request = byRequest.buildRequest()
    // execute blocks the thread, so callers run this on Dispatchers.IO.
    val response = byRequest.okHttpClient.newCall(request).execute()
    val cls = byRequest.converter
    // A NetException from the converter passes through unchanged. Any other failure is wrapped in
    // a ConvertException together with the response.
    try {
        return cls.onConvert(SetReadMessagePostTypeToken().type, response) as BaseResponse
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, null, throwable)
    }
}
