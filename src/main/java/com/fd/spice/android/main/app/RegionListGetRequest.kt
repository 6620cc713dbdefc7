/*
 * Performs a GET through the Net library and parses the reply into a SysRegionVoBean. execute has
 * two branches that differ only in whether the caller's block runs on the UrlRequest before the
 * global interceptor. Both branches set the path, the method, the scope's exception handler as
 * group and the tag. Both record the target type, build the OkHttp request and call it
 * synchronously, then convert the reply with RegionListRespToken's type.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.SysRegionVoBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class RegionListGetRequest(private val path: String, private val tag: Any?, private val block: (UrlRequest.() -> Unit)?) {
    suspend fun execute(scope: CoroutineScope): SysRegionVoBean {
        // A cancelled scope stops here, before any network call.
        if (!scope.isActive) throw CancellationException()
        // block is a constructor val, so this null check smart-casts it, allowing the else branch
        // to invoke it directly.
        return if (block == null) {
            val request = UrlRequest()
            request.setPath(path)
            request.method = Method.GET                           // set http method
            request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
            request.setTag(tag)
            // With no block, the interceptor sees only the path, method, group and tag.
            NetConfig.requestInterceptor?.interceptor(request)     // execute request interceptor
            request.okHttpRequest.setKType(typeOf<SysRegionVoBean>())                // setup body kotlin type for parse
            val okHttpRequest = request.buildRequest()             // build okhttp3.Request by current request
            // execute blocks the current thread until the reply arrives; QueryRegionListTask
            // therefore runs this on Dispatchers.IO.
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                // A NetException is rethrown as is; any other error, such as a failed cast,
                // becomes a ConvertException holding the response.
                request.converter.onConvert(RegionListRespToken().type, response) as SysRegionVoBean      // response body to SysRegionVoBean
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        } else {
            val request = UrlRequest()
            request.setPath(path)
            request.method = Method.GET                           // set http method
            request.setGroup(scope.coroutineContext[CoroutineExceptionHandler.Key])
            request.setTag(tag)
            // The block runs before the interceptor, so any URL changes the caller makes are
            // visible to the interceptor.
            block.invoke(request)                                 // setupUrl by user block
            NetConfig.requestInterceptor?.interceptor(request)     // execute request interceptor
            request.okHttpRequest.setKType(typeOf<SysRegionVoBean>())                // setup body kotlin type for parse
            val okHttpRequest = request.buildRequest()             // build okhttp3.Request by current request
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                request.converter.onConvert(RegionListRespToken().type, response) as SysRegionVoBean      // response body to SysRegionVoBean
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }
    }
}
