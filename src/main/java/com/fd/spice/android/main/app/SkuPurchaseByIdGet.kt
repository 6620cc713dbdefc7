/*
 * Performs a blocking GET for purchase details and converts the response into the details bean.
 * The request is built from the path and then the caller's block, and the global interceptor runs
 * last before the OkHttp call executes. A converter failure that is not a network error becomes a
 * ConvertException that carries the response.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend inline fun CoroutineScope.skuPurchaseByIdGet(
    url: String,
    tag: Any? = null,
    noinline block: UrlRequest.() -> Unit
): SkuPurchaseNewDetailsVoBean {
    // A cancelled scope throws here, before any request is built or sent.
    if (!isActive) throw CancellationException()
    val request = UrlRequest().apply {
        path = url
        method = Method.GET
        // Attaches the scope's exception handler, if there is one, as the request group.
        group = coroutineContext[CoroutineExceptionHandler]
        setTag(tag)
        block()
    }
    // Runs after the block, so the interceptor sees the caller's parameters.
    NetConfig.requestInterceptor?.interceptor(request)
    val kType = typeOf<SkuPurchaseNewDetailsVoBean>()
    request.okHttpRequest.setKType(kType)
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = call.execute()
    try {
        // The converter reads the target type from the TypeToken subclass.
        return request.converter.onConvert(SkuPurchaseByIdGetType().type , response) as SkuPurchaseNewDetailsVoBean
    }catch (e: NetException){
        throw e
    }catch (e:Throwable){
        throw ConvertException(response , cause = e)
    }
}
