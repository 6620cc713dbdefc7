package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson

internal class MySkuSupplylistIsEncryptBlock(private val supplyPageRequest: SupplyPageRequest) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val encryptData = EncryptData()
        encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(supplyPageRequest), "YOUR_AES_KEY_PLACEHOLDER_32CHARS", "IV_PLACEHOLDER16")
        request.json(Gson().toJson(encryptData))
    }
}
