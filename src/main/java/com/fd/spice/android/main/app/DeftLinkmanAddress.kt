/*
 * Fetches the member's default linkman address by POST on the IO dispatcher and returns it decoded
 * as a LinkmanDeftAddressBean. When SpiceAppManager flags the path as encrypted, the body block
 * adds a Gson-serialized EncryptData. The request then passes the global interceptor, is executed
 * blocking and is decoded with LinkmanDeftAddressTypeToken's type.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.linkaddress.LinkmanDeftAddressBean
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.getDeftLinkmanAddressRequest() = async(Dispatchers.IO + SupervisorJob()) {
    // Stops before building or sending anything if the coroutine is already cancelled.
    if (!isActive) throw CancellationException()
    val block: BodyRequest.() -> Unit = {
        // Encrypted endpoints expect an (empty) encrypted JSON body
        if (SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/getDeftLinkmanAddress")) {
            val data = EncryptData()
            json(Gson().toJson(data))
        }
    }
    val request = BodyRequest()
    request.setPath("api/member/linkmanAddress/getDeftLinkmanAddress")
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.setTag(null)
    // Applied after path and method are set; when the path is not flagged for encryption, the
    // block sets no body.
    request.block()
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LinkmanDeftAddressBean>())
    // A blocking execute is used because this code already runs on Dispatchers.IO.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    val converter = request.converter
    try {
        val type = LinkmanDeftAddressTypeToken().type
        converter.onConvert<LinkmanDeftAddressBean>(type, response) as LinkmanDeftAddressBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}.await()
