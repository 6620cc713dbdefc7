/*
 * Fetches the user matching an inviter code through a GET request, suspending until the response
 * is parsed into UserByInviteCodeBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.main.bean.UserByInviteCodeBean
import kotlinx.coroutines.coroutineScope

suspend fun getUserByInviterCodeDataRequest(inviterCode: String): UserByInviteCodeBean = coroutineScope {
    Get<UserByInviteCodeBean>(
        "api/member/user/getUserByInviterCode"
    ) {
        param("inviterCode", inviterCode)
    }.await()
}
