/*
 * Runs a single photo-upload POST on the calling thread and converts the response to TFileBean. It
 * builds a BodyRequest, lets the caller's setting and then the global interceptor change it,
 * executes it with the request's OkHttp client, and hands the response to the request's converter.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.main.bean.TFileBean
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 上传图片信息
 *
 * @param path 完整路径或请求路径.
 * @param tag 请求标签.
 * @param setting 请求参数配置.
 */
suspend fun CoroutineScope.postUploadPhotoInfo(
  path: String, tag: Any?, setting: (BodyRequest.() -> Unit)?
): TFileBean {
  // Fails fast if the scope is already cancelled, before any request is built.
  if (!isActive) {
    throw CancellationException()
  }
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
  request.setTag(tag)
  setting?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<TFileBean>())
  val okHttpRequest = request.buildRequest()
  val response = request.okHttpClient.newCall(okHttpRequest).execute()
  val converter = request.converter
  try {
    val type: Type = object : TypeToken<TFileBean>() {}.type
    return converter.onConvert<TFileBean>(type, response) as TFileBean
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    throw ConvertException(response, cause = e)
  }
}
