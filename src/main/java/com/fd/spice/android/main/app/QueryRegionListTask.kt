/*
 * Fetches the region list by running a RegionListGetRequest with QueryRegionListBlock inside a
 * detached async on Dispatchers.IO, then awaits the parsed SysRegionVoBean.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.SysRegionVoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

//get请求 获取区域列表信息
internal class QueryRegionListTask {
    suspend fun CoroutineScope.execute(): SysRegionVoBean =
        async(context = Dispatchers.IO + SupervisorJob()) {
            // Passing the async's own scope makes the request's cancellation check follow this
            // child, not the caller.
            RegionListGetRequest(
                path = "api/member/region/list",
                tag = null,
                block =QueryRegionListBlock
            ).execute(this)
        }.await()

}
