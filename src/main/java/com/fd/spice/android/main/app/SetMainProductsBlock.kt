package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

/**
 * Body of setMainProducts: the parameters AES-encrypted in EncryptData when the path is
 * encrypted, else plain JSON (as MainRepository.setMainProducts writes it).
 */
fun setMainProductsBlock(pageRequestParam: PageRequestParam): BodyRequest.() -> Unit = {
    if (SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/setMainProducts")) {
        val encryptData = EncryptData()
        encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam), CiphertextData().key, CiphertextData().iv)
        json(Gson().toJson(encryptData))
    } else {
        json(Gson().toJson(pageRequestParam))
    }
}
