/*
 * Approves an exchange request by POSTing its id and waiting for the BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.coroutineScope

/**
 *换货申请审核
 */
suspend fun approvalExchangeRequest(
    id: Long
) = coroutineScope {
    // The id goes in the URL path, and no body is set.
    Post<BaseResponse>("api/front/skuSupplyController/approvalExchange/$id") {
    }.await()
}
