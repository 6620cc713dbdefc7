package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import com.google.gson.Gson

/** Sends the page request as the JSON body of the POST. */
class PurchaseListPageBlock(private val pageRequest:PurchasePageRequest): (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        // Gson serializes the request again on every call and leaves out null fields by default.
        request.json(Gson().toJson(pageRequest))
    }

}
