package com.fd.spice.android.main

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.exponents.SpiceExponentsFragment
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.main.searchsku.SearchSKUActivity
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.drake.net.NetConfig
import me.goldze.mvvmhabit.bus.RxBus
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import server.Raw
import server.SpiceServer

/** WebView that keeps every script the app sends into the page (the app's messages to it). */
@Implements(WebView::class)
class RecordingShadowWebView : ShadowWebView() {
    @Implementation
    public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts.add(script)
        super.evaluateJavascript(script, callback)
    }

    companion object {
        val scripts = mutableListOf<String>()
    }
}

/** Issue 15: J48 the in-app web page, N6 its JS bridge both ways, N5/N7 route dispatch and cookies in the WebView. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingShadowWebView::class])
class WebTest {
    private lateinit var server: SpiceServer
    private lateinit var home: MainSpiceActivity

    @Before
    fun setUp() {
        server = startServer()
        RecordingShadowWebView.scripts.clear()
        AppDriver.agreedBefore()
        home = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        AppDriver.settle(200)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        while (shadowOf(home).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(url: String): WebViewActivity {
        WebViewActivity.toWebPage(url)
        idle()
        return AppDriver.next(home) as WebViewActivity
    }

    private fun webView(activity: Activity) = activity.findViewById<WebView>(R.id.xWebView)

    /** What a page does: it calls the app's `dataToApp` handler through the bridge's page interface. */
    private fun pageSends(web: WebView, action: String, param: Map<String, Any>? = null) {
        val data = Gson().toJson(mapOf("action" to action, "param" to param).filterValues { it != null })
        val message = Gson().toJson(mapOf("handlerName" to "dataToApp", "data" to data, "callbackId" to "page_cb_1"))
        val inbox = shadowOf(web).getJavascriptInterface("appBridge")
        inbox.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }.invoke(inbox, message)
        idle()
    }

    /** The page finished loading, as the WebView reports it to its client. */
    private fun pageLoaded(web: WebView) {
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
    }

    private fun startedIntent() =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(home).nextStartedActivity

    @Test
    fun pageOpensFromTheAppWithTheTokenInItsUrl() {
        val token = SysAccountManager.loginToken().ifEmpty { null }
        assertEquals(null, token)
        AppDriver.loginAs(server, "13800000001")
        val page = open(server.let { com.fd.spice.android.library_net.api.MJApiService.host } + "h5/pagesNews/list?x=1")
        val url = shadowOf(webView(page)).lastLoadedUrl
        assertTrue(url, url.startsWith(com.fd.spice.android.library_net.api.MJApiService.host + "h5/pagesNews/list?x=1&fromType=nativeApp"))
        assertTrue(url, url.endsWith("&token=" + SysAccountManager.loginToken()))
        assertEquals(View.GONE, page.findViewById<View>(R.id.headView).visibility)
    }

    @Test
    fun eachBridgeActionDoesWhatThePageAsks() {
        val host = com.fd.spice.android.library_net.api.MJApiService.host
        // backLink closes the page
        var page = open(host + "h5/a")
        pageSends(webView(page), "backLink")
        assertTrue(page.isFinishing)

        // newsDtlLink opens the news page
        page = open(host + "h5/a")
        pageSends(webView(page), "newsDtlLink", mapOf("id" to 77, "newsType" to 2))
        val news = AppDriver.next(home) as WebViewActivity
        assertTrue(news.mUrl, news.mUrl!!.startsWith(host + "h5/pagesNews/NewsDtl?id=77&newsType=2"))

        // searchLink: type 1 → wholesale search (2), 6 → 6, else 3
        for ((type, expected) in listOf(1 to 2, 6 to 6, 4 to 3)) {
            pageSends(webView(page), "searchLink", mapOf("type" to type))
            val search = startedIntent()!!
            assertEquals(SearchSKUActivity::class.java.name, search.component!!.className)
            assertEquals(expected, search.getIntExtra("KEY_SEARCH_TYPE", -1))
        }

        // externalLink opens the url with a title bar and no token
        AppDriver.loginAs(server, "13800000002")
        pageSends(webView(page), "externalLink", mapOf("url" to host + "ext/page", "title" to "外部"))
        val ext = AppDriver.next(home) as WebViewActivity
        assertEquals(View.VISIBLE, ext.findViewById<View>(R.id.headView).visibility)
        assertEquals(host + "ext/page?fromType=nativeApp", shadowOf(webView(ext)).lastLoadedUrl)

        // callPhone goes through goto:// and the page asks to dial
        pageSends(webView(page), "callPhone", mapOf("phone" to "13911112222"))
        assertEquals("13911112222", page.callPhone)

        // loginCard opens login, and after login the link
        SysAccountManager.clearAccountInfo()
        idle()
        page = open(host + "h5/b")
        pageSends(webView(page), "loginCard", mapOf("link" to host + "h5/after"))
        assertEquals(LoginRegActivity::class.java.name, startedIntent()!!.component!!.className)
        AppDriver.loginAs(server, "13800000003")
        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
        idle()
        val after = startedIntent()!!
        assertEquals(WebViewActivity::class.java.name, after.component!!.className)
        assertEquals(host + "h5/after", after.getStringExtra("KEY_URL"))

        // transactionLink shows the purchase tab and closes the page
        SpiceAppManager.isShowPurchase = false
        pageSends(webView(page), "transactionLink")
        assertTrue(SpiceAppManager.isShowPurchase)
        assertTrue(page.isFinishing)
    }

    @Test
    fun theAppsMessagesReachThePage() {
        val host = com.fd.spice.android.library_net.api.MJApiService.host
        // loginToken: a share page open while logged out gets the token after login
        val page = open(host + "h5/daily-quote-share")
        pageLoaded(webView(page))
        AppDriver.loginAs(server, "13800000004")
        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
        idle()
        val token = SysAccountManager.loginToken()
        assertTrue(RecordingShadowWebView.scripts.toString(), RecordingShadowWebView.scripts.any { it.contains("loginToken") && it.contains(token) })

        // msgNew: the market tab's page gets the unread message count from the server
        val user = server.users.values.first { it.mobile == "13800000004" }
        server.home.addMessage(user.id, "1", "t", "c", 1L)
        server.home.addMessage(user.id, "1", "t", "c", 2L)
        home.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_exponents
        idle()
        val market = home.supportFragmentManager.fragments.filterIsInstance<SpiceExponentsFragment>().first()
        val marketWeb = market.requireView().findViewById<WebView>(R.id.xWebView)
        pageLoaded(marketWeb)
        AppDriver.waitUntil { RecordingShadowWebView.scripts.any { it.contains("msgNew") } }
        val msg = RecordingShadowWebView.scripts.first { it.contains("msgNew") }
        assertTrue(msg, msg.contains("msgNewCount\\\\\\\":2") || msg.contains("msgNewCount\\\":2"))
    }

    @Test
    fun routeUrlsInTheWebViewAreDispatchedNotLoaded() {
        val host = com.fd.spice.android.library_net.api.MJApiService.host
        val page = open(host + "h5/a")
        val web = webView(page)
        fun navigate(url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(navigate("goto://loginLink"))
        assertEquals(LoginRegActivity::class.java.name, startedIntent()!!.component!!.className)
        assertTrue(navigate("spicescn://searchLink"))
        assertEquals(2, startedIntent()!!.getIntExtra("KEY_SEARCH_TYPE", -1))
        assertFalse(navigate(host + "h5/other"))
        assertEquals(null, startedIntent())
    }

    @Test
    fun serverCookiesReachTheWebViewsCookieStore() {
        server.route("GET", "test/cookie") { Raw("{}").apply { headers.add("Set-Cookie" to "umd=u-42; Path=/"); headers.add("Set-Cookie" to "uid=42; Path=/") } }
        val host = com.fd.spice.android.library_net.api.MJApiService.host
        NetConfig.okHttpClient.newCall(Request.Builder().url(host + "test/cookie").build()).execute().close()
        CookieManager.getInstance().removeAllCookie()
        open(host + "h5/a")
        val cookies = CookieManager.getInstance().getCookie(host)
        assertTrue(cookies, cookies.contains("umd=u-42") && cookies.contains("uid=42"))
    }
}
