package com.fd.spice.android.main.bean.skupricechange

/**
 * @description:价格趋势变化总览
 *
 */
class SkuSpecPriceTrendVO {
    //震荡数量
    var stableCount: Int? = null
    //下跌数量
    var fallCount: Int? = null
    //上涨数量
    var riseCount: Int? = null
    //报价日期
    var quotationDate: String? = null


}
