/*
 * Fetches company auth info on the IO dispatcher under its own SupervisorJob, so a failure reaches
 * the caller only through await rather than cancelling its scope.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// api/member/userAuth/getCompanyAuthInfo
internal suspend fun CoroutineScope.getCompanyAuthInfoRequest(): UserAuthInfoVoBean {
    return async(Dispatchers.IO + SupervisorJob()) {
        getCompanyAuthInfoData("api/member/userAuth/getCompanyAuthInfo", null, block = CompanyAuthInfoBlock)
    }.await()
}
