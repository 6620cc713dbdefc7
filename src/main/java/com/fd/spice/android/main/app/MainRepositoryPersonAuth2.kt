/*
 * Posts a person authentication parameter to the member person-auth endpoint and returns the
 * decoded BaseResponse, encrypting the body first when required. It follows the same path as the
 * park-auth request. An awaited async block on the IO dispatcher builds a BodyRequest, chooses the
 * body and runs the global interceptor. It then executes the call synchronously and converts the
 * response.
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
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.userauth.param.UserAuthInfoDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun personAuthRequest(userAuth: UserAuthInfoDTOParam)=coroutineScope {
    async(Dispatchers.IO + SupervisorJob()) {
        if(!isActive){
            throw CancellationException()
        }
        BodyRequest().run {
            setPath("api/member/userAuth/personAuth")
            method=Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler.Key])
            setTag(null)
            this.apply {
                // The lookup key is a separate literal from the setPath call above, so both must
                // change together if the endpoint moves.
                val isEncrypt=SpiceAppManager.isAPIEncrypt("api/member/userAuth/personAuth")
                // Send the body AES-encrypted inside an EncryptData wrapper when this API requires it
                if(isEncrypt){
                    var encry= EncryptData()
                    // Key and IV come from two separately constructed CiphertextData instances,
                    // and the encrypted user auth JSON is stored in the wrapper's data field.
                    encry.data= AESpkcs7paddingUtil.encrypt(Gson().toJson(userAuth), CiphertextData().key, CiphertextData().iv)
                    json(Gson().toJson(encry))
                }else{
                    json(Gson().toJson(userAuth))
                }
            }
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<BaseResponse>())
            val okRequest = buildRequest()
            // Errors thrown by execute() lie outside the try below, so they are not wrapped in
            // ConvertException.
            val response = okHttpClient.newCall(okRequest).execute()
            try {
                converter.onConvert(typeTokenOf<BaseResponse>(), response) as BaseResponse
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
        }

    }.await()
}
