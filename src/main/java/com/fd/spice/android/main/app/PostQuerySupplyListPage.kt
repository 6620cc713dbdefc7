/*
 * Sends one POST through the Net library's BodyRequest and converts the reply into
 * EncryptRespDataBean. The caller's block configures the request first, then the global
 * interceptor, then the type tag. The OkHttp call runs synchronously on the calling thread, so
 * callers move it to an IO dispatcher.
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

suspend fun CoroutineScope.postQuerySupplyListPage(
    path: String,
    tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): EncryptRespDataBean {
    // Stops before building or sending anything if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        this.tag = tag
        block?.invoke(this)
    }
    // Runs after the block, so the interceptor sees, and may override, the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
    val okResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<EncryptRespDataBean>(
            QuerySupplyListPageTypeToken().type,
            okResponse
        ) as EncryptRespDataBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // any other conversion failure is wrapped together with the response
        throw ConvertException(okResponse, cause = e)
    }
}
