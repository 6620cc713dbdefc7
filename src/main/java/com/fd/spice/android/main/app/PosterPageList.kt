/*
 * Fetches one page of posters by posting the caller's paging parameters as a JSON body and
 * suspending until the reply is parsed into the list bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.share.PosterDetailVODataListBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.posterPageListRequest(pageRequestParam: PageRequestParam): PosterDetailVODataListBean {
    return Post<PosterDetailVODataListBean>("api/front/poster/posterPageList") {
        json(Gson().toJson(pageRequestParam))
    }.await()
}
