/*
 * Builds the quotation's DELETE path from quotationId, packs the close fields into a
 * DeleteQuotationInfoBlock, and runs deleteQuotationInfoDeleteCall on the IO dispatcher,
 * suspending until its BaseResponse comes back.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 服务：删除报价 DELETE
 */
suspend fun CoroutineScope.deleteQuotationInfoRequest(
    quotationId: Long,
    closeType: Int,
    closeReasonType: Int?,
    closeReasonContent: String
): BaseResponse {
    val path = "api/front/skuQuotationController/quotation/$quotationId"
    val block: BlockWithoutReturnValue<BodyRequest> = DeleteQuotationInfoBlock(
        closeType,
        closeReasonType,
        closeReasonContent
    )
    // The new SupervisorJob means this call is not a child of the caller's job, so its failure
    // does not cancel siblings; await still rethrows it.
    return async(Dispatchers.IO + SupervisorJob()) {
        deleteQuotationInfoDeleteCall(path, null, block)
    }.await()
}
