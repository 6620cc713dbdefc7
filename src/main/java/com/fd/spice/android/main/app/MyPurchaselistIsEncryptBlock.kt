/*
 * Returns a body lambda for a Net request and sends nothing itself, because the lambda runs only
 * when a request applies it.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog

/**
 * Both values are read once when the file initializes, each from its own CiphertextData, and every
 * block reuses them.
 */
private val key = CiphertextData().key
private val iv = CiphertextData().iv

// Sends the request parameters AES-encrypted, wrapped in an EncryptData body.
fun myPurchaselistIsEncryptBlock(pageRequestParam: PageRequestParam):((BodyRequest) -> Unit) {
    return block@ {
        var json = Gson().toJson(pageRequestParam)
        KLog.i("myPurchaselistIsEncrypt :" + json)

        val encryptData = EncryptData()

        encryptData.data = AESpkcs7paddingUtil.encrypt(json, key, iv)
        // The outer body is the Gson JSON of the wrapper.
        it.json(Gson().toJson(encryptData))

    }
}
