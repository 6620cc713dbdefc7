/*
 * Plain mutable holder of the logged-in user's profile, company and identity fields, each a
 * nullable var with a null default.
 */
package com.fd.spice.android.base.contract

/**
 * 登录用户信息，SysAccountManager 以 JSON 存取；所有字段可空，接口没给的字段保持 null。
 */
class SysUserVoData {

    /**
     * The boxed Long lets a missing id stay null instead of reading as 0.
     */
    var id: Long? = null

    /**
     * 头像地址
     */
    var icon: String? = null

    var nickName: String? = null

    var realName: String? = null

    var mobile: String? = null

    var address: String? = null

    /**
     * 小于 0 为保密
     */
    var age: Int? = null

    /**
     * 0 保密，1 男，其他 女
     */
    var sex: Int? = null

    /**
     * 认证字母组合：P 个人，C 企业，H 园区；空为未认证
     */
    var authStatus: String? = null

    var companyName: String? = null

    var companyCode: String? = null

    var creditCode: String? = null

    var idcard: String? = null

    /**
     * 我的邀请码
     */
    var inviterCode: String? = null

    var legalPersonIdcard: String? = null

    var legalPersonName: String? = null

    /**
     * 是否企业管理员
     */
    var isCompanyAdmin: Boolean? = null

    var shopName: String? = null

    var shopNumber: String? = null

    var userLabel: String? = null

    var wechatAccount: String? = null
}
