/*
 * Fetches one page of the quotation list. It runs the blocking GET helper on the IO dispatcher and
 * suspends until the parsed bean arrives. The paging, id and status values reach the request only
 * through the configuring block.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 在IO线程异步请求报价列表并等待结果
 */
suspend inline fun CoroutineScope.getQuotationListInfoRequest(
    pageNum: Int,
    pageSize: Int,
    purchase_id: Long,
    quotation_id: Long,
    status: Int
): SkuQuotationPurchaseVoListBean =
    async(Dispatchers.IO + SupervisorJob()) {
        // The five arguments keep the order of the parameter list.
        val block = QuotationListInfoParams(
            pageNum, pageSize, purchase_id, quotation_id, status
        )
        // The positional null is the tag.
        quotationListInfoGet(
            url = "api/front/skuQuotationController/quotationList",
            null,
            block = block,
        )
    }.await()
