/*
 * Sets up the mark-read request body, adding one only when the endpoint is flagged for encryption.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

val setReadMessageBlock: (BodyRequest).() -> Unit = {
    if (SpiceAppManager.isAPIEncrypt("api/front/message/setRead")) {
        val encryptData = EncryptData()
        json(
            Gson().toJson(encryptData)
        )
    }
}
