/*
 * Sets the complaints request body to an EncryptData serialized by Gson, only when the base path,
 * without any id suffix, is marked for encryption.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

internal object ComplaintsReportCountBlock : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (SpiceAppManager.isAPIEncrypt("api/front/complaintsController/getComplaints")) {
            val data = EncryptData()
            request.json(Gson().toJson(data))
        }
    }
}
