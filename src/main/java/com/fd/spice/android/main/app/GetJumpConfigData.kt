/*
 * Loads the jump config JSON by POSTing to a fixed path and converting the response to
 * JumpConfigJsonVOBean, using a build, intercept, execute and convert sequence run in a background
 * async.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.JumpConfigJsonVOBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 *description 获取跳转配置 JSON
 */
suspend fun CoroutineScope.getJumpConfigDataRequest(): JumpConfigJsonVOBean {
    return async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/appVersionController/getJumpConfigJson")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        NetConfig.requestInterceptor?.interceptor(request)
        // Records the expected Kotlin result type on the OkHttp request before the call is built.
        request.okHttpRequest.setKType(typeOf<JumpConfigJsonVOBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<JumpConfigJsonVOBean>() {}.type
            converter.onConvert<Any>(type, response) as JumpConfigJsonVOBean
        } catch (e: NetException) {
            // Network errors raised by the converter are rethrown as they are, not wrapped.
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a cast mismatch, becomes a ConvertException carrying the
            // response.
            throw ConvertException(response, cause = e)
        }
    }.await()
}
