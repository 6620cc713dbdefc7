/*
 * Closes the purchase with the given id by POSTing to a path that embeds the id, and returns the
 * converted BaseResponse. An async on the IO dispatcher builds a BodyRequest and applies an empty
 * configuration block and then the global interceptor. It executes the OkHttp call blocking, then
 * converts the body.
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

suspend fun closePurchaseRequest(
    purchaseId: Long,
): BaseResponse = coroutineScope {
    // The id is formatted straight into the path, so 42 gives .../closePurchase/42.
    val path = "api/front/skuPurchaseNewController/closePurchase/${purchaseId}"
    val block: BodyRequest.() -> Unit = {}
    // POST request executed on the IO dispatcher, converted to BaseResponse
    async(Dispatchers.IO + SupervisorJob()) {
        // Stops before any network work if the coroutine was already cancelled.
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        block.invoke(request)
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
            // Any non-network failure, such as a parse error, is wrapped with the response
            // attached; a NetException passes through unchanged.
            throw ConvertException(response, cause = e)
        }
    }.await()
}
