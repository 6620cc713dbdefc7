/*
 * Adds a nullable list of SkuSupplyVoData to the fields inherited from BaseListPageInfo.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.base.contract.BaseListPageInfo

class SkuSupplyVoDataList: BaseListPageInfo() {
    var list: MutableList<SkuSupplyVoData>? = null
}
