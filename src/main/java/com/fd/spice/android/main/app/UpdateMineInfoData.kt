/*
 * Submits the user's edited profile. The DTO is logged as JSON and AES-encrypted into an
 * EncryptData wrapper. It is then posted either encrypted or as plain JSON, depending on whether
 * the app flags the basicInfo/update endpoint for encryption. The POST runs in postMineInfo on the
 * IO dispatcher, and its BaseResponse is awaited and returned.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import me.goldze.mvvmhabit.utils.KLog
import kotlin.reflect.typeOf

internal suspend fun updateMineInfoDataRequest(mineInfo: SysUserEditDTOParam): BaseResponse {
    return coroutineScope {
        KLog.json(Gson().toJson(mineInfo))
        val data = EncryptData()
        // The ciphertext is computed before the branch, but only the encrypted branch sends it.
        data.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(mineInfo), CiphertextData().key, CiphertextData().iv
        )
        if (SpiceAppManager.isAPIEncrypt("api/member/user/basicInfo/update")) {
            // The fresh SupervisorJob, not this scope's Job, becomes the parent of the async
            // coroutine; await() still rethrows any failure to the caller.
            async(Dispatchers.IO + SupervisorJob()) {
                postMineInfo(
                    "api/member/user/basicInfo/update", null
                ) { request -> request.json(Gson().toJson(data)) }
            }.await()
        } else {
            async(Dispatchers.IO + SupervisorJob()) {
                // On the plain branch the unencrypted DTO is sent as the JSON body.
                postMineInfo("api/member/user/basicInfo/update", null) { request -> request.json(Gson().toJson(mineInfo)) }
            }.await()
        }
    }
}

// Builds and runs a POST request and converts its response to BaseResponse.
private fun CoroutineScope.postMineInfo(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): BaseResponse {
    // Inside async this checks the IO coroutine's own cancellation state.
    if (!isActive) throw CancellationException()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    // The interceptor sees the request after the caller's block has already set the body.
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<BaseResponse>())
    val okHttpRequest = baseRequest.buildRequest()
    val response = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    val converter = baseRequest.converter
    try {
        val type = object : TypeToken<BaseResponse>() {}.type
        return converter.onConvert<BaseResponse>(type, response) as BaseResponse
    } catch (e: NetException) {
        // Only failures other than NetException are wrapped in ConvertException.
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
