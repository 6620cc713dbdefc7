/*
 * Builds the JSON body for a message-code login: the parameter object is serialized with Gson,
 * passed through AESpkcs7paddingUtil.encrypt with the key and iv of a CiphertextData, and the
 * result is stored in the data field of an EncryptData that becomes the request body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.google.gson.Gson

/**
 * 构建验证码登录加密请求体
 */
internal class MsgEncryptBodyBlock(private val loginByMsgParam: SysUserLoginByMsgParam) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        val encryptBody = EncryptData()
        encryptBody.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(loginByMsgParam),
            CiphertextData().key,
            CiphertextData().iv
        )
        request.json(Gson().toJson(encryptBody))
    }
}
