/*
 * Sends a POST request for one linkman address and converts the response body into a
 * LinkmanDeftAddressBean. The blocking OkHttp call runs inside an async block on the IO
 * dispatcher, and the caller suspends on await. The global interceptor, if set, sees the request
 * before the OkHttp call is built. A NetException passes through unchanged; any other conversion
 * failure becomes a ConvertException that carries the response.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.linkaddress.LinkmanDeftAddressBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

// POSTs for the address with the given id on the IO dispatcher and converts the response
internal suspend fun CoroutineScope.getLinkmanAddressDetailRequest(
    idAddress: String
): LinkmanDeftAddressBean {
    // The id is appended as the last path segment, so "12" gives ".../getLinkmanAddress/12".
    val path = "api/member/linkmanAddress/getLinkmanAddress/" + idAddress
    // The block adds nothing, so the path alone identifies the address.
    val block: BodyRequest.() -> Unit = {}
    return async(Dispatchers.IO + SupervisorJob()) {
        // Cancellation is checked once, before any request is built.
        if (!isActive) throw CancellationException()
        val request: BaseRequest = BodyRequest().apply {
            setPath(path)
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            block.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<LinkmanDeftAddressBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            // A result that is not a LinkmanDeftAddressBean fails the cast and is wrapped as a
            // ConvertException.
            converter.onConvert<Any>(object : TypeToken<LinkmanDeftAddressBean>() {}.type, response) as LinkmanDeftAddressBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
