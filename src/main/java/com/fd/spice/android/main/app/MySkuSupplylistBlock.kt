/*
 * Serialises the supply page request with a new Gson and sets it, unencrypted, as the JSON body of
 * the request.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson

internal class MySkuSupplylistBlock(private val supplyPageRequest: SupplyPageRequest) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(supplyPageRequest))
    }
}
