/*
 * Submits company authentication parameters by POST and returns a BaseResponse.
 * SpiceAppManager.isAPIEncrypt decides per path whether the body is encrypted. When it is, the
 * Gson JSON of the parameters is AES-encrypted with the key and iv from CiphertextData and placed
 * in the data field of an EncryptData. Otherwise the plain JSON is sent. The remaining steps
 * follow the shared request sequence.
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
import com.fd.spice.android.main.bean.userauth.param.CompanyAuthDTOParam
import com.google.gson.Gson

import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * 企业认证接口请求
 * @param companyAuth 企业认证相关参数
 *@return 请求接口结果
 */
internal suspend fun CoroutineScope.companyAuthRequest(companyAuth: CompanyAuthDTOParam) =
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        // This string serves both as the request path and as the lookup key for the encryption
        // check, so editing it can change which body format is sent.
        val apiUrl = "api/member/userAuth/companyAuth"
        request.setPath(apiUrl)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        // The check runs before any body is attached, and exactly one of the two branches sets the
        // JSON.
        if (SpiceAppManager.isAPIEncrypt(apiUrl)) {
            val aesKey = CiphertextData().key
            val ivParameter = CiphertextData().iv
            val jsonStr = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(companyAuth).toString(),
                aesKey,
                ivParameter
            ) // 加密
            val encryptData = EncryptData()
            // Only the ciphertext string travels in the body, and the server receives EncryptData
            // rather than the raw parameter object.
            encryptData.data = jsonStr
            request.json(Gson().toJson(encryptData))
        } else {
            request.json(Gson().toJson(companyAuth))
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<BaseResponse>())
        // This blocking call is safe to make here only because the block runs on the IO
        // dispatcher.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<BaseResponse>() {}.type
            converter.onConvert<BaseResponse>(type, response) as BaseResponse
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Conversion failures other than NetException are wrapped together with the response.
            throw ConvertException(response, cause = e)
        }
    }.await()
