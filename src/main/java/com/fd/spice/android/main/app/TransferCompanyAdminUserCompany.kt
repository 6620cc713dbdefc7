/*
 * Posts a company admin transfer, passing the new phone number as newPhoneNum, and returns the
 * parsed BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * POST转移当前公司给指定成员
 */
internal suspend fun CoroutineScope.transferCompanyAdminUserCompanyRequest(newPhoneNum: String): BaseResponse {
    // The SupervisorJob becomes this async's parent, so a failure surfaces through await instead
    // of cancelling the caller's scope.
    return async(Dispatchers.IO + SupervisorJob()) {
        val block: ((BodyRequest) -> Unit) = {
            it.param("newPhoneNum",newPhoneNum);
        }
        postRequest("api/member/userCompany/transferCompanyAdmin", null, block)
    }.await()
}
