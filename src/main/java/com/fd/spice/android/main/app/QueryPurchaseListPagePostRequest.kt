/*
 * Builds and runs a POST by hand as a suspend function over a CoroutineScope. It creates the
 * request, applies the caller's block and then the global request interceptor, executes the call
 * synchronously on the current thread, and converts the response to the list bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The plain purchase-list-page POST, run as the block of an async: converts the reply to
 * SkuPurchaseNewVoListBean.
 */
internal class QueryPurchaseListPagePostRequest(
    private val path: String,
    private val tag: Any?,
    private val block: (BodyRequest.() -> Unit)?
) : suspend CoroutineScope.() -> SkuPurchaseNewVoListBean {
    override suspend fun invoke(scope: CoroutineScope): SkuPurchaseNewVoListBean {
        // A cancelled scope stops here before any request is built or sent.
        if (!scope.isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        block?.invoke(request)
        // The interceptor runs after block, so what it sets is applied over the caller's settings.
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected result type on the OkHttp request before it is built.
        request.okHttpRequest.setKType(typeOf<SkuPurchaseNewVoListBean>())
        // execute blocks the calling thread until the response arrives.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        return try {
            // A NetException is rethrown unchanged; any other failure during conversion becomes a
            // ConvertException that carries the response.
            request.converter.onConvert(object : TypeToken<SkuPurchaseNewVoListBean>() {}.type, response) as SkuPurchaseNewVoListBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}
