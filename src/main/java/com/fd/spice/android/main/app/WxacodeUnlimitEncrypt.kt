/*
 * Posts a VxCodeDTOParam as JSON to fetch a shared mini-program code and returns it parsed as
 * EncryptRespDataBean. It follows the same sequence as the SKU type request: build, intercept,
 * type-tag, blocking execute on Dispatchers.IO, then convert.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * 分享二维码（小程序码-通用码）
 */
suspend fun getwxacodeunlimitIsEncryptRequest(vxCodeDTOParam: VxCodeDTOParam): EncryptRespDataBean = coroutineScope {
    async(Dispatchers.IO + SupervisorJob()) {
        // Stops before any network work if the coroutine has already been cancelled.
        if (!isActive) throw CancellationException()
        val request = BodyRequest().apply {
            setPath("api/front/vxController/getwxacodeunlimit")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            json(vxCodeDTOParam)
        }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
        // execute() blocks the thread until the response arrives, which is why this block runs on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            converter.onConvert<EncryptRespDataBean>(WxacodeUnlimitEncryptTypeToken().type, response) as EncryptRespDataBean
        } catch (e: NetException) {
            // NetException subclasses pass through unwrapped; any other failure becomes a
            // ConvertException below.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
}
