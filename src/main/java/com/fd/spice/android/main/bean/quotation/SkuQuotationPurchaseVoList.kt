package com.fd.spice.android.main.bean.quotation

import com.fd.spice.android.base.contract.BaseListPageInfo

/**
 * Paging fields come from BaseListPageInfo. The list stays null, not empty, when none is sent.
 */
class SkuQuotationPurchaseVoList : BaseListPageInfo() {
    var list: MutableList<SkuQuotationPurchaseVo>? = null
}
