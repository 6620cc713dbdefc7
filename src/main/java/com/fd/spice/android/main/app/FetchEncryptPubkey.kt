/*
 * Fetches the encryption public key as an EncryptVOBean with a POST BodyRequest.
 * EncryptPubkeyRequestInit and then the global request interceptor may adjust the request before
 * the synchronous OkHttp call runs on the IO dispatcher. The request's converter then turns the
 * response into the bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptVOBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.getEncryptPubkeyRequest(): EncryptVOBean =
    async(Dispatchers.IO + SupervisorJob()) {
        // Skips the network call entirely if cancellation already happened.
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/encryptController/getEncryptPubkey")
        request.method = Method.POST
        // The caller's CoroutineExceptionHandler, which may be null, becomes the request group.
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        EncryptPubkeyRequestInit(request)
        NetConfig.requestInterceptor?.interceptor(request)
        // Stores the expected Kotlin type on the OkHttp request for the converter to use.
        request.okHttpRequest.setKType(typeOf<EncryptVOBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<EncryptVOBean>() {}.type
            converter.onConvert<EncryptVOBean>(type, response) as EncryptVOBean
        } catch (e: NetException) {
            // A NetException is rethrown unchanged, so only other errors become ConvertException.
            throw e
        } catch (e: Throwable) {
            // Any other failure while converting the body is reported as a conversion error
            throw ConvertException(response, cause = e)
        }
    }.await()
