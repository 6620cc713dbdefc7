/*
 * Open holder for a user's city and avatar, both nullable.
 */
package com.fd.spice.android.base.contract

/**
 * 账号信息（userinfo），可被子类扩展
 */
open class AccountBean {

    var city: String? = null

    var avatar: String? = null
}
