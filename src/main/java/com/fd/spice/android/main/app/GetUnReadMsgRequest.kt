package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import kotlinx.coroutines.coroutineScope

// No file of the tree built this request; POST with no body, like the other api/front/message calls.
suspend fun getUnReadMsgRequest(): MessageUnreadBean = coroutineScope {
    Post<MessageUnreadBean>("api/front/message/getUnReadMsg") {}.await()
}
