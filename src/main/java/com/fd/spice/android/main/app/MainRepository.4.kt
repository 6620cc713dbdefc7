package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.base.contract.SysUserVoBean
import com.fd.spice.android.main.bean.companymanager.CheckNewCompanyAdminVOBean
import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean
import kotlinx.coroutines.coroutineScope

/**
 * Holds no state, so every call sends a fresh request with nothing cached.
 */
object MainRepository {

    //个人用户信息
    suspend fun getBasicInfoData(): SysUserVoBean {
        // Get needs a CoroutineScope; coroutineScope ties it to the caller, so a failed or
        // cancelled request surfaces as an exception from this call.
        return coroutineScope {
            Get<SysUserVoBean>("api/member/user/getBasicInfo"){
            }.await()
        }
    }

    //企业认证
    suspend fun getBycompanyCode(companyCode: String): TUserAuthInfoBean {
        return coroutineScope {
            Get<TUserAuthInfoBean>("api/member/userAuth/getBycompanyCode"){
                param("companyCode", companyCode)
            }.await()
        }
    }

    suspend fun getCheckNewAdminUserCompany(
        companyCode: String,
        newPhoneNum: String
    ): CheckNewCompanyAdminVOBean {
        return coroutineScope {
            Get<CheckNewCompanyAdminVOBean>("api/member/userCompany/checkNewAdmin") {
                param("companyCode", companyCode)
                param("newPhoneNum", newPhoneNum)
            }.await()
        }
    }
}
