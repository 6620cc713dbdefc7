package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

/**
 * Body of the delete-quotation call: the same close fields DeleteQuotationInfoParams writes.
 */
internal class DeleteQuotationInfoBlock(
    closeType: Int,
    closeReasonType: Int?,
    closeReasonContent: String
) : BlockWithoutReturnValue<BodyRequest>, (BodyRequest) -> Unit by DeleteQuotationInfoParams(closeType, closeReasonType, closeReasonContent)
