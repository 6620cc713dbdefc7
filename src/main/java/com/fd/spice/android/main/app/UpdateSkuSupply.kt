/*
 * Posts updated SKU supply data and suspends until the BaseResponse arrives. The body follows the
 * same choice as the other update calls: plain Gson JSON, or AES-encrypted JSON wrapped in
 * EncryptData when isAPIEncrypt flags the path.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/**
 * coroutineScope waits for the Post child and rethrows its failure from await to the caller.
 */
suspend fun updateSkuSupplyRequest(skuSupplyAddOrUpDTOParam: SkuSupplyAddOrUpDTOParam): BaseResponse {
    return coroutineScope {
        Post<BaseResponse>("api/front/skuSupplyController/update") {
            // Encrypted endpoints receive the AES-encrypted JSON wrapped in EncryptData
            if (SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/update")) {
                val data = EncryptData()
                // Only the encrypted string goes out, under EncryptData.data, not the raw
                // parameter.
                data.data = AESpkcs7paddingUtil.encrypt(
                    Gson().toJson(skuSupplyAddOrUpDTOParam),
                    CiphertextData().key,
                    CiphertextData().iv
                )
                json(Gson().toJson(data))
            } else {
                // Unencrypted case: the parameter is serialized directly.
                json(Gson().toJson(skuSupplyAddOrUpDTOParam))
            }
        }.await()
    }
}
