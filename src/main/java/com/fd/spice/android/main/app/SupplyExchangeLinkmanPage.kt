/*
 * Posts the page parameters as JSON to the supply exchange linkman page endpoint and returns the
 * converted SkuSupplyExchangeLinkmanVoDataListBean. The steps are: build a BodyRequest, apply the
 * body block, run the global interceptor, tag the expected type, execute on the IO dispatcher and
 * convert. The caller suspends in await until the request finishes or fails.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataListBean
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * 供货交易负责人列表
 */
suspend inline fun querySupplyExchangeLinkmanPageRequest(pageRequestParam: PageRequestParam): SkuSupplyExchangeLinkmanVoDataListBean = coroutineScope {
    // Gson serializes pageRequestParam as the request body; the block is applied last in apply,
    // after the path and method are set.
    val block: BodyRequest.() -> Unit = {
        json(Gson().toJson(pageRequestParam))
    }
    async(Dispatchers.IO + SupervisorJob()) {
        // Checks for cancellation before any request is built or sent.
        if (!isActive) throw CancellationException()
        val request: BaseRequest = BodyRequest().apply {
            setPath("api/front/skuSupplyController/querySupplyExchangeLinkmanPage")
            method = Method.POST
            // Uses the context's CoroutineExceptionHandler as the group, or null if there is none.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            block()
        }
        NetConfig.requestInterceptor?.interceptor(request)
        // Attaches the expected Kotlin type to the OkHttp request before the call is built from
        // it.
        request.okHttpRequest.setKType(typeOf<SkuSupplyExchangeLinkmanVoDataListBean>())
        // execute blocks the IO thread until the response arrives or the call throws.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        try {
            // If the converter returns another type, the cast throws ClassCastException, which the
            // Throwable branch wraps as a ConvertException.
            converter.onConvert<Any>(SkuSupplyExchangeLinkmanTypeToken().type, response) as SkuSupplyExchangeLinkmanVoDataListBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
