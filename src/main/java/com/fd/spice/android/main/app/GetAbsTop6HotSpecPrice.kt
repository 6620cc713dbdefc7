/*
 * Fetches price-change data from the getAbsTop6 endpoint with a POST that has no body, and
 * converts the reply into a TSkuPriceChangeVoBean. The request is built and executed synchronously
 * on the IO dispatcher inside an async that the function awaits. Failures therefore reach the
 * caller as exceptions thrown from await.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun getAbsTop6HotSpecPriceRequest(): TSkuPriceChangeVoBean = coroutineScope {
    // The block is empty, so nothing is added to the request before the global interceptor runs.
    val requestBlock: BodyRequest.() -> Unit = {

    }
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/skuChangePrice/getAbsTop6")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        request.requestBlock()
        NetConfig.requestInterceptor?.interceptor(request)
        // Tags the OkHttp request with the expected result type before the call is built.
        request.okHttpRequest.setKType(typeOf<TSkuPriceChangeVoBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<TSkuPriceChangeVoBean>() {}.type
            converter.onConvert<TSkuPriceChangeVoBean>(type, response) as TSkuPriceChangeVoBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // A conversion failure not already typed by the network library, such as a body that
            // does not match the bean, becomes a ConvertException holding the response.
            throw ConvertException(response, cause = e)
        }
    }.await()
}
