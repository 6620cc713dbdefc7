/*
 * Carries the phone number, SMS code and area code of an SMS login, plus an optional invite code
 * and the WeChat ids used when binding a phone. Every field starts null.
 */
package com.fd.spice.android.main.parambean

/**
 * 短信验证码登录
 */
class SysUserLoginByMsgParam {

    var phoneNum: String? = null

    /**
     * 短信验证码
     */
    var code: String? = null

    var phoneAreaCode: String? = null

    /**
     * 邀请码
     */
    var inviterCode: String? = null

    /**
     * 微信登录后绑定手机号时使用
     */
    var appId: String? = null

    var openId: String? = null

    var unionId: String? = null
}
