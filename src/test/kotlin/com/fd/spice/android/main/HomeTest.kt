/*
 * Drives MainSpiceActivity under Robolectric against a SpiceServer started fresh for each test,
 * with the protocol already agreed and nobody logged in. The private helpers query that server
 * directly over OkHttp, so the tests can compare what the screens show with what the server holds.
 * They also wait for the home list to fill, and capture the next started screen and the URL it
 * opens. The update tests rewrite server.home.appVersion before startHome, because the version
 * request only goes out as the app starts.
 */
package com.fd.spice.android.main

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.widget.webview.XWebView
import com.fd.spice.android.library_net.api.MJApiService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.exponents.SpiceExponentsFragment
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.main.spicemine.SpiceMineFragment
import com.fd.spice.android.main.spiceskusupply.SpiceSKUPurchaseAndSupplyFragment
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lxj.xpopup.core.BasePopupView
import me.goldze.mvvmhabit.utils.SPUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowDialog
import server.SpiceServer

/** J09, J10, J11, J45, J47: the home list and cards, the bottom tabs, the update prompt (only for a newer version) and its download. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * This is reassigned inside the update test's loop, so tearDown stops whichever server is
     * current.
     */
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        // Logged out (the preferences helper outlives a test).
        SysAccountManager.putLoginState(false)
        // The stored token is removed as well as the login flag, so no earlier test's login
        // survives.
        SPUtils.getInstance().remove("key_login_token")
    }

    @After
    fun tearDown() = stopServer(server)

    /** The server's plain answer (`data` of the envelope) to [path]; a GET without [json]. */
    private fun ask(path: String, json: String? = null): JsonElement {
        // Paths are appended to the host directly, so the host must end with a slash. Giving json
        // turns the request into a POST; otherwise the builder's GET stands.
        val request = Request.Builder().url(MJApiService.host + path)
            .apply { if (json != null) post(RequestBody.create(MediaType.parse("application/json"), json)) }.build()
        // The body is read whole and the response closed by use. A response without a body throws
        // here.
        val body = OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
        // An envelope is unwrapped: {"code":0,"data":[…]} yields the array. Any JSON without a
        // top-level "code" comes back unchanged.
        return JsonParser().parse(body).let { if (it.isJsonObject && it.asJsonObject.has("code")) it.asJsonObject["data"] else it }
    }

    /** The app started after the protocol was agreed, the home tab filled from the server. */
    private fun startHome(): MainSpiceActivity {
        val activity = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        // The elvis binds tighter than the comparison, so a missing list or adapter counts as zero
        // rows and the wait goes on.
        AppDriver.waitUntil { activity.findViewById<RecyclerView>(R.id.rvConsultHome)?.adapter?.itemCount ?: 0 > 0 }
        AppDriver.settle()
        return activity
    }

    /** The screen [activity] started next; ARouter may deliver after its interceptor thread. */
    private fun nextScreen(activity: Activity): Activity {
        // The start may be recorded on the application's shadow or on the activity's, so both are
        // polled, for at most 3_000.
        AppDriver.waitUntil(3_000) {
            shadowOf(activity.application).peekNextStartedActivity() != null || shadowOf(activity).peekNextStartedActivity() != null
        }
        return AppDriver.next(activity)
    }

    /** The page the web screen opened from [activity] loads. */
    private fun openedPage(activity: Activity): String {
        val web = nextScreen(activity)
        assertTrue(web is WebViewActivity)
        // This throws if the web screen was started without a URL extra.
        return web.intent.getStringExtra(WebViewActivity.KEY_URL)!!
    }

    /**
     * The pause after the click lets the tab's fragment switch finish before it is inspected.
     */
    private fun tab(activity: MainSpiceActivity, id: Int) = AppDriver.click(activity, id).also { AppDriver.settle(200) }

    /**
     * single() throws if no fragment of type F is attached, or more than one is. A shown page must
     * also be unhidden, with its view visible.
     */
    private inline fun <reified F : Fragment> shown(activity: MainSpiceActivity): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single().also {
            assertFalse(it.isHidden)
            assertEquals(View.VISIBLE, it.requireView().visibility)
        }

    /**
     * Popups are added to the decor view, so its last BasePopupView child is the most recent one.
     * The result is null when none is attached.
     */
    private fun popup(activity: Activity): BasePopupView? = (activity.window.decorView as android.view.ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().lastOrNull()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The page the server serves at [url]. */
    private fun served(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }

    @Test
    fun consultItemOpensItsArticle() {
        val activity = startHome()
        val list = activity.findViewById<RecyclerView>(R.id.rvConsultHome)
        // A row counts only when it lies wholly inside the list's height; a partly visible row
        // yields null.
        val onScreen = { p: Int -> list.layoutManager!!.findViewByPosition(p)?.takeIf { it.top >= 0 && it.bottom <= list.height } }
        assertNull("the consult rows start below the first screen", onScreen(0))
        // A finger drawn up from the price cards scrolls the list, the header riding on it.
        AppDriver.swipe(activity.findViewById(R.id.firstMarketLL), -400f)
        AppDriver.settle(500)
        // The first fully visible row after the swipe. first() throws if the swipe left no row
        // wholly on screen.
        val position = (0 until list.adapter!!.itemCount).first { onScreen(it) != null }
        val item = (list.adapter as BaseQuickAdapter<*, *>).getItem(position) as ConsultVo
        // Asking for a page of 50 makes it likely the tapped item appears in the server's list.
        val stored = ask("api/front/consult/consultRecommendPage", """{"pageNum":1,"pageSize":50}""")
            .asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        assertTrue(stored.any { it["consultId"].asLong == item.consultId && it["title"].asString == item.title })
        tapRow(list, position, onScreen(position)!!)
        val url = openedPage(activity)
        // startsWith leaves room for further query parameters after the id.
        assertTrue(url, url.startsWith(MJApiService.host + "h5/pagesNews/NewsDtl?id=" + item.consultId))
        // The article page the web view loads is the server's page of that article.
        assertTrue(served(url).contains("<h1>" + item.title))
    }

    @Test
    fun marketTabLoadsTheMarketPage() {
        val activity = startHome()
        tab(activity, R.id.tab_exponents)
        val page = shown<SpiceExponentsFragment>(activity)
        val web = page.requireView().findViewById<XWebView>(R.id.xWebView)
        assertEquals(MJApiService.host + "h5inline/market?fromType=nativeApp", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun tradeAndMineTabsShowTheirPages() {
        val activity = startHome()
        tab(activity, R.id.tab_supply)
        shown<SpiceSKUPurchaseAndSupplyFragment>(activity)
        tab(activity, R.id.tab_mine)
        shown<SpiceMineFragment>(activity)
        // Switching to the mine tab hides the trade fragment rather than removing it, so single()
        // still finds it.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<SpiceSKUPurchaseAndSupplyFragment>().single().isHidden)
    }

    @Test
    fun cardTabAsksToLogInWhenLoggedOutAndOpensTheCardWhenLoggedIn() {
        val activity = startHome()
        tab(activity, R.id.tab_idcard)
        // While logged out, the card tab shows a popup instead of a page, and its confirm button
        // leads to the login screen.
        assertTrue(popup(activity)!!.isShow)
        AppDriver.click(activity, R.id.confirmTV)
        assertTrue(nextScreen(activity) is LoginRegActivity)

        // Moving back to home first means the second tap on the card tab is a fresh selection, now
        // made while logged in.
        tab(activity, R.id.tab_home)
        AppDriver.loginAs(server, "13800000045")
        tab(activity, R.id.tab_idcard)
        assertEquals(MJApiService.host + "vcard/vcard/", openedPage(activity))
    }

    @Test
    fun homeCardsShowTheServersPricesAndOpenPricePages() {
        val activity = startHome()
        // Both price endpoints are asked with an empty JSON body, the same as a POST from the app
        // would be.
        val hot = ask("api/front/skuChangePrice/getHotSpecPrice", "{}").asJsonArray.map { it.asJsonObject }
        val trend = ask("api/front/skuChangePrice/getSkuSpecPriceTrend", "{}").asJsonObject
        // The first three hot prices fill the three cards in server order.
        assertEquals(
            hot.take(3).map { it["skuTypeName"].asString },
            listOf(text(activity, R.id.firtMarketNameTV), text(activity, R.id.secondMarketNameTV), text(activity, R.id.threeMarketNameTV))
        )
        assertEquals(trend["riseCount"].asString, text(activity, R.id.zhangNumTV))
        assertEquals(trend["fallCount"].asString, text(activity, R.id.dieNumTV))

        val first = hot.first()
        AppDriver.click(activity, R.id.firstMarketLL)
        // The title goes into the expected URL unencoded, exactly as the server returned it.
        assertEquals(
            MJApiService.host + "h5inline/market/marketInfo?type=${first["skuId"].asLong}&skuTypeId=${first["skuTypeId"].asLong}" +
                "&title=${first["skuTypeName"].asString}&iscanback=1",
            openedPage(activity)
        )
        AppDriver.click(activity, R.id.moreEventLL)
        assertEquals(MJApiService.host + "h5inline/market/latestPrice?iscanback=1", openedPage(activity))
        AppDriver.click(activity, R.id.baojiaEventLL)
        assertEquals(MJApiService.host + "h5inline/daily-quote-share?iscanback=1", openedPage(activity))
        AppDriver.click(activity, R.id.fudaMarketEventLL)
        val intro = openedPage(activity)
        assertEquals(MJApiService.host + "h5/pagesVcard/marketIntroduction/index", intro)
        assertTrue(served(intro).contains("<h1>市场介绍"))
        AppDriver.click(activity, R.id.actXBHIV)
        val exhibit = openedPage(activity)
        assertEquals(MJApiService.host + "h5/pagesExhibit/index", exhibit)
        assertTrue(served(exhibit).contains("<h1>展会"))
    }

    @Test
    fun anOlderOrTheSameVersionBringsNoUpdateDialog() {
        // Both an older and an equal version, each marked forced, must bring no dialog.
        for (version in listOf("3.2.9", "3.3.2")) {
            server.home.appVersion = server.home.appVersion.copy(appVersion = version, isForce = true)
            // The log is cleared so the following wait sees this start's version request, not an
            // earlier one.
            server.requestLog.clear()
            startHome()
            // Waiting for the version request, then settling, gives any dialog time to appear
            // before its absence is asserted.
            AppDriver.waitUntil { server.requestLog.any { it.first == "api/front/appVersionController/getAppVersion" } }
            AppDriver.settle(200)
            assertNull(version, ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun newerForcedVersionBringsAnUpdateDialogThatCannotBeSkipped() {
        server.home.appVersion = server.home.appVersion.copy(appVersion = "9.9.9", isForce = true, remark = "新功能")
        val activity = startHome()
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("发现新版本", text(R.id.tv_update_title))
        assertEquals("新功能", text(R.id.tv_update_content))
        assertTrue(text(R.id.tv_version_name).startsWith("V9.9.9"))
        // At the screen's width less the layout's margins (32dp each side), its words whole; no 暂不更新 when forced.
        val dm = activity.resources.displayMetrics
        // The 2 px tolerance covers rounding: at 1080 px and density 3.0 the card should be 888 ±
        // 2.
        assertEquals(dm.widthPixels - 64 * dm.density, (dialog.findViewById<View>(R.id.headIV).parent as View).width.toFloat(), 2f)
        for (id in listOf(R.id.tv_update_title, R.id.btn_update_sure)) dialog.findViewById<TextView>(id).let {
            // Each text must fit on one line within the view's width less its padding.
            assertTrue(it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight)
        }
        assertFalse(dialog.findViewById<View>(R.id.btn_update_cancel).isShown)
        // A forced update ignores Back, so the dialog is still showing afterwards.
        dialog.onBackPressed()
        AppDriver.settle(200)
        assertTrue(dialog.isShowing)

        // 立即更新 downloads the offered file into the app's files and hands it to the package installer.
        AppDriver.tap(dialog.findViewById(R.id.btn_update_sure))
        // The download ends by starting an ACTION_VIEW intent, which is waited for here.
        AppDriver.waitUntil { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(activity.packageName + ".fileprovider", install.data!!.authority)
        // The saved file is looked up in filesDir under the content URI's last path segment.
        val saved = File(activity.filesDir, install.data!!.lastPathSegment!!)
        assertTrue(saved.name, saved.name.matches(Regex("\\d+_.*\\.apk"))) // apkSaveName: the time and the version name
        // The offered address holds a "{host}" placeholder that stands for the server's own host.
        val url = server.home.appVersion.appUrl!!.replace("{host}", MJApiService.host)
        // The saved file must match the server's bytes exactly.
        assertArrayEquals(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.bytes() }, saved.readBytes())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun updateFromAnAddressThatGivesNoFileSavesAndStartsNothing() {
        // An empty address (no app store on the device) and one naming a file the server does not hold.
        for (url in listOf("", "{host}static/app/none.apk")) {
            // Restarting the server on each pass keeps one case's update from reaching the next
            // case's screen.
            stopServer(server) // a new bus: the last case's update does not reach the next screen
            server = startServer()
            // This case is not forced, unlike the earlier ones.
            server.home.appVersion = server.home.appVersion.copy(appVersion = "9.9.9", isForce = false, appUrl = url)
            val activity = startHome()
            AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog: Dialog = ShadowDialog.getLatestDialog()
            val sure = dialog.findViewById<TextView>(R.id.btn_update_sure)
            AppDriver.tap(sure)
            // Only the non-empty address makes a request. The wait ends when the server has logged
            // it and the button is enabled again.
            if (url.isNotEmpty()) AppDriver.waitUntil { server.requestLog.any { it.first == "static/app/none.apk" } && sure.isEnabled }
            AppDriver.settle(200)
            // After the failure the button shows its original label and stays usable, with the
            // dialog still open.
            assertEquals(url, "立即更新", sure.text.toString())
            assertTrue(url, sure.isEnabled && dialog.isShowing && !activity.isFinishing)
            assertNull(url, shadowOf(activity.application).peekNextStartedActivity())
            // No partial or empty .apk may be left behind in filesDir.
            assertEquals(url, emptyList<String>(), activity.filesDir.list()!!.filter { it.endsWith(".apk") })
            // Dismissing means the next pass's isShowing wait can only be met by that pass's own
            // dialog.
            dialog.dismiss()
        }
    }
}
