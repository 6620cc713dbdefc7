/*
 * Wraps an EncryptData value as a request block that, when invoked, sets the request body to its
 * Gson JSON.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

/**
 * 将加密数据序列化为JSON请求体
 */
internal class EncryptDataRequestBlock(private val encryptData: EncryptData) : ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(encryptData))
    }
}
