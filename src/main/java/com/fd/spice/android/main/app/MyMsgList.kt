/*
 * Posts paging parameters as JSON to the message-list endpoint and suspends until a
 * MessageVOListBean comes back.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.message.MessageVOListBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.myMsgListRequest(pageRequestParam: PageRequestParam): MessageVOListBean =
    withContext(Dispatchers.IO + SupervisorJob()) {

        // Gson writes every non-null field of pageRequestParam into the body.
        val block: (BodyRequest) -> Unit = {
            var json = Gson().toJson(pageRequestParam)
            it.json(json)
        }
        // await suspends the coroutine on the IO dispatcher until the typed result or an error
        // arrives.
        Post<MessageVOListBean>("api/front/message/myMsgList", block = block).await()
    }
