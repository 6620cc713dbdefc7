/*
 * Performs the account-and-password login call as a suspend function and returns the parsed
 * LoginBean. A block built from the credentials fills the request, then the global interceptor
 * runs, then the OkHttp call runs blocking on the IO dispatcher, and the response is converted
 * through a type token.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.LoginBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.loginByAccountPwdRequest(username: String, password: String): LoginBean {
    val loginByAccountPwdBlock = LoginByAccountPwdBlock(username, password)
    return async(Dispatchers.IO + SupervisorJob()) {
        // Fails fast if the coroutine was cancelled before it started, so no request is sent.
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.path = "api/member/user/login"
        request.method = Method.POST
        request.group = coroutineContext[CoroutineExceptionHandler]
        request.tag = null
        loginByAccountPwdBlock.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<LoginBean>())
        val okCall = request.okHttpClient.newCall(request.buildRequest())
        // execute() blocks the calling thread, which is why the work runs on Dispatchers.IO.
        val okResponse = okCall.execute()
        try {
            request.converter.onConvert(LoginByAccountPwdTypeToken().type, okResponse) as LoginBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, cause = e)
        }
    }.await()
}
