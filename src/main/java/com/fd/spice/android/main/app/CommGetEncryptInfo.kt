/*
 * Posts an already-built EncryptData to a path the caller supplies and converts the reply into
 * EncryptRespDataBean. It uses the same sequence as the other request helpers: check cancellation,
 * build the POST, attach the Gson JSON body, apply the NetConfig interceptor, execute on IO, then
 * convert.
 */
package com.fd.spice.android.main.app

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.google.gson.Gson

import kotlin.reflect.typeOf

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * The path is used exactly as given, and the inferred return type is EncryptRespDataBean, taken
 * from the async block's last expression.
 */
internal suspend fun CoroutineScope.commGetEncryptInfoRequest(apiUrl: String, encryptData: EncryptData) =
    async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath(apiUrl)
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        // The body is attached before the interceptor runs, so the interceptor can read or replace
        // it.
        request.json(Gson().toJson(encryptData))
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<EncryptRespDataBean>())
        // execute() blocks the thread until the reply arrives, which is why the block runs on
        // Dispatchers.IO.
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<EncryptRespDataBean>() {}.type
            converter.onConvert<EncryptRespDataBean>(type, response) as EncryptRespDataBean
        } catch (e: NetException) {
            // NetException is rethrown as is, so callers can tell network errors apart from
            // parsing errors, which become ConvertException.
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()
