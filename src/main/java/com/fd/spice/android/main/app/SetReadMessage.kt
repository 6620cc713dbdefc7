/*
 * Marks one message read by posting to a path that carries its id (id 42 gives
 * api/front/message/setRead/42), run on the IO dispatcher.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.base.contract.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.setReadMessageRequest(messageId: Long): BaseResponse =
    async(Dispatchers.IO + SupervisorJob()) {
        setReadMessagePost(
            "api/front/message/setRead/${messageId}",
            null,
            setReadMessageBlock
        )
    }.await()
