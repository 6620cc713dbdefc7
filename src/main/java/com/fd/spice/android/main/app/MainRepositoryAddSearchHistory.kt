/*
 * Posts a search-history entry from a coroutine and suspends in await until the reply is parsed as
 * BaseResponse. The path checked for encryption is the same string as the posted path, so both
 * must change together.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

import me.goldze.mvvmhabit.utils.KLog

suspend fun CoroutineScope.addSearchHistoryRequest(pageRequestParam: PageRequestParam): BaseResponse = Post<BaseResponse>("api/front/searchHistory/add") {
    // Encrypted endpoints receive the AES-encrypted JSON wrapped in EncryptData
    if(SpiceAppManager.isAPIEncrypt("api/front/searchHistory/add")){
        val data = EncryptData()
        // The key and the IV each come from a separate CiphertextData instance.
        data.data=AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam), CiphertextData().key,CiphertextData().iv)
        // Only the encrypted wrapper is logged, not the plaintext parameters.
        KLog.i("addSearchHistoryUri :"+ Gson().toJson(data))
        json(Gson().toJson(data))
    }else{
        json(Gson().toJson(pageRequestParam))
    }
}.await()
