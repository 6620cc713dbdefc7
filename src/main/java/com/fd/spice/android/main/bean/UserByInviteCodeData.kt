/*
 * Holds the inviter's display details found for an invite code.
 */
package com.fd.spice.android.main.bean

/**
 * 邀请人信息
 */
class UserByInviteCodeData {

    /**
     * 为 null 表示邀请码不存在
     */
    var username: String? = null

    var icon: String? = null

    var nickName: String? = null
}
