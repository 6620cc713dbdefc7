/*
 * Fetches the contact address list by posting fixed paging values as a JSON body and suspending
 * until the reply is parsed into the address bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVoBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryAddressListRequest(): LinkmanAddressVoBean {
    return Post<LinkmanAddressVoBean>("api/member/linkmanAddress/queryAddressList") {
        val param = PageRequestParam()
        param.pageNum = 1
        // Only page 1 is requested, with a fixed size of 150.
        param.pageSize = 150
        json(Gson().toJson(param))
    }.await()
}
