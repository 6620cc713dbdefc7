/*
 * Posts a park authentication parameter as JSON to the member park-auth endpoint and returns the
 * decoded BaseResponse. The work runs in one async block on the IO dispatcher, and the caller
 * awaits it. This keeps the blocking call off the caller's thread while the caller suspends.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun parkAuthRequest(parkAuth: ParkAuthDTOParam)=coroutineScope {
    async(Dispatchers.IO + SupervisorJob()) {
        // Fails fast with a cancellation if the coroutine is already cancelled, before any request
        // is built.
        if(!isActive){
            throw CancellationException()
        }
        BodyRequest().run {
            setPath("api/member/userAuth/parkAuth")
            method=Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler.Key])
            setTag(null)
            this.apply {
                json(Gson().toJson(parkAuth))
            }
            // This step is skipped when no global interceptor is set, and it runs after path,
            // method and body so it sees the finished request.
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<BaseResponse>())
            val okRequest = buildRequest()
            val response = okHttpClient.newCall(okRequest).execute()
            try {
                // NetException passes through unchanged, while any other conversion or cast
                // failure becomes a ConvertException carrying the response.
                converter.onConvert(typeTokenOf<BaseResponse>(), response) as BaseResponse
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }

    }.await()
}
