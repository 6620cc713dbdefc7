/*
 * Wraps an encrypted-reply Post so callers in a coroutine scope get the awaited result directly.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptRespDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * param is noinline because it is handed on to Post rather than called here; when it is null, no
 * body block is applied.
 */
internal suspend inline fun CoroutineScope.supplyListPageEncryptPost(
    url: String,
    tag: Any? = null,
    noinline param: (BodyRequest.() -> Unit)? = null
) = Post<EncryptRespDataBean>(url, tag, param).await()
