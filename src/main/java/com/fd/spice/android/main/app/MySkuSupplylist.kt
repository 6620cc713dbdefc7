/*
 * Wraps a supply page request in a body block and posts it to the SKU supply list endpoint on the
 * IO dispatcher, returning the decoded list.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataListBean
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.mySkuSupplylistRequest(supplyPageRequest: SupplyPageRequest): SkuSupplyVoDataListBean {
    val block = MySkuSupplylistBlock(supplyPageRequest)
    // SupervisorJob detaches the child from the caller's job, but an exception still rethrows at
    // await.
    val deferred =
        async(Dispatchers.IO + SupervisorJob()) {
            mySkuSupplylistPost("api/front/myTransactionController/mySkuSupplylist", null, block)
        }
    return deferred.await()
}
