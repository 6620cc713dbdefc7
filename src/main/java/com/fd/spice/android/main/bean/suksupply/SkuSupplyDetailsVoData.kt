/*
 * Details of one supply listing: product, price, stock, shipping, origin, contact and
 * review-status fields. Every field except isAgainSupply is nullable and starts null, so readers
 * must handle absent values. It implements Serializable, so the whole object can be written with
 * Java serialization. That also requires any FileDTO, LabelVo and SkuPurchaseOriginVo elements in
 * its lists to be Serializable, or writing fails with NotSerializableException. Code values such
 * as status, priceType and sendType are plain Ints that nothing here checks.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.skupurchase.LabelVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import java.io.Serializable

class SkuSupplyDetailsVoData :Serializable{

    /**
     * SPU类型
     */
    var skuTypeId: Long? = null

    /**
     * SPU类型名称
     */
    var skuTypeName: String? = null

    /**
     * No format is fixed here for this String; any parsing is up to the reader.
     */
    var currentDate: String? = null
    /**
     * Nullable Long with no default.
     */
    var currentTime: Long? = null

    /**
     * 交换联系人数量
     */
    var exchangeContactsNum: Int? = null

    /**
     * 主图oss标识
     */
    var mainOssId: String? = null
    /**
     * 主图url
     */
    var mainImageUrl: String? = null

    /**
     * 创建人名称
     */
    var createdName: String? = null

    /**
     * Kept as a String, while supplyExpiryTime is a Long, so comparing them needs parsing first.
     */
    var createdTime: String? = null

    /**
     * Int code with no value set defined in this class.
     */
    var exchangeContactsStatus: Int? = null


    /**
     * 标签列表
     */
    var supplyLabels: List<LabelVo>? = null

    /**
     * true -> 卖家; false -> 买家
     */
    var seller: Boolean? = null

    /**
     * 审核状态：0 -> 待审核; 1 -> 审核通过; 2 -> 已驳回; 3 -> 已处理; 4 -> 已过期(自定义来源:未审核与审核失败公共状态)
     */
    var status: Int? = null

    /**
     * 商品标题
     */
    var supplyTitle: String? = null

    /**
     * 剩余天数
     */
    var remainingDays: Int? = null

    /**
     * 供应内容--图片数组
     */
    var skuSupplyImages: MutableList<FileDTO>? = null

    /**
     * 加工方式
     */
    var processType: String? = null

    /**
     * 规格：级别、品级、尾品、特制品、种子
     */
    var spec: String? = null

    /**
     * 供货期限
     */
    var supplyExpiryTime: Long? = null

    /**
     * Nullable Long id with no default.
     */
    var supplyId: Long? = null

    /**
     * 标签编码
     */
    var labelCodes: MutableList<String>? = null

    /**
     * 商品价类型： 1 -> 面议; 2 -> 区间; 3 -> 指定价
     */
    var priceType: Int? = null

    /**
     * 商品最小价
     */
    var priceMin: Float? = null

    /**
     * 商品最大价
     */
    var priceMax: Float? = null

    /**
     * 现货数量 0 -> 不记录数量
     */
    var stockNum: Float? = null

    /**
     * 数量单位(0-斤,1-公斤)
     */
    var stockUnit: Int? = null

    /**
     * 收件地址 true
     */
    var linkmanAddressId: Long? = null

    /**
     * 收货方式(1 -> 自提; 2 -> 送至) true
     */
    var sendType: Int? = null

    /**
     * 邮寄类型(1 -> 到付; 2 -> 包邮)
     */
    var mailType: Int? = null

    /**
     * 原产地列表
     */
    var supplyOriginVos: MutableList<SkuPurchaseOriginVo>? = null

    /**
     * 用户地址
     */
    var userAddress: String? = null

    /**
     * 联系人名称
     */
    var linkmanName: String? = null

    /**
     * 有效期时间(72h -> 720h)
     */
    var supplyValidityDay: Int? = null

    /**
     * 验厂报告
     */
    var inspectionFiles: MutableList<FileDTO>? = null

    /**
     * 认证状态
     */
    var authStatus: String? = null

    /**
     * 公司名称
     */
    var companyName: String? = null

    /**
     * 供应地区列表
     */
    var sourceProvinceNames: MutableList<String>? = null

    /**
     * Holds Strings, while originCodes in SkuPurchaseNewAddOrUpDTOParam holds Ints, so values need
     * converting; nothing keeps this list aligned with sourceProvinceNames.
     */
    var sourceProvinceCodes: MutableList<String>? = null


    /**
     * 联系人地址
     */
    var linkmanAddress: String? = null

    /**
     * 联系人电话
     */
    var linkmanPhone: String? = null

    /**
     * 来源国家
     */
    var sourceCountry: String? = null

    /**
     * 现货类型(0 -> 不记录数量; 1 -> 记录数量)
     */
    var stockType: Int? = null

    /**
     * 取样重量(g)
     */
    var sampleWeight: Float? = null

    /**
     * 待交换的联系人数量
     */
    var agreeExchangeContactsNum: Int? = null

    /**
     * 是否待发布 true 代表可以重新发布否则不能
     */
    var isAgainSupply: Boolean = false

    /**
     * Nullable Long; isAgainSupply above is the only field here with a non-null default (false).
     */
    var createdId: Long? = null
}
