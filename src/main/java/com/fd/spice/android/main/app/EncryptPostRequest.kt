/*
 * Sends a POST through the Net library and parses the reply into an EncryptRespDataBean. execute
 * checks the scope, then builds a BodyRequest from the path, the tag and the coroutine's exception
 * handler as group. It lets the caller's block fill the body and runs the global request
 * interceptor. Only then is the OkHttp request built and called synchronously on the current
 * thread. The reply is converted using PurchaseListPageEncryptRespToken's type.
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

internal class EncryptPostRequest(private val path: String, private val tag: Any?, private val block: (BodyRequest.() -> Unit)?) {
    suspend  fun execute(scope: CoroutineScope): EncryptRespDataBean {
        // A cancelled scope stops here, before any request is built or sent.
        if (!scope.isActive) throw CancellationException()
                val request = BodyRequest()
                request.setPath(path)
                request.method = Method.POST                           // set http method
                request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
                request.setTag(tag)
                block?.invoke(request)                                 // setupBody by user block
                // Runs after the block, so the interceptor sees the finished body.
                NetConfig.requestInterceptor?.interceptor(request)     // execute request interceptor
                request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())                // setup body kotlin type for parse
                val okHttpRequest = request.buildRequest()             // build okhttp3.Request by current request
                val response = request.okHttpClient.newCall(okHttpRequest).execute()
                return try {
                    // A NetException from the converter passes through unchanged; any other
                    // failure, including a failed cast, is wrapped in a ConvertException that
                    // carries the response.
                    request.converter.onConvert(PurchaseListPageEncryptRespToken().type, response) as EncryptRespDataBean      // response body to EncryptRespDataBean
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
    }
}
