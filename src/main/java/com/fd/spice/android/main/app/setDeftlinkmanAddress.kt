/*
 * Posts to make the linkman address with the given id the default, with the id in the path, and
 * suspends until the BaseResponse is returned.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun setDeftlinkmanAddress(id: Long): BaseResponse{
    return coroutineScope {
        Post<BaseResponse>(
            path = "api/member/linkmanAddress/setDeft/$id",
            block = {
                if (SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/setDeft")) {
                    // The encryption flag is looked up by the path without the id, so one flag
                    // covers every id; when set, a default EncryptData is sent as JSON.
                    val data = EncryptData()
                    json(
                        Gson().toJson(data)
                    )
                }
            }
        ).await()
    }
}
