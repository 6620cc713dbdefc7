/*
 * Posts a WeChat login code to api/member/user/loginByVX as plain JSON, with an app id picked by
 * MJApiService.envRelease, and suspends until the reply is parsed as UserLoginByVXBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.UserLoginByVXBean
import com.fd.spice.android.main.parambean.SysUserLoginByVxParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

suspend fun loginByVXRequest(codeInfo: String) = coroutineScope {
    Post<UserLoginByVXBean>("api/member/user/loginByVX") {
        val sysUserLoginByVxParam = SysUserLoginByVxParam()
        // Release and test environments use different WeChat app ids
        if (MJApiService.envRelease) {
            sysUserLoginByVxParam.appId = "YOUR_WECHAT_APP_ID_RELEASE"
        } else {
            sysUserLoginByVxParam.appId = "YOUR_WECHAT_APP_ID_TEST"
        }
        // codeInfo goes in unchanged, and an empty code is not checked here.
        sysUserLoginByVxParam.code = codeInfo
        this.json(Gson().toJson(sysUserLoginByVxParam))
    }.await()
}
