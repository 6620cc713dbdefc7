/*
 * Supplies a BodyRequest configuration block that sends an encrypted JSON envelope.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.google.gson.Gson

// Sends the parameter as JSON, AES-encrypted and wrapped in EncryptData.
internal class GetWxaCodeUnlimitIsEncrypt(private val vxCodeDTOParam: VxCodeDTOParam) :
    ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        val data=EncryptData()
        // The DTO becomes JSON first, and that text is encrypted with the given key and IV.
        data.data= AESpkcs7paddingUtil.encrypt(Gson().toJson(vxCodeDTOParam), "<AES_KEY>", "<AES_IV>")
        // Only the envelope is serialised, so the DTO fields never appear in clear.
        request.json(Gson().toJson(data))
    }

}
