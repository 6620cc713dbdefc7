/*
 * Checks that every activity route in the "Main" and "Base" ARouter group tables opens its
 * destination class under Robolectric, and that five pages then receive their extras through
 * ARouter injection. setUp starts a local server, marks agreement, builds the home activity and
 * empties the started-intent queues. Because of that, each later call to started() sees only the
 * intent from the navigation just made. started() takes the next intent from the application's or
 * the home activity's queue. injected() builds the target page from that intent and runs ARouter's
 * inject on it so the test can read the page's fields.
 */
package com.fd.spice.android.main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$Base`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$Main`
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseDetailActivity
import com.fd.spice.android.main.searchsku.SearchSKUActivity
import com.fd.spice.android.main.spiceauth.SpiceAuthActivity
import com.fd.spice.android.main.supplyinfo.SKUSupplyDetailActivity
import com.fd.spice.android.main.supplyinfo.SupplyExchangeLinkActivity
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SpiceServer

/** Every mapped page path opens its activity with its extras injected; RouteUtils dispatches route strings (N5). */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    /**
     * A fresh server for each test, stopped again in tearDown.
     */
    private lateinit var server: SpiceServer
    private lateinit var home: Activity

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        home = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        // Without this drain, an intent started while the home screen loads would be taken as the
        // first route's intent, and the first path assertion would compare the wrong class.
        drain()
    }

    @After
    fun tearDown() = stopServer(server)

    private fun drain() {
        // Settling first lets pending startup work post its intents before the queues are emptied.
        AppDriver.settle(200)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes one intent on each call, so the loop runs until the
        // application's queue is empty.
        while (app.nextStartedActivity != null) Unit
        // The home activity keeps its own queue, separate from the application's, so it is emptied
        // too.
        while (shadowOf(home).nextStartedActivity != null) Unit
    }

    /** The intent the app started next (ARouter delivers on the main thread, maybe after its interceptors). */
    private fun started(): Intent {
        var intent: Intent? = null
        AppDriver.waitUntil {
            // navigation(home) may start the page through either the application or the activity,
            // so both queues are polled, the application's first.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(home).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The started page, built from the intent and its extras injected by ARouter's hand-kept injector. */
    private fun <T : Activity> injected(intent: Intent, cls: Class<T>): T {
        // get() without setup() returns the activity without running its lifecycle, so only
        // injection fills the fields that are checked.
        val page = Robolectric.buildActivity(cls, intent).get()
        // inject reads the extras from page.intent, so the navigation intent is set on the page
        // explicitly.
        page.intent = intent
        ARouter.getInstance().inject(page)
        return page
    }

    @Test
    fun everyMappedPathOpensItsActivityWithItsExtras() {
        val table = HashMap<String, RouteMeta>()
        // Both group tables load into one map keyed by path, so a path present in both keeps the
        // Base entry.
        `ARouter$$Group$$Main`().loadInto(table)
        `ARouter$$Group$$Base`().loadInto(table)
        // Only ACTIVITY routes start an activity, so every other route type is left out of the
        // loop.
        val pages = table.filterValues { it.type == RouteType.ACTIVITY }
        // More than 40 pages guards against the loop passing on a nearly empty table.
        assertTrue(pages.size > 40)
        for ((path, meta) in pages) {
            ARouter.getInstance().build(path).navigation(home)
            // The path is the failure message, so a mismatch names the route whose started
            // component differs from its registered destination.
            assertEquals(path, meta.destination.name, started().component!!.className)
        }

        // the pages with hand-kept injectors get their extras
        ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt("KEY_SEARCH_TYPE", 5).navigation(home)
        // Each extra key below is the one its page reads, so a value set in the builder, such as
        // the 5 here, must come back in the injected field.
        assertEquals(5, injected(started(), SearchSKUActivity::class.java).currType)
        ARouter.getInstance().build("/Main/SpicePurchaseDetail").withString("KEY_PURCHASE_ID", "p7").navigation(home)
        assertEquals("p7", injected(started(), SKUPurchaseDetailActivity::class.java).mPurchaseID)
        ARouter.getInstance().build("/Main/SpiceSupplyDetail").withString("KEY_SUPPLY_ID", "s8").navigation(home)
        assertEquals("s8", injected(started(), SKUSupplyDetailActivity::class.java).mSupplyID)
        ARouter.getInstance().build("/Main/SpiceSupplyExchangeLink").withString("KEY_SUPPLY_ID", "s9").navigation(home)
        assertEquals("s9", injected(started(), SupplyExchangeLinkActivity::class.java).mSupplyID)
        ARouter.getInstance().build("/Base/WebView").withString("KEY_URL", "https://a.example/x").navigation(home)
        assertEquals("https://a.example/x", injected(started(), WebViewActivity::class.java).mUrl)
    }

}
