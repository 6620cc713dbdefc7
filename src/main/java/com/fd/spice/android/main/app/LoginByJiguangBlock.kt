/*
 * Supplies a request-setup function that sends the stored loginToken as the only field of a JSON
 * body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

class LoginByJiguangBlock(private val loginToken: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, String>()
        map["loginToken"] = loginToken
        request.json(map)
    }
}
