/*
 * Issues the transaction-removal POST and converts the reply into BaseResponse, with
 * RemoveTransactionTypeToken giving the target type. Control goes from a cancellation check,
 * through request building and interception, to a synchronous OkHttp call whose body the request's
 * converter parses.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.postRemoveTransaction(
    path: String,
    tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): BaseResponse {
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        this.tag = tag
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Tags the OkHttp request with the expected Kotlin type before the request is built in the
    // next step.
    request.okHttpRequest.setKType(typeOf<BaseResponse>())
    val okResponse = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        return converter.onConvert<BaseResponse>(
            RemoveTransactionTypeToken().type,
            okResponse
        ) as BaseResponse
    } catch (e: NetException) {
        // Rethrown as is, so NetException subclasses keep their own type instead of being wrapped
        // below.
        throw e
    } catch (e: Throwable) {
        // any other conversion failure is wrapped together with the response
        throw ConvertException(okResponse, cause = e)
    }
}
