/*
 * Sends a POST that removes the linkman address with the given id, putting the id in the path, and
 * suspends until the reply is parsed as a BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun removelinkmanAddressRequest(id: Long): BaseResponse{
    return coroutineScope {
        Post<BaseResponse>(
            path = "api/member/linkmanAddress/remove/${id}",
            block = {
                if (SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/remove")) {
                    // Only when this path, checked without the id, is flagged for encryption is a
                    // default EncryptData sent as a Gson JSON body; otherwise the POST has no
                    // body.
                    val data = EncryptData()
                    json(
                        Gson().toJson(data)
                    )
                }
            }
        ).await()
    }
}
