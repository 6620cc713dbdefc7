/*
 * Posts a SKU supply param as JSON and suspends for the BaseResponse, encrypting the body into an
 * EncryptData envelope only when the endpoint is flagged as encrypted.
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

suspend fun createSkuSupplyRequest(supplyAddOrUpParam: SkuSupplyAddOrUpDTOParam): BaseResponse {
  return coroutineScope {
    return@coroutineScope Post<BaseResponse>("api/front/skuSupplyController/create") {
      // Encrypted APIs receive the JSON body wrapped in EncryptData
      if (SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/create")) {
        val encryptData = EncryptData().apply {
          // The entire param is serialized to JSON before encryption, so the envelope's data holds
          // one ciphertext string rather than separate fields.
          this.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(supplyAddOrUpParam), CiphertextData().key, CiphertextData().iv)
        }
        json(Gson().toJson(encryptData))
      } else {
        json(Gson().toJson(supplyAddOrUpParam))
      }
    }.await()
  }
}
