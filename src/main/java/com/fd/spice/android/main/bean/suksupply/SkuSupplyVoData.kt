/*
 * Holds one supply record as plain mutable properties with no logic. Every field is nullable and
 * starts as null, so code that reads it must handle missing values. Status, stock type and price
 * type are integer codes, and the time fields are strings.
 */
package com.fd.spice.android.main.bean.suksupply

class SkuSupplyVoData {

    /**
     * The record's Long id, null until it is set.
     */
    var supplyId: Long? = null

    /**
     * 供应标题
     */
    var supplyTitle: String? = null

    /**
     * sku类型id
     */
    var skuTypeId: Long? = null

    /**
     * sku类型名称
     */
    var skuTypeName: String? = null

    /**
     * 供应规格
     */
    var spec: String? = null

    /**
     * 供应数量
     */
    var stockNum: Float? = null

    /**
     * 0:存量 1:常规生产
     */
    var stockType: Int? = null

    /**
     * 数量单位(字典)
     */
    var stockUnit: Int? = null

    /**
     * 0:待审核 1:已上架 2:已下架 3:未通过
     */
    var status: Int? = null

    /**
     * 0:普通 1:精选
     */
    var priceType: Int? = null

    /**
     * 供应价格 下限
     */
    var priceMin: Float? = null

    /**
     * 供应价格 上限
     */
    var priceMax: Float? = null

    /**
     * 创建供应的用户id
     */
    var createdId: Long? = null

    /**
     * 认证状态
     */
    var authStatus: String? = null

    /**
     * 主图oss id
     */
    var mainOssId: String? = null

    /**
     * 主图url
     */
    var mainImageUrl: String? = null

    /**
     * 产地
     */
    var originCountry: String? = null

    /**
     * 货源地
     */
    var sourceProvinceCodes: MutableList<String>? = null

    /**
     * 货源地
     */
    var sourceProvinceNames: String? = null
    /**
     * 采购标签
     */
    var purchaseLabel: String? = null

    /**
     * The creation time is kept as a raw String and is never parsed into a date type here.
     */
    var createdTime: String? = null
    /**
     * Labels are held in one String here, while the request parameter classes send labels as
     * lists.
     */
    var supplyLabels: String? = null

    /**
     * This date is also a plain String, so any date handling is left to the caller.
     */
    var currentDate: String? = null
    /**
     * Both contact counts are nullable Ints, so callers must treat null separately from zero.
     */
    var exchangeContactsNum: Int? = null
    var agreeExchangeContactsNum: Int? = null
}
