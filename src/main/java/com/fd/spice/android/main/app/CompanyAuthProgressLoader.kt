/*
 * Suspends until the auth progress GET, run on the IO dispatcher, returns a TUserAuthInfoBean. The
 * path is fixed, no tag is set and CompanyAuthProgressBlock adds nothing.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// api/member/userAuth/getCompanyAuthProgress
internal suspend fun CoroutineScope.getCompanyAuthProgressRequest(): TUserAuthInfoBean {
    return async(Dispatchers.IO + SupervisorJob()) {
        getCompanyAuthProgressData("api/member/userAuth/getCompanyAuthProgress", null, block = CompanyAuthProgressBlock)
    }.await()
}
