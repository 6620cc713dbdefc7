/*
 * One SKU price change row: today and previous-day prices plus daily, monthly and yearly change
 * figures, all nullable.
 */
package com.fd.spice.android.main.bean.skupricechange

class TSkuPriceChangeVo {
    var id: Long? = null
    var skuId: Long? = null
    var skuTypeId: Long? = null
    var skuTypeName: String? = null
    var skuUnit: String? = null
    var spec: String? = null
    var producer: String? = null
    var todayPrice: Float? = null
    var lastdayPrice: Float? = null
    /**
     * Percentages are stored as given, and nothing here derives them from todayPrice and
     * lastdayPrice.
     */
    var dailyPriceChangePercentage: Float? = null
    var monthPriceChangePercentage: Float? = null
    var yearPriceChangePercentage: Float? = null
    var dailyPriceChangeAmount: Float? = null
    var quotationDate: String? = null
    var enabled: Boolean? = null
}
