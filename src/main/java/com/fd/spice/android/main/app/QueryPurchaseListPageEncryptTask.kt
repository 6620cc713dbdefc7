/*
 * Runs the encrypted purchase-list query as an extension on the caller's scope. An async on
 * Dispatchers.IO builds an EncryptPostRequest for the purchase-list path, with
 * QueryPurchaseListPageEncryptBlock as the body setup. await then suspends the caller until the
 * EncryptRespDataBean or an exception arrives.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class QueryPurchaseListPageEncryptTask(private val pageRequest: PurchasePageRequest) {
    suspend  fun CoroutineScope.execute(): EncryptRespDataBean =
        async(context = Dispatchers.IO + SupervisorJob()) {
            EncryptPostRequest(
                path = "api/front/skuPurchaseNewController/queryPurchaseListPage",
                tag = null,
                block = QueryPurchaseListPageEncryptBlock(pageRequest)
            ).execute(this)
        }.await()
}
