/*
 * Sends a POST to the given path and converts the response body into a TFileBean. It throws at
 * once if the scope is already cancelled. It then builds a BodyRequest, lets the caller's block
 * add parameters, and runs the global interceptor, which therefore sees those parameters. The call
 * runs synchronously, so the current thread blocks until the response arrives.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.TFileBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postFile(
    url: String,
    tag: Any? = null, noinline block: (Function1<BodyRequest, Unit>)? = null
): TFileBean {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // The KType is set before buildRequest so the built request carries the expected result type.
    request.okHttpRequest.setKType(typeOf<TFileBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = SKUSupplyUpdateActivityFileTypeToken().type
        return converter.onConvert<TFileBean>(type, response) as TFileBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Converter failures other than NetException are wrapped with the response, so callers
        // only have to handle NetException types.
        throw ConvertException(response, cause = e)
    }
}
