/*
 * AspectJ advice that hooks WebView traffic. Before each WebView.loadUrl call, it makes sure the
 * user agent has been extended. It also checks that the WebView's cookies for the API host include
 * the umd and uid entries, and copies them from the network client's cookie jar if they are
 * missing. Around WebViewClient.shouldOverrideUrlLoading, it hands app route URLs to RouteUtils
 * and reports them as handled. It replaces the result of the matched TBS methods with an empty
 * string.
 */
package com.fd.spice.android.library_net.aop

import android.text.TextUtils
import android.webkit.CookieManager
import com.drake.net.NetConfig
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.base.utils.CookieSyncUtil
import com.fd.spice.android.base.widget.webview.addUA
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.library_net.cookie.CookieJarImpl
import android.webkit.WebView
import kotlin.jvm.JvmStatic
import me.goldze.mvvmhabit.utils.KLog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before

@Aspect
class WebViewHook {

    private val TAG = WebViewHook::class.java.simpleName

    /**
     * Runs before every loadUrl call on a WebView, as does cookieCheck.
     */
    @Before(COOKIE_POINT_METHOD)
    fun cheekUA(joinPoint: JoinPoint?) {
        joinPoint?.let {
            val target = joinPoint.target
            if (target != null && target is WebView) {
                var ua = target.settings.userAgentString
                // The substring "headers" marks a UA that already carries the custom part.
                // Otherwise addUA is called on the same WebView before the load goes ahead.
                if (!ua.contains("headers")) {
                    KLog.e(TAG, "没有添加自定义UA，需要添加")
                    target.addUA()
                }
            }
        }
    }

    @Before(COOKIE_POINT_METHOD)
    fun cookieCheck(joinPoint: JoinPoint?) {
        KLog.i(TAG, "开始检查WebView中Cookie")
        var cookies = CookieManager.getInstance().getCookie(MJApiService.host)
        // TextUtils.isEmpty also covers a null cookie string, so contains is never called on null.
        // When both markers are present, nothing is done.
        if (!TextUtils.isEmpty(cookies) && cookies.contains(COOKIE_UMD) && cookies.contains(
                COOKIE_UID
            )
        ) {
        } else {
            KLog.e(TAG, "WebView中Cookie为空,需要同步 $cookies")
            // The cast throws if the client was built with another cookie jar; NetModuleInit
            // installs CookieJarImpl.
            val cookieJar = NetConfig.okHttpClient.cookieJar() as CookieJarImpl
            if (cookieJar.cookieStore != null && cookieJar.cookieStore.allCookie != null) {
                CookieSyncUtil.syncCookieToWeb(
                    MJApiService.host,
                    cookieJar.cookieStore.allCookie
                )
            }
        }
    }

    @Around(ROUTE_POINT_METHOD)
    fun routeCheck(joinPoint: ProceedingJoinPoint): Boolean {
        KLog.i(TAG, "WebView路由检测")
        val args = joinPoint.args
        // args[1] is the url parameter of shouldOverrideUrlLoading(WebView, String); args[0] is
        // the WebView.
        if (args[1] != null && args[1] is String) {
            var url: String = args[1] as String
            if (RouteUtils.isYBRoute(url)) {
                KLog.i(TAG, "是包含路由的链接-> $url")
                RouteUtils.parseRoute(url)
                // Returning true without proceeding skips the original method and tells the
                // WebView the URL was handled, so the page is not loaded.
                return true
            }
        }
        return joinPoint.proceed() as Boolean
    }

    @Around(
        TBS_GET_DEVICE_ID_POINT_MORHED
    )
    /**
     * Never proceeds, so the matched method bodies do not run and their callers always get an
     * empty string.
     */
    fun hookTbsGetDeviceId(joinPoint: JoinPoint): String {
        return ""
    }

    companion object {

        const val COOKIE_UMD = "umd="
        const val COOKIE_UID = "uid="

        /**
         * WebView-WebViewClient中shouldOverrideUrlLoading符合路由规则,拦截打开
         */
        @JvmStatic
        fun checkUrl(url: String): Boolean {
            // Same route test and parsing as routeCheck, returning true when the URL was consumed.
            if (RouteUtils.isYBRoute(url)) {
                KLog.i("是包含路由的链接-> $url")
                RouteUtils.parseRoute(url)
                return true
            } else {
                return false
            }
        }

        /**
         * WebView中loadUrl时检查UA并同步Cookie
         */
        const val COOKIE_POINT_METHOD = "call(* android.webkit.WebView.loadUrl(..))"

        /**
         * WebView-WebViewClient中shouldOverrideUrlLoading复写
         */
        const val ROUTE_POINT_METHOD =
            "call(* android.webkit.WebViewClient.shouldOverrideUrlLoading(android.webkit.WebView,java.lang.String))"

        /**
         * TBS中获取设备ID的方法，拦截后返回空字符串
         */
        const val TBS_GET_DEVICE_ID_POINT_MORHED =
            "execution(* com.tencent.smtt.utils.b.d(android.content.Context)) || execution(* com.tencent.smtt.utils.b.e(android.content.Context))"

        /**
         * WebView-WebChromeClient中onJsAlert复写
         */
        const val WEBVIEW_JS_ALERT =
            "call (* com.tencent.smtt.sdk.WebChromeClient.onJsAlert(..))"

        const val WEBVIEW_PAGER_FINISHED =
            "call (* com.tencent.smtt.sdk.WebViewClient.onPageFinished(..))"

    }

}
