package com.fd.spice.android.main.bean.suksupply.param

/**
 * Supply list filters, all optional and null by default. skuTypeIds are Int, while
 * SkuSupplyVoData.skuTypeId is Long.
 */
class SupplyListDTOParam {
    /**
     * [选填] 供应资源的标题
     */
    var title: String? = null

    /**
     * [选填] 0:待审核 1:已上架 2:已下架 3:未通过
     */
    var status: Int? = null

    /**
     * [选填] sku类型id
     */
    var skuTypeIds: List<Int>? = null

    /**
     * [选填] 采购标签
     */
    var supplyLabels: List<String>? = null

    /**
     * [选填] 0: 创建时间由晚到早 1: 创建时间由早到晚
     */
    var sort: Int? = null

    /**
     * [选填] 供应查询是否代表商家
     */
    var applySupply: Boolean? = null

    /**
     * 报价单-供应列表-货源地查询
     * [选填] 货源地
     */
    var sourceProvinceCodes: List<Int>? = null
}
