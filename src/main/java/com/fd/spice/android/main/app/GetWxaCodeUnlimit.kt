/*
 * Posts share-code parameters as plain JSON, suspending until the reply is parsed into
 * VXCodeShareBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun getwxacodeunlimitRequest(vxCodeDTOParam: VxCodeDTOParam): VXCodeShareBean
= coroutineScope {
    Post<VXCodeShareBean>(
        path="api/front/vxController/getwxacodeunlimit"
    ) {
        // A fresh default Gson serialises the DTO, so null fields are left out of the body.
        json(Gson().toJson(vxCodeDTOParam))
    }.await()
}
