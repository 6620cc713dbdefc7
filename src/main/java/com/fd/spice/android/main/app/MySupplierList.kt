/*
 * Posts paging parameters to the supplier list endpoint and suspends until the reply is parsed
 * into UserLinkmanVoDataBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVoDataBean
import kotlinx.coroutines.coroutineScope

suspend fun mySupplierListRequest(pageRequestParam: PageRequestParam) = coroutineScope {
    Post<UserLinkmanVoDataBean>("api/front/myTransactionController/mySupplierList")
    {
        // The block writes the parameters as the JSON body.
        MySupplierListBlock(pageRequestParam).invoke(this)
    }.await()
}
