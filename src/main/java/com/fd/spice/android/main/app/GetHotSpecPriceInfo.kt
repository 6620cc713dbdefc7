/*
 * Posts to the hot spec price endpoint on an IO coroutine and returns the converted body: the
 * request is built, run through the global interceptor, executed blocking, then converted.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 *description 热门规格价格
 */
suspend fun CoroutineScope.getHotSpecPriceInfoRequest(): TSkuPriceChangeVoBean {
    // Its own SupervisorJob means a failure inside this block is not sent to the scope's job;
    // await rethrows it instead.
    return async(Dispatchers.IO + SupervisorJob()) {
        // Throws before any request is built if the coroutine is already cancelled.
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/skuChangePrice/getHotSpecPrice")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        // Called after path and method are set, so its changes reach the built request; skipped if
        // no interceptor is set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<TSkuPriceChangeVoBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<TSkuPriceChangeVoBean>() {}.type
            converter.onConvert<Any>(type, response) as TSkuPriceChangeVoBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Failures other than NetException, including a failed cast of the converted value,
            // are wrapped with the response attached.
            throw ConvertException(response, cause = e)
        }
    }.await()
}
