/*
 * Fetches one page of purchase-list data by POSTing the paging parameters as JSON that has been
 * AES-encrypted with PKCS7 padding and wrapped in an EncryptData envelope. It suspends until the
 * response arrives and returns it parsed as EncryptRespDataBean.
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

/**
 *post请求获取我的采购数据页（参数加密）
 */
suspend fun myPurchaselistIsEncryptRequest(pageRequestParam: PageRequestParam): EncryptRespDataBean = coroutineScope {
    // Post runs inside coroutineScope, so the request is cancelled along with the caller, and
    // await suspends until the body has been converted.
    Post<EncryptRespDataBean>("api/front/myTransactionController/myPurchaselist") {
        val encryptData = EncryptData()
        // The parameters are turned into JSON before encryption. The key and IV are read from two
        // separate CiphertextData instances.
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(pageRequestParam),
            CiphertextData().key,
            CiphertextData().iv
        )
        // Only the envelope is sent, so the paging fields reach the server solely as ciphertext in
        // its data field.
        json(Gson().toJson(encryptData))
    }.await()
}
