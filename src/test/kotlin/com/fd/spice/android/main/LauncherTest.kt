package com.fd.spice.android.main

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.fd.spice.android.main.webview.WebViewActivity
import com.lxj.xpopup.core.BasePopupView
import com.stx.xhb.androidx.XBanner
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import server.SpiceServer

/** J01: start the app, accept the protocol, the home tab filled from the server. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        // A first start: the protocol not agreed yet, nobody logged in (the preferences helper outlives a test).
        SPUtils.getInstance().put("KEY_AGREE_PROTOCOL", false)
        SysAccountManager.putLoginState(false)
        SPUtils.getInstance().remove("key_login_token")
    }

    @After
    fun tearDown() = stopServer(server)

    private fun protocolDialog(activity: MainSpiceActivity) =
        (activity.window.decorView as android.view.ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().firstOrNull()
        }

    /** A first start, on a new install each time: the protocol, then the guide, which either of its buttons closes; a second start opens no guide. */
    @Test
    fun agreeingShowsTheGuideOnceThenTheHomeTabFromTheServer() {
        for (button in listOf(R.id.skipTV, R.id.enterAppTV)) {
            SPUtils.getInstance().put("KEY_AGREE_PROTOCOL", false)
            SPUtils.getInstance().remove("KEY_APP_ISFIRST_KEY")
            val activity = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
            assertTrue(protocolDialog(activity)!!.isShow)
            AppDriver.click(activity, R.id.agreeProtocolBtn)
            val guide = AppDriver.next(activity) as SpiceGuideActivity
            AppDriver.frames(guide)
            val pages = guide.findViewById<XBanner>(R.id.xbanner).viewPager
            assertEquals(3, pages.adapter!!.count)
            AppDriver.seen(pages.getChildAt(0))
            AppDriver.click(guide, button)
            assertTrue(guide.isFinishing)
            AppDriver.waitUntil { activity.findViewById<RecyclerView>(R.id.rvConsultHome)?.adapter?.itemCount ?: 0 > 0 }
        }
        AppDriver.settle()
        val activity = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        AppDriver.settle() // the key's answer loads the home data again, banner included
        // The first requests went out encrypted before E01's key arrived, and none was refused.
        assertTrue(server.requestLog.any { it.second })
        assertNull(ShadowToast.getTextOfLatestToast())
        // The banner shows the server's images; swiped to the third, a tap opens its web page.
        val pager = activity.findViewById<XBanner>(R.id.homeBanner).viewPager
        AppDriver.waitUntil { pager.adapter?.count == 3 && pager.childCount > 0 && (0 until pager.childCount).all { (pager.getChildAt(it) as ImageView).drawable != null } }
        repeat(2) { AppDriver.swipe(pager, 0f, dx = -pager.width * 0.6f); AppDriver.frames(activity) }
        assertEquals(2, pager.currentItem)
        AppDriver.tap(pager.getChildAt(pager.childCount - 1))
        AppDriver.waitUntil { shadowOf(activity.application).peekNextStartedActivity() != null }
        val web = AppDriver.next(activity)
        assertEquals(MJApiService.host + "h5inline/market/latestPrice?iscanback=1", web.intent.getStringExtra(WebViewActivity.KEY_URL))
    }

    @Test
    fun cancellingLeavesTheApp() {
        val activity = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        AppDriver.click(activity, R.id.noagreeProtocolTV)
        assertTrue(activity.isFinishing)
    }
}
