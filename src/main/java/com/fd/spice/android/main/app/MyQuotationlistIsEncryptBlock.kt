/*
 * Acts as a function object that fills a body request with the encrypted paging parameters, so it
 * can be passed wherever a BodyRequest configuration block is expected. Each invocation serializes
 * and encrypts the parameters captured at construction again.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

/**
 *post请求体：加密后的分页参数
 */
class MyQuotationlistIsEncryptBlock(private val pageRequestParam: PageRequestParam) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val encryptData = EncryptData()
        // Uses the same scheme as the purchase-list call: the parameters are turned into JSON,
        // then AES-encrypted with PKCS7 padding.
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(pageRequestParam),
            CiphertextData().key,
            CiphertextData().iv
        )
        // The request body becomes the JSON envelope, whose data field carries the ciphertext.
        request.json(Gson().toJson(encryptData))
    }
}
