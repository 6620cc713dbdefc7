package com.fd.spice.android.main.bean.companymanager

/**
 *  用户是否已注册成为商家新账号
 */
class CheckNewCompanyAdminVO {
    //是否关联商家
    var isAssociatedCompany: Boolean? = null

    //是否已申请过
    var isRegisted: Boolean? = null

    //用户ID
    var userId: Long? = null

    //公司名称
    var companyName:String?=null
}
