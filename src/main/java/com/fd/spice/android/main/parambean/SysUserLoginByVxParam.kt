/*
 * Holds the app id and the authorization code of a WeChat login. Both start null.
 */
package com.fd.spice.android.main.parambean

/**
 * 微信登录
 */
class SysUserLoginByVxParam {

    var appId: String? = null

    /**
     * 微信授权 code
     */
    var code: String? = null
}
