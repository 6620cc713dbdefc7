/*
 * Fetches the descending SKU type grouping with a GET call and returns it parsed as
 * TSkuTypeMapListBean. The request is built, passed through the global interceptor if one is
 * configured, tagged with its result type, executed blocking on the IO dispatcher, and then handed
 * to the request's converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.skutype.TSkuTypeMapListBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * sku分类列表（降序）
 */
suspend fun groupByDescSKUTypeRequest(): TSkuTypeMapListBean {
    return coroutineScope {
        // The new SupervisorJob becomes this async's parent, so it is not a child of
        // coroutineScope, and its errors reach the caller only through await.
        async(Dispatchers.IO + SupervisorJob()) {
            if (!isActive) throw CancellationException()
            val request = UrlRequest().apply {
                setPath("api/front/skuController/groupByDesc")
                method = Method.GET
                setGroup(coroutineContext[CoroutineExceptionHandler])
                setTag(null)
            }
            NetConfig.requestInterceptor?.interceptor(request)
            request.okHttpRequest.setKType(typeOf<TSkuTypeMapListBean>())
            val response = request.okHttpClient.newCall(request.buildRequest()).execute()
            val converter = request.converter
            try {
                converter.onConvert<TSkuTypeMapListBean>(GroupByDescSkuTypeToken().type, response) as TSkuTypeMapListBean
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Failures other than NetException are wrapped with the response, so callers see
                // one exception type.
                throw ConvertException(response, cause = e)
            }
        }.await()
    }
}
