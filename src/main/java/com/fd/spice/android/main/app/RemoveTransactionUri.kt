/*
 * Removes one transaction by id through a POST on the IO dispatcher.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.removeTransactionUriRequest(contactID: String): BaseResponse {
    return async(Dispatchers.IO + SupervisorJob()) {
        // The id becomes the last path segment exactly as given, with no encoding.
        val path = "api/front/myTransactionController/remove/$contactID"
        // The empty block leaves the request as the helper and interceptor configure it.
        postRemoveTransaction(path = path) {
        }
    }.await()
}
