/*
 * Configures the shared network client at app start. It first registers this module's route group,
 * then passes the base host, logging, a cookie jar, a header interceptor and a JSON converter to
 * NetConfig.init. Which header interceptor is installed depends on whether a login token exists at
 * that moment.
 */
package com.fd.spice.android.library_net

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$net`
import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setLog
import com.fd.spice.android.base.base.IModuleInit
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.base.utils.DeviceUtils
import com.fd.spice.android.library_net.Interceptor.HeaderInterceptor
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.library_net.converter.YBJSONConverter
import com.fd.spice.android.library_net.cookie.CookieJarImpl
import me.goldze.mvvmhabit.utils.KLog

/**
 * 网络框架模块化初始化
 */
class NetModuleInit : IModuleInit {
    override fun onInitAhead(application: Application) {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$net`())
        NetConfig.init(MJApiService.host) {
            setLog(true)
            // WebViewHook casts the client's cookie jar back to CookieJarImpl, so that type must
            // stay in place here.
            cookieJar(CookieJarImpl())
            // The branch is chosen once, during this call. Both interceptors send the same four
            // headers, and only this one adds Authorization.
            if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().isNotEmpty()) {
                // Only a mask is logged, never the token itself.
                KLog.i("token:***")
                addInterceptor(object : HeaderInterceptor() {
                    // Authorization carries the token after "Bearer ", so a token abc gives
                    // "Bearer abc".
                    override fun addHeaders() = mutableMapOf(
                        Pair("Terminal", AppUtils.getPF()),
                        Pair("Version", AppUtils.getAppVersionName()),
                        Pair("Bundle-ID", AppUtils.getAppPackageName()),
                        Pair("UDID", DeviceUtils.getDeviceID()),
                        Pair("Authorization", "Bearer " + SysAccountManager.loginToken()),
                    )
                })
            } else {
                addInterceptor(object : HeaderInterceptor() {
                    override fun addHeaders() = mutableMapOf(
                        Pair("Terminal", AppUtils.getPF()),
                        Pair("Version", AppUtils.getAppVersionName()),
                        Pair("Bundle-ID", AppUtils.getAppPackageName()),
                        Pair("UDID", DeviceUtils.getDeviceID()),
                    )
                })
            }
            setConverter(YBJSONConverter())
        }
    }

    override fun onInitLow(application: Application) {
    }
}
