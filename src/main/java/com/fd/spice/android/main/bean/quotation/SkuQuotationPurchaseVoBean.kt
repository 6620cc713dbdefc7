package com.fd.spice.android.main.bean.quotation

import com.fd.spice.android.base.contract.BaseResponse

/**
 * Wraps a single SkuQuotationPurchaseVo. data is null when the response omits it.
 */
class SkuQuotationPurchaseVoBean : BaseResponse() {
    var data: SkuQuotationPurchaseVo? = null
}
