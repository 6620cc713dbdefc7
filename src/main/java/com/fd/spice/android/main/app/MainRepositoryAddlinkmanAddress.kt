/*
 * Adds a linkman address by posting an AddressAddOrUpDTOParam and suspends in await until the
 * BaseResponse arrives. The encryption check uses the same path string as the post, so renaming
 * the endpoint means updating both.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.linkaddress.AddressAddOrUpDTOParam
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.addlinkmanAddressRequest(addAddress: AddressAddOrUpDTOParam): BaseResponse = Post<BaseResponse>("api/member/linkmanAddress/add") {
    // Encrypted endpoints receive the AES-encrypted JSON wrapped in EncryptData
    if(SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/add")){
        val data = EncryptData()
        // The ciphertext replaces the raw JSON in the body.
        data.data=AESpkcs7paddingUtil.encrypt(Gson().toJson(addAddress), CiphertextData().key,CiphertextData().iv)
        json(Gson().toJson(data))
    }else{
        // Plain endpoints get the parameter serialized directly, without the EncryptData wrapper.
        json(Gson().toJson(addAddress))
    }
}.await()
