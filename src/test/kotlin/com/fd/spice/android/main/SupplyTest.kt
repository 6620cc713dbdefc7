/*
 * Drives supply flows through the app's screens under Robolectric against a local SpiceServer
 * started for each test. Tests put their starting state straight into server.trade maps, log in a
 * user and start the app, then steer the screens with AppDriver. Each result is checked both on
 * screen and in the server's stored objects. seedSupply writes a ready supply, and supplyPage and
 * openFromList reach the trade tab's list or a supply's detail from the main activity. listed
 * reads the list adapter's data, so waits can poll it while pages load asynchronously.
 */
package com.fd.spice.android.main

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fd.spice.android.AppDriver
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.share.ShareSupplyDialog
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureSelectionConfig
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SpiceServer
import server.Supply
import server.SupplyExchange
import server.TradeContact
import server.User
import server.addDefaultAddress

/** Supplies (J14, J21–J25) and the supply share sheet, driven through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class SupplyTest {
    private lateinit var server: SpiceServer

    @Before
    fun setUp() {
        server = startServer()
        // The stored "key_account" entry is removed before each test so a value left by an earlier
        // test is not read.
        SPUtils.getInstance().remove("key_account")
        AppDriver.agreedBefore()
        AppDriver.fetchPublicKey()
    }

    @After
    fun tearDown() = stopServer(server)

    /** A supply already published by [owner], stored as the create endpoint stores it. */
    private fun seedSupply(owner: User, title: String, price: Int = 50): Supply {
        // A default address is created first so linkmanAddressId in the stored param refers to an
        // existing address id.
        val address = server.addDefaultAddress(owner, "卖家", owner.mobile)
        val s = Supply(server.trade.nextId(), owner.id, System.currentTimeMillis())
        // priceMin and priceMax both take price, so the default 50 gives a fixed price of 50.
        // sourceProvinceCodes holds 110000, which republishClosedSupply expects the screen to show
        // as 北京市.
        s.param = JsonParser.parseString(
            """{"supplyTitle":"$title","skuTypeId":1,"stockType":1,"stockUnit":1,"priceType":1,"priceMin":$price,""" +
                """"priceMax":$price,"supplyValidityDay":30,"sourceProvinceCodes":[110000],"originCodes":[100],"linkmanAddressId":${address.id}}"""
        ).asJsonObject
        s.contact = TradeContact("卖家", owner.mobile, "北京市朝阳区")
        // The supply goes straight into the server's map, skipping the app's create flow.
        server.trade.supplies[s.id] = s
        return s
    }

    /** The trade tab, which opens on its supply page. */
    private fun supplyPage(main: MainSpiceActivity): RecyclerView {
        AppDriver.click(main, R.id.tab_supply)
        pause()
        return main.findViewById(R.id.rvSKUSupply)
    }

    @Suppress("UNCHECKED_CAST")
    private fun listed(rv: RecyclerView): List<SkuSupplyVoData> = (rv.adapter as BaseQuickAdapter<SkuSupplyVoData, *>).data

    /** From the supply page, the detail of the supply titled [title]. */
    private fun openFromList(main: MainSpiceActivity, title: String): Activity {
        // The supply list loads asynchronously after the tab opens, so the title is awaited before
        // its row index is taken. indexOfFirst can then not return -1.
        val rv = supplyPage(main)
        AppDriver.waitUntil { listed(rv).any { it.supplyTitle == title } }
        tapRow(rv, listed(rv).indexOfFirst { it.supplyTitle == title })
        val detail = AppDriver.next(main)
        // Waiting for the title confirms that the detail has loaded this supply and is not an
        // empty or earlier page.
        AppDriver.waitUntil { text(detail, R.id.supplyTitleTV) == title }
        return detail
    }

    // ---- J14 ---------------------------------------------------------------------------------

    /** J14: the trade tab lists the open supplies, page 1 then page 2 on load-more, each once. */
    @Test
    fun tradeTabListsSupplies() {
        // 14 supplies are seeded and one is closed. The assertions below expect the closed one to
        // be 花椒货1, which never appears in the list.
        val seller = server.addUser("13800000001")
        (1..14).forEach { seedSupply(seller, "花椒货$it") }
        server.trade.supplies.values.first().closed = true
        val main = startApp()
        val rv = supplyPage(main)
        AppDriver.waitUntil { listed(rv).size >= 12 }
        // The newest are listed first, and 14 down to 3 is exactly the first 12 titles.
        assertEquals((14 downTo 3).map { "花椒货$it" }, listed(rv).map { it.supplyTitle })
        // Swiped to the list's end, then on past it: the next page loads.
        row(rv, listed(rv).lastIndex)
        AppDriver.swipe(rv, -0.6f * rv.height, 0.8f * rv.height)
        pause()
        // Load-more must add only the one remaining open supply: 12 + 1 = 13 rows ending at 花椒货2,
        // with no title repeated and the closed one absent.
        AppDriver.waitUntil { listed(rv).size > 12 }
        assertEquals((14 downTo 2).map { "花椒货$it" }, listed(rv).map { it.supplyTitle })
    }

    // ---- J21 ---------------------------------------------------------------------------------

    /** J21: another user opens a supply (phone masked) and asks for the contact; asking twice is refused. */
    @Test
    fun viewSupplyAndAskForContact() {
        val s = seedSupply(server.addUser("13800000001"), "胡椒货")
        // The asker is logged in before the app starts, so the detail opens as that user and not
        // as the seller.
        val asker = login(server, "13900000002", authenticated = true)
        val detail = openFromList(startApp(loadProfile = true), "胡椒货")
        // The seller's 13800000001 is shown masked, keeping the first three and last four digits:
        // 138****0001.
        assertEquals("138****0001", text(detail, R.id.linkPhoneInfoTV))
        assertEquals("交换联系方式", text(detail, R.id.supplyEventTV))
        AppDriver.click(detail, R.id.supplyEventTV)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "申请已提交，请耐心等待" }
        val e = server.trade.exchangesOf(s.id).single()
        assertEquals(asker.id, e.askerId)
        // A new request is stored with status 0. sellerApprovesAndAskerSeesPhone shows an approved
        // request as status 1.
        assertEquals(0, e.status)
        later()
        AppDriver.click(detail, R.id.supplyEventTV)
        assertEquals("您已申请交换联系方式，请勿重复申请", ShadowToast.getTextOfLatestToast())
        AppDriver.settle()
        // The second tap is refused on screen, and the server still holds one request.
        assertEquals(1, server.trade.exchangesOf(s.id).size)
    }

    // ---- J22 ---------------------------------------------------------------------------------

    /** Opens the create screen from the trade tab's "+" (supply page) and picks a variety. */
    private fun createScreen(main: MainSpiceActivity): Activity {
        // The "+" button is tapped from the supply page, so the tab is opened first.
        supplyPage(main)
        AppDriver.click(main, R.id.createIV)
        val create = AppDriver.next(main)
        // The contact name fills from the user's default address, so callers must first add one
        // named 张三.
        AppDriver.waitUntil { text(create, R.id.linkNameTV) == "张三" }
        AppDriver.click(create, R.id.choosePinTypeLL)
        val dialog = popup(create)
        // Picks the second row of the variety list before confirming.
        tapRow(dialog.findViewById(R.id.rvSkuType), 1)
        AppDriver.tap(dialog.findViewById(R.id.confirmTV))
        AppDriver.settle(200)
        return create
    }

    /** J22: publish a supply with two photos; it is stored, on the trade tab and in its detail. */
    @Test
    fun publishSupplyWithPhotos() {
        val seller = login(server, "13800000001", authenticated = true)
        server.addDefaultAddress(seller, "张三", "13800000001")
        val main = startApp(loadProfile = true)
        val create = createScreen(main)
        // The stock is typed as 5, and the stored stockNum is expected as 5000.
        AppDriver.type(create.findViewById(R.id.edtStockNum), "5")
        AppDriver.click(create, R.id.priceOneEventLL)
        AppDriver.type(create.findViewById(R.id.edtAllPrice), "66")
        AppDriver.click(create, R.id.chooseOrgiProducerLL)
        val origins = popup(create)
        tapRow(origins.findViewById(R.id.rvProvince), 0)
        AppDriver.tap(origins.findViewById(R.id.csProvinceBtnTV))
        // The read-storage permission is granted before the add-photo tap, so the picker step is
        // reached without a permission prompt.
        shadowOf(create.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        AppDriver.click(create, R.id.addPhotoIV)
        val (a, aBytes) = photo("s1.png", 0xAA0000)
        val (b, bBytes) = photo("s2.png", 0x00AA00)
        // The picker's result listener is called directly with two images, as if the user had
        // picked them.
        PictureSelectionConfig.listener.onResult(mutableListOf(a, b))
        // Uploaded: two photos shown, the third slot hidden.
        AppDriver.waitUntil { create.findViewById<View>(R.id.secondPhotoIV).visibility == View.VISIBLE && create.findViewById<View>(R.id.threePhotoIV).visibility == View.GONE }
        AppDriver.click(create, R.id.supplyEventTV)
        AppDriver.waitUntil { create.isFinishing }
        assertEquals("供货信息发布成功", ShadowToast.getTextOfLatestToast())

        val s = server.trade.supplies.values.single()
        assertEquals(seller.id, s.ownerId)
        assertEquals("花椒统货", s.param.get("supplyTitle").asString)
        assertEquals(66.0, s.param.get("priceMin").asDouble, 0.0)
        assertEquals(5000.0, s.param.get("stockNum").asDouble, 0.0)
        assertEquals(1, s.param.getAsJsonArray("sourceProvinceCodes").size())
        // Each productFiles fileUrl is resolved by its last path segment to a file the server
        // holds. The bytes are compared as a set, so upload order does not matter.
        val stored = s.param.getAsJsonArray("productFiles").map { server.trade.files[it.asJsonObject.get("fileUrl").asString.substringAfterLast('/')]!!.bytes }
        assertEquals(setOf(aBytes.toList(), bBytes.toList()), stored.map { it.toList() }.toSet())

        val rv = main.findViewById<RecyclerView>(R.id.rvSKUSupply)
        AppDriver.waitUntil { listed(rv).any { it.supplyId == s.id } }
        // The new supply is the only one on the server, so it is row 0.
        tapRow(rv, 0)
        val detail = AppDriver.next(main)
        AppDriver.waitUntil { text(detail, R.id.supplyTitleTV) == "花椒统货" }
        // The owner sees their own phone unmasked on the detail.
        assertEquals("13800000001", text(detail, R.id.linkPhoneInfoTV))
    }

    /** J22: the source region left empty: the create screen's own prompt, nothing sent. */
    @Test
    fun publishWithoutSourceIsPrompted() {
        val seller = login(server, "13800000001", authenticated = true)
        server.addDefaultAddress(seller, "张三", "13800000001")
        val create = createScreen(startApp(loadProfile = true))
        AppDriver.type(create.findViewById(R.id.edtStockNum), "5")
        AppDriver.click(create, R.id.priceOneEventLL)
        AppDriver.type(create.findViewById(R.id.edtAllPrice), "66")
        AppDriver.click(create, R.id.supplyEventTV)
        // The prompt appears at once on the tap, with no request sent. After settling, the server
        // is checked to still hold no supply.
        assertEquals("请选择货源地！", ShadowToast.getTextOfLatestToast())
        AppDriver.settle()
        assertTrue(server.trade.supplies.isEmpty())
    }

    // ---- J23 ---------------------------------------------------------------------------------

    /** J23: the seller edits the price from the detail, the detail shows it; then closes the supply. */
    @Test
    fun editThenCloseSupply() {
        val seller = login(server, "13800000001", authenticated = true)
        val s = seedSupply(seller, "砂仁货", price = 50)
        val detail = openFromList(startApp(loadProfile = true), "砂仁货")
        AppDriver.click(detail, R.id.updateSupplyOrderTV)
        val edit = AppDriver.next(detail)
        AppDriver.settle()
        AppDriver.type(edit.findViewById(R.id.edtAllPrice), "66")
        AppDriver.click(edit, R.id.supplyEventTV)
        AppDriver.settle()
        AppDriver.waitUntil { edit.isFinishing }
        assertEquals(66.0, server.trade.supplies[s.id]!!.param.get("priceMin").asDouble, 0.0)
        // The edit updates the existing supply and does not create a second one.
        assertEquals(1, server.trade.supplies.size)
        backTo(detail)
        // Back on the detail, the page must show the new price 66.
        AppDriver.waitUntil { texts(detail).any { it.contains("66") } }

        AppDriver.click(detail, R.id.closeSupplyOrderTV)
        confirm(detail)
        AppDriver.waitUntil { server.trade.supplies[s.id]!!.closed }
        // A closed supply hides the detail's bottom action bar.
        AppDriver.waitUntil { detail.findViewById<View>(R.id.chooseBottomLL).visibility == View.GONE }
    }

    /** J23: a closed supply published again from 我的供货 (再次供货): a new open supply with its terms. */
    @Test
    fun republishClosedSupply() {
        val seller = login(server, "13800000001", authenticated = true)
        // The supply is closed after seeding, so only 再次供货 can put its terms back on sale.
        val old = seedSupply(seller, "白芷货", price = 40).apply { closed = true }
        val main = startApp(loadProfile = true)
        AppDriver.click(main, R.id.mineSupplyLL)
        val mine = AppDriver.next(main)
        pause()
        val all = tabList(mine, 0, R.id.rvMineSupplyHome)
        AppDriver.waitUntil { (all.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        tapRow(all, 0, row(all, 0).findViewById(R.id.againSupplyTV))
        val again = AppDriver.next(mine)
        // The screen fills from the supply fetched again, source region included.
        AppDriver.waitUntil { text(again, R.id.orgiProducerTV) == "北京市" && text(again, R.id.edtAllPrice).startsWith("40") }
        AppDriver.click(again, R.id.supplyEventTV)
        AppDriver.waitUntil { again.isFinishing }
        assertEquals("供货信息发布成功", ShadowToast.getTextOfLatestToast())
        // The republished supply is the one whose id differs, and the old one stays closed.
        val fresh = server.trade.supplies.values.single { it.id != old.id }
        assertEquals(seller.id, fresh.ownerId)
        assertEquals(1, fresh.param.get("skuTypeId").asInt)
        assertEquals("110000", fresh.param.getAsJsonArray("sourceProvinceCodes").single().asString)
        assertEquals(40.0, fresh.param.get("priceMin").asDouble, 0.0)
        assertTrue(old.closed)
    }

    // ---- J24 ---------------------------------------------------------------------------------

    /** J24: the seller approves an applicant in the applicant list; the asker then sees the phone. */
    @Test
    fun sellerApprovesAndAskerSeesPhone() {
        val seller = login(server, "13800000001", authenticated = true)
        val s = seedSupply(seller, "桂皮货")
        val earlier = server.addUser("13900000003")
        // One request is already approved (status 1) and a second one is left pending. The labels
        // then read 全部（2）, 已交换（1） and 待交换（1）.
        val approved = SupplyExchange(server.trade.nextId(), s.id, earlier.id, TradeContact("老客", earlier.mobile, null), System.currentTimeMillis())
        approved.status = 1
        server.trade.exchanges[approved.id] = approved
        val asker = server.addUser("13900000002")
        val e = SupplyExchange(server.trade.nextId(), s.id, asker.id, TradeContact("买家", asker.mobile, null), System.currentTimeMillis())
        server.trade.exchanges[e.id] = e
        val main = startApp(loadProfile = true)
        val detail = openFromList(main, "桂皮货")
        AppDriver.click(detail, R.id.exchangeLinkLL)
        val links = AppDriver.next(detail)
        pause()
        val rv = links.findViewById<RecyclerView>(R.id.rvExchangeHome)
        AppDriver.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // The tab labels count what the three lists hold.
        AppDriver.waitUntil { text(links, R.id.agreeExchangeTV).trim() == "已交换（1）" }
        assertEquals("全部（2）", text(links, R.id.allExchangeTV).trim())
        assertEquals("待交换（1）", text(links, R.id.waitExchangeTV).trim())
        // Row 0 is the pending request, so its button offers 同意交换.
        val button = row(rv, 0).findViewById<TextView>(R.id.linkContactTV)
        assertEquals("同意交换", button.text.toString())
        tapRow(rv, 0, button)
        // Approval is checked on the server's own exchange object, whose status must change to 1.
        AppDriver.waitUntil { e.status == 1 }
        pause()
        AppDriver.waitUntil { row(rv, 0).findViewById<TextView>(R.id.linkContactTV).text.toString() == "联系他" }

        // A new session as the asker, after approval, shows the seller's full phone and 联系他 in
        // place of the exchange button.
        login(server, asker.mobile, authenticated = true)
        val again = openFromList(startApp(loadProfile = true), "桂皮货")
        assertEquals("13800000001", text(again, R.id.linkPhoneInfoTV))
        assertEquals("联系他", text(again, R.id.supplyEventTV))
    }

    // ---- J25 ---------------------------------------------------------------------------------

    /** J25: report a supply once; the second time the screen refuses. */
    @Test
    fun reportOnceThenRefused() {
        val s = seedSupply(server.addUser("13800000001"), "八角货")
        val reporter = login(server, "13900000002")
        val detail = openFromList(startApp(), "八角货")
        AppDriver.click(detail, R.id.reportHeadBgIV)
        val dialog = popup(detail)
        // The third reason row is chosen, and the stored complaintsType is expected as 3, one more
        // than the row index.
        tapRow(dialog.findViewById(R.id.rvReport), 2)
        AppDriver.type(dialog.findViewById(R.id.edtFeedContent), "虚假信息")
        AppDriver.tap(dialog.findViewById(R.id.csCommitBtn))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "举报成功！" }
        val c = server.trade.complaints.single()
        assertEquals(reporter.id, c.userId)
        assertEquals(s.id, c.businessId)
        assertEquals(3, c.body.get("complaintsType").asInt)
        assertEquals("虚假信息", c.body.get("reason").asString)
        later()
        AppDriver.click(detail, R.id.reportHeadBgIV)
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "此订单已举报，不需要重复提交！" }
        // The repeated report is refused on screen, and the server still holds one complaint.
        assertEquals(1, server.trade.complaints.size)
    }

    // ---- share -------------------------------------------------------------------------------

    /** The supply share sheet shows the supply; copying the link puts the supply's page on the clipboard. */
    @Test
    fun shareSupply() {
        val s = seedSupply(server.addUser("13800000001"), "丁香货")
        login(server, "13900000002")
        val detail = openFromList(startApp(), "丁香货")
        AppDriver.click(detail, R.id.shareSupplyDetailIV)
        val sheet = popup(detail)
        assertEquals("丁香货", sheet.findViewById<TextView>(R.id.supplyTitleTV).text.toString())
        // The detail's share code (answered encrypted) reaches the sheet as the server's image URL.
        AppDriver.waitUntil { (sheet as ShareSupplyDialog).vxCodeUrl?.startsWith(MJApiService.host + "api/front/fileController/file/") == true }
        AppDriver.tap(sheet.findViewById(R.id.copyLinkLL))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied link must end with the supply's page, with the supply id as its scene
        // parameter.
        assertTrue(clip, clip.endsWith("h5/pagesTransaction/supply/supply-info/index?scene=${s.id}"))
    }
}
