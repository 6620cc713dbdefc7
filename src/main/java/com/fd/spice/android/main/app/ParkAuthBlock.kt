/*
 * Builds the JSON body for the park authentication request, asking SpiceAppManager whether this
 * endpoint is encrypted to choose between plain and encrypted form.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.google.gson.Gson

internal class ParkAuthBlock(private val parkAuth: ParkAuthDTOParam) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // Encrypted endpoints get the JSON body wrapped as AES ciphertext
        if(SpiceAppManager.isAPIEncrypt("api/member/userAuth/parkAuth")) {
            // The encrypted body is an EncryptData wrapper whose data field holds the AES result.
            val requestParam = EncryptData()
            requestParam.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(parkAuth),
                CiphertextData().key,
                CiphertextData().iv
            )

            request.json(Gson().toJson(requestParam))
        } else {
            // The plain form sends the parameters' JSON as is.
            request.json(Gson().toJson(parkAuth))
        }
    }
}
