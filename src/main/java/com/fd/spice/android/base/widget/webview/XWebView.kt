/*
 * Extends a jsbridge WebView with fixed settings, pushes app state to the page and syncs login
 * cookies. Each constructor applies the settings and then sends the notification permission
 * status. Every message to the page goes through the "dataFromApp" handler as a Gson-serialized
 * WebDataFromAppBean holding an action and a param. Cookie sync takes the host from HostService
 * and the cookies from CookieService, both resolved through ARouter.
 */
package com.fd.spice.android.base.widget.webview

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.base.router.service.CookieService
import com.fd.spice.android.base.router.service.HostService
import com.fd.spice.android.base.utils.NotifyUtils
import com.fd.spice.android.base.widget.titlebar.TitleBar
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils

class XWebView : BridgeWebView {
    /**
     * The cookie holds synced login state only when both of these prefixes appear in it for the
     * host.
     */
    private val CookieParameterUmd = "umd="
    private val CookieParameterUid = "uid="
    var titlebar: TitleBar? = null
    private var isDirectClose = false

    companion object {
        var mReferer = "http://www.app.example"
    }


    /**
     * All three constructors run the same two steps, so views built from code or XML start out
     * configured.
     */
    constructor(context: Context) : super(context) {
        initWebSetting()
        registerHandlers()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initWebSetting()
        registerHandlers()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initWebSetting()
        registerHandlers()
    }


    private fun addWebChromeClient() {
    }


    /**
     * 将通知权限是否开启告知网页
     */
    private fun registerHandlers() {
        val bean = WebDataFromAppBean()
        bean.action = RouteUtils.FROMAPP_MESSAGENOTIFYENABLE_ACTION

        val param = WebDataFromAppBean.Param()
        // Checks the top activity from AppManger: status 1 means notifications are allowed, 0
        // means they are not.
        if (NotifyUtils.isNotifyPermissionOpen(AppManger.getManger().topActivity)) {
            param.status = 1
        } else {
            param.status = 0
        }
        bean.param = param
        // The reply callback is empty, so any answer from the page is ignored.
        callHandler("dataFromApp", Gson().toJson(bean)) {

        }
    }



    private fun getStatusBarHeight(): Int {
        val resources: Resources = Resources.getSystem()
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight: Int = resources.getDimensionPixelSize(resourceId)
        return statusBarHeight
    }

    private fun initWebSetting() {
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setLoadsImagesAutomatically(true)

        // The second call wins, so the view ends up on a hardware layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //启用JavaScript。
        settings.javaScriptEnabled = true

        //启用或禁用WebView的缩放功能。
        settings.setSupportZoom(true)

        //关闭webview中缩放按钮
        settings.setBuiltInZoomControls(false)

        settings.setDisplayZoomControls(false)

        //让webview读取网页的设置。
        settings.useWideViewPort = true

        //设置页面是否应以尽可能最紧密的布局（默认值）或正常布局显示，其中列可以通过水平滚动器访问。
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        settings.loadWithOverviewMode = true

        settings.databaseEnabled = true
        settings.savePassword = true

        settings.domStorageEnabled = true

        settings.allowContentAccess = true

        settings.allowFileAccess = true
        // File URLs can still load, but their scripts cannot reach other file or cross-origin
        // content.
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false

        //设置编码格式
        settings.defaultTextEncodingName = "UTF-8"
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Fixes text at 100 percent, so the system font size does not rescale page text.
        settings.textZoom = 100

        settings.setSupportMultipleWindows(true)

        // Appends app directly to the stock user agent, with no space in between.
        settings.userAgentString = getSettings().userAgentString + "app"
        isSaveEnabled = true
        keepScreenOn = true

    }

    fun setRecommandType() {
        val bean = WebDataFromAppBean()
        bean.action = RouteUtils.FROMAPP_RECOMMEND_ACTION

        val param = WebDataFromAppBean.Param()
        // The stored flag defaults to true, which gives closeRecommend 0; a stored false gives 1.
        if (SPUtils.getInstance().getBoolean("KEY_APP_RECOMMEND_KEY", true)) {
            param.closeRecommend = 0
        } else {
            param.closeRecommend = 1
        }
        bean.param = param

        callHandler("dataFromApp", Gson().toJson(bean)){

        }
    }

    fun setWebViewReloadType() {
        val bean = WebDataFromAppBean()
        bean.action = RouteUtils.FROMAPP_WEBVIEWRELOAD_ACTION

        val param = WebDataFromAppBean.Param()
        param.status = 1
        bean.param = param
        callHandler("dataFromApp", Gson().toJson(bean)){

        }
    }

    /***
     * 同步登录后状态到webview
     */
    fun syncLocalCookieToWeb() {
        // Returns early only when the host cookie holds both uid= and umd=; an empty or partial
        // cookie leads to a full rewrite.
        val host = ARouter.getInstance().navigation<HostService>(HostService::class.java).host
        val cookie = CookieManager.getInstance().getCookie(host)

        if (!TextUtils.isEmpty(cookie)) {
            if (cookie!!.contains(CookieParameterUmd) && cookie.contains(CookieParameterUid)) {
                return
            }
        }
        KLog.e("WebView中Cookie为空,需要同步")
        val localAllCookie = ARouter.getInstance().navigation<CookieService>(
            CookieService::class.java
        ).localAllCookie
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().setAcceptCookie(true)
        // Clears every WebView cookie, not only the host's, before the local set is written back.
        CookieManager.getInstance().removeAllCookie() // 先移除旧的cookie
        val buffer = StringBuffer()
        for (cookie1 in localAllCookie) {
            val name = cookie1.name()
            val value = cookie1.value()
            // Pairs with an empty name or value are dropped. For example, uid=7 and umd=x build
            // "uid=7;umd=x;", which is split on semicolons and set under the host one pair at a
            // time.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                buffer.append("$name=")
                buffer.append("$value;")
            }
        }
        val webCookie = buffer.toString()
        val split = webCookie.split(";").toTypedArray()
        for (i in split.indices) {
            CookieManager.getInstance().setCookie(host, split[i])
        }
        CookieSyncManager.getInstance().sync()
    }

    /**
     * Clears all cookies with no completion callback, so the next syncLocalCookieToWeb finds no
     * uid or umd and rewrites the set.
     */
    fun clearCookie() {
        CookieManager.getInstance().removeAllCookies(null)
    }
}
