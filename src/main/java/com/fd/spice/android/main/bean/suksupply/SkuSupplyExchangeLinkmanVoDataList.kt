/*
 * Page of SkuSupplyExchangeLinkmanVoData items: adds a nullable item list on top of
 * BaseListPageInfo.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.base.contract.BaseListPageInfo

class SkuSupplyExchangeLinkmanVoDataList: BaseListPageInfo() {
    var list: MutableList<SkuSupplyExchangeLinkmanVoData>? = null
}
