/*
 * Serializes the paging parameters to JSON with Gson and posts them to the hot-spec price search
 * endpoint, suspending until the reply is parsed as a TSkuPriceChangeVoListBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoListBean
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun searchHotSpecPriceRequest(pageRequestParam: PageRequestParam): TSkuPriceChangeVoListBean {
    return coroutineScope {
        // No isAPIEncrypt check here, so the JSON body is attached on every call.
        Post<TSkuPriceChangeVoListBean>(
            path = "api/front/skuChangePrice/searchHotSpecPrice",
            block = {
                json(
                    Gson().toJson(pageRequestParam)
                )
            }
        ).await()
    }
}
