/*
 * Runs the supply list page POST on the IO dispatcher and suspends until it finishes.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.querySupplyListPageIsEncryptRequest(supplyPageRequest: SupplyPageRequest): EncryptRespDataBean {
    // SupervisorJob detaches the async from the caller's job, so its failure does not cancel the
    // caller's scope, and await rethrows the failure here instead.
    return async(Dispatchers.IO + SupervisorJob()) {
        postQuerySupplyListPage(
            "api/front/skuSupplyController/querySupplyListPage",
            null, SupplyListPageBlock(pageRequest = supplyPageRequest)
        )
    }.await()
}
