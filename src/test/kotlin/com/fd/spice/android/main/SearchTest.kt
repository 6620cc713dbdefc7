package com.fd.spice.android.main

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.main.searchsku.SearchSKUActivity
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import me.goldze.mvvmhabit.utils.SPUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SpiceServer
import java.time.Duration

/** J12: search purchases and supplies by keyword, with the user's history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: SpiceServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        AppDriver.loginAs(server, "13800000012")
        token = SysAccountManager.loginToken()
    }

    @After
    fun tearDown() {
        SysAccountManager.putLoginState(false)
        SPUtils.getInstance().remove("key_login_token")
        stopServer(server)
    }

    /** Posts plain JSON as the logged-in user; the answer's `data`. */
    private fun post(path: String, json: String) = OkHttpClient().newCall(
        Request.Builder().url(MJApiService.host + path).header("Authorization", "Bearer $token")
            .post(RequestBody.create(MediaType.parse("application/json"), json)).build()
    ).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject["data"] }

    /** The user's search history as the server answers E100. */
    private fun history(): List<String> = post("api/front/searchHistory/list", "{}")
        ?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList()

    private fun items(a: Activity, id: Int): List<Any?> =
        (a.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data.toList()

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    /** A tap a moment after the last one (the screen drops a second tap on a view within 500 ms). */
    private fun tap(a: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.click(a, id)
    }

    /** Taps the first row of the list [id]; the page that opens. */
    private fun open(a: Activity, id: Int): Activity {
        tapRow(a.findViewById(id), 0)
        return AppDriver.next(a)
    }

    private fun url(a: Activity, id: Int) = open(a, id).intent.getStringExtra(WebViewActivity.KEY_URL)!!

    /** A market row opens its SKU's market page. */
    private fun opensMarket(a: Activity, id: Int) = (items(a, id)[0] as TSkuPriceChangeVo).let {
        assertTrue(url(a, id).contains("h5inline/market/marketInfo?type=${it.skuId}&skuTypeId=${it.skuTypeId}"))
    }

    private fun search(a: Activity, keyword: String) {
        AppDriver.type(a.findViewById(R.id.edtSearchContent), keyword)
        tap(a, R.id.searchBtn)
    }

    @Test
    fun keywordFindsPurchasesAndSuppliesJoinsTheHistoryAndHistoryClears() {
        post("api/front/skuPurchaseNewController/create", """{"purchaseTitle":"求购大红八角","skuId":2,"producerNum":2000,"purchaseValidityDay":30}""")
        post("api/front/skuPurchaseNewController/create", """{"purchaseTitle":"求购青花椒","skuId":1,"purchaseValidityDay":30}""")
        post("api/front/skuSupplyController/create", """{"supplyTitle":"供应秋八角","skuTypeId":2,"supplyValidityDay":30}""")

        val main = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        AppDriver.waitUntil { main.findViewById<RecyclerView>(R.id.rvConsultHome)?.adapter?.itemCount ?: 0 > 0 }
        // At the top of the list the home header shows the search icon (searchTV shows once it scrolls).
        AppDriver.click(main, R.id.searchImg)
        AppDriver.waitUntil(3_000) { shadowOf(main.application).peekNextStartedActivity() != null }
        val a = AppDriver.next(main) as SearchSKUActivity
        AppDriver.settle()
        // The start data's hot market and hot news rows open their pages.
        AppDriver.waitUntil { items(a, R.id.rvSearchHotHQ).isNotEmpty() && items(a, R.id.rvSearchHotConsult).isNotEmpty() }
        opensMarket(a, R.id.rvSearchHotHQ)
        assertTrue(url(a, R.id.rvSearchHotConsult).contains("h5/pagesNews/NewsDtl?id=1001&newsType=1"))

        // The purchase tab first: answers of an "all" search that come in after a tab change
        // switch the screen to their own tab.
        tap(a, R.id.searchPurchaseEventLL)
        AppDriver.settle()
        search(a, "八角")
        AppDriver.waitUntil { items(a, R.id.rvSearchPurchaseContent).isNotEmpty() && shown(a, R.id.searchPurchaseInfoLL) }
        assertEquals(listOf("求购大红八角"), items(a, R.id.rvSearchPurchaseContent).map { (it as SkuPurchaseNewVo).purchaseTitle })
        val purchaseId = (items(a, R.id.rvSearchPurchaseContent)[0] as SkuPurchaseNewVo).purchaseId.toString()
        assertEquals(purchaseId, open(a, R.id.rvSearchPurchaseContent).intent.getStringExtra("KEY_PURCHASE_ID"))
        tap(a, R.id.searchSupplyEventLL)
        AppDriver.waitUntil { items(a, R.id.rvSearchSupplyContent).isNotEmpty() && shown(a, R.id.searchSupplyInfoLL) }
        assertEquals(listOf("供应秋八角"), items(a, R.id.rvSearchSupplyContent).map { (it as SkuSupplyVoData).supplyTitle })
        val supplyId = (items(a, R.id.rvSearchSupplyContent)[0] as SkuSupplyVoData).supplyId.toString()
        assertEquals(supplyId, open(a, R.id.rvSearchSupplyContent).intent.getStringExtra("KEY_SUPPLY_ID"))
        // The market and news results of the same keyword open their pages too.
        tap(a, R.id.searchHQEventLL)
        AppDriver.waitUntil { items(a, R.id.rvSearchHQContent).isNotEmpty() && shown(a, R.id.searchHQContentInfoLL) }
        opensMarket(a, R.id.rvSearchHQContent)
        tap(a, R.id.searchConsultEventLL)
        AppDriver.waitUntil { items(a, R.id.rvSearchConsultContent).isNotEmpty() && shown(a, R.id.searchConsultContentInfoLL) }
        assertTrue(url(a, R.id.rvSearchConsultContent).contains("h5/pagesNews/NewsDtl?id=1002&newsType=2"))
        AppDriver.waitUntil { history() == listOf("八角") }

        search(a, "肉桂皮")
        AppDriver.waitUntil { shown(a, R.id.noDataLL) }
        assertFalse(shown(a, R.id.searchSupplyInfoLL))
        AppDriver.waitUntil { history() == listOf("肉桂皮", "八角") }

        // An empty box goes back to the start data: the history chips.
        search(a, "")
        AppDriver.waitUntil { items(a, R.id.rvSearchHistory) == listOf("肉桂皮", "八角") && shown(a, R.id.searchHistoryInfoLL) }
        tap(a, R.id.clearHistoryEventLL)
        confirm(a)
        AppDriver.waitUntil { !shown(a, R.id.searchHistoryInfoLL) }
        assertEquals(0, a.findViewById<RecyclerView>(R.id.rvSearchHistory).adapter!!.itemCount)
        assertTrue(history().isEmpty())
    }
}
