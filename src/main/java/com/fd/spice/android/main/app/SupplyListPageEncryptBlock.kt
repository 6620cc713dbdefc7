/*
 * Serializes a supply page request to JSON, AES-encrypts it and writes the wrapped result as the
 * request body; an instance can be passed as the body block of a Post.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson

/**
 * Request body that sends the AES-encrypted JSON of the page request wrapped in [EncryptData].
 */
internal class SupplyListPageEncryptBlock(private val supplyPageRequest: SupplyPageRequest) :
    (BodyRequest) -> Unit {
    /**
     * Runs when the request body is built, so the request object is serialized at that moment.
     */
    override fun invoke(request: BodyRequest) {
        val encryptData = EncryptData()
        // Key and iv come from two separate CiphertextData instances, and the encrypted text
        // becomes the data field.
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(supplyPageRequest),
            CiphertextData().key,
            CiphertextData().iv
        )
        // The outer JSON body holds only the wrapper, not the plain request fields.
        request.json(Gson().toJson(encryptData))
    }
}
