/*
 * Used as the block in getQuotationInfoRequest; invoking it leaves the request as built.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

/**
 * 报价信息详情的请求配置，不附加参数
 */
inline fun QuotationInfoRequestBuilder() = object : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
