package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

internal object AgreeQuotationInfoBody : (BodyRequest) -> Unit {

    override fun invoke(requestBody: BodyRequest) {
        // Only encrypted endpoints send a body; otherwise the request stays empty
        if(SpiceAppManager.isAPIEncrypt("api/front/skuQuotationController/quotationAdopt")){
            val data = EncryptData()
            requestBody.json(Gson().toJson(data))
        }
    }
}
