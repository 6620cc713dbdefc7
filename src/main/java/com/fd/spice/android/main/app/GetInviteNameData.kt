/*
 * Posts to the inviter name endpoint and returns the body as UserByInviteCodeBean, doing blocking
 * IO inside an async on Dispatchers.IO that the caller awaits.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.UserByInviteCodeBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 *description 获取邀请人名称
 */
suspend fun CoroutineScope.getInviteNameDataRequest(): UserByInviteCodeBean {
    return async(Dispatchers.IO + SupervisorJob()) {
        // Throws before any request is built if the coroutine is already cancelled.
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/invite/getInviterName")
        request.method = Method.POST
        // The group is the exception handler taken from the merged coroutine context, or null if
        // the caller set none.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<UserByInviteCodeBean>())
        // execute() blocks the thread until the response arrives, which is why the block runs on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            // The anonymous subclass keeps the generic argument, so the converter receives the
            // full Java Type.
            val type = object : TypeToken<UserByInviteCodeBean>() {}.type
            converter.onConvert<Any>(type, response) as UserByInviteCodeBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
