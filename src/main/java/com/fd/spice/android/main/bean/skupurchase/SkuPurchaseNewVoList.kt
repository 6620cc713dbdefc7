/*
 * Holds one page of purchase requests plus the paging fields from BaseListPageInfo; list may be
 * null.
 */
package com.fd.spice.android.main.bean.skupurchase

import com.fd.spice.android.base.contract.BaseListPageInfo

class SkuPurchaseNewVoList : BaseListPageInfo() {
    var list: MutableList<SkuPurchaseNewVo>? = null
}
