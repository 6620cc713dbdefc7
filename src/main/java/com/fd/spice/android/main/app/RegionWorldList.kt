/*
 * Fetches the region world list with a GET request and returns it parsed as SysRegionVoBean. The
 * request is built, passed to the global request interceptor and then run synchronously on the IO
 * dispatcher inside an async child that the caller awaits. The response is converted by the
 * request's NetConverter, using RegionWorldTypeToken for the target type.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.SysRegionVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Subclassing keeps SysRegionVoBean as a generic supertype, so .type yields the full reflected
 * type for the converter.
 */
class RegionWorldTypeToken : TypeToken<SysRegionVoBean>()

/**
 * 获取world列表
 */
suspend inline fun queryRegionWorldListRequest(): SysRegionVoBean = coroutineScope {
    val block: UrlRequest.() -> Unit = {}
    /**
     * The own SupervisorJob means a failure here does not cancel the enclosing scope; it reaches
     * the caller only through await.
     */
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request: BaseRequest = UrlRequest().apply {
            setPath("api/member/region/regionWorld")
            method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            block()
        }
        // Runs after path, method and block are applied, so the interceptor sees the finished
        // request.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<SysRegionVoBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter: NetConverter = request.converter
        try {
            // NetException passes through unchanged; any other failure is wrapped in a
            // ConvertException that carries the response.
            converter.onConvert<Any>(RegionWorldTypeToken().type, response) as SysRegionVoBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
