/*
 * Sends a POST to the given path and returns the reply as a BaseResponse. The request is built,
 * handed to the caller's block, then to the global request interceptor when one is set, and
 * finally run synchronously on the current thread.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.reflect.typeOf

suspend fun CoroutineScope.postParkAuth(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): BaseResponse {
    // Throws before any request is built if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The handler lookup yields null when the scope's context holds no CoroutineExceptionHandler.
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<BaseResponse>())
    val okHttpRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter = baseRequest.converter
    try {
        val type = object : TypeToken<BaseResponse>() {}.type
        return converter.onConvert<BaseResponse>(type, response) as BaseResponse
    } catch (e: NetException) {
        // Network errors from the converter pass through unchanged; any other failure is wrapped
        // in a ConvertException that carries the response.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
