/*
 * Logs in by SMS message with an encrypted body: the parameters become Gson JSON, are
 * AES-encrypted with CiphertextData's key and iv, and are posted inside an EncryptData wrapper,
 * and the caller suspends until the reply is parsed as EncryptRespDataBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun loginByMsgIsEncryptRequest(loginByMsgParam: SysUserLoginByMsgParam) = coroutineScope {
    Post<EncryptRespDataBean>("api/member/user/loginByMsg") {
        val encryptData = EncryptData()
        // The plain parameter JSON is never sent, only this ciphertext.
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(loginByMsgParam),
            CiphertextData().key,
            CiphertextData().iv
        )
        this.json(Gson().toJson(encryptData))
    }.await()
}
