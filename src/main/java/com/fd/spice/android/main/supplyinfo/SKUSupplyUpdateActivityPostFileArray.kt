/*
 * Same request flow as postFile, but typed for TFileArrayBean and converted through its matching
 * TypeToken. uploadBrandPhotoArray calls it inside an async on Dispatchers.IO, because execute()
 * blocks the calling thread until the server replies.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.TFileArrayBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun CoroutineScope.postFileArray(
    url: String,
    tag: Any? = null, noinline block: (Function1<BodyRequest, Unit>)? = null
): TFileArrayBean {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    // The interceptor runs after the caller's block, so it can read or change the parameters that
    // were just added.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<TFileArrayBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = SKUSupplyUpdateActivityFileArrayTypeToken().type
        return converter.onConvert<TFileArrayBean>(type, response) as TFileArrayBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any non-network failure while parsing becomes a ConvertException that keeps the raw
        // response for diagnosis.
        throw ConvertException(response, cause = e)
    }
}
