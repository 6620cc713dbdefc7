/*
 * Page of price change rows on top of BaseListPageInfo, whose list is a nullable MutableList.
 */
package com.fd.spice.android.main.bean.skupricechange

import com.fd.spice.android.base.contract.BaseListPageInfo

/**
 * @description:品种涨跌列表
 * 
 */
class TSkuPriceChangeVoList : BaseListPageInfo() {
    var list: MutableList<TSkuPriceChangeVo>? = null
}
