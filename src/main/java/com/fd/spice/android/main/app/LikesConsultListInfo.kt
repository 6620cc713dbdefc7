/*
 * Sends a GET request for a page of liked consults and converts the response body into a
 * ConsultVoListBean. The request is built, intercepted, typed and executed synchronously inside an
 * async block on the IO dispatcher, and the caller suspends on await. If a global request
 * interceptor is set, it sees the finished request before the OkHttp call is built. A NetException
 * from conversion passes through unchanged; any other failure is wrapped in a ConvertException
 * that carries the response.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.consult.ConsultVoListBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

// GETs the liked consults page on the IO dispatcher and converts the response
internal suspend fun CoroutineScope.getLikesConsultListInfoRequest(
    pageNum: Int,
    pageSize: Int,
    type: Int
): ConsultVoListBean {
    // The parameters are captured here and applied last inside apply, after path, method, group
    // and tag are set.
    val block: UrlRequest.() -> Unit = {
        param("pageNum", pageNum)
        param("pageSize", pageSize)
        param("type", type)
    }
    // The new SupervisorJob becomes this async's parent in place of the caller's job, so a failure
    // comes back through await.
    return async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request: BaseRequest = UrlRequest().apply {
            setPath("api/front/consultLikes/likesList")
            method = Method.GET
            // The group is the context's CoroutineExceptionHandler, or null when there is none.
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            block.invoke(this)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<ConsultVoListBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            // onConvert is asked for Any and the result is cast, so a result of another type fails
            // the cast and ends up as a ConvertException.
            converter.onConvert<Any>(object : TypeToken<ConsultVoListBean>() {}.type, response) as ConsultVoListBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
