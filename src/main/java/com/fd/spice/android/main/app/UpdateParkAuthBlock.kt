/*
 * Fills a BodyRequest with the park-auth DTO as JSON, wrapped in an AES-encrypted EncryptData when
 * the app flags updateParkAuthInfo for encryption. Its type lets it serve as a request block.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.google.gson.Gson

class UpdateParkAuthBlock(private val parkAuth: ParkAuthDTOParam) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The flag is read on each invoke, so the current setting decides the body form.
        if (SpiceAppManager.isAPIEncrypt("api/member/userAuth/updateParkAuthInfo")) {
            val data = EncryptData()
            data.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(parkAuth), CiphertextData().key, CiphertextData().iv
            )
            request.json(Gson().toJson(data))
        } else {
            request.json(Gson().toJson(parkAuth))
        }
    }
}
