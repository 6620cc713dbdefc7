/*
 * Sends a POST for a ConsultVoListBean from inside a coroutine scope. It builds a BodyRequest,
 * lets the optional block configure it, runs the global interceptor, executes the OkHttp call and
 * converts the response with the request's converter.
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
import com.fd.spice.android.main.bean.consult.ConsultVoListBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.postConsultVoList(path: String, tag: Any? = null, block: ((BodyRequest) -> Unit)?): ConsultVoListBean {
    // A cancelled scope fails here, before any request is built.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    // The block runs before the interceptor, so the interceptor sees whatever the block set; a
    // null block leaves the request as built above.
    block?.invoke(request)
    val request2: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(request2)
    request2.okHttpRequest.setKType(typeOf<ConsultVoListBean>())
    // execute blocks the calling thread until a response arrives, and this function does not
    // switch dispatcher.
    val response = request2.okHttpClient.newCall(request2.buildRequest()).execute()
    val t: ConsultVoListBean = try {
        val adapter = request2.converter
        val type = object : TypeToken<ConsultVoListBean>() {}.type
        adapter.onConvert<ConsultVoListBean>(type, response) as ConsultVoListBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any failure that is not a NetException is wrapped with the response attached.
        throw ConvertException(response, cause = e)
    }
    return t
}
