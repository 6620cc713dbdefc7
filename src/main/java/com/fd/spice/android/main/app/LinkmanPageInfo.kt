/*
 * Posts the paging parameters as plain JSON to the linkman page endpoint, then suspends until the
 * reply is decoded into SkuSupplyExchangeLinkmanVoDataListBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataListBean
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun linkmanPageInfoRequest(
    pageRequestParam: PageRequestParam
): SkuSupplyExchangeLinkmanVoDataListBean = coroutineScope {
    // await() suspends for the result and passes any request or parsing failure to the caller.
    Post<SkuSupplyExchangeLinkmanVoDataListBean>("api/front/invite/linkmanPageInfo"){
        json(Gson().toJson(pageRequestParam))
    }.await()
}
