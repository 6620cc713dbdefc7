package com.fd.spice.android.main.app

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVoDataBean
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

class MainRepository {

    /**
     * 退出登录
     */
    suspend fun logoutByApp(): BaseResponse = coroutineScope {
        val request = "api/member/user/logout"
        if (SpiceAppManager.isAPIEncrypt(request)) {
            Post<BaseResponse>(request) {}.await()
        } else {
            Post<BaseResponse>(request) {}.await()
        }
    }

    /**
     * Suspends until the response is parsed into UserLinkmanVoDataBean; a request or parse failure
     * is thrown to the caller.
     */
    suspend fun myCustomList(pageRequestParam: PageRequestParam): UserLinkmanVoDataBean = coroutineScope {
        Post<UserLinkmanVoDataBean>(
            "api/member/userLinkman/myCustomList",
            block = MyCustomListBlock(pageRequestParam)
        ).await()
    }

    // Sends the paging parameters as the JSON request body
    private class MyCustomListBlock(private val pageRequestParam: PageRequestParam) :
        (BodyRequest) -> Unit {
        override fun invoke(request: BodyRequest) {
            // Default Gson leaves out null fields, so paging values left null are not sent in the
            // body at all.
            request.json(Gson().toJson(pageRequestParam))
        }
    }
}
