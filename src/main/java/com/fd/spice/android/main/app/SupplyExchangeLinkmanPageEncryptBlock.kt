/*
 * Builds an encrypted request body. The page parameters are serialized to JSON, encrypted with
 * AESpkcs7paddingUtil, and put into EncryptData.data, and that wrapper is sent as JSON. As a
 * (BodyRequest) -> Unit, it can be applied as a request block.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

/**
 * 供货交易负责人列表
 */
class SupplyExchangeLinkmanPageEncryptBlock(private val pageRequestParam: PageRequestParam) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {


        val data = EncryptData().apply {
            // The key and iv each come from a newly constructed CiphertextData instance.
            this.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(pageRequestParam),
                CiphertextData().key,
                CiphertextData().iv
            )
        }


        request.json(Gson().toJson(data))
    }
}
