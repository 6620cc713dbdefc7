package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

/**
 * Query parameters of the quotation list: the five that QuotationListInfoRequestBuilder adds.
 */
class QuotationListInfoParams(
    pageNum: Int,
    pageSize: Int,
    purchase_id: Long,
    quotation_id: Long,
    status: Int
) : (UrlRequest) -> Unit by QuotationListInfoRequestBuilder(pageNum, pageSize, purchase_id, quotation_id, status)
