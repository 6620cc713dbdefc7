/*
 * Posts to the given path with an optional tag and builder block, suspending until the parsed
 * TFileBean returns.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.TFileBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.uploadPhotoInfoPost(path: String, tag:Any?,block: (BodyRequest.() -> Unit)?):TFileBean{

    return Post<TFileBean>(path,tag){
        block?.invoke(this)
    }.await()

}
