/*
 * Checks the mine tab and the list screens it opens. Each test seeds the server over HTTP, acting
 * as the user would from another device, and then reads what the app shows. call() sends requests
 * with a token issued for the user and fails the test on any answer whose code is not 200;
 * publishPurchase and quote build on call() and then find the created record in server.trade.
 * openMine brings up the mine tab for a number, and the list helpers read rows through
 * BaseQuickAdapter's data and the rows' views. pause() moves the clock a whole second, so
 * double-tap guards expire and pending frames are drawn.
 */
package com.fd.spice.android.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.message.MessageListActivity
import com.fd.spice.android.main.minepurchase.MinePurchaseActivity
import com.fd.spice.android.main.minesupply.MineSupplyActivity
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseDetailActivity
import com.fd.spice.android.main.spicemine.SpiceMineFragment
import com.fd.spice.android.main.spicemine.contactlinkman.LinkmanActivity
import com.fd.spice.android.main.spicemine.quotation.MineQuotationActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import server.SpiceServer
import server.User

/** J27-J31, J46: the mine tab, my lists, contacts and messages, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * A new server for each test: setUp starts it and tearDown stops it.
     */
    private lateinit var server: SpiceServer
    /**
     * One plain OkHttp client for all seeding calls, separate from the app's own network code.
     */
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = stopServer(server)

    /** The user's pause between taps: the clock moves on past the double-tap guards, and pending frames are drawn. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** What [user] does in the same run from another device: a request to the server with their login. */
    private fun call(user: User, method: String, path: String, json: String? = null): JsonObject {
        // JSON body when one is given; otherwise no body for GET and an empty form body for every
        // other method, because OkHttp rejects methods such as POST and PUT that have no body.
        val body = json?.let { RequestBody.create(MediaType.parse("application/json"), it) }
            ?: if (method == "GET") null else RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "")
        // Each call issues a new token for the user's id, independent of the app's own login;
        // paths are relative to the app's host constant.
        val request = Request.Builder().url(MJApiService.host + path).header("Authorization", "Bearer " + server.issueToken(user.id))
            .method(method, body).build()
        // Parses the whole response body as one JSON object; use() closes the response afterwards.
        val answer = http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
        // The answer's own code field must be 200, and the failure message shows the whole answer
        // when it is not.
        assertEquals(answer.toString(), 200, answer["code"].asInt)
        return answer
    }

    private fun publishPurchase(user: User, title: String, skuId: Int): Long {
        call(user, "POST", "api/front/skuPurchaseNewController/create", """{"purchaseTitle":"$title","skuId":$skuId,"purchaseValidityDay":30}""")
        // Finds the created purchase by title in the server's store and takes the last match, so a
        // repeated title yields the newest one.
        return server.trade.purchases.values.last { it.param["purchaseTitle"].asString == title }.id
    }

    private fun openMine(mobile: String) = AppDriver.openMine(server, mobile)

    /**
     * Counts the adapter's data rather than the rows laid out; gives zero while no adapter is set
     * or the adapter is of another type, so waits keep polling.
     */
    private fun count(list: RecyclerView) = (list.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    /** The texts each row of [list] shows, scrolled into view one by one. */
    private fun rows(list: RecyclerView): List<String> = (0 until count(list)).map { rowText(list, it) }

    private fun rowText(list: RecyclerView, position: Int): String = texts(row(list, position))

    /**
     * Joins TextView texts depth-first with single spaces, so a tab strip reads like "客户(2)
     * 供应商(1)"; other views give an empty string.
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Taps [tab] in a screen's tab strip; the pager settles on its page. */
    private fun tapTab(screen: Activity, stripId: Int, tab: Int) {
        // The child index is the tab's position; 400 ms lets the pager finish changing page before
        // rows are read.
        AppDriver.tap(screen.findViewById<ViewGroup>(stripId).getChildAt(tab))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** J27 (and the mine tab): the tab shows the profile; 我的采购 lists the user's purchases by status. */
    @Test
    fun myPurchasesByTab() {
        // Two purchases by the user, one of which is closed below, and one by another user that
        // must appear in none of the user's lists.
        val user = server.addUser("13800000031").apply { nickName = "八角收购商" }
        val other = server.addUser("13800000032")
        publishPurchase(user, "求购八角", 2)
        val closed = publishPurchase(user, "求购花椒", 1)
        publishPurchase(other, "他人求购", 1)
        // Closed through the same API the app uses, so the server applies its own closed status.
        call(user, "POST", "api/front/skuPurchaseNewController/closePurchase/$closed")

        val main = openMine(user.mobile)
        AppDriver.waitUntil { main.findViewById<TextView>(R.id.nicknameTV).text.toString() == "八角收购商" }
        assertEquals("我的邀请码：" + user.inviterCode, main.findViewById<TextView>(R.id.inviteCodeTV).text.toString())
        AppDriver.click(main, R.id.minePurchaseLL)
        val mine = AppDriver.next(main) as MinePurchaseActivity
        // The lists of all three tabs are taken up front; the wait below expects 2 in all, 1 open
        // and 1 closed, which also rules out the other user's purchase.
        val all = tabList(mine, 0, R.id.rvMinePurchaseHome)
        val open = tabList(mine, 1, R.id.rvMinePurchaseHome)
        val shut = tabList(mine, 2, R.id.rvMinePurchaseHome)
        AppDriver.waitUntil { count(all) == 2 && count(open) == 1 && count(shut) == 1 }
        val shown = rows(all)
        assertEquals(2, shown.size)
        // Newest first: the purchase published later heads the all tab.
        assertTrue(shown[0], shown[0].contains("求购花椒"))
        assertTrue(shown[1], shown[1].contains("求购八角"))
        tapTab(mine, R.id.tabLayPurchase, 1)
        assertTrue(rows(open).single().contains("求购八角"))
        tapTab(mine, R.id.tabLayPurchase, 2)
        assertTrue(rows(shut).single().contains("求购花椒"))
    }

    /** J28: 我的供货 lists the user's supplies by status. */
    @Test
    fun mySuppliesByTab() {
        val user = server.addUser("13800000033")
        call(user, "POST", "api/front/skuSupplyController/create", """{"supplyTitle":"供应桂皮","skuTypeId":3,"supplyValidityDay":30}""")
        call(user, "POST", "api/front/skuSupplyController/create", """{"supplyTitle":"供应丁香","skuTypeId":4,"supplyValidityDay":30}""")
        call(server.addUser("13800000034"), "POST", "api/front/skuSupplyController/create", """{"supplyTitle":"他人供货","skuTypeId":3,"supplyValidityDay":30}""")
        // single() throws if no supply or more than one has this title, which also checks the
        // seeding.
        val closed = server.trade.supplies.values.single { it.param["supplyTitle"].asString == "供应丁香" }
        call(user, "POST", "api/front/skuSupplyController/closeSupply/${closed.id}")

        val main = openMine(user.mobile)
        AppDriver.click(main, R.id.mineSupplyLL)
        val mine = AppDriver.next(main) as MineSupplyActivity
        val all = tabList(mine, 0, R.id.rvMineSupplyHome)
        val open = tabList(mine, 1, R.id.rvMineSupplyHome)
        val shut = tabList(mine, 2, R.id.rvMineSupplyHome)
        AppDriver.waitUntil { count(all) == 2 && count(open) == 1 && count(shut) == 1 }
        val shown = rows(all)
        // Newest first here too: the supply published later leads.
        assertTrue(shown[0], shown[0].contains("供应丁香"))
        assertTrue(shown[1], shown[1].contains("供应桂皮"))
        tapTab(mine, R.id.tabLaySuppply, 1)
        assertTrue(rows(open).single().contains("供应桂皮"))
        tapTab(mine, R.id.tabLaySuppply, 2)
        assertTrue(rows(shut).single().contains("供应丁香"))
    }

    /** [seller] quotes on [buyer]'s new purchase [title]; returns the quotation's id. */
    private fun quote(seller: User, buyer: User, title: String): Long {
        val purchase = publishPurchase(buyer, title, 2)
        // The seller quotes as the linkman under their own nickname and number, with price type 1
        // and a range of 20 to 30.
        call(seller, "POST", "api/front/skuQuotationController/quotation",
            """{"purchaseId":$purchase,"linkmanName":"${seller.nickName}","linkmanPhone":"${seller.mobile}","priceType":1,"quotationPriceMin":20,"quotationPriceMax":30}""")
        // The quotation is found by purchase id, which is why quote() publishes a new purchase for
        // each call.
        return server.trade.quotations.values.last { it.purchaseId == purchase }.id
    }

    /** J29: 我的报价 lists the user's quotations by what became of them. */
    @Test
    fun myQuotationsByTab() {
        val user = server.addUser("13800000035")
        val buyer = server.addUser("13800000036")
        quote(user, buyer, "求购草果")
        val adopted = quote(user, buyer, "求购砂仁")
        val refused = quote(user, buyer, "求购白芷")
        val withdrawn = quote(user, buyer, "求购山奈")
        // Four quotations, four outcomes: one left waiting, one adopted by the buyer, one set to
        // status 4 by the buyer, and one deleted by the seller.
        call(buyer, "PUT", "api/front/skuQuotationController/quotationAdopt/$adopted", "{}")
        call(buyer, "PUT", "api/front/skuQuotationController/quotationStatus/$refused", """{"status":4}""")
        call(user, "DELETE", "api/front/skuQuotationController/quotation/$withdrawn", "{}")

        val main = openMine(user.mobile)
        AppDriver.click(main, R.id.mineBaojiaLL)
        val mine = AppDriver.next(main) as MineQuotationActivity
        // Five tabs, with index 0 for all; the wait expects 4 in all and 1 in each of the others.
        val lists = (0..4).map { tabList(mine, it, R.id.rvQuotationHome) }
        AppDriver.waitUntil { lists.map { count(it) } == listOf(4, 1, 1, 1, 1) }
        // The last quotation made, the withdrawn one, heads the all tab.
        assertTrue(rows(lists[0])[0].contains("求购山奈"))
        // Tabs 1 to 4 hold the waiting, adopted, refused and withdrawn quotations in that order.
        for ((tab, title) in listOf(1 to "求购草果", 2 to "求购砂仁", 3 to "求购白芷", 4 to "求购山奈")) {
            tapTab(mine, R.id.tabLayQuotation, tab)
            val shown = rows(lists[tab]).single()
            assertTrue("$tab: $shown", shown.contains(title))
        }
    }

    /** Taps the button [id] in row [position] of [list]. */
    private fun tapInRow(list: RecyclerView, position: Int, id: Int) {
        // pause() first, so the guard from any earlier tap has passed.
        pause()
        tapRow(list, position, row(list, position).findViewById(id))
    }

    /** Taps [id] in the row menu that the "more" button of row [position] opens (a PopupWindow). */
    private fun tapInRowMenu(list: RecyclerView, position: Int, id: Int) {
        tapInRow(list, position, R.id.moreEventBtn)
        pause()
        // The menu lives in a PopupWindow outside the activity's views, so its button is found
        // through the last PopupWindow Robolectric recorded, which is the one just opened.
        AppDriver.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(id))
    }

    /** J30: contacts from adopted quotations; pin, unpin, delete and the main products of a customer. */
    @Test
    fun myContactsPinDeleteAndMainProducts() {
        val user = server.addUser("13800000037")
        val first = server.addUser("13800000038").apply { nickName = "客户乙" }
        val second = server.addUser("13800000039").apply { nickName = "客户丙" }
        val seller = server.addUser("13800000040").apply { nickName = "供应商丁" }
        // Adoptions create contacts: two buyers adopt the user's quotes and become customers, and
        // the user adopts a seller's quote, which makes that seller a supplier.
        call(first, "PUT", "api/front/skuQuotationController/quotationAdopt/${quote(user, first, "求购陈皮")}", "{}")
        call(second, "PUT", "api/front/skuQuotationController/quotationAdopt/${quote(user, second, "求购甘草")}", "{}")
        call(user, "PUT", "api/front/skuQuotationController/quotationAdopt/${quote(seller, user, "求购当归")}", "{}")
        // Holds references to the server's contact records, so fields such as top and
        // mainProductIds can be awaited as the app changes them.
        val firstContact = server.trade.linkmen.values.single { it.ownerId == user.id && it.otherId == first.id }
        val secondContact = server.trade.linkmen.values.single { it.ownerId == user.id && it.otherId == second.id }

        val main = openMine(user.mobile)
        AppDriver.click(main, R.id.linkInfoLL)
        val screen = AppDriver.next(main) as LinkmanActivity
        val customers = tabList(screen, 0, R.id.rvLinkManHome)
        val suppliers = tabList(screen, 1, R.id.rvLinkManHome)
        AppDriver.waitUntil { count(customers) == 2 && count(suppliers) == 1 }
        AppDriver.waitUntil { texts(screen.findViewById(R.id.tabLayLinkman)) == "客户(2) 供应商(1)" }
        assertTrue(rowText(suppliers, 0).contains("供应商丁"))
        // With nothing pinned, the contact added later leads the customer list.
        assertTrue(rowText(customers, 0).contains("客户丙"))

        // Pinning row 1 moves it to the top; pinning it again from row 0 unpins it, and the
        // earlier order returns.
        tapInRowMenu(customers, 1, R.id.setTopLL)
        AppDriver.waitUntil { firstContact.top == 1 }
        AppDriver.waitUntil { rowText(customers, 0).contains("客户乙") }
        tapInRowMenu(customers, 0, R.id.setTopLL)
        AppDriver.waitUntil { firstContact.top == 0 }
        AppDriver.waitUntil { rowText(customers, 0).contains("客户丙") }

        // Deleting asks for confirmation; the server record goes first, then the list shrinks to
        // one row.
        tapInRowMenu(customers, 0, R.id.deleteLinkmanLL)
        confirm(screen)
        AppDriver.waitUntil { !server.trade.linkmen.containsKey(secondContact.id) }
        AppDriver.waitUntil { count(customers) == 1 }
        assertTrue(rowText(customers, 0).contains("客户乙"))

        // The contact starts with exactly one main product; single() throws otherwise.
        val product = firstContact.mainProductIds.single()
        tapInRow(customers, 0, R.id.setMainProductTV)
        // Rebuilds the picker's row order, a header row (null) followed by each group's types, so
        // an index here is an adapter position in the type list.
        val types = SpiceAppManager.tSKUTypeMapList!!.entries.flatMap { listOf(null) + it.value }
        // The first real type other than the current product: position 1 unless that type is the
        // current product, in which case position 2 if the first group has a second type.
        val extra = types.indexOfFirst { it != null && it.id != product }
        pause()
        // The picker's list is looked up from the window's decor view rather than from the
        // activity's content view.
        tapRow(screen.window.decorView.findViewById(R.id.rvSkuType), extra)
        AppDriver.tap(screen.window.decorView.findViewById(R.id.csConfirmBtn))
        // Both the original and the added product are kept; the order of the two does not matter.
        AppDriver.waitUntil { firstContact.mainProductIds.toSet() == setOf(product, types[extra]!!.id!!) }
        AppDriver.waitUntil { rowText(customers, 0).contains(types[extra]!!.skuType!!) }
    }

    /** J31: messages left by quotations on the user's purchases; one opened, then all read. */
    @Test
    fun messagesReadOneByOneAndAll() {
        val user = server.addUser("13800000041")
        quote(server.addUser("13800000042"), user, "求购孜然")
        quote(server.addUser("13800000043"), user, "求购小茴香")
        quote(server.addUser("13800000044"), user, "求购香叶")
        // Each quotation on one of the user's purchases left one message, three in all.
        val messages = server.home.messagesOf(user.id)
        assertEquals(3, messages.size)

        val main = openMine(user.mobile)
        AppDriver.click(main, R.id.mineMsgLL)
        val screen = AppDriver.next(main) as MessageListActivity
        val list = screen.findViewById<RecyclerView>(R.id.rvMsgHome)
        pause()
        AppDriver.waitUntil { count(list) == 3 }
        assertEquals("最新（3)", screen.findViewById<TextView>(R.id.newMsgCountTV).text.toString())
        assertTrue(rowText(list, 0), rowText(list, 0).contains("求购香叶"))

        // Opening one message marks only that message read and starts the purchase detail screen
        // with the message's business id as KEY_PURCHASE_ID.
        tapInRow(list, 0, R.id.lookDetailLL)
        AppDriver.waitUntil { messages.last().read }
        assertEquals(listOf(false, false), messages.dropLast(1).map { it.read })
        // nextStartedActivity consumes the recorded start, so it is read once here.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SKUPurchaseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(messages.last().businessId.toString(), detail.getStringExtra("KEY_PURCHASE_ID"))

        pause()
        // Read all marks the remaining messages read and updates the count label.
        AppDriver.click(screen, R.id.readAllTV)
        AppDriver.waitUntil { messages.all { it.read } }
        AppDriver.waitUntil { screen.findViewById<TextView>(R.id.newMsgCountTV).text.toString() == "最新(0)" }
    }

    /** What the article page's web view asks for when [user] reads consult [id] (it leaves a footprint). */
    private fun readArticle(user: User, id: Long) {
        // A plain GET for the article page with the token as a query parameter; the server records
        // the visit, and that record is the footprint the list later shows.
        val request = Request.Builder().url(MJApiService.host + "h5/pagesNews/NewsDtl?id=$id&token=" + server.issueToken(user.id)).build()
        http.newCall(request).execute().use { assertEquals(200, it.code()) }
    }

    /**
     * J46: the mine tab's lower list shows the articles the user read (足迹) and kept (收藏), read from
     * the list's adapter; the list is drawn under the profile header, which scrolls away with it.
     */
    @Test
    fun footprintsAndFavourites() {
        val user = server.addUser("13800000045")
        // Two articles are read and a third is liked: footprints should list the two, favourites
        // the one.
        readArticle(user, 1001)
        readArticle(user, 1002)
        call(user, "POST", "api/front/consultLikes/likesAdd", """{"consultId":1003}""")

        val main = openMine(user.mobile)
        // single() throws unless exactly one SpiceMineFragment is attached.
        val mine = main.supportFragmentManager.fragments.single { it is SpiceMineFragment }
        val list = mine.requireView().findViewById<RecyclerView>(R.id.rvConsultHome)
        @Suppress("UNCHECKED_CAST")
        val shown = { (list.adapter as BaseQuickAdapter<ConsultVo, *>).data.map { it.title } }
        // The default tab shows footprints: exactly the two read articles, in this order.
        AppDriver.waitUntil { shown() == listOf("广西玉林：八角秋果上市，产区收购价回落", "本周花椒行情：大红袍走货加快，价格小幅上扬") }
        assertTrue(rowText(list, 0).contains("86点赞")) // the likes the server holds for it (its seed)
        // Drawn under the profile header, not squeezed out by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // A non-zero height and a bound holder for the first item show that the list got room
        // under the header.
        assertTrue(list.height > 0 && list.findViewHolderForAdapterPosition(0) != null)

        // Switching to favourites replaces the data with the single liked article.
        AppDriver.tap(mine.requireView().findViewById(R.id.favoriteEventLL))
        AppDriver.waitUntil { shown() == listOf("香辛料产品质量安全抽检结果公布") }
    }
}
