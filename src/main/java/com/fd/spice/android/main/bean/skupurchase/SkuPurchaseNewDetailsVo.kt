/*
 * Detail record of a purchase request, combining request terms, buyer and contact data, images,
 * labels, origins and received quotations. It implements Serializable, so every nested type it
 * holds must also be serializable for Java serialization to succeed.
 */
package com.fd.spice.android.main.bean.skupurchase

import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileData
import java.io.Serializable

class SkuPurchaseNewDetailsVo : Serializable {
    /**
     * 求购标题
     */
    var purchaseTitle: String? = null

    // 求购时间
    var createdTime: String? = null

    // 求购说明
    var remark: String? = null
    /**
     * 求购规格
     */
    var purchaseSpec: String? = null
    /**
     * 出样重量
     */
    var sampleWeight: Float? = null
    /**
     * 收货方寄样方向
     */
    var sendType: Int? = null
    /**
     * 求购价格区间
     */
    var purchasePriceMin: Float? = null
    /**
     * Upper bound paired with purchasePriceMin, and either end may be null.
     */
    var purchasePriceMax: Float? = null
    /**
     * 求购有效期
     */
    var purchaseValidityDay: Int? = null
    /**
     * 产地数量单位
     */
    var producerNumUnit: Int? = null
    /**
     * Amount whose unit is given by producerNumUnit.
     */
    var producerNum: Float? = null

    /**
     * remainingDays is a separate field and is not computed from these timestamps here.
     */
    var purchaseExpiryTime: Long? = null
    var currentTime: Long? = null
    var remainingDays: Int? = null
    var purchaseId: Long? = null
    var producer: String? = null
    var processType: String? = null
    var buyer: Int? = null
    var shopName: String? = null
    var shopNumber: String? = null
    /**
     * Defaults to false instead of null.
     */
    var isAgainPurchase: Boolean = false
    var receiveQuotationNum: Int? = null
    var status: Int? = null
    var linkmanAddressId: Long? = null
    var linkmanName: String? = null
    var linkmanPhone: String? = null
    var regionAddr: String? = null
    var skuId: Long? = null
    var linkmanAddress: String? = null
    var skuPurchaseImages: List<FileDTO>? = null
    var skuPurchaseLabels: List<LabelVo>? = null
    var skuPurchaseOriginVos: List<SkuPurchaseOriginVo>? = null
    /**
     * Unlike the other list fields, this one is mutable, so callers can change it in place.
     */
    var quotationList: MutableList<SkuQuotationVo>? = null
    var purchaseQuotationNum: Int? = null
    var adoptQuotationNum: Int? = null
    var priceType: Int? = null
    var mailType: Int? = null
    var companyName: String? = null
    var authStatus: String? = null
    /**
     * Images come from two fields: skuPurchaseImages as FileDTO and this one as TFileData.
     */
    var files:List<TFileData>? = null
    var mainImageUrl:String? = null
    var skuName:String? = null

}
