/*
 * Requests the address list with an encrypted body. Fixed paging values are turned into JSON,
 * encrypted with CiphertextData's key and iv, and posted as the data field of an EncryptData
 * object. The reply is returned as an EncryptRespDataBean and is not decrypted here.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryAddressListIsEncryptRequest(): EncryptRespDataBean {
    return Post<EncryptRespDataBean>("api/member/linkmanAddress/queryAddressList") {
        val param = PageRequestParam()
        param.pageNum = 1
        param.pageSize = 150
        val encryptData = EncryptData()
        encryptData.data = AESpkcs7paddingUtil.encrypt(
            Gson().toJson(param),
            CiphertextData().key,
            CiphertextData().iv
        )
        // The wrapper is serialized again, so the body is JSON that holds the ciphertext.
        json(Gson().toJson(encryptData))
    }.await()
}
