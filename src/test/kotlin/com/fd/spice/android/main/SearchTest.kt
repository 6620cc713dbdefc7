package com.fd.spice.android.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.searchsku.SearchSKUActivity
import com.fd.spice.android.startServer
import com.lxj.xpopup.core.BasePopupView
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SpiceServer

/** Posts plain JSON to the server as a logged-in user would publish (test set-up). */
internal fun postAs(server: SpiceServer, mobile: String, path: String, json: String): String {
    val user = server.users.values.first { it.mobile == mobile }
    val request = Request.Builder().url(MJApiService.host + path)
        .header("Authorization", "Bearer " + server.issueToken(user.id))
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build()
    return OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
}

/** J12: search purchases and supplies by keyword, with the history. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun count(a: SearchSKUActivity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0
    private fun shown(a: SearchSKUActivity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    private fun search(a: SearchSKUActivity, keyword: String) {
        a.findViewById<EditText>(R.id.edtSearchContent).setText(keyword)
        AppDriver.click(a, R.id.searchBtn)
    }

    @Test
    fun keywordFindsPurchasesAndSuppliesAndJoinsTheHistory() {
        val user = AppDriver.loginAs(server, "13800000011")
        AppDriver.fetchPublicKey()
        postAs(server, user.mobile, "api/front/skuPurchaseNewController/create",
            """{"purchaseTitle":"求购大红八角","skuId":2,"purchaseValidityDay":30}""")
        postAs(server, user.mobile, "api/front/skuPurchaseNewController/create",
            """{"purchaseTitle":"求购青花椒","skuId":1,"purchaseValidityDay":30}""")
        postAs(server, user.mobile, "api/front/skuSupplyController/create",
            """{"supplyTitle":"供应秋八角","skuTypeId":2,"supplyValidityDay":30}""")
        assertEquals(2, server.trade.purchases.size)
        assertEquals(1, server.trade.supplies.size)

        val intent = Intent(RuntimeEnvironment.getApplication(), SearchSKUActivity::class.java).putExtra("KEY_SEARCH_TYPE", 4)
        val a = Robolectric.buildActivity(SearchSKUActivity::class.java, intent).setup().get()
        AppDriver.settle()

        search(a, "八角")
        AppDriver.waitUntil { count(a, R.id.rvSearchPurchaseContent) > 0 }
        assertEquals(1, count(a, R.id.rvSearchPurchaseContent))
        assertTrue(shown(a, R.id.searchPurchaseInfoLL))
        AppDriver.click(a, R.id.searchSupplyEventLL)
        AppDriver.waitUntil { count(a, R.id.rvSearchSupplyContent) > 0 }
        assertEquals(1, count(a, R.id.rvSearchSupplyContent))
        assertTrue(shown(a, R.id.searchSupplyInfoLL))
        AppDriver.waitUntil { server.home.searchHistory[user.id]?.contains("八角") == true }

        search(a, "肉桂皮")
        AppDriver.waitUntil { shown(a, R.id.noDataLL) }
        assertTrue(!shown(a, R.id.searchSupplyInfoLL))
        AppDriver.waitUntil { server.home.searchHistory[user.id] == listOf("肉桂皮", "八角") }

        // An empty box goes back to the start data: the history chips.
        search(a, "")
        AppDriver.waitUntil { count(a, R.id.rvSearchHistory) == 2 && shown(a, R.id.searchHistoryInfoLL) }
        AppDriver.click(a, R.id.clearHistoryEventLL)
        val decor = a.window.decorView as ViewGroup
        val dialog = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().last()
        AppDriver.waitUntil { dialog.findViewById<View>(R.id.confirmTV) != null }
        dialog.findViewById<View>(R.id.confirmTV).performClick()
        AppDriver.waitUntil { !shown(a, R.id.searchHistoryInfoLL) }
        assertEquals(0, count(a, R.id.rvSearchHistory))
        assertTrue(server.home.searchHistory[user.id].isNullOrEmpty())
    }
}
