/*
 * Builds the request body for the quotation list and posts it on the IO dispatcher, suspending the
 * caller until the decoded encrypted response arrives.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.myQuotationlistIsEncryptRequest(
    pageRequestParam: PageRequestParam
): EncryptRespDataBean {
    val block = MyQuotationlistIsEncryptBlock(pageRequestParam)
    val deferred =
        async(Dispatchers.IO + SupervisorJob()) {
            myQuotationlistIsEncryptPost("api/front/myTransactionController/myQuotationlist", null, block)
        }
    return deferred.await()
}
