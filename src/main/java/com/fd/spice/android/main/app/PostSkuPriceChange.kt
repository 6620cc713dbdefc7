/*
 * Posts to a caller-given path and converts the reply into a TSkuPriceChangeVoBean. The caller's
 * optional block configures the BodyRequest, and then the global interceptor runs. The call
 * executes synchronously on the IO dispatcher, and the request's converter parses the response.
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

internal suspend fun CoroutineScope.postSkuPriceChange(
    path: String,
    tag: Any?,
    block: ((BodyRequest) -> Unit)?
): TSkuPriceChangeVoBean = async(Dispatchers.IO + SupervisorJob()) {
    // Cancels before the request is built if the block is no longer active.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // A null block leaves the request as built above; otherwise the caller can set the body or
    // headers before interception.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TSkuPriceChangeVoBean>())
    // Blocks the IO thread until the server replies, and call errors propagate.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = object : TypeToken<TSkuPriceChangeVoBean>() {}.type
        converter.onConvert<TSkuPriceChangeVoBean>(type, response) as TSkuPriceChangeVoBean
    } catch (e: NetException) {
        // Existing NetException types are rethrown untouched rather than wrapped.
        throw e
    } catch (e: Throwable) {
        // Any other failure while converting the body is reported as a conversion error
        throw ConvertException(response, cause = e)
    }
}.await()
