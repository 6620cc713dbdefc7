package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.homesquare.HotConsultInfoBean
import kotlinx.coroutines.coroutineScope

object MainRepository {

    /**
     * Post needs a CoroutineScope, and coroutineScope ties the request to the caller, so
     * cancelling the caller cancels the request.
     */
    suspend fun hotConsultInfo(): HotConsultInfoBean = coroutineScope {
        Post<HotConsultInfoBean>(
            "api/front/indexController/hotConsult"
        ) {
        }.await()
    }

    suspend fun joinCompany(companyCode: String): BaseResponse = coroutineScope {
        Post<BaseResponse>(
            "api/member/userCompany/insert"
        ) { param("companyCode", companyCode) }.await()
    }
}
