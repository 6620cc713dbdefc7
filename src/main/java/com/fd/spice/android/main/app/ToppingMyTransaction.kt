/*
 * Posts a topping request for one transaction on the IO dispatcher, since postRequest blocks its
 * thread, with the ID in the path and toppingMyTransactionBlock configuring the request.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * POST置顶我的交易
 */
internal suspend fun CoroutineScope.toppingmyTransactionRequest(transactionID: String): BaseResponse {
    return async(Dispatchers.IO + SupervisorJob()) {
        postRequest("api/front/myTransactionController/topping/$transactionID", null, toppingMyTransactionBlock)
    }.await()
}
