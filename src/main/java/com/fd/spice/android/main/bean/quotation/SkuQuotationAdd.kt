/*
 * Collects a new quotation: contact name and phone, price range or buyout price, source addresses,
 * price type and purchase id, all nullable and starting null. purchaseId is a String here but a
 * Long in SkuQuotationPurchaseVo.
 */
package com.fd.spice.android.main.bean.quotation

class SkuQuotationAdd {
    /**
     * 姓名
     */
    var linkmanName: String? = null

    /**
     * 手机号码
     */
    var linkmanPhone: String? = null
    /**
     * 报价区间最小值
     */
    var quotationPriceMin: Float? = null

    /**
     * 报价区间最大值
     */
    var quotationPriceMax: Float? = null

    /**
     * 买断价格
     */
    var buyoutPrice: Float? = null
    /**
     * 产源地code
     */
    var sourceAddressCodes: String? = null

    /**
     * 产源地名称
     */
    var sourceAddressNames: String? = null

    /**
     * 价格类型
     */
    var priceType: Int? = null

    /**
     * 采购需求id
     */
    var purchaseId: String? = null
}
