/*
 * App-wide switches for logging, mock data, debug and the check for Google services, plus one
 * Handler tied to the main thread's Looper.
 */
package com.fd.spice.android.base.global.config

import android.os.Handler
import android.os.Looper

object AppConfig {
    const val LOG_ENABLE: Boolean = true //是否打印日志总开关
    const val NET_LOG_ENABLE: Boolean = true //是否打印网络请求日志 开关


    //是否启用HTTP Mock数据 true:使用 false:正常请求
    @JvmField
    var HTTP_DATA_MOCK_ENABLE: Boolean = false


    /**
     * Work posted to this Handler runs on the main thread, no matter which thread posts it.
     */
    @JvmField
    val HANDLER: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var DEBUG: Boolean = true //是否是debug包
    @JvmField
    var CHECK_GOOGLE_SERVICE: Boolean = true //是否检查谷歌服务


    fun getHANDLER(): Handler {
        return HANDLER
    }


}
