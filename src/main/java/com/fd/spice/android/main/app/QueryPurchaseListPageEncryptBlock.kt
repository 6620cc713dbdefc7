/*
 * Fills a BodyRequest with the page request in encrypted form. The page request is serialized to
 * JSON and encrypted by AESpkcs7paddingUtil with CiphertextData's key and iv. The result goes into
 * EncryptData.data, and that wrapper is serialized again as the JSON body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import com.google.gson.Gson

internal class QueryPurchaseListPageEncryptBlock(private val pageRequest: PurchasePageRequest) : (BodyRequest) -> @ParameterName(name = "it") Unit {
    override  fun invoke(it: BodyRequest) {
        val encryptData = EncryptData()
        val json = Gson().toJson(pageRequest)
        encryptData.data =
            AESpkcs7paddingUtil.encrypt(json, CiphertextData().key, CiphertextData().iv)

        // Only the serialized wrapper becomes the request body; the plain JSON of the page request
        // stays local.
        val encryptValue = Gson().toJson(encryptData)
        it.json(encryptValue)
    }
}
