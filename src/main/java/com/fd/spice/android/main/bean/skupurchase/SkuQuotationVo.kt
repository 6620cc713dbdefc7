/*
 * Holds one supplier quotation on a purchase request, linked by purchaseId and identified by
 * quotationId, with price ranges, contact and shop details. It implements Serializable, and every
 * property is a String, Float, Long, Int or Boolean, so instances can go through Java
 * serialization.
 */
package com.fd.spice.android.main.bean.skupurchase

import java.io.Serializable

class SkuQuotationVo : Serializable {
    var authStatus: String? = null
    var buyoutPrice: Float? = null
    var createdId: Long? = null
    var createdTime: String? = null
    var currentDate: String? = null

    var lastQuotationPriceMax: Float? = null

    var lastQuotationPriceMin: Float? = null
    /** 供应商公司  */
    var linkmanCompany: String? = null

    var linkmanName: String? = null
    var linkmanPhone: String? = null
    var priceType: Int? = null
    var purchaseId: Long? = null
    /**
     * 报价Id
     */
    var quotationId: Long? = null
    var quotationNum: Int? = null
    var quotationPriceMax: Float? = null
    var quotationPriceMin: Float? = null
    /** 店铺名称  */
    var shopName: String? = null
    /** 店铺编码  */
    var shopNumber: String? = null
    /** 产地编码  */
    var sourceAddressCodes: String? = null
    /** 产地名称  */
    var sourceAddressNames: String? = null
    var status: Int? = null
    var updateNum: Int? = null
    var updateTime: String? = null
    var userName: String? = null
    var userPicture: String? = null


    /**
     * Unlike the other properties, this one is non-null and defaults to false.
     */
    var isAgainUpdate: Boolean = false
}
