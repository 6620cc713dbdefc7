/*
 * Acts as a request-configuration lambda: invoking it on a BodyRequest writes closeType and any
 * close-reason fields as body params.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

internal class DeleteQuotationInfoParams(
    private val closeType: Int,
    private val closeReasonType: Int?,
    private val closeReasonContent: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.apply {
            param("closeType", closeType)
            // Null reason fields are skipped, not sent as empty values.
            if (closeReasonType != null) {
                param("closeReasonType", closeReasonType)
            }
            if (closeReasonContent != null) {
                param("closeReasonContent", closeReasonContent)
            }
        }
    }
}
