/*
 * Performs the same WeChat login post as the plain loginByVX request but encrypts the payload. The
 * SysUserLoginByVxParam, holding app id and code, is turned into Gson JSON, AES-encrypted with
 * CiphertextData's key and iv, and sent as EncryptData's data field. The reply is parsed as
 * EncryptRespDataBean, not UserLoginByVXBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.parambean.SysUserLoginByVxParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun loginByVXIsEcryptRequest(codeInfo: String) =
    coroutineScope {
        Post<EncryptRespDataBean>("api/member/user/loginByVX") {
            val sysUserLoginByVxParam = SysUserLoginByVxParam()
            // Release and test environments use different WeChat app ids
            if (MJApiService.envRelease) {
                sysUserLoginByVxParam.appId = "YOUR_WECHAT_APP_ID_RELEASE"
            } else {
                sysUserLoginByVxParam.appId = "YOUR_WECHAT_APP_ID_TEST"
            }
            // Both app id and code must be set before this point, because the ciphertext is built
            // from the finished object and later changes would not reach the body.
            sysUserLoginByVxParam.code = codeInfo
            val encryptData = EncryptData()
            encryptData.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(
                    sysUserLoginByVxParam
                ),
                CiphertextData().key,
                CiphertextData().iv
            )
            // The body holds only the EncryptData wrapper.
            this.json(Gson().toJson(encryptData))
        }.await()
    }
