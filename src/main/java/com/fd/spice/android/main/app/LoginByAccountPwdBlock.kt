/*
 * Supplies Net with a request block that writes the stored username and password as a two-key JSON
 * body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

/**
 * 账号登录入参
 */
class LoginByAccountPwdBlock(
    private val username: String,
    private val password: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json(mapOf("username" to username,"password" to password))
    }
}
