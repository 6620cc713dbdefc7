package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * POST of setMainProducts, converted to BaseResponse (the blocking postRequest; callers run it on IO).
 */
internal suspend fun CoroutineScope.setMainProductsPost(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): BaseResponse =
    postRequest(path, tag, block)
