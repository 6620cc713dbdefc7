/*
 * Calls the same linkman page endpoint as linkmanPageInfoRequest, but sends the parameters
 * encrypted inside a wrapper; the reply is decoded as EncryptRespDataBean and is not decrypted
 * here.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun linkmanPageInfoIsEncryptRequest(
    pageRequestParam: PageRequestParam
): EncryptRespDataBean = coroutineScope {
    Post<EncryptRespDataBean>("api/front/invite/linkmanPageInfo"){
        // The request parameters are sent AES-encrypted inside an EncryptData wrapper
        json(Gson().toJson(EncryptData().apply {
            // The parameters are serialized to JSON first, and the ciphertext fills the data field
            // before the wrapper itself is serialized.
            data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam),CiphertextData().key,
                CiphertextData().iv)
        }))
    }.await()
}
