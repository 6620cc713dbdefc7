/*
 * Holds a login's token, bound-user flag, unionId and openId.
 */
package com.fd.spice.android.main.bean

/**
 * 微信登录结果
 */
class UserLoginByVXData {

    var token: String? = null

    /**
     * 微信是否已绑定用户
     */
    var userExist: Boolean? = null

    var unionId: String? = null

    var openId: String? = null
}
