/*
 * Sends a POST on the calling thread and converts the reply into an EncryptRespDataBean. The
 * caller's block fills the body before the global request interceptor runs, so the interceptor
 * sees the finished body.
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

/**
 * 在协程作用域中发起POST请求并将响应转换为EncryptRespDataBean
 */
suspend fun CoroutineScope.postEncryptRequest(
    path: String, tag: Any? = null,
    block: ((BodyRequest) -> Unit)?
): EncryptRespDataBean {
    // Stops before any network work if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
    // execute() blocks the current thread until the reply arrives.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = MsgEncryptRespType().type
        return converter.onConvert<EncryptRespDataBean>(type, response) as EncryptRespDataBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
