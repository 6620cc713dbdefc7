/*
 * Performs one blocking GET and turns its response into a UserAuthInfoVoBean. The request takes
 * the path, the tag and the coroutine's exception handler as its group. The optional block adjusts
 * it first, then the global interceptor. OkHttp executes it on the calling thread, and
 * CompanyAuthInfoTypeToken gives the converter its target type.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import okhttp3.Request

// Runs the GET request synchronously and converts the response body to UserAuthInfoVoBean
internal fun CoroutineScope.getCompanyAuthInfoData(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): UserAuthInfoVoBean {
    if (!isActive) throw CancellationException()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag = tag
    block?.invoke(request)
    // Runs after the block, so the shared interceptor sees the caller's settings and may override
    // them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<UserAuthInfoVoBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        val type = CompanyAuthInfoTypeToken().type
        converter.onConvert(type, response) as UserAuthInfoVoBean
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
