package com.fd.spice.android.main.app

import com.drake.net.Get
import com.drake.net.Post
import com.fd.spice.android.main.bean.consult.ConsultQuickVoBean
import com.fd.spice.android.main.bean.spiceexo.SupplyExpoVOBean
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean
import kotlinx.coroutines.coroutineScope

/**
 * Net's Get and Post run inside a CoroutineScope; coroutineScope supplies one and rethrows request
 * failures to the caller.
 */
object MainRepository {

    // 获取最近快速咨询详情
    suspend fun getNewFastConsult():ConsultQuickVoBean = coroutineScope {
        Get<ConsultQuickVoBean>("api/front/indexController/getNewFastConsult") {}.await()
    }

    // 获取最近的香料展信息
    suspend fun getNowSpiceExpo(): SupplyExpoVOBean = coroutineScope {
        // Sent as POST with no body, unlike the other two calls.
        Post<SupplyExpoVOBean>("api/front/spiceExpo/getNowSpiceExpo") {}.await()
    }

    // 获取园区和所属行业
    suspend fun getParkAuthInfo(): UserAuthInfoVoBean = coroutineScope {
        Get<UserAuthInfoVoBean>("api/member/userAuth/getParkAuthInfo") {}.await()
    }
}
