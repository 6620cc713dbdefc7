/*
 * Sends a POST and blocks the current thread until the reply is decoded into BaseResponse. A fresh
 * BodyRequest gets the path, POST, the context's exception handler as its group, and the tag. The
 * optional block then edits it, followed by the global interceptor, and only after both does
 * buildRequest produce the OkHttp request. Any failure in conversion comes out as NetException or
 * ConvertException.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.reflect.typeOf

/**
 * 服务：删除搜索历史 POST
 */
suspend fun CoroutineScope.deletesearchHistoryPostCall(path: String, tag: Any? = null, block: BlockWithoutReturnValue<BodyRequest>? = null): BaseResponse {
    // Does no network work if the scope is already cancelled.
    if (!isActive) throw CancellationException()
    val bodyRequest = BodyRequest()
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    bodyRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    bodyRequest.setTag(tag)
    block?.invoke(bodyRequest)

    NetConfig.requestInterceptor?.interceptor(bodyRequest)
    bodyRequest.okHttpRequest.setKType(typeOf<BaseResponse>())

    val okHttpRequest = bodyRequest.buildRequest()
    // execute() blocks the thread, which is why deletesearchHistoryRequest dispatches this call
    // onto Dispatchers.IO.
    val response = bodyRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter = bodyRequest.converter
    try {
        return converter.onConvert<BaseResponse>(DeletesearchHistoryPostTypeToken().type, response) as BaseResponse
    } catch (exception: NetException) {
        throw exception
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}
