/*
 * Sends a POST that closes one supply record and returns the server's BaseResponse. The blocking
 * OkHttp call runs on the IO dispatcher inside async and is awaited, so the caller suspends
 * instead of blocking. The steps run in a fixed order: cancellation check, request setup, global
 * interceptor, execution, then conversion.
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

import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * 关闭供应信息
 * @param supplyId 供应信息ID
 */
internal suspend fun CoroutineScope.closeSupplyRequest(supplyId: Long): BaseResponse {
    // The id goes into the path and no body is attached, so supplyId 42 gives
    // api/front/skuSupplyController/closeSupply/42.
    val apiUrl = "api/front/skuSupplyController/closeSupply/${supplyId}"
    return async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath(apiUrl)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        // The interceptor runs after path, method and group are set, so it sees them, and before
        // buildRequest, so its changes reach the sent call.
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
            // A NetException passes through unchanged; any other conversion failure is wrapped
            // with the raw response.
            throw ConvertException(response, cause = e)
        }
    }.await()
}
