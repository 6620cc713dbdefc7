/*
 * Builds a request setup that always serializes the given EncryptData with Gson as the JSON body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

fun testEncryptBlock(encryptVO: EncryptData): BodyRequest. () -> Unit = {
    val gson = Gson()
    json(
        gson.toJson(encryptVO)
    )
}
