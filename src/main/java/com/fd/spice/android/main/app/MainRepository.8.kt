package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

class MainRepository {

    suspend fun setDeftlinkmanAddress(id: Long) = coroutineScope {
        Post<BaseResponse>("api/member/linkmanAddress/setDeft/$id") {

        }.await()
    }

    suspend fun setInvitationCode(inviterCode: String) =
        coroutineScope {
            Post<BaseResponse>("api/front/invite/setInvitationCode") {
                param("inviterCode", inviterCode)
            }.await()
        }

    suspend fun setMainProducts(pageRequestParam: PageRequestParam) =
        coroutineScope {
            Post<BaseResponse>("api/front/myTransactionController/setMainProducts") {
                // Send the parameters AES-encrypted when the server expects it for this endpoint
                if(SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/setMainProducts")){
                    val encryptData = EncryptData()
                    encryptData.setData(AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam), "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"))
                    json(Gson().toJson(encryptData))
                }else{
                    json(Gson().toJson(pageRequestParam))
                }
            }.await()
        }

}
