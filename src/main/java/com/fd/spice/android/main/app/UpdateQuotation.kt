/*
 * Sends a quotation as a PUT with its Gson JSON body and suspends until the request's awaited
 * result comes back as a BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Put
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun updateQuotationRequest(skuQuotationVo: SkuQuotationVo): BaseResponse = coroutineScope {
    Put<BaseResponse>("api/front/skuQuotationController/quotation") {
        json(Gson().toJson(skuQuotationVo))
    }.await()
}
