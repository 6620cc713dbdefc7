/*
 * Sends a POST to the SKU supply list endpoint and suspends until the reply is parsed as
 * EncryptRespDataBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import kotlinx.coroutines.coroutineScope

suspend fun mySkuSupplylistIsEncryptRequest(supplyPageRequest: SupplyPageRequest) = coroutineScope {
    Post<EncryptRespDataBean>("api/front/myTransactionController/mySkuSupplylist")
    {
        // The block object fills the body of this request.
        MySkuSupplylistIsEncryptBlock(supplyPageRequest).invoke(this)
    }.await()
}
