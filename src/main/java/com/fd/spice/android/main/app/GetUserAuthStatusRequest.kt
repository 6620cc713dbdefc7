package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.userauth.UserAuthStatusBean
import kotlinx.coroutines.coroutineScope

// Plain form of the request SpiceAuthViewModel sends encrypted: POST with the JSON {"userId"}.
suspend fun getUserAuthStatusRequest(userId: String): UserAuthStatusBean = coroutineScope {
    Post<UserAuthStatusBean>("api/member/userAuth/getUserAuthStatus") {
        json(mapOf("userId" to userId))
    }.await()
}
