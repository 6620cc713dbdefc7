/*
 * Offers two ways to POST to the complaints service and decode a ReportCountBean.
 * postComplaintsReportCountData takes any path and an optional block and runs on the caller's
 * thread. getComplaintsReportCountRequest appends the business id to a fixed path, applies
 * ComplaintsReportCountBlock and runs the same blocking steps inside async on the IO dispatcher.
 * Both apply the block before the global interceptor and wrap any non-NetException from decoding
 * in ConvertException.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.ReportCountBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import okhttp3.Request

// Runs the POST request synchronously and converts the response body to ReportCountBean
internal fun CoroutineScope.postComplaintsReportCountData(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ReportCountBean {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag = tag
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReportCountBean>())
    val okHttpRequest: Request = request.buildRequest()
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    val converter = request.converter
    return try {
        val type = ComplaintsReportCountTypeToken().type
        converter.onConvert(type, response) as ReportCountBean
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(response, cause = throwable)
    }
}

/**
 * The async has a new SupervisorJob as parent, so its failure is not propagated to the caller's
 * job and await rethrows it instead. Here isActive and coroutineContext refer to the async
 * coroutine.
 */
internal suspend fun CoroutineScope.getComplaintsReportCountRequest(businessId: Long): ReportCountBean = async(Dispatchers.IO + SupervisorJob()) {
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    // Example: businessId 42 gives api/front/complaintsController/getComplaints/42.
    request.setPath("api/front/complaintsController/getComplaints/$businessId")
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(null)
    ComplaintsReportCountBlock(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ReportCountBean>())
    // Blocks the IO thread, and exceptions from execute() are outside the try, so they are not
    // wrapped.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        // Anonymous TypeToken subclass captures ReportCountBean as the runtime type, as
        // ComplaintsReportCountTypeToken does.
        val type = object : TypeToken<ReportCountBean>() {}.type
        converter.onConvert<ReportCountBean>(type, response) as ReportCountBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}.await()
