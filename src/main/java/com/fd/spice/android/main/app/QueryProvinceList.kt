/*
 * Fetches the province list via a parameterless GET, suspending until it is parsed into a region
 * bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.main.bean.SysRegionVoBean
import kotlinx.coroutines.coroutineScope

suspend fun queryProvinceListRequest() :SysRegionVoBean{
    return coroutineScope{
        Get<SysRegionVoBean>("api/member/region/queryProvinceList") {}.await()
    }
}
