/*
 * Request block that serializes the held SkuQuotationVo with Gson and sets it as a BodyRequest's
 * JSON body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.google.gson.Gson

class UpdateQuotationBody(private val skuQuotationVo: SkuQuotationVo) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(skuQuotationVo))
    }
}
