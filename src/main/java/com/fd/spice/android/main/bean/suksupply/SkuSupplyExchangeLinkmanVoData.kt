/*
 * Holds one contact-exchange row: the person, their company and verification letters, the request
 * state, and two times kept as strings.
 */
package com.fd.spice.android.main.bean.suksupply

/**
 * 交换联系方式的人（也用于好友列表）
 */
class SkuSupplyExchangeLinkmanVoData {

    var id: Long? = null

    var linkmanName: String? = null

    var linkmanPhone: String? = null

    var companyName: String? = null

    /**
     * 认证字母组合：P 个人，C 企业，H 园区
     */
    var authStatus: String? = null

    /**
     * 0 待同意，1 已同意，-1 已拒绝
     */
    var status: Int? = null

    var userPicture: String? = null

    var createdTime: String? = null

    var currentDate: String? = null
}
