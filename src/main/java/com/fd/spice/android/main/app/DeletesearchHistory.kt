/*
 * Posts to the fixed search-history delete path with DeletesearchHistoryBlock through
 * deletesearchHistoryPostCall on the IO dispatcher under a fresh SupervisorJob, and suspends until
 * the BaseResponse arrives.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 服务：删除搜索历史 POST
 */
suspend fun CoroutineScope.deletesearchHistoryRequest(): BaseResponse {
    return async(Dispatchers.IO + SupervisorJob()) {
        deletesearchHistoryPostCall("api/front/searchHistory/delete", null, DeletesearchHistoryBlock)
    }.await()
}
