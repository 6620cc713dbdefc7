package com.fd.spice.android.main

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.widget.dialog.FullScreenWebViewDialog
import com.fd.spice.android.base.widget.webview.TelPhoneDialog
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.exponents.SpiceExponentsFragment
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseDetailActivity
import com.fd.spice.android.main.searchsku.SearchSKUActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthActivity
import com.fd.spice.android.main.widget.dialog.ShareInfoDialog
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailActivity
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import me.goldze.mvvmhabit.utils.SPUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import server.SpiceServer
import server.lastSmsCode
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A WebView engine for the tests: a loaded http page is fetched from the server (sending the
 * WebView cookie store's cookies for it), then the client hears that it started and finished, as a
 * real engine reports it. Scripts the app runs in a page are kept. No JavaScript runs: the test
 * plays the page's part of the bridge.
 */
@Implements(WebView::class)
class PageLoadingShadowWebView : ShadowWebView() {
    @RealObject
    private lateinit var view: WebView

    @Implementation
    public override fun loadUrl(url: String) {
        super.loadUrl(url)
        if (!url.startsWith("http")) return
        val connection = URL(url).openConnection() as HttpURLConnection
        val cookie = CookieManager.getInstance().getCookie(url)
        cookie?.let { connection.setRequestProperty("Cookie", it) }
        connection.inputStream.use { it.readBytes() }
        requests.add(url to cookie)
        Handler(Looper.getMainLooper()).post {
            webViewClient?.onPageStarted(view, url, null)
            webViewClient?.onPageFinished(view, url)
        }
    }

    @Implementation
    public override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        scripts.add(view to script)
    }

    companion object {
        /** Each page fetched: its url and the Cookie header sent. */
        val requests = CopyOnWriteArrayList<Pair<String, String?>>()
        val scripts = CopyOnWriteArrayList<Pair<WebView, String>>()
    }
}

/** J48 the in-app web page, N5 route dispatch in it, N6 its JS bridge both ways, N7 cookies and the WebView hook. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadingShadowWebView::class])
class WebTest {
    private lateinit var server: SpiceServer
    private var homeController: ActivityController<MainSpiceActivity>? = null
    private val home get() = homeController!!.get()
    private val opened = mutableListOf<ActivityController<Activity>>()
    private val host get() = MJApiService.host
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        SysAccountManager.putLoginState(false)
        SPUtils.getInstance().remove("key_login_token")
        SpiceAppManager.isShowExternalLink = false
        SpiceAppManager.isShowPurchase = false
        CookieManager.getInstance().removeAllCookies(null)
        PageLoadingShadowWebView.requests.clear()
        PageLoadingShadowWebView.scripts.clear()
        AppDriver.fetchPublicKey()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        homeController?.let { runCatching { it.pause().stop().destroy() } }
        stopServer(server)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app started with the protocol agreed, its home tab filled. */
    private fun startApp() {
        homeController = Robolectric.buildActivity(MainSpiceActivity::class.java).setup()
        AppDriver.waitUntil { home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvConsultHome)?.adapter?.itemCount ?: 0 > 0 }
        AppDriver.settle(300)
        while (app.nextStartedActivity != null) Unit
    }

    /** The intent the app started next (ARouter may deliver it after its interceptors, on the main thread). */
    private fun started(): Intent {
        var intent: Intent? = null
        AppDriver.waitUntil { app.nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    /** The screen the app started next, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> nextScreen(): T {
        val intent = started()
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        opened.add(controller)
        idle()
        return controller.get() as T
    }

    /**
     * A home-tab entry tapped: "更多" opens the latest-prices page, "查看当前市场" the daily quote. The
     * list is swiped up first by a finger on the price cards (the header rides on it) when the entry is
     * in the lower half of the screen.
     */
    private fun tapOnHome(id: Int): WebViewActivity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvConsultHome)
        val at = IntArray(2).also { home.findViewById<View>(id).getLocationOnScreen(it) }
        if (at[1] > list.height / 2) {
            AppDriver.swipe(home.findViewById(R.id.firstMarketLL), list.height / 3f - at[1])
            idle()
        }
        AppDriver.click(home, id)
        return nextScreen()
    }

    /** A bottom-bar tab of the home screen tapped; its page takes a moment to show. */
    private fun tab(id: Int) {
        AppDriver.click(home, id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** The popup (XPopup stand-in) shown over [activity], its show animation over. */
    private inline fun <reified T : View> popup(activity: Activity): T {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<T>().single()
    }

    private fun web(page: Activity): WebView = page.findViewById(R.id.xWebView)

    private fun loadedUrl(page: Activity): String = shadowOf(web(page)).lastLoadedUrl

    /** What the page's script does: `appBridge.send` a `dataToApp` call with the action and its param. */
    private fun pageSends(web: WebView, action: String, param: Map<String, Any>? = null) {
        val data = JSONObject().put("action", action).apply { param?.let { put("param", JSONObject(it)) } }
        val message = JSONObject().put("handlerName", "dataToApp").put("data", data.toString()).put("callbackId", "page_cb_1")
        val inbox = shadowOf(web).getJavascriptInterface("appBridge")
        inbox.javaClass.getMethod("send", String::class.java).apply { isAccessible = true }.invoke(inbox, message.toString())
        idle()
    }

    /** The `dataFromApp` data the app sent into [web]'s page (`window.appBridgeReceive(message)`). */
    private fun messagesTo(web: WebView): List<JsonObject> = PageLoadingShadowWebView.scripts.filter { it.first === web }.mapNotNull { (_, script) ->
        val quoted = script.substringAfter("appBridgeReceive(", "").substringBeforeLast(")")
        if (quoted.isEmpty()) return@mapNotNull null
        val message = Gson().fromJson(Gson().fromJson(quoted, String::class.java), JsonObject::class.java)
        if (message["handlerName"]?.asString != "dataFromApp") null else Gson().fromJson(message["data"].asString, JsonObject::class.java)
    }

    /** A navigation the page starts (a link, `location.href`), as the WebView asks its client about it. */
    private fun pageNavigates(web: WebView, url: String): Boolean =
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }).also { idle() }

    private fun marketWeb(): WebView =
        home.supportFragmentManager.fragments.filterIsInstance<SpiceExponentsFragment>().single().requireView().findViewById(R.id.xWebView)

    /** J48: a logged-in user opens a page from the home tab; it loads from the server with fromType=nativeApp and the token. */
    @Test
    fun pageOpensWithFromTypeAndTheLoginToken() {
        val user = AppDriver.loginAs(server, "13800000001")
        startApp()
        val page = tapOnHome(R.id.moreEventLL)
        val token = SysAccountManager.loginToken()
        assertEquals(host + "h5inline/market/latestPrice?iscanback=1&fromType=nativeApp&token=$token", loadedUrl(page))
        assertEquals(user.id, server.userForToken(Uri.parse(loadedUrl(page)).getQueryParameter("token"))?.id)
        assertEquals(View.GONE, page.findViewById<View>(R.id.headView).visibility)
        assertTrue(PageLoadingShadowWebView.requests.any { it.first == loadedUrl(page) })
        assertTrue(server.requestLog.any { it.first == "h5inline/market/latestPrice" })
    }

    /** N6, page to app: each action the page sends does what WebViewActivity says. */
    @Test
    fun eachBridgeActionFromThePageDoesItsJob() {
        AppDriver.loginAs(server, "13800000002")
        startApp()
        val page = tapOnHome(R.id.moreEventLL)
        val web = web(page)

        // newsDtlLink: the article opens, with the token
        pageSends(web, "newsDtlLink", mapOf("id" to "7", "newsType" to "2"))
        val news = nextScreen<WebViewActivity>()
        assertTrue(loadedUrl(news), loadedUrl(news).startsWith(host + "h5/pagesNews/NewsDtl?id=7&newsType=2&isCloseRecommend="))
        assertTrue(loadedUrl(news), loadedUrl(news).endsWith("&fromType=nativeApp&token=" + SysAccountManager.loginToken()))

        // searchLink: type 1 → wholesale search (2), 6 → 6, any other → 3
        for ((type, expected) in listOf(1 to 2, 6 to 6, 4 to 3)) {
            pageSends(web, "searchLink", mapOf("type" to type))
            val search = started()
            assertEquals(SearchSKUActivity::class.java.name, search.component!!.className)
            assertEquals(expected, search.getIntExtra("KEY_SEARCH_TYPE", -1))
        }

        // externalLink: the url opens with a title bar and without the token
        pageSends(web, "externalLink", mapOf("url" to host + "h5inline/market", "title" to "外部"))
        val external = nextScreen<WebViewActivity>()
        assertEquals(View.VISIBLE, external.findViewById<View>(R.id.headView).visibility)
        assertEquals("外部", external.findViewById<android.widget.TextView>(R.id.titleTV).text.toString())
        assertEquals(host + "h5inline/market?fromType=nativeApp", loadedUrl(external))

        // callPhone (through goto://callPhone): the call dialog, and its call button dials
        pageSends(web, "callPhone", mapOf("phone" to "13911112222"))
        val dialog = popup<TelPhoneDialog>(page)
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        AppDriver.tap(dialog.findViewById(R.id.callPhoneLL))
        val call = started()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13911112222", call.dataString)

        // copyText (goto://copyText?text=): the text is on the clipboard
        pageSends(web, "copyText", mapOf("text" to "花椒"))
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("花椒", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // shareLink: the share sheet; its copy-link button copies the page's link
        pageSends(web, "shareLink", mapOf("h5Url" to "/h5inline/market", "title" to "行情"))
        val share = popup<ShareInfoDialog>(page)
        AppDriver.tap(share.findViewById(R.id.copyLinkLL))
        assertEquals(host + "h5inline/market", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // toMap with no map app installed
        pageSends(web, "toMap", mapOf("latitude" to 30.1, "longitude" to 104.2, "address" to "市场"))
        assertEquals("您尚未安装任何地图！", ShadowToast.getTextOfLatestToast())

        // saveImage: the page's image (here a data: url) saved under the app's pictures
        val pictures = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        pictures.listFiles()?.forEach { it.delete() }
        pageSends(web, "saveImage", mapOf("imageUrl" to "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="))
        AppDriver.waitUntil { pictures.listFiles()?.isNotEmpty() == true }
        assertEquals("图片保存成功！", ShadowToast.getTextOfLatestToast())

        // longpress: the pressed image saved to the gallery
        pageSends(web, "longpress", mapOf("longpressUrl" to "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }

        // an action with a scene (goto://purchaseLink?scene=): the purchase's detail
        pageSends(web, "purchaseLink", mapOf("scene" to "41"))
        val detail = started()
        assertEquals(SKUPurchaseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("41", detail.getStringExtra("KEY_PURCHASE_ID"))

        // backLink closes the page it came from
        pageSends(web(news), "backLink")
        assertTrue(news.isFinishing)

        // transactionLink: the page closes and the app comes back on the purchase tab
        pageSends(web, "transactionLink")
        assertTrue(page.isFinishing)
        homeController!!.pause().resume()
        idle()
        assertEquals(R.id.tab_supply, home.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)

        // the market tab's page has its own handler: searchLink, and transactionLink shows the purchase tab
        tab(R.id.tab_exponents)
        pageSends(marketWeb(), "searchLink", mapOf("type" to 1))
        assertEquals(2, started().getIntExtra("KEY_SEARCH_TYPE", -1))
        pageSends(marketWeb(), "transactionLink")
        assertEquals(R.id.tab_supply, home.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
    }

    /**
     * N6, app to page: a logged-out user's daily-quote page asks for login (loginCard); after the
     * login on the login screen its link opens and the page gets the token (loginToken); the market
     * tab's page gets the unread message count (msgNew).
     */
    @Test
    fun theAppsMessagesReachThePage() {
        startApp()
        val page = tapOnHome(R.id.lookMarketInfoTV)
        assertEquals(host + "h5inline/daily-quote-share?iscanback=1&fromType=nativeApp", loadedUrl(page))
        pageSends(web(page), "loginCard", mapOf("link" to host + "h5inline/market/latestPrice"))

        val login = nextScreen<LoginRegActivity>()
        AppDriver.click(login, R.id.agreeProtocolBtn)
        AppDriver.type(login.findViewById(R.id.edtPhone), "13800000003")
        AppDriver.click(login, R.id.getCodeTV)
        AppDriver.waitUntil { server.lastSmsCode("13800000003", "MSG_LOGIN") != null }
        AppDriver.type(login.findViewById(R.id.edtCode), server.lastSmsCode("13800000003", "MSG_LOGIN")!!)
        AppDriver.click(login, R.id.loginBtn)
        AppDriver.waitUntil { SysAccountManager.loginToken().isNotEmpty() }
        val token = SysAccountManager.loginToken()
        val user = server.userForToken(token)!!
        assertEquals("13800000003", user.mobile)

        // loginCard: the link opens, now with the token
        val linked = nextScreen<WebViewActivity>()
        assertEquals(host + "h5inline/market/latestPrice?fromType=nativeApp&token=$token", loadedUrl(linked))
        // loginToken: the daily-quote page is not reloaded, the token is sent into it
        val tokenMessage = messagesTo(web(page)).single { it["action"].asString == "loginToken" }
        assertEquals(token, tokenMessage["param"].asJsonObject["token"].asString)

        // msgNew: the market tab's page, loaded again, gets the user's unread count from the server
        server.home.addMessage(user.id, "MSG_000001", "t", "c", 1L)
        server.home.addMessage(user.id, "MSG_000001", "t", "c", 2L)
        tab(R.id.tab_exponents)
        AppDriver.waitUntil { messagesTo(marketWeb()).any { it["action"].asString == "msgNew" } }
        val count = messagesTo(marketWeb()).last { it["action"].asString == "msgNew" }
        assertEquals(2, count["param"].asJsonObject["msgNewCount"].asInt)
    }

    /** N5: a goto:// or spicescn:// url the page navigates to is dispatched as a route, not loaded. */
    @Test
    fun routeUrlsInAPageAreDispatchedNotLoaded() {
        startApp()
        val page = tapOnHome(R.id.moreEventLL)
        val web = web(page)
        val loaded = loadedUrl(page)

        assertTrue(pageNavigates(web, "goto://authLink"))
        assertEquals(SpiceAuthActivity::class.java.name, started().component!!.className)
        assertTrue(pageNavigates(web, "spicescn://supplyLink?scene=42"))
        started().let {
            assertEquals(SKUSupplyDetailActivity::class.java.name, it.component!!.className)
            assertEquals("42", it.getStringExtra("KEY_SUPPLY_ID"))
        }

        // weblayer: the url in a full-screen web popup over the page
        assertTrue(pageNavigates(web, "goto://weblayer?url=" + Uri.encode(host + "h5inline/market/latestPrice")))
        val layer = popup<FullScreenWebViewDialog>(page)
        assertEquals(host + "h5inline/market/latestPrice", shadowOf(layer.findViewById<WebView>(R.id.fullScreentTransparent)).lastLoadedUrl)
        assertTrue(PageLoadingShadowWebView.requests.any { it.first == host + "h5inline/market/latestPrice" })

        assertTrue(pageNavigates(web, "spicescn://loginLink"))
        assertEquals(LoginRegActivity::class.java.name, started().component!!.className)
        assertTrue(pageNavigates(web, "goto://setClipboard?text=%E8%8A%B1%E6%A4%92"))
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("花椒", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(pageNavigates(web, "goto://setClipboard?text=" + Uri.encode("满100%减")))
        assertEquals("满100%减", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(pageNavigates(web, "goto://alert?type=2&title=t1&msg=m1"))
        assertEquals("t1\n\nm1", ShadowToast.getTextOfLatestToast())
        assertTrue(pageNavigates(web, "goto://transactionLink"))
        assertEquals(R.id.tab_supply, home.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        assertEquals(loaded, loadedUrl(page))

        // the market tab's page (its own client) too
        assertTrue(pageNavigates(marketWeb(), "goto://searchLink"))
        assertEquals(2, started().getIntExtra("KEY_SEARCH_TYPE", -1))

        // an ordinary link, or one of another scheme, is left to the WebView
        assertFalse(pageNavigates(web, host + "h5inline/market"))
        assertFalse(pageNavigates(web, "https://loginLink"))
        AppDriver.settle(200)
        assertNull(app.nextStartedActivity)
    }

    /** N7: cookies the server sets on the app's requests reach the WebView's cookie store when a page opens; the hook also marks the user agent. */
    @Test
    fun serverCookiesReachTheWebViewsCookieStore() {
        server.cookies.addAll(listOf("umd=u-42; Path=/", "uid=42; Path=/"))
        startApp()
        val page = tapOnHome(R.id.moreEventLL)
        val cookies = CookieManager.getInstance().getCookie(host)
        assertTrue(cookies, cookies.contains("umd=u-42") && cookies.contains("uid=42"))
        val sent = PageLoadingShadowWebView.requests.last { it.first == loadedUrl(page) }.second!!
        assertTrue(sent, sent.contains("umd=u-42") && sent.contains("uid=42"))
        assertTrue(web(page).settings.userAgentString.contains(" headers{"))
    }
}
