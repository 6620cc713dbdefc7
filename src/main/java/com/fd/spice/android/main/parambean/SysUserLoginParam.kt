/*
 * Holds either a username and password or a one-tap login token. All three start null.
 */
package com.fd.spice.android.main.parambean

/**
 * 账号密码登录 / 一键登录
 */
class SysUserLoginParam {

    var username: String? = null

    var password: String? = null

    /**
     * 一键登录 token
     */
    var loginToken: String? = null
}
