/*
 * Posts a CompanyEmployeeDTOParam as JSON to the company read endpoint and returns the converted
 * BaseResponse. The work runs in an async on Dispatchers.IO and is awaited at once, so the caller
 * suspends while the blocking OkHttp execute runs on an IO thread. Setup, global interception,
 * response typing, execution and conversion follow the same order as in postConsultVoList.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.request.BaseRequest
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun companyReadRequest(
    companyAuth: CompanyEmployeeDTOParam,
): BaseResponse {
    return coroutineScope {
        // With SupervisorJob in the context, that job becomes the async's parent in place of the
        // scope's job, but await still rethrows any failure to the caller.
        async(Dispatchers.IO + SupervisorJob()) {
            if (!isActive) throw CancellationException()
            val request = com.drake.net.request.BodyRequest()
            request.setPath("api/member/userCompany/read")
            request.method = com.drake.net.request.Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            // Gson serializes the whole param, and by default it leaves null fields out of the
            // JSON.
            request.json(Gson().toJson(companyAuth))
            val request2: BaseRequest = request
            NetConfig.requestInterceptor?.interceptor(request2)
            request2.okHttpRequest.setKType(typeOf<BaseResponse>())
            // buildRequest is called after the interceptor, so the request that is sent includes
            // its changes.
            val response = request2.okHttpClient.newCall(request2.buildRequest()).execute()
            val t: BaseResponse = try {
                val adapter = request2.converter
                val type = object : com.drake.net.reflect.TypeToken<com.fd.spice.android.base.contract.BaseResponse>() {}.type
                adapter.onConvert<BaseResponse>(type, response) as BaseResponse
            } catch (e: com.drake.net.exception.NetException) {
                throw e
            } catch (e: Throwable) {
                // Non-NetException failures, such as a cast or parse error, become a
                // ConvertException that carries the response.
                throw com.drake.net.exception.ConvertException(response, cause = e)
            }
            return@async t
        }.await()
    }
}
