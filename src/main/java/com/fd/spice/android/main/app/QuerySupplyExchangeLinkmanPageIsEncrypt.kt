/*
 * Posts a page request to the supply-exchange linkman endpoint and suspends until the reply is
 * parsed as EncryptRespDataBean; coroutineScope supplies the scope that Post needs.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

//是否加密发参数版本
internal suspend fun querySupplyExchangeLinkmanPageIsEncryptRequest(
    pageRequestParam: PageRequestParam
) = coroutineScope {
    Post<EncryptRespDataBean>("api/front/skuSupplyController/querySupplyExchangeLinkmanPage") {
        // The body is the plain Gson JSON of the parameter, not encrypted, even though the reply
        // type is the encrypted bean.
        json(Gson().toJson(pageRequestParam))
    }.await()
}
