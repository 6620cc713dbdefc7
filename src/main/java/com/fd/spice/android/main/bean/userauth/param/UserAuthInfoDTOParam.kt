/*
 * Carries the phone, real name and ID card number for verification.
 */
package com.fd.spice.android.main.bean.userauth.param

/**
 * 个人实名认证
 */
class UserAuthInfoDTOParam {

    /**
     * 0 个人
     */
    var authType: Int? = null

    var phoneNum: String? = null

    var realName: String? = null

    var idcard: String? = null
}
