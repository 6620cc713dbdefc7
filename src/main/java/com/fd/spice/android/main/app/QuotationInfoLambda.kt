/*
 * Loads one quotation on the IO dispatcher and awaits the SkuQuotationPurchaseVoBean.
 */
package com.fd.spice.android.main.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 报价信息详情
 *
 * @param quotationId 报价 id
 */
suspend inline fun CoroutineScope.getQuotationInfoRequest(quotationId: Long) = async(Dispatchers.IO + SupervisorJob()) {
    // The id goes into the path itself, not into a query parameter.
    quotationInfoGetLambda("api/front/skuQuotationController/quotation/$quotationId", null, QuotationInfoRequestBuilder())
}.await()
