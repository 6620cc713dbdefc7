/*
 * Performs a GET for a ConsultQuickVoBean and blocks whichever thread calls it, since the function
 * does not suspend and switches no dispatcher. The caller supplies the path, the tag and an
 * optional configuration block. The response is converted through the request's converter, and
 * failures are rethrown as NetException or ConvertException.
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
import com.fd.spice.android.main.bean.consult.ConsultQuickVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Executes a GET request for the quick consult and converts the response
internal fun CoroutineScope.getNewFastConsultRequest(path: String, tag: Any?, block: (UrlRequest.() -> Unit)?): ConsultQuickVoBean {
    // Cancellation is checked only here, before the call; nothing after this ties the OkHttp call
    // to the coroutine.
    if (!isActive) throw CancellationException()
    val request: BaseRequest = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        // A null block leaves the request exactly as configured above.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ConsultQuickVoBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // A NetException is rethrown as it is; a cast or other failure becomes a ConvertException
        // holding the response.
        return converter.onConvert<Any>(object : TypeToken<ConsultQuickVoBean>() {}.type, response) as ConsultQuickVoBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
