/*
 * Request block that sets a body request's JSON to a new EncryptData with none of its fields
 * assigned.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

object LogoutByAppBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val encryptData = EncryptData()
        request.json(Gson().toJson(encryptData))
    }
}
