/*
 * Asks for an SMS verification code through a GET request, suspending until the BaseResponse is
 * parsed.
 */
package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.api.MJApiService
import kotlinx.coroutines.coroutineScope

suspend fun getVerificationCodeRequest(
    sendMsgCodeType: MJApiService.SendMsgCodeType,
    codeInfo: String,
    phoneNum: String
): BaseResponse = coroutineScope {
    Get<BaseResponse>(
        "api/member/msg/verificationCode"
    ) {
        // The type goes out as its toString() text, so changing that text changes the messageEnum
        // query value.
        param("messageEnum", sendMsgCodeType.toString())
        param("code", codeInfo)
        param("phoneNum", phoneNum)
    }.await()
}
