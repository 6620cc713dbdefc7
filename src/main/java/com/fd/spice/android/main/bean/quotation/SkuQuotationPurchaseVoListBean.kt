package com.fd.spice.android.main.bean.quotation

import com.fd.spice.android.base.contract.BaseResponse

/**
 * Wraps one page of SkuQuotationPurchaseVo. data is null when the response omits it.
 */
class SkuQuotationPurchaseVoListBean : BaseResponse() {
    var data: SkuQuotationPurchaseVoList? = null
}
