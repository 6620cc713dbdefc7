/*
 * Carries the phone number, new password, SMS code and area code of a password reset. All four
 * start null.
 */
package com.fd.spice.android.main.parambean

/**
 * 重置密码
 */
class UpdatePasswordParam {

    /**
     * 手机号
     */
    var username: String? = null

    var newPassword: String? = null

    /**
     * 短信验证码
     */
    var messageCode: String? = null

    var phoneAreaCode: String? = null
}
