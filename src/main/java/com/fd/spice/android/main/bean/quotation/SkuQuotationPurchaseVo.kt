/*
 * Holds one quotation together with its purchase: quoter and contact details, current and last
 * price ranges, buyout price, status, update count, expiry, origin records, images and labels.
 * Every field is nullable and starts null, so each read needs a null check. Prices are Float, so
 * decimal amounts such as 0.1 are held only approximately. Dates and times stay Strings and are
 * not parsed here.
 */
package com.fd.spice.android.main.bean.quotation

import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo

class SkuQuotationPurchaseVo {
    /**
     * 报价人名称
     */
    var createdName: String? = null

    /**
     * 报价人电话
     */
    var mobile: String? = null

    /**
     * 公司名称
     */
    var companyName: String? = null

    /**
     * 我的买断价格
     */
    var buyoutPrice: Float? = null

    /**
     * 我的报价区间最小值
     */
    var quotationPriceMin: Float? = null

    /**
     * 我的报价区间最大值
     */
    var quotationPriceMax: Float? = null

    /**
     * 最近一次我的报价最小金额
     */
    var lastQuotationPriceMin: Float? = null

    /**
     * 最近一次我的报价最大金额
     */
    var lastQuotationPriceMax: Float? = null

    /**
     * 报价id
     */
    var quotationId: Long? = null

    /**
     * 价格类型
     */
    var priceType: Int? = null

    /**
     * 联系电话
     */
    var linkmanPhone: String? = null

    /**
     * 联系人
     */
    var linkmanName: String? = null

    /**
     * 创建人
     */
    var createdId: Long? = null

    /**
     * 状态
     */
    var status: Int? = null

    /**
     * 更新次数
     */
    var updateNum: Int? = null

    /**
     * 截止时间
     */
    var purchaseExpiryTime: String? = null

    /**
     * 截至时间天数
     */
    var purchaseValidityDay: Int? = null
    var sourceAddressCodes: String? = null

    /**
     * 产源地名称
     */
    var sourceAddressNames: String? = null
    var mainOssId: String? = null

    /**
     * 主图
     */
    var mainImageUrl: String? = null
    /**
     * Nested origin records, typed as a read-only List, unlike the MutableList pages elsewhere;
     * null differs from empty.
     */
    var skuPurchaseOriginVos: List<SkuPurchaseOriginVo>? = null

    /**
     * 生产数量
     */
    var producerNum: Float? = null
    var userAddress: String? = null

    /**
     * 公司认证状态
     */
    var authStatus: String? = null
    var skuType: String? = null

    /**
     * 当前时间
     */
    var currentDate: String? = null

    /**
     *更新时间
     */
    var updateTime: String? = null
    var createdTime: String? = null

    /**
     * 我的公司
     */
    var linkmanCompany: String? = null

    /**
     * 产品标签
     */
    var skuPurchaseLabels: String? = null
    var purchaseTitle: String? = null

    /**
     * 生产数量单位
     */
    var producerNumUnit: Int? = null
    var purchaseSpec: String? = null

    /**
     * A Long here, while SkuQuotationAdd.purchaseId is a String.
     */
    var purchaseId: Long? = null
}
