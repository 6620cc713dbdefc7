/*
 * Queries the same purchase-list path as the encrypted task. It hands a
 * QueryPurchaseListPagePostRequest, built with QueryPurchaseListPageBlock, straight to async as
 * its coroutine body on Dispatchers.IO, then awaits a SkuPurchaseNewVoListBean.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class QueryPurchaseListPageTask(private  val pageRequest: PurchasePageRequest) {
    suspend  fun CoroutineScope.execute(): SkuPurchaseNewVoListBean =
        async(context = Dispatchers.IO + SupervisorJob(), block = QueryPurchaseListPagePostRequest(
            path = "api/front/skuPurchaseNewController/queryPurchaseListPage",
            tag = null,
            block = QueryPurchaseListPageBlock(pageRequest)
        )).await()
}
