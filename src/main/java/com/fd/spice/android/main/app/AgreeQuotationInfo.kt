/*
 * Adopts the quotation with the given id by sending a PUT, then waits for the BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Put
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.coroutineScope

/**
 * 通过报价
 */
suspend fun agreeQuotationInfoRequest(
    quotationId: Long
) = coroutineScope {
    // The id goes in the URL path, and no body is set.
    Put<BaseResponse>("api/front/skuQuotationController/quotationAdopt/$quotationId") {
    }.await()
}
