package com.fd.spice.android.main.bean.skupurchase.param

import com.fd.spice.android.main.bean.FileDTO
import java.io.Serializable

/**
 * Implements Serializable, so every FileDTO in files must be serializable too. Otherwise writing
 * this object throws NotSerializableException. Every field is nullable and starts as null.
 */
class SkuPurchaseNewAddOrUpDTOParam :Serializable{

    /**
     * 提交类型： 1 -> 发布/提交; 2 -> 保存至草稿箱; 3 -> 保留修改(仅用于给已发布、审核失败数据编辑用) true
     */
    var processType: String? = null

    /**
     * 原产地编码/中国ID:42,330000(浙江省) true
     */
    var originCodes: MutableList<Int>? = null

    /**
     * 采购规格：级别、品级、尾品、特制品、种子 true
     */
    var purchaseSpec: String? = null

    /**
     * 采购价类型： 1 -> 面议; 2 -> 区间; 3->指定价 true
     */
    var priceType: Int? = null

    /**
     * 区间 true
     */
    var purchasePriceMin: Float? = null

    /**
     * 区间 true
     */
    var purchasePriceMax: Float? = null

    /**
     * 收件地址 true
     */
    var linkmanAddressId: Long? = null

    /**
     * 收货方式(1 -> 自提; 2 -> 送至; 3 -> 邮寄) true
     */
    var sendType: Int? = null

    /**
     * 邮寄类型(1 -> 到付; 2 -> 包邮) false
     */
    var mailType: Int? = null

    /**
     * 有效期时间(720 -> 720h) true
     */
    var purchaseValidityDay: Int? = null

    /**
     * SKU标识 false
     */
    var skuId: Long? = null

    /**
     * SKU标题 true
     */
    var purchaseTitle: String? = null

    /**
     * 所需数量(sendType为自提时必填) true
     */
    var producerNum: Float? = null

    /**
     * 数量单位(0-斤,1-公斤,sendType为自提时必填) true
     */
    var producerNumUnit: Int? = null

    /**
     * 报价数量(sendType为自提时必填) false
     */
    var purchaseQuotationNum: Int? = null

    /**
     * 标签编码 true
     */
    var labelCodes: MutableList<String>? = null

    /**
     * 备注:限制150个字符 false
     */
    var remark: String? = null

    /**
     * 采购发布标识(存在为编辑发布) false
     */
    var purchaseId: Long? = null

    /**
     * 取样重量(g) false
     */
    var sampleWeight: Float? = null

    /**
     * 附件列表
     */
    var files: MutableList<FileDTO>? = null
}
