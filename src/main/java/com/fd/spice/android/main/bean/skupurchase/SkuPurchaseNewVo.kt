/*
 * Holds one purchase request as a flat record of buyer, contact, item, price range, quantity,
 * validity, status and quotation counts. Each property is a nullable var that starts as null, so
 * any of them may be absent when read.
 */
package com.fd.spice.android.main.bean.skupurchase

class SkuPurchaseNewVo {
    var buyer: Int? = null
    var mobile: String? = null
    var linkmanName: String? = null
    var linkmanPhone: String? = null

    var skuTypeId: Long? = null
    var skuId: String? = null
    var skuName: String? = null

    var adoptQuotationNum: Int? = null

    var purchaseId: Long? = null
    var purchaseLabel: String? = null

    var currentDate: String? = null
    var receiveQuotationNum: Int? = null
    var createdName: String? = null
    var mainImageUrl: String? = null
    var createdId: Long? = null

    var producerCount: Float? = null
    /**
     * purchasePriceMin and purchasePriceMax together bound the price range, and either may be null
     * on its own.
     */
    var purchasePriceMin: Float? = null
    var purchasePriceMax: Float? = null
    var purchaseSpec: String? = null
    var producerNum: Float? = null
    var producerNumUnit: Int? = null

    var purchaseTitle: String? = null
    var purchaseExpiryTime: String? = null
    var purchaseValidityDay: Int? = null
    var status: Int? = null
    var createdTime: String? = null
    var priceType: Int? = null
    var mainOssId: String? = null
    var producer: String? = null
    var skuPurchaseLabels: String? = null
    /**
     * May be null rather than empty, so check it before iterating.
     */
    var skuPurchaseOriginVos: MutableList<SkuPurchaseOriginVo>? = null
    var timeContent: String? = null
    var iconUrl: String? = null
}
