/*
 * Builds the request body for a sku supply request, sending either plain Gson JSON or an encrypted
 * envelope. Because it implements the (BodyRequest) -> Unit function type, it can be passed
 * directly as a request configuration block.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.google.gson.Gson

/**
 * The parameter is kept until invoke runs, so it is serialized when the body is built rather than
 * at construction.
 */
class SkuSupplyBodyBlock(private val skuSupplyAddOrUpDTOParam: SkuSupplyAddOrUpDTOParam) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // Encrypted endpoints wrap the AES-encrypted JSON in an EncryptData envelope
        if (SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/update")) {
            val encryptData = EncryptData()
            // The key and iv come from new CiphertextData instances, and the whole parameter JSON
            // becomes one encrypted string.
            encryptData.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(skuSupplyAddOrUpDTOParam),
                CiphertextData().key,
                CiphertextData().iv
            )
            request.json(Gson().toJson(encryptData))
        } else {
            request.json(Gson().toJson(skuSupplyAddOrUpDTOParam))
        }
    }
}
