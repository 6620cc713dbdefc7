/*
 * Performs the same login request as the plain account-password call, but encrypts the credentials
 * and returns the response bean unchanged. The setup block serialises a SysUserLoginParam to JSON,
 * AES-encrypts it into EncryptData and sends that as the JSON body. The rest follows the same
 * order: interceptor, blocking OkHttp execute on IO, then type-token conversion.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.parambean.SysUserLoginParam
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.loginByAccountPwdIsEncryptRequest(
    username: String,
    password: String
): EncryptRespDataBean {
    // The request body is the AES-encrypted JSON of the login parameters
    val block: BodyRequest.() -> Unit = {
        var data = SysUserLoginParam()
        data.username = username
        data.password = password
        var source = Gson().toJson(data)
        var encryptData = EncryptData()
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            source,
            CiphertextData().key,
            CiphertextData().iv
        )
        var dataString = Gson().toJson(encryptData)
        json(dataString)
    }
    val requestEncrypt = block
    // Adding a fresh SupervisorJob detaches this coroutine from the scope's Job, so a failure here
    // does not cancel the scope's other children. The error still reaches the caller through
    // await().
    return async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.path = "api/member/user/login"
        request.method = Method.POST
        request.group = coroutineContext[CoroutineExceptionHandler]
        request.tag = null
        requestEncrypt.invoke(request)
        // The interceptor runs after the block, so it sees the already encrypted body.
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
        val okCall = request.okHttpClient.newCall(request.buildRequest())
        val okResponse = okCall.execute()
        try {
            // A converter result of another type fails the cast and is wrapped in a
            // ConvertException with the response.
            request.converter.onConvert(object : TypeToken<EncryptRespDataBean>() {}.type, okResponse) as EncryptRespDataBean
        } catch (e: NetException) {
            // Network-layer errors are rethrown with their original type.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(okResponse, cause = e)
        }
    }.await()
}
