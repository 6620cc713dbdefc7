/*
 * Builds a POST request for a relative path, lets the caller's block and then the global
 * interceptor configure it, runs it synchronously and converts the body to BaseResponse with the
 * request's converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.postRequest(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): BaseResponse {
    // Fails fast when the scope is already cancelled, before any request is built.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag = tag
        block?.invoke(this)
    }
    // Runs after the block, so the interceptor sees the fully configured request.
    NetConfig.requestInterceptor?.interceptor(request)
    // Records the expected result type on the OkHttp request before the call is built.
    request.okHttpRequest.setKType(typeOf<BaseResponse>())
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<BaseResponse>() {}.type
        return converter.onConvert<BaseResponse>(type, response) as BaseResponse
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // 非网络异常统一包装为转换异常
        throw ConvertException(response, cause = e)
    }
}
