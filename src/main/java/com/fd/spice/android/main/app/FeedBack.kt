/*
 * Submits the user's feedback text and optional contact details as a JSON POST and converts the
 * reply into a BaseResponse. The body is built in the configuration lambda. That lambda runs on
 * the IO dispatcher inside the async, before the global interceptor, so the interceptor sees the
 * final body. Each call decides from the endpoint path whether the body is encrypted.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.param.FeedBackParamBean
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

suspend fun feedBackRequest(contentInfo: String, contactInfo: String?): BaseResponse = coroutineScope {
    val requestBlock: BodyRequest.() -> Unit = {
        var param = FeedBackParamBean()
        param.content = contentInfo
        param.contactInfo = contactInfo
        if (SpiceAppManager.isAPIEncrypt("api/front/feedBack/commitFeedBack")) {
            var encryptData = EncryptData()
            // The parameter bean is serialized to JSON and encrypted by AESpkcs7paddingUtil with
            // the key and iv from CiphertextData. The result is sent in the data field of
            // EncryptData.
            encryptData.data  = AESpkcs7paddingUtil.encrypt(Gson().toJson(param), CiphertextData().key, CiphertextData().iv)
            json(Gson().toJson(encryptData))
        }else {
            // This branch sends the bean as plain JSON, and with Gson defaults a null contactInfo
            // is left out of the output.
            json(Gson().toJson(param))
        }
    }
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/feedBack/commitFeedBack")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        request.requestBlock()
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<BaseResponse>() {}.type
            converter.onConvert<BaseResponse>(type, response) as BaseResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
