/*
 * Builds a reusable request body for a SKU purchase update. Instead of a lambda it uses an
 * invokable class, so a configured request can be passed as a (BodyRequest) -> Unit while it holds
 * its parameter.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.google.gson.Gson

/**
 * The encryption check is hard-coded to the skuPurchaseNewController/update path, so this block
 * fits only requests to that endpoint.
 */
internal class UpdateSkuPurchaseBlock(private val purchaseNewAddOrUpDTOParam: SkuPurchaseNewAddOrUpDTOParam) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Encrypted endpoints receive the AES-encrypted JSON wrapped in EncryptData
        if (SpiceAppManager.isAPIEncrypt("api/front/skuPurchaseNewController/update")) {
            val data = EncryptData()
            // Serialized JSON is encrypted and then re-serialized inside EncryptData.
            data.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(purchaseNewAddOrUpDTOParam),
                CiphertextData().key,
                CiphertextData().iv
            )
            request.json(Gson().toJson(data))
        } else {
            // Without encryption the parameter's own JSON becomes the body.
            request.json(Gson().toJson(purchaseNewAddOrUpDTOParam))
        }
    }
}
