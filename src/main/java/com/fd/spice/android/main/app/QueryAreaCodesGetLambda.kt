/*
 * Builds a GET UrlRequest, lets the global interceptor adjust it, runs it synchronously on OkHttp
 * and converts the reply into an AreaInfoBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.AreaInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * 获取区域编码
 *
 * @param path 请求地址
 * @param tag 携带对象
 * @param block 请求配置
 */
suspend inline fun CoroutineScope.queryAreaCodesGetLambda(
    path: String,
    tag: Any?,
    noinline block: (UrlRequest.() -> Unit)?,
): AreaInfoBean {
    // Fails fast when the scope is already cancelled, before any request is built.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // Groups the request under the scope's exception handler, or null when none is installed.
        setGroup(coroutineContext[CoroutineExceptionHandler.Key])
        setTag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the caller's block, so it sees that configuration.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<AreaInfoBean>())
    val okHttpRequest = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val convert = request.converter
    return try {
        val type = QueryAreaCodesTypeToken().type
        convert.onConvert<AreaInfoBean>(type, response) as AreaInfoBean
    } catch (ce: NetException) {
        throw ce
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
