package com.fd.spice.android.main

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.spiceauth.SpiceAuthActivity
import com.fd.spice.android.main.supplyinfo.SKUSupplyCreateActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowToast
import server.AuthStore
import server.Purchase
import server.Quotation
import server.SpiceServer
import server.TradeContact
import server.User
import server.addDefaultAddress
import server.now
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Purchases and their quotations (J13, J15–J20, J26), driven through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        // The preferences outlive a test: no account of an earlier test stays.
        SPUtils.getInstance().remove("key_account")
        AppDriver.agreedBefore()
        AppDriver.fetchPublicKey()
    }

    @After
    fun tearDown() = stopServer(server)

    /** The trade tab's purchase page. */
    private fun purchasePage(main: MainSpiceActivity): RecyclerView {
        AppDriver.click(main, R.id.tab_supply)
        AppDriver.click(main, R.id.purchaseInfoTV)
        AppDriver.frames(main)
        pause()
        return main.findViewById(R.id.rvSKUPurchase)
    }

    @Suppress("UNCHECKED_CAST")
    private fun listed(rv: RecyclerView): List<SkuPurchaseNewVo> = (rv.adapter as BaseQuickAdapter<SkuPurchaseNewVo, *>).data

    /** From the purchase page, the detail of the purchase titled [title]. */
    private fun openFromList(main: MainSpiceActivity, title: String): Activity {
        val rv = purchasePage(main)
        AppDriver.waitUntil { listed(rv).any { it.purchaseTitle == title } }
        tapRow(rv, listed(rv).indexOfFirst { it.purchaseTitle == title })
        val detail = AppDriver.next(main)
        AppDriver.waitUntil { text(detail, R.id.purchaseTitleTV) == title }
        return detail
    }

    /** A quotation row's button, found by its text. */
    private fun quoteButton(detail: Activity, position: Int, label: String): View {
        val item = row(detail.findViewById(R.id.rvSKUSupply), position)
        return listOf(R.id.eventLeftTV, R.id.eventRightTV, R.id.eventALLTV).map { item.findViewById<TextView>(it) }
            .first { it.visibility == View.VISIBLE && it.text.toString().startsWith(label) }
    }

    private fun tapQuoteButton(detail: Activity, position: Int, label: String) =
        tapRow(detail.findViewById(R.id.rvSKUSupply), position, quoteButton(detail, position, label))

    // ---- data --------------------------------------------------------------------------------

    /** A purchase already published by [owner], stored as the create endpoint stores it. */
    private fun seedPurchase(owner: User, title: String, price: Double = 20.0, origin: Int = 100): Purchase {
        val address = server.addDefaultAddress(owner, "王五", owner.mobile)
        val p = Purchase(server.trade.nextId(), owner.id, System.currentTimeMillis())
        p.param = JsonParser.parseString(
            """{"skuId":1,"originCodes":[$origin],"priceType":1,"purchasePriceMin":$price,"purchasePriceMax":$price,""" +
                """"producerNumUnit":1,"producerNum":2000,"purchaseValidityDay":7,"linkmanAddressId":${address.id},"purchaseTitle":"$title"}"""
        ).asJsonObject
        p.contact = TradeContact("王五", owner.mobile, "北京市朝阳区")
        server.trade.purchases[p.id] = p
        return p
    }

    /** A waiting quotation of [owner] on [p], stored as the quote endpoint stores it. */
    private fun seedQuote(p: Purchase, owner: User, price: Double): Quotation {
        val q = Quotation(server.trade.nextId(), p.id, owner.id, System.currentTimeMillis())
        q.param = JsonParser.parseString(
            """{"linkmanName":"卖家${owner.id}","linkmanPhone":"${owner.mobile}","purchaseId":"${p.id}","priceType":1,""" +
                """"buyoutPrice":$price,"sourceAddressCodes":"110000","sourceAddressNames":"北京市"}"""
        ).asJsonObject
        server.trade.quotations[q.id] = q
        return q
    }

    // ---- J13 ---------------------------------------------------------------------------------

    /** J13: the purchase page lists the open purchases, page 1 then page 2 on load-more, each once. */
    @Test
    fun purchasePageListsPurchases() {
        val buyer = server.addUser("13800000001")
        (1..14).forEach { seedPurchase(buyer, "求购花椒$it") }
        server.trade.purchases.values.first().closed = true
        val rv = purchasePage(startApp())
        AppDriver.waitUntil { listed(rv).size >= 12 }
        assertEquals((14 downTo 3).map { "求购花椒$it" }, listed(rv).map { it.purchaseTitle })
        // Swiped to the list's end, then on past it: the next page loads.
        row(rv, listed(rv).lastIndex)
        AppDriver.swipe(rv, -0.6f * rv.height, 0.8f * rv.height)
        AppDriver.waitUntil { listed(rv).size > 12 }
        AppDriver.settle()
        assertEquals((14 downTo 2).map { "求购花椒$it" }, listed(rv).map { it.purchaseTitle })
    }

    // ---- J15 ---------------------------------------------------------------------------------

    /** J15: a purchase tapped on the list opens its detail: title, price, quantity, contact masked for others. */
    @Test
    fun purchaseDetailShowsThePurchase() {
        val buyer = server.addUser("13800000001")
        seedPurchase(buyer, "求购八角", price = 18.5)
        login(server, "13900000002")
        val detail = openFromList(startApp(), "求购八角")
        assertTrue(text(detail, R.id.minPriceTV).contains("18.5"))
        assertEquals("2吨", text(detail, R.id.purchaseNumInfoTV))
        assertEquals("王五", text(detail, R.id.linkUserInfoTV))
        assertEquals("138********", text(detail, R.id.linkPhoneInfoTV))
        assertEquals("我要报价", text(detail, R.id.linkWantByTV))
    }

    // ---- J16 ---------------------------------------------------------------------------------

    /** Fills the create screen: variety, fixed price, quantity, and two photos handed back as the picker answers. */
    private fun fillPurchase(create: Activity, price: String, count: String): List<ByteArray> {
        AppDriver.click(create, R.id.choosePinTypeLL)
        val dialog = popup(create)
        // Row 0 is the first group's header; row 1 its first variety.
        tapRow(dialog.findViewById(R.id.rvSkuType), 1)
        AppDriver.tap(dialog.findViewById(R.id.confirmTV))
        AppDriver.settle(200)
        AppDriver.click(create, R.id.priceOneEventLL)
        AppDriver.type(create.findViewById(R.id.edtAllPrice), price)
        AppDriver.type(create.findViewById(R.id.edtBuyCount), count)
        shadowOf(create.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        AppDriver.click(create, R.id.addPhotoIV)
        val (a, aBytes) = photo("a.png", 0xFF0000)
        val (b, bBytes) = photo("b.png", 0x00FF00)
        PictureSelectionConfig.listener.onResult(mutableListOf(a, b))
        // Uploaded: two photos shown, the third slot hidden.
        AppDriver.waitUntil { create.findViewById<View>(R.id.secondPhotoIV).visibility == View.VISIBLE && create.findViewById<View>(R.id.threePhotoIV).visibility == View.GONE }
        return listOf(aBytes, bBytes)
    }

    /** J16: publish with two photos from the trade tab's "+"; it is stored, listed and shown. */
    @Test
    fun publishPurchaseWithPhotos() {
        val buyer = login(server, "13800000001")
        server.addDefaultAddress(buyer, "张三", "13800000001")
        val main = startApp()
        val rv = purchasePage(main)
        AppDriver.click(main, R.id.createIV)
        val create = AppDriver.next(main)
        AppDriver.waitUntil { text(create, R.id.linkNameTV) == "张三" }
        val photos = fillPurchase(create, "12.5", "3")
        AppDriver.click(create, R.id.purchaseEventTV)
        AppDriver.waitUntil { create.isFinishing }
        assertEquals("求购信息发布成功", ShadowToast.getTextOfLatestToast())

        val p = server.trade.purchases.values.single()
        assertEquals(buyer.id, p.ownerId)
        assertEquals("花椒统货", p.param.get("purchaseTitle").asString)
        assertEquals(12.5, p.param.get("purchasePriceMin").asDouble, 0.0)
        assertEquals(3000.0, p.param.get("producerNum").asDouble, 0.0)
        assertEquals("张三", p.contact!!.name)
        val stored = p.param.getAsJsonArray("files").map { server.trade.files[it.asJsonObject.get("fileUrl").asString.substringAfterLast('/')]!!.bytes }
        assertEquals(2, stored.size)
        photos.zip(stored).forEach { (sent, kept) -> assertArrayEquals(sent, kept) }

        AppDriver.waitUntil { listed(rv).any { it.purchaseId == p.id } }
        tapRow(rv, 0)
        val detail = AppDriver.next(main)
        AppDriver.waitUntil { text(detail, R.id.purchaseTitleTV) == "花椒统货" }
        assertEquals("3吨", text(detail, R.id.purchaseNumInfoTV))
        assertEquals("13800000001", text(detail, R.id.linkPhoneInfoTV))
    }

    /** J16: a required field left empty: the create screen's own prompt, nothing sent; 去发布供货 without certification offers it. */
    @Test
    fun publishWithoutQuantityIsPrompted() {
        val buyer = login(server, "13800000001")
        server.addDefaultAddress(buyer, "张三", "13800000001")
        val main = startApp()
        purchasePage(main)
        AppDriver.click(main, R.id.createIV)
        val create = AppDriver.next(main)
        AppDriver.settle()
        fillPurchase(create, "10", "")
        AppDriver.click(create, R.id.purchaseEventTV)
        assertEquals("请输入求购量！", ShadowToast.getTextOfLatestToast())
        AppDriver.settle()
        // A price that is only a decimal point gets the price prompt.
        AppDriver.type(create.findViewById(R.id.edtAllPrice), ".")
        AppDriver.type(create.findViewById(R.id.edtBuyCount), "3")
        later()
        AppDriver.click(create, R.id.purchaseEventTV)
        assertEquals("请输入价格！", ShadowToast.getTextOfLatestToast())
        AppDriver.settle()
        assertTrue(server.trade.purchases.isEmpty())
        AppDriver.click(create, R.id.createSupplyLL)
        AppDriver.tap(popup(create).findViewById<TextView>(R.id.confirmTV).also { assertEquals("立即认证", it.text) })
        assertTrue(AppDriver.next(create) is SpiceAuthActivity)
    }

    // ---- J17 ---------------------------------------------------------------------------------

    /** J17: the buyer edits the price from the detail, the detail shows it; then closes the purchase. */
    @Test
    fun editThenClosePurchase() {
        val buyer = login(server, "13800000001")
        val p = seedPurchase(buyer, "求购桂皮", price = 20.0)
        val main = startApp()
        val detail = openFromList(main, "求购桂皮")
        AppDriver.click(detail, R.id.updatePurchaseOrderTV)
        val edit = AppDriver.next(detail)
        AppDriver.settle()
        assertEquals("编辑求购", text(edit, R.id.titleTV))
        AppDriver.type(edit.findViewById(R.id.edtAllPrice), "25")
        AppDriver.click(edit, R.id.purchaseEventTV)
        AppDriver.waitUntil { edit.isFinishing }
        assertEquals(25.0, server.trade.purchases[p.id]!!.param.get("purchasePriceMin").asDouble, 0.0)
        assertEquals(1, server.trade.purchases.size)
        backTo(detail)
        AppDriver.waitUntil { text(detail, R.id.minPriceTV).contains("25") }

        AppDriver.click(detail, R.id.closePurchaseOrderTV)
        confirm(detail)
        AppDriver.waitUntil { server.trade.purchases[p.id]!!.closed }
        AppDriver.waitUntil { text(detail, R.id.countDownTimerTV) == "本求购订单已关闭" }
    }

    /** J17: the edit screen's origin list opens at the stored area; an area beside it is added under the same province and city. */
    @Test
    fun editPurchaseAddsAnOriginBesideTheStoredOne() {
        val buyer = login(server, "13800000001")
        val p = seedPurchase(buyer, "求购陈皮", origin = 110105)
        val detail = openFromList(startApp(), "求购陈皮")
        AppDriver.click(detail, R.id.updatePurchaseOrderTV)
        val edit = AppDriver.next(detail)
        AppDriver.settle()
        AppDriver.click(edit, R.id.chooseOrgiLocalLL)
        val dialog = popup(edit)
        val areas = dialog.findViewById<RecyclerView>(R.id.rvProvinceThree)
        AppDriver.waitUntil { areas.adapter!!.itemCount > 1 }
        @Suppress("UNCHECKED_CAST")
        tapRow(areas, (areas.adapter as BaseQuickAdapter<SysRegionVo, *>).data.indexOfFirst { it.name == "丰台区" })
        AppDriver.tap(dialog.findViewById(R.id.csProvinceBtnTV))
        AppDriver.click(edit, R.id.purchaseEventTV)
        AppDriver.waitUntil { edit.isFinishing }
        assertEquals(listOf(110105L, 110106L), server.trade.purchases[p.id]!!.param.getAsJsonArray("originCodes").map { it.asLong })
    }

    /** J17: on the edit screen of a certified buyer, 发布供应 confirmed opens the supply creation screen. */
    @Test
    fun editPurchaseLeadsOnToPublishSupply() {
        val buyer = login(server, "13800000001", authenticated = true)
        seedPurchase(buyer, "求购丁香")
        val detail = openFromList(startApp(loadProfile = true), "求购丁香")
        AppDriver.click(detail, R.id.updatePurchaseOrderTV)
        val edit = AppDriver.next(detail)
        AppDriver.settle()
        AppDriver.click(edit, R.id.createSupplyLL)
        confirm(edit)
        assertTrue(AppDriver.next(edit) is SKUSupplyCreateActivity)
    }

    /** J17: a closed purchase published again from 我的采购 (再次求购): a new open purchase with its terms. */
    @Test
    fun republishClosedPurchase() {
        val buyer = login(server, "13800000001")
        val old = seedPurchase(buyer, "求购白芷", price = 30.0).apply { closed = true }
        val main = startApp()
        AppDriver.click(main, R.id.tab_mine)
        pause()
        AppDriver.click(main, R.id.minePurchaseLL)
        val mine = AppDriver.next(main)
        pause()
        val all = tabList(mine, 0, R.id.rvMinePurchaseHome)
        AppDriver.waitUntil { (all.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        tapRow(all, 0, row(all, 0).findViewById(R.id.againPurchaseTV))
        val again = AppDriver.next(mine)
        assertEquals("新建求购", text(again, R.id.titleTV))
        AppDriver.waitUntil { text(again, R.id.edtAllPrice).startsWith("30") }
        AppDriver.click(again, R.id.purchaseEventTV)
        AppDriver.waitUntil { again.isFinishing }
        assertEquals("求购信息发布成功", ShadowToast.getTextOfLatestToast())
        val fresh = server.trade.purchases.values.single { it.id != old.id }
        assertEquals(buyer.id, fresh.ownerId)
        assertEquals(30.0, fresh.param.get("purchasePriceMin").asDouble, 0.0)
        assertEquals(2000.0, fresh.param.get("producerNum").asDouble, 0.0)
        assertFalse(fresh.closed)
        assertTrue(old.closed)
    }

    // ---- J18 ---------------------------------------------------------------------------------

    /** J18: an authenticated second user quotes a fixed price; the detail then shows the quote. */
    @Test
    fun quoteOnAPurchase() {
        val p = seedPurchase(server.addUser("13800000001"), "求购草果")
        val seller = login(server, "13900000002", authenticated = true)
        val detail = openFromList(startApp(loadProfile = true), "求购草果")
        AppDriver.click(detail, R.id.linkWantByTV)
        val quote = AppDriver.next(detail)
        AppDriver.click(quote, R.id.priceOneTV)
        AppDriver.type(quote.findViewById(R.id.edtAllPrice), "19")
        AppDriver.click(quote, R.id.orgiProducerTV)
        val regions = popup(quote)
        tapRow(regions.findViewById(R.id.rvProvinceIndex), 0)
        AppDriver.tap(regions.findViewById(R.id.csProvinceBtnTV))
        AppDriver.type(quote.findViewById(R.id.edtLinkName), "李四")
        AppDriver.type(quote.findViewById(R.id.edtPhone), "13900000002")
        AppDriver.click(quote, R.id.quotationTV)
        AppDriver.waitUntil { quote.isFinishing }

        val q = server.trade.quotesOf(p.id).single()
        assertEquals(seller.id, q.ownerId)
        assertEquals(19.0, q.param.get("buyoutPrice").asDouble, 0.0)
        assertEquals("李四", q.param.get("linkmanName").asString)
        assertTrue(q.param.get("sourceAddressNames").asString.isNotEmpty())
        backTo(detail)
        AppDriver.waitUntil { (detail.findViewById<RecyclerView>(R.id.rvSKUSupply).adapter?.itemCount ?: 0) > 0 }
        assertTrue(quoteButton(detail, 0, "修改报价").isShown)
    }

    /** J18: the quote screen's own prompt when no price is given; nothing sent. */
    @Test
    fun quoteWithoutPriceIsPrompted() {
        val p = seedPurchase(server.addUser("13800000001"), "求购草果")
        login(server, "13900000002", authenticated = true)
        val detail = openFromList(startApp(loadProfile = true), "求购草果")
        AppDriver.click(detail, R.id.linkWantByTV)
        val quote = AppDriver.next(detail)
        AppDriver.type(quote.findViewById(R.id.edtLinkName), "李四")
        AppDriver.click(quote, R.id.quotationTV)
        assertEquals("请输入报价！", ShadowToast.getTextOfLatestToast())
        AppDriver.settle()
        assertTrue(server.trade.quotesOf(p.id).isEmpty())
    }

    // ---- J19 ---------------------------------------------------------------------------------

    /** J19: the quoting user edits the quote's price, then withdraws it. */
    @Test
    fun editThenWithdrawQuote() {
        val p = seedPurchase(server.addUser("13800000001"), "求购砂仁")
        val seller = login(server, "13900000002", authenticated = true)
        val q = seedQuote(p, seller, 30.0)
        val detail = openFromList(startApp(), "求购砂仁")
        AppDriver.waitUntil { (detail.findViewById<RecyclerView>(R.id.rvSKUSupply).adapter?.itemCount ?: 0) > 0 }
        tapQuoteButton(detail, 0, "修改报价")
        val edit = AppDriver.next(detail)
        AppDriver.settle()
        assertEquals("编辑报价", text(edit, R.id.titleTV))
        AppDriver.type(edit.findViewById(R.id.edtAllPrice), "28")
        AppDriver.click(edit, R.id.quotationTV)
        AppDriver.waitUntil { edit.isFinishing }
        assertEquals(28.0, q.param.get("buyoutPrice").asDouble, 0.0)
        assertEquals(2, q.updateNum)
        backTo(detail)
        AppDriver.waitUntil { texts(detail).any { it.startsWith("修改报价（2次）") } }

        tapQuoteButton(detail, 0, "取消报价")
        confirm(detail)
        AppDriver.waitUntil { q.status == 0 }
        AppDriver.waitUntil { texts(detail).none { it.startsWith("取消报价") } }
    }

    /** J19: a quote the buyer did not adopt is quoted again (重新报价): a new waiting quote, the old price kept as the last one. */
    @Test
    fun requoteAfterRejection() {
        val p = seedPurchase(server.addUser("13800000001"), "求购山奈")
        val seller = login(server, "13900000002", authenticated = true)
        val q = seedQuote(p, seller, 30.0).apply { status = 4 }
        val detail = openFromList(startApp(), "求购山奈")
        val quotes = detail.findViewById<RecyclerView>(R.id.rvSKUSupply)
        AppDriver.waitUntil { (quotes.adapter?.itemCount ?: 0) == 1 }
        tapQuoteButton(detail, 0, "修改报价")
        val again = AppDriver.next(detail)
        AppDriver.settle()
        assertEquals("重新报价", text(again, R.id.titleTV))
        AppDriver.type(again.findViewById(R.id.edtAllPrice), "27")
        AppDriver.click(again, R.id.quotationTV)
        AppDriver.waitUntil { again.isFinishing }
        val fresh = server.trade.quotesOf(p.id).first()
        assertTrue(fresh.id != q.id)
        assertEquals(seller.id, fresh.ownerId)
        assertEquals(1, fresh.status)
        assertEquals(27.0, fresh.param.get("buyoutPrice").asDouble, 0.0)
        assertEquals(30.0, fresh.lastMin!!, 0.0)
        assertEquals(4, q.status)
        backTo(detail)
        AppDriver.waitUntil { (quotes.adapter?.itemCount ?: 0) == 2 }
    }

    // ---- J20 ---------------------------------------------------------------------------------

    /** J20: the buyer adopts one quote and rejects another; the detail counts the adopted one. */
    @Test
    fun acceptOneQuoteRejectAnother() {
        val buyer = login(server, "13800000001")
        val p = seedPurchase(buyer, "求购胡椒")
        val first = seedQuote(p, server.addUser("13900000002"), 21.0)
        val second = seedQuote(p, server.addUser("13900000003"), 22.0)
        val detail = openFromList(startApp(), "求购胡椒")
        AppDriver.waitUntil { (detail.findViewById<RecyclerView>(R.id.rvSKUSupply).adapter?.itemCount ?: 0) == 2 }
        // Newest first: the second quote is row 0.
        tapQuoteButton(detail, 1, "采纳报价")
        AppDriver.waitUntil { first.status == 2 }
        AppDriver.waitUntil { text(detail, R.id.purchaseCountTV) == "共收到 2 份报价，已采纳（1）次" }
        tapQuoteButton(detail, 0, "拒绝采纳")
        confirm(detail)
        AppDriver.waitUntil { second.status == 4 }
        assertEquals(2, first.status)
        assertTrue(server.trade.linkmen.values.any { it.ownerId == buyer.id && it.otherId == first.ownerId })
    }

    // ---- J26 ---------------------------------------------------------------------------------

    /** J26: the share sheet shows the purchase's card; copying the link puts the purchase's page on the clipboard. */
    @Test
    fun sharePurchase() {
        val p = seedPurchase(server.addUser("13800000001"), "求购丁香")
        login(server, "13900000002")
        val detail = openFromList(startApp(), "求购丁香")
        AppDriver.click(detail, R.id.sharePurchaseDetailIV)
        val sheet = popup(detail)
        assertEquals("求购丁香", sheet.findViewById<TextView>(R.id.purchaseTitleTV).text.toString())
        assertTrue(server.requestLog.any { it.first == "api/front/vxController/getwxacodeunlimit" })
        AppDriver.tap(sheet.findViewById(R.id.copyLinkLL))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("h5/pagesTransaction/purchase/purchase-info/index?scene=${p.id}"))
    }
}

// ---- driving the app's screens (shared with SupplyTest) ------------------------------------

/** The list on tab [tab] of a tabbed list screen (its pages in `mFragments`). */
internal fun tabList(screen: Activity, tab: Int, listId: Int): RecyclerView {
    @Suppress("UNCHECKED_CAST")
    val pages = screen.javaClass.getDeclaredField("mFragments").apply { isAccessible = true }.get(screen) as Array<androidx.fragment.app.Fragment?>
    return pages[tab]!!.requireView().findViewById(listId)
}

/** The popup [activity]'s screen shows last, once its show animation has run. */
internal fun popup(activity: Activity): BasePopupView {
    AppDriver.waitUntil { popups(activity).isNotEmpty() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    return popups(activity).last()
}

internal fun popups(activity: Activity): List<BasePopupView> =
    (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>()
    }

/** The row at [position] of a list, the list scrolled to it as a user swipes. */
internal fun row(rv: RecyclerView, position: Int): View {
    rv.scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idle()
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Time passes on the screen (its animations run, the pull-to-refresh starts its load), and answers arrive. */
internal fun pause() {
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        AppDriver.settle(50)
    }
}

/** Taps [view] in a list row at [position] (the row itself by default), as a user sees it. */
internal fun tapRow(rv: RecyclerView, position: Int, view: View = row(rv, position)) = AppDriver.tap(view)

/** The same view tapped again later than the screens' double-tap guard (500 ms). */
internal fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

internal fun texts(activity: Activity): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(activity.window.decorView)
    return out
}

/** Back on [activity] after the screen above it closed: it resumes. */
internal fun backTo(activity: Activity) {
    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity)
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

/** A user of the server, logged in on the app as the login screens leave it. */
internal fun login(server: SpiceServer, mobile: String, authenticated: Boolean = false): User {
    SPUtils.getInstance().remove("key_account")
    val user = AppDriver.loginAs(server, mobile)
    if (authenticated) server.authStore.persons[user.id] = AuthStore.Person(user.id, "张三", "110101199001011234", mobile, now())
    return user
}

/** The app started; the Mine tab shown once when the user's profile (authentication) is needed. */
internal fun startApp(loadProfile: Boolean = false): MainSpiceActivity {
    val main = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
    AppDriver.waitUntil { SpiceAppManager.tSKUTypeMapList != null && SpiceAppManager.provinceList != null }
    if (loadProfile) {
        AppDriver.click(main, R.id.tab_mine)
        AppDriver.waitUntil { SysAccountManager.getSysAccountInfo()?.authStatus?.isNotEmpty() == true }
    }
    return main
}

/** Confirms the prompt dialog the screen shows last. */
internal fun confirm(activity: Activity) = AppDriver.tap(popup(activity).findViewById(R.id.confirmTV))

/** A small real PNG in the app's cache, as the picker hands it back. */
internal fun photo(name: String, rgb: Int): Pair<LocalMedia, ByteArray> {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    val img = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 4) for (y in 0 until 4) setRGB(x, y, rgb) }
    ImageIO.write(img, "png", file)
    return LocalMedia().apply { path = file.path; androidQToPath = file.path; mimeType = "image/png" } to file.readBytes()
}

