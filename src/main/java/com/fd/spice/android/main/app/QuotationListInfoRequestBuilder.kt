/*
 * Returns a request block that captures the paging and filter values and adds them as parameters
 * when invoked.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

/**
 * 报价列表的查询参数
 */
inline fun QuotationListInfoRequestBuilder(
    pageNum: Int,
    pageSize: Int,
    purchase_id: Long,
    quotation_id: Long,
    status: Int,
) = object : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        // All five values are always sent; none is skipped for zero.
        request.param("pageNum", pageNum)
        request.param("pageSize", pageSize)
        request.param("purchase_id", purchase_id)
        request.param("quotation_id", quotation_id)
        request.param("status", status)
    }
}
