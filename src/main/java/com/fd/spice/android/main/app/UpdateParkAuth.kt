/*
 * Posts the park authentication data as a Gson-serialized JSON body and suspends until the reply
 * is parsed into BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/** 更新 park 认证信息 */
suspend fun updateParkAuthRequest(parkAuth: ParkAuthDTOParam) = coroutineScope {
    Post<BaseResponse>("api/member/userAuth/updateParkAuthInfo") {
        json(Gson().toJson(parkAuth))
    }.await()
}
