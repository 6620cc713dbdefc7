/*
 * Fetches the area codes on the IO dispatcher under its own SupervisorJob and suspends until the
 * AreaInfoBean result is ready.
 */
package com.fd.spice.android.main.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 获取区域编码
 */
suspend inline fun CoroutineScope.getQueryAreaCodesDataRequest() = async(Dispatchers.IO + SupervisorJob()) {
    queryAreaCodesGetLambda("api/member/region/queryAreaCodes", null, {})
}.await()
