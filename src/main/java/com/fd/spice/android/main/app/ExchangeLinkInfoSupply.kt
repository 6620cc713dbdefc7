/*
 * Posts to the exchange endpoint for one supply id and turns the reply into a BaseResponse. The
 * blocking OkHttp call runs inside an async on the IO dispatcher, and the function awaits it, so
 * the caller suspends rather than blocks. Setup runs in a fixed order: path and method, then the
 * empty configuration block, then the global interceptor, then the target type.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun exchangeLinkInfoSupplyRequest(supplyId: Long): BaseResponse = coroutineScope {
    val requestBlock: BodyRequest.() -> Unit = {

    }
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/skuSupplyController/exchange/$supplyId")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        request.requestBlock()
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<BaseResponse>() {}.type
            converter.onConvert<BaseResponse>(type, response) as BaseResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
