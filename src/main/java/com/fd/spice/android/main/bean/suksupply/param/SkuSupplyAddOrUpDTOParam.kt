package com.fd.spice.android.main.bean.suksupply.param

import com.fd.spice.android.main.bean.FileDTO

/**
 * Request body for creating or editing a supply. Every field is nullable despite the [必填] marks,
 * so required values must be checked before sending. sourceProvinceCodes are Int here but String
 * in SkuSupplyVoData, so convert them when prefilling an edit.
 */
class SkuSupplyAddOrUpDTOParam {

    /**
     * [选填] id, 修改供应时, 传递
     */
    var supplyId: Long? = null

    /**
     * [必填] 标题
     */
    var supplyTitle: String? = null

    /**
     * [必填] sku类型id
     */
    var skuTypeId: Long? = null

    /**
     * [必填] 供应规格
     */
    var spec: String? = null

    /**
     * 产地编码（不限时为 100）
     */
    var originCodes: List<Int>? = null

    /**
     * [必填] 货源地
     */
    var sourceProvinceCodes: List<Int>? = null

    /**
     * [必填] 供应资源oss id(商品图片oss id)
     */
    var productFiles: List<FileDTO>? = null

    /**
     * [必填] 采购标签
     */
    var labelCodes: List<String>? = null

    /**
     * [必填] 供应数量
     */
    var stockNum: Float? = null

    /**
     * [必填] 供应数量单位
     */
    var stockUnit: Int? = null

    /**
     * [必填] 0:存量 1:常规生产
     */
    var stockType: Int? = null

    /**
     * [选填] 记录刷新时间
     */
    var supplyValidityDay: Int? = null

    /**
     * [选填] 加工方式(文本)
     */
    var processType: String? = null

    /**
     * [必填] 0:普通 1:精选
     */
    var priceType: Int? = null

    /**
     * [必填] 供应价格 下限
     */
    var priceMin: Float? = null

    /**
     * [必填] 供应价格 上限
     */
    var priceMax: Float? = null

    /**
     * [选填] 库检图片oss id
     */
    var inspectionFiles: List<FileDTO>? = null

    /**
     * [必填] 样品重量
     */
    var sampleWeight: Float? = null

    /**
     * [必填] 发货方式 1:包邮 2:自提
     */
    var sendType: Int? = null

    /**
     * 寄样方式 1:到付 2:包付 3:不包邮
     */
    var mailType: Int? = null

    /**
     * [必填] 收货地址id
     */
    var linkmanAddressId: Long? = null
}
