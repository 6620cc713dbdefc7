/*
 * Fetches the company authentication progress by GET on the IO dispatcher and returns it decoded
 * as a TUserAuthInfoBean. The request is built, passed to the global interceptor and executed
 * blocking. It is then decoded with UserAuthInfoTypeToken's type while the caller suspends on
 * await.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * The fresh SupervisorJob becomes the parent of this async, so a failure surfaces through await
 * instead of cancelling the scope's other children.
 */
internal suspend fun CoroutineScope.getConnectCompanyAuthProgressRequest(): TUserAuthInfoBean =
    async(Dispatchers.IO + SupervisorJob()) {
        // Skips all network work if the coroutine was already cancelled before this block ran.
        if (!isActive) throw CancellationException()
        val block: UrlRequest.() -> Unit = {}
        val request = UrlRequest()
        request.setPath("api/member/userCompany/getProgress")
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        request.block()
        // Runs after path, method and group are set, so the interceptor, when configured, may
        // still alter them before the request is built.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<TUserAuthInfoBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = UserAuthInfoTypeToken().type
            converter.onConvert<TUserAuthInfoBean>(type, response) as TUserAuthInfoBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
