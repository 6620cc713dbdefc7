/*
 * Logs in by message code. loginByMsgRequest serializes SysUserLoginByMsgParam to JSON with Gson,
 * posts it to api/member/user/loginByMsg on the IO dispatcher and awaits the result.
 * postLoginByMsg builds the POST and applies the body block, then the global interceptor. It
 * executes the call synchronously and converts the reply into a LoginBean through
 * MsgLoginBeanType.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.LoginBean
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal suspend inline fun CoroutineScope.loginByMsgRequest(loginByMsgParam: SysUserLoginByMsgParam): LoginBean =
    async(Dispatchers.IO + SupervisorJob()) {
        postLoginByMsg("api/member/user/loginByMsg", null) { request ->
            request.json(Gson().toJson(loginByMsgParam))
        }
    }.await()

/**
 * 在协程作用域中发起POST请求并将响应转换为LoginBean
 */
internal suspend fun CoroutineScope.postLoginByMsg(
    path: String, tag: Any?,
    block: ((BodyRequest) -> Unit)?
): LoginBean {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's CoroutineExceptionHandler, which may be null, is stored as the request group.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LoginBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = MsgLoginBeanType().type
        return converter.onConvert<LoginBean>(type, response) as LoginBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
