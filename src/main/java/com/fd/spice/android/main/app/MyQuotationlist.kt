/*
 * Fetches one page of quotation-list data by POSTing the paging parameters as plain JSON. It
 * awaits the response and returns it parsed as SkuQuotationPurchaseVoListBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/**
 *post请求获取我的报价数据页
 */
suspend fun myQuotationlistRequest(pageRequestParam: PageRequestParam): SkuQuotationPurchaseVoListBean = coroutineScope {
    Post<SkuQuotationPurchaseVoListBean>("api/front/myTransactionController/myQuotationlist") {
        // Unlike the encrypted calls, the parameters go into the body unencrypted.
        json(Gson().toJson(pageRequestParam))
    }.await()
}
