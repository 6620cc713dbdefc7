/*
 * Sends one POST to the given path and decodes the response as TFileBean, all within the calling
 * coroutine. Path, method, group and tag are set first, and then the optional block adds the body.
 * A BrandPhotoFilePart fits that block's type. The request then passes through the global
 * interceptor before it is built.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.TFileBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.postBrandPhotoInfo(
    path: String?,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): TFileBean {
    // Stops before any network work if the coroutine was already cancelled.
    if (!isActive) throw CancellationException()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        setTag(tag)
        block?.invoke(this)
    }

    NetConfig.requestInterceptor?.interceptor(request)

    request.okHttpRequest.setKType(typeOf<TFileBean>())
    var okRequest = request.buildRequest()
    // execute blocks the current thread until the response arrives, so callers need a dispatcher
    // that allows blocking.
    var response = request.okHttpClient.newCall(okRequest).execute()
    val converter = request.converter

    try {
        return converter.onConvert(object :
            TypeToken<TFileBean?>() {}.type, response) as TFileBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) { // catch decode json error
        throw ConvertException(response, cause = e)
    }
}
