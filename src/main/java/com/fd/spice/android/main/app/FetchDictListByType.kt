/*
 * Fetches the dictionary list for one key as a SysDictBean. It builds a GET UrlRequest, lets
 * DictListByTypeRequestInit and then the global request interceptor adjust it, and runs the call
 * synchronously on the IO dispatcher. It then converts the response body with the request's
 * converter.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.sysdict.SysDictBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.getDictListByTypeRequest(keyValue: String): SysDictBean =
    async(Dispatchers.IO + SupervisorJob()) {
        // Stops before any request is built if the block is already cancelled.
        if (!isActive) throw CancellationException()
        val request = UrlRequest()
        // keyValue is placed as the final path segment.
        request.setPath("api/front/sysDictController/getDictListByType/$keyValue")
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        DictListByTypeRequestInit(request)
        // The interceptor runs after the local hook, so it sees, and may override, what the hook
        // set.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<SysDictBean>())
        // execute() blocks this IO thread until the response arrives, and call failures propagate
        // as thrown.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<SysDictBean>() {}.type
            converter.onConvert<SysDictBean>(type, response) as SysDictBean
        } catch (e: NetException) {
            // NetException subtypes pass through as they are, so they are not wrapped in
            // ConvertException.
            throw e
        } catch (e: Throwable) {
            // Any other failure while converting the body is reported as a conversion error
            throw ConvertException(response, cause = e)
        }
    }.await()
