/*
 * Fetches the invitation check for a user name as CheckInvitationData. The caller suspends in
 * coroutineScope while a nested async on the IO dispatcher builds a GET UrlRequest. The parameter
 * block and then the global interceptor modify that request before the OkHttp call runs blocking.
 * The request's converter turns the response into the result, and non-network failures are
 * rewrapped as ConvertException.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.share.CheckInvitationData
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun checkInvitation(
    userName: String,
) : CheckInvitationData = coroutineScope {
    // Adds userName as a request parameter; it runs after path, method and tag are set, and before
    // the global interceptor.
    val checkInvitationBlock : UrlRequest.() -> Unit = {
        param("userName", userName)
    }
    // GET request executed on the IO dispatcher, converted to CheckInvitationData
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = UrlRequest()
        request.setPath("api/front/invite/checkInvitation")
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        checkInvitationBlock.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected Kotlin type on the OkHttp request so the converter can read it
        // alongside the TypeToken type.
        request.okHttpRequest.setKType(typeOf<CheckInvitationData>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<CheckInvitationData>() {}.type
            converter.onConvert<CheckInvitationData>(type, response) as CheckInvitationData
        } catch (e: NetException) {
            response.close()
            throw e
        } catch (e: Throwable) {
            response.close()
            throw ConvertException(response, cause = e)
        }
    }.await()
}
