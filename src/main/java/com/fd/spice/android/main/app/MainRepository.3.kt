package com.fd.spice.android.main.app

import com.drake.net.Get
import com.drake.net.Post
import com.fd.spice.android.base.contract.AppReviewerBean
import com.fd.spice.android.base.contract.AppVersionBean
import com.fd.spice.android.base.contract.SysUserVoBean
import com.fd.spice.android.base.utils.DeviceUtils
import kotlinx.coroutines.coroutineScope
import me.goldze.mvvmhabit.utils.KLog
import org.json.JSONObject

class MainRepository {

    /**
     * 获取app审核状态
     */
    suspend fun getAppReviewerStatus(): AppReviewerBean {
        // coroutineScope gives Post a scope tied to the caller, so cancelling the caller also
        // cancels the request, and await failures surface here.
        return coroutineScope {
            Post<AppReviewerBean>(path = "api/front/encryptController/getAppTypeHiddenList") {
                JSONObject().apply { put("appType", 3) }
            }.await()
        }
    }

    /**
     * 获取app版本信息
     */
    suspend fun getAppVersionData(): AppVersionBean {
        return coroutineScope {
            Get<AppVersionBean>(path = "api/front/appVersionController/getAppVersion") {
                param("appType", 1)
                param("appChannel", DeviceUtils.getAppChannel())
            }.await()
        }
    }

    /**
     * 获取用户基本信息
     */
    suspend fun getBasicInfoData(url: String): SysUserVoBean {
        return coroutineScope {
            // The caller's url is used unchanged as the path.
            Get<SysUserVoBean>(path = url) {
                // The block only logs and adds no parameters.
                KLog.i("getBasicInfoData param")
            }.await()
        }
    }
}
