/*
 * Sends a password change either as an AES-encrypted JSON envelope or as a plain JSON map,
 * depending on whether the endpoint is flagged for encryption; both branches await a BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.parambean.UpdatePasswordParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/**
 *  修改用户密码
 *
 */
suspend fun updatePasswordRequest(
    newPwd: String,
    phoneNum: String,
    codeInfo: String,
    phoneAreaCode: String
) = coroutineScope {
    // The encryption check uses the same path string as the Post calls, so renaming the endpoint
    // means changing all three literals.
    if (SpiceAppManager.isAPIEncrypt("api/member/user/updatePassword")) {
        Post<BaseResponse>("api/member/user/updatePassword") {
            val data = UpdatePasswordParam().apply {
                this.newPassword = newPwd
                this.username = phoneNum
                this.messageCode = codeInfo
                this.phoneAreaCode = phoneAreaCode
            }
            var encryData = EncryptData().apply {
                // The parameter object is serialized to JSON, encrypted with the key and IV from
                // new CiphertextData instances, and stored as the envelope's data.
                this.data = AESpkcs7paddingUtil.encrypt(
                    Gson().toJson(data),
                    CiphertextData().key,
                    CiphertextData().iv
                )
            }
            json(Gson().toJson(encryData))
        }.await()
    } else {
        Post<BaseResponse>("api/member/user/updatePassword") {
            json(
                mapOf(
                    "username" to phoneNum,
                    "newPassword" to newPwd,
                    "messageCode" to codeInfo,
                    "phoneAreaCode" to phoneAreaCode
                )
            )
        }.await()
    }
}
