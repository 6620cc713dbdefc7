/*
 * Holds one contact record: ids, name, phone, WeChat account, company and address, plus type,
 * product, auth, icon, top and remark fields. Every field is nullable and starts null.
 */
package com.fd.spice.android.main.bean.mytranscation

class UserLinkmanVo {
    /**
     * 创建人ID
     */
    var createdId: Long? = null

    /**
     * 创建时间
     */
    var createdTime: String? = null

    /**
     * 联系方式ID
     */
    var linkmanId: Long? = null

    /**
     * 联系人姓名
     */
    var linkmanName: String? = null

    /**
     * 手机号码
     */
    var linkmanPhone: String? = null

    /**
     * 微信号
     */
    var linkmanWechatAccount: String? = null

    /**
     * 公司名称
     */
    var linkmanCompanyName: String? = null

    /**
     * 公司地址
     */
    var linkmanAddress: String? = null
    var linkmanType: String? = null
    var mainProducts: String? = null
    var authStatus: String? = null
    var mainProductIds: String? = null
    /**
     * authType is an Int while authStatus is a String, so the two cannot be compared directly.
     */
    var authType: Int? = null
    var id: Long? = null
    var linkmanIcon: String? = null
    var top: Int? = null
    var remark: String? = null
}
