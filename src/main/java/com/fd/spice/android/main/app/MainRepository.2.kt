package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.consult.ConsultVoListBean
import com.fd.spice.android.main.bean.quotation.SkuQuotationAdd
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MainRepository {
    suspend fun consultFastPageList(pageRequestParam: PageRequestParam): ConsultVoListBean = coroutineScope {
        // Adding SupervisorJob() gives this request its own parent job instead of this scope's, so
        // cancelling the caller does not cancel the request. await() still rethrows any failure to
        // the caller.
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            return@async Post<ConsultVoListBean>("api/front/consult/fastConsultPage") {
                json(Gson().toJson(pageRequestParam))
            }
        }.await()
    }

    suspend fun consultRecommendPageList(pageRequestParam: PageRequestParam): ConsultVoListBean = coroutineScope {
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            return@async Post<ConsultVoListBean>("api/front/consult/consultRecommendPage") {
                json(Gson().toJson(pageRequestParam))
            }
        }.await()
    }

    suspend fun createQuotation(quotationAdd: SkuQuotationAdd): BaseResponse = coroutineScope {
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            // URL is both the request path and the key for the encryption lookup, so the two
            // always agree.
            val URL = "api/front/skuQuotationController/quotation"
            return@async Post<BaseResponse>(URL) {
                // Send the body AES-encrypted when this API is configured for encryption
                if (SpiceAppManager.isAPIEncrypt(URL)) {
                    // When encrypted, the body is the EncryptData wrapper holding the ciphertext
                    // of the quotation JSON, not the quotation fields themselves.
                    val encryptData = EncryptData()
                    encryptData.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(quotationAdd),
                        "YOUR_AES_KEY",
                        "YOUR_AES_IV"
                    )
                    json(Gson().toJson(encryptData))
                } else {
                    json(Gson().toJson(quotationAdd))
                }
            }
        }.await()
    }
}
