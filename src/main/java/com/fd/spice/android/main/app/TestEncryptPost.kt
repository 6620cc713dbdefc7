/*
 * Sends the test-encrypt POST synchronously and converts its reply to EncryptRespDataBean.
 * Settings apply in order: path, method, group and tag, then the caller's block, then the global
 * interceptor, so later steps can override earlier ones.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptRespDataBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.testEncryptPost(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): EncryptRespDataBean {
    // Throws before building the request if the scope is already cancelled.
    if(!isActive){throw CancellationException()}
    val byRequest = BodyRequest().also {
        it.setPath(path)
        it.method = Method.POST
        it.setGroup(coroutineContext[CoroutineExceptionHandler])
        it.setTag(tag)
        block?.invoke(it)
    }
    NetConfig.requestInterceptor?.interceptor(byRequest)
    // Tags the OkHttp request with the expected result type.
    byRequest.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
    val request = byRequest.buildRequest()
    val response = byRequest.okHttpClient.newCall(request).execute()
    val cls = byRequest.converter
    // A NetException passes through unchanged. Any other failure is wrapped in a ConvertException
    // together with the response.
    try {
        return cls.onConvert(TestEncryptPostTypeToken().type, response) as EncryptRespDataBean
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, null, throwable)
    }
}
