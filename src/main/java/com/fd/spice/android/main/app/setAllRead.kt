/*
 * Marks every message as read through a POST with no parameters, suspending until the BaseResponse
 * arrives.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun setAllReadRequest(): BaseResponse{
    // coroutineScope supplies the scope Post runs in, and any failure from await is rethrown to
    // the caller.
    return coroutineScope {
        Post<BaseResponse>(
            path = "api/front/message/setAllRead",
            block = {
                if (SpiceAppManager.isAPIEncrypt("api/front/message/setAllRead")) {
                    // The JSON body is added only when this path is flagged for encryption.
                    val data = EncryptData()
                    json(
                        Gson().toJson(data)
                    )
                }
            }
        ).await()
    }
}
