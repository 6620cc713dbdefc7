/*
 * Posts a supply list page request and suspends until the reply is parsed as
 * SkuSupplyVoDataListBean; coroutineScope gives Post its scope and returns the awaited result.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataListBean
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

//非加密版本
internal suspend fun querySupplyListPageRequest(
    supplyPageRequest: SupplyPageRequest
) = coroutineScope {
    Post<SkuSupplyVoDataListBean>("api/front/skuSupplyController/querySupplyListPage") {
        // Gson serializes the request object directly into the JSON body without encrypting it.
        json(Gson().toJson(supplyPageRequest))
    }.await()
}
