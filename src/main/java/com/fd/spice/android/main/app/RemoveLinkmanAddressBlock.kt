/*
 * Request block for linkman address removal that may set the request body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

object RemoveLinkmanAddressBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            val uri = "api/member/linkmanAddress/remove"
            // When encryption is on for this URI, the body becomes the Gson JSON of a fresh
            // EncryptData; otherwise the request keeps whatever body it already has.
            if (SpiceAppManager.isAPIEncrypt(uri)) {
                val data = EncryptData()
                val response = Gson().toJson(data)
                json(response)
            }
        }
    }
}
