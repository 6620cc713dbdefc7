package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.parambean.SysUserLoginParam
import com.google.gson.Gson

/**
 * Body of the one-tap login: SysUserLoginParam{loginToken} AES-encrypted in EncryptData when the
 * path is encrypted, else the plain {loginToken} that LoginByJiguangBlock writes.
 */
internal class JiguangEncryptBodyBlock(private val loginToken: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (SpiceAppManager.isAPIEncrypt("api/member/user/loginByJiguang")) {
            val param = SysUserLoginParam()
            param.loginToken = loginToken
            val encryptData = EncryptData()
            encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(param), CiphertextData().key, CiphertextData().iv)
            request.json(Gson().toJson(encryptData))
        } else {
            LoginByJiguangBlock(loginToken).invoke(request)
        }
    }
}
