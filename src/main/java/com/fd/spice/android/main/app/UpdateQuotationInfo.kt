/*
 * Updates a quotation's status with a PUT that puts the id in the path and the status in a request
 * parameter, then suspends for the BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Put
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.coroutineScope

suspend fun updateQuotationInfoRequest(
    quotationId: Long,
    status: Int
): BaseResponse =
    coroutineScope {
        Put<BaseResponse>("api/front/skuQuotationController/quotationStatus/$quotationId") {
            param("status", status)
        }.await()
    }
