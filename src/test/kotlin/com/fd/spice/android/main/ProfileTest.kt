/*
 * Runs the profile, invitation, address, settings and feedback screens with a user already logged
 * in and the app's encryption flag set in preferences. setUp starts the server, prepares the app's
 * stored state, loads the public key and logs in a fresh user kept in me; the tests then compare
 * that server-side User with what the screens show. mineTab() waits until the mine tab shows me's
 * nickname, nextController() keeps a controller so a screen can be resumed once the screens above
 * it close, and tap() pauses before each tap so the 500 ms guard lets it through. The last test
 * switches encryption off through a route and checks the server's request log.
 */
package com.fd.spice.android.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoData
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.stx.xhb.androidx.XBanner
import com.lxj.xpopup.core.BasePopupView
import me.goldze.mvvmhabit.utils.SPUtils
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.SpiceServer
import server.User
import server.feedbacks
import server.linkmanAddress
import server.now
import server.uploadedFile
import java.io.File
import java.time.Duration

/** J32-J34, J41-J44, J50: the profile, invitations, addresses, settings, feedback and the encryption switch. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: SpiceServer
    /**
     * The logged-in user as the server holds it; edits made in the app are awaited on its fields.
     */
    private lateinit var me: User

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        // Set for each test before the login; only the secret-change test switches it off.
        SPUtils.getInstance().put("KEY_APP_ENCRYPT", true)
        // The key an earlier start fetched (the app keeps it); requests at start go out before the home tab's fetch answers.
        AppDriver.fetchPublicKey()
        // Logged in before the app starts, so the mine tab loads a logged-in profile.
        me = AppDriver.loginAs(server, "13800001111")
    }

    @After
    fun tearDown() = stopServer(server)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The user's pause between taps: the screens' double-tap guard (500 ms) lets the next tap through. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The app started, logged in, on the mine tab filled from the server. */
    private fun mineTab(): ActivityController<MainSpiceActivity> {
        val controller = Robolectric.buildActivity(MainSpiceActivity::class.java).setup()
        val main = controller.get()
        AppDriver.settle()
        AppDriver.click(main, R.id.tab_mine)
        // The nickname matching the server's value shows the profile has been loaded.
        AppDriver.waitUntil { text(main, R.id.nicknameTV) == me.nickName }
        return controller
    }

    /** Back on a screen after the screens above it closed. */
    private fun back(controller: ActivityController<out Activity>) {
        // The clock moves on first, so screens closing above this one have finished before it
        // resumes.
        pause()
        controller.pause().resume()
        idle()
    }

    /** As AppDriver.next, keeping the screen's controller so the user can come back to it. */
    private fun nextController(activity: Activity): ActivityController<Activity> {
        // The application's start queue is checked first, then the activity's; both calls consume
        // the intent they return.
        val intent = shadowOf(activity.application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertTrue("no activity was started", intent != null)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The screen is built from that very intent, so it receives the extras, and idle() runs
        // what its start posted.
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    /** As AppDriver.waitUntil, with the clock moving on, so animations (pull-to-refresh) run. */
    private fun waitAnimated(done: () -> Boolean) = AppDriver.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun tap(activity: Activity, id: Int) {
        // Every tap through this helper waits 600 ms first, so two taps in a row on the same view
        // are not merged by the guard.
        pause()
        AppDriver.click(activity, id)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun type(activity: Activity, id: Int, value: String) = AppDriver.type(activity.findViewById(id), value)

    /**
     * Popups are added as children of the decor view; the last one showing is the topmost, and the
     * result is null when none is showing.
     */
    private fun popup(activity: Activity): BasePopupView? = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().lastOrNull { it.isShow }
    }

    private fun clickIn(view: View, id: Int) {
        pause()
        AppDriver.tap(view.findViewById(id))
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when the screen was started without a URL extra.
     */
    private fun urlOf(activity: Activity) = activity.intent.getStringExtra(WebViewActivity.KEY_URL)

    /** The region picker opened by [id]: its first province, city and area confirmed once loaded. */
    private fun pickRegion(activity: Activity, id: Int) {
        tap(activity, id)
        val dialog = popup(activity)!!
        // Waits until the province list has items, then confirms the picker's own first selection;
        // callers read the picked text back from the screen.
        AppDriver.waitUntil { (dialog.findViewById<RecyclerView>(R.id.rvProvinceThree).adapter?.itemCount ?: 0) > 0 }
        clickIn(dialog, R.id.csProvinceBtnTV)
    }

    @Test
    fun J32_editedAvatarNicknameSexAgeAndRegionShowOnTheMineTab() {
        val controller = mineTab()
        val main = controller.get()
        tap(main, R.id.userInfoLL)
        val editController = nextController(main)
        val edit = editController.get()
        AppDriver.waitUntil { text(edit, R.id.nicknameTV) == me.nickName }

        // Avatar: the picker's answer with a real small image.
        val image = File.createTempFile("face", ".png").apply {
            // An 8x8 red PNG written to a temp file, so the uploaded bytes can be compared with it
            // exactly.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Granted up front, so the avatar tap does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tap(edit, R.id.faceIV)
        // Drains any screens the tap started; the picker's result is delivered below through its
        // static listener instead.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // Marks the image as cut and points every path at the file, so whichever path the screen
        // reads uploads the same bytes.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = image.path; realPath = image.path; cutPath = image.path; isCut = true }))
        AppDriver.waitUntil { me.icon != null }
        // The server keeps uploads by file name, which is the last segment of the icon URL.
        assertArrayEquals(image.readBytes(), server.uploadedFile(me.icon!!.substringAfterLast('/')))

        tap(edit, R.id.nicknameLL)
        val nick = AppDriver.next(edit)
        type(nick, R.id.edtNickname, "胡椒王")
        tap(nick, R.id.editNickNameBtn)
        AppDriver.waitUntil { me.nickName == "胡椒王" }

        tap(edit, R.id.userSexLL)
        clickIn(popup(edit)!!, R.id.tvSexNv)
        AppDriver.waitUntil { me.sex == 2 }

        tap(edit, R.id.userAgeLL)
        val ageDialog = popup(edit)!!
        // The wheel shows five rows from 保密; dragged up by 31 of them it stands on age 30.
        val wheel = ageDialog.findViewById<WheelView>(R.id.ageWheelView)
        // One row is the wheel's height divided by the five visible rows; a 500 px wheel, for
        // example, gets a drag of -3100 px.
        AppDriver.swipe(wheel, -31 * wheel.height / 5f)
        clickIn(ageDialog, R.id.confirmBtn)
        AppDriver.waitUntil { me.age == 30 }

        tap(edit, R.id.userAddressLL)
        val region = AppDriver.next(edit)
        pickRegion(region, R.id.provinceLL)
        val picked = text(region, R.id.provinceTV)!!
        type(region, R.id.edtProvinceDetail, "香料街8号")
        tap(region, R.id.editAddressBtn)
        // The stored address is the picked region text, a space, then the detail.
        AppDriver.waitUntil { me.address == "$picked 香料街8号" }

        back(editController)
        // The screen shows the profile the server answers after the edits.
        AppDriver.waitUntil {
            text(edit, R.id.ageTV) == "30岁" && text(edit, R.id.sexTV) == "女" &&
                text(edit, R.id.nicknameTV) == "胡椒王" && text(edit, R.id.addressTV) == "$picked 香料街8号"
        }

        // Closed here so the main screen resumes and refreshes.
        edit.finish()
        back(controller)
        AppDriver.waitUntil { text(main, R.id.nicknameTV) == "胡椒王" }
        assertEquals(View.VISIBLE, main.findViewById<ImageView>(R.id.sexInfoIV).visibility)
        // The app's cached account carries the new icon URL as well.
        assertEquals(me.icon, SysAccountManager.getSysAccountInfo()?.icon)
    }

    @Test
    fun J33_anInviterCodeIsLookedUpThenFixed() {
        val inviter = server.addUser("13900002222").apply { nickName = "老王" }
        val controller = mineTab()
        val main = controller.get()
        tap(main, R.id.mineContactInviteFriendLL)
        val invite = AppDriver.next(main)
        type(invite, R.id.edtInviteCode, inviter.inviterCode)
        tap(invite, R.id.verifyCodeTV)
        // Looking up the code shows the inviter's details before anything is committed.
        AppDriver.waitUntil { invite.findViewById<View>(R.id.inviteDetailLL).visibility == View.VISIBLE }
        assertEquals(inviter.mobile, text(invite, R.id.invitePhoneTV))
        tap(invite, R.id.commitBtn)
        AppDriver.waitUntil { me.invitedBy == inviter.id }

        back(controller)
        tap(main, R.id.userInfoLL)
        val edit = AppDriver.next(main)
        AppDriver.waitUntil { text(edit, R.id.inviteUserInfoTV) == "老王" }
        // Once an inviter is set, the row's arrow is hidden.
        assertEquals(View.INVISIBLE, edit.findViewById<View>(R.id.inviteArrowIV).visibility)
    }

    @Test
    fun J34_anAddressIsAddedMadeDefaultEditedAndDeleted() {
        val controller = mineTab()
        tap(controller.get(), R.id.mineSetLL)
        val setting = AppDriver.next(controller.get())
        tap(setting, R.id.addressManagerLL)
        val listController = nextController(setting)
        val list = listController.get()
        // A new user has no addresses, so the empty view shows first.
        AppDriver.waitUntil { list.findViewById<View>(R.id.noDataLL).visibility == View.VISIBLE }

        tap(list, R.id.createAddressBtn)
        val create = AppDriver.next(list)
        type(create, R.id.edtLinkName, "张三")
        type(create, R.id.edtPhone, "13700007777")
        pickRegion(create, R.id.provinceTV)
        type(create, R.id.edtProvinceDetail, "花椒路1号")
        tap(create, R.id.createAddressBtn)
        AppDriver.waitUntil { create.isFinishing }
        // Looked up as id 1, the first id the fresh server hands out.
        val address = server.linkmanAddress(1)!!
        assertEquals("张三", address.linkmanName)
        // A new address is not the default until it is set as one.
        assertFalse(address.deft)

        back(listController)
        val rv = list.findViewById<RecyclerView>(R.id.rvAddressInfo)
        AppDriver.waitUntil { (rv.adapter?.itemCount ?: 0) == 1 }
        // The row's own button is tapped through tapRow, passing that button's view.
        tapRow(rv, 0, row(rv, 0).findViewById(R.id.deftSetTV))
        AppDriver.waitUntil { address.deft }
        AppDriver.waitUntil { row(rv, 0).findViewById<View>(R.id.deftTV).visibility == View.VISIBLE }

        pause()
        tapRow(rv, 0, row(rv, 0).findViewById(R.id.updateSetTV))
        val update = AppDriver.next(list)
        AppDriver.waitUntil { text(update, R.id.edtLinkName) == "张三" }
        type(update, R.id.edtProvinceDetail, "花椒路2号")
        tap(update, R.id.createAddressBtn)
        AppDriver.waitUntil { update.isFinishing }
        // The server object is changed in place, and the edit keeps the default flag.
        assertEquals("花椒路2号", address.addressDetails)
        assertTrue(address.deft)

        back(listController)
        AppDriver.waitUntil { rv.adapter?.itemCount == 1 && textsIn(row(rv, 0)).any { t -> t.contains("花椒路2号") } }
        tapRow(rv, 0, row(rv, 0).findViewById(R.id.delSetTV))
        confirm(list)
        // After confirmation the record is removed and the empty view returns.
        AppDriver.waitUntil { server.linkmanAddress(address.id) == null }
        AppDriver.waitUntil { list.findViewById<View>(R.id.noDataLL).visibility == View.VISIBLE }
    }

    @Test
    fun J41_theInvitePosterShowsMyNameAndCodeAndMyFriendsAreListed() {
        val controller = mineTab()
        val main = controller.get()
        tap(main, R.id.inviteFirendLL)
        val poster = AppDriver.next(main)
        val banner = poster.findViewById<XBanner>(R.id.posterBanner)
        // The banner's pager has pages once the poster data has arrived.
        AppDriver.waitUntil { (banner.viewPager.adapter?.count ?: 0) > 0 }
        pause()
        val texts = textsIn(banner)
        assertTrue(texts.toString(), texts.contains("邀请码：${me.inviterCode}"))
        assertTrue(texts.toString(), texts.contains(me.nickName))
        // A user who entered my code is listed among my friends.
        server.addUser("13900002222").apply { invitedBy = me.id; invitedTime = now(); nickName = "好友甲" }
        (1..9).forEach { i ->
            server.addUser("1390000330$i").apply { invitedBy = me.id; invitedTime = "2026-01-01T10:0$i:00+08:00"; authStatus = if (i <= 5) "P" else null }
        }
        // back() resumes the main screen before the friends row is tapped.
        back(controller)
        tap(main, R.id.mineFirendLL)
        val friends = AppDriver.next(main)
        pause()
        val list = friends.findViewById<RecyclerView>(R.id.rvFriendHome)
        AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The first friend listed is the one added with now(), ahead of the nine added with fixed
        // times.
        assertEquals("好友甲", ((list.adapter as BaseQuickAdapter<*, *>).getItem(0) as SkuSupplyExchangeLinkmanVoData).linkmanName)
        // Scrolled on, rows are used again: each shows its own friend's badge, orange when certified.
        val listed = (list.adapter as BaseQuickAdapter<*, *>).data
        // Four upward drags scroll far enough for rows to be recycled and bound to other friends.
        repeat(4) { AppDriver.swipe(list, -0.6f * list.height, 0.8f * list.height) }
        pause()
        val lm = list.layoutManager as LinearLayoutManager
        // Only laid-out positions are read, capped at the data's last index so that a footer row
        // is never read as a friend.
        val badges = (lm.findFirstVisibleItemPosition()..minOf(lm.findLastVisibleItemPosition(), listed.lastIndex)).map { i ->
            val friend = listed[i] as SkuSupplyExchangeLinkmanVoData
            val badge = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.userAuthCertIV)
            friend.authStatus to (badge.drawable as GradientDrawable).color!!.defaultColor
        }
        // The expected colour comes from each friend's status, orange for P and grey for anything
        // else, compared in screen order.
        assertEquals(badges.map { (status, _) -> if (status == "P") Color.parseColor("#FB8C00") else Color.parseColor("#BDBDBD") }, badges.map { it.second })
    }

    @Test
    fun J42_feedbackNeedsABodyAndIsStored() {
        val controller = mineTab()
        tap(controller.get(), R.id.mineSetLL)
        val setting = AppDriver.next(controller.get())
        tap(setting, R.id.feedBackLL)
        val feedback = AppDriver.next(setting)
        // With an empty body the tap only shows a toast and sends nothing.
        tap(feedback, R.id.feedBackTV)
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast())
        assertTrue(server.feedbacks.isEmpty())

        type(feedback, R.id.edtFeedContent, "价格刷新太慢")
        type(feedback, R.id.edtContactPhone, "13800001111")
        tap(feedback, R.id.feedBackTV)
        AppDriver.waitUntil { feedback.isFinishing }
        assertEquals("价格刷新太慢", server.feedbacks.single().content)
        assertEquals("13800001111", server.feedbacks.single().contactInfo)
        // The stored feedback also records who sent it.
        assertEquals(me.id, server.feedbacks.single().userId)
    }

    @Test
    fun J43_settingsOpenTheLegalPagesAndLogOut() {
        val controller = mineTab()
        tap(controller.get(), R.id.mineSetLL)
        val setting = AppDriver.next(controller.get())
        tap(setting, R.id.userProtocolLL)
        // Each legal row opens the web screen with its page's URL in the KEY_URL extra.
        assertTrue(urlOf(AppDriver.next(setting))!!.endsWith("h5inline/protocol/userProtocol"))
        tap(setting, R.id.userPrivateLL)
        assertTrue(urlOf(AppDriver.next(setting))!!.endsWith("h5inline/protocol/privateProtocol"))
        // The app's own version (3.3.2) on the about row and in the about page's address.
        assertEquals("V3.3.2", text(setting, R.id.versionInfoTV))
        tap(setting, R.id.aboutSpiceInfoLL)
        assertTrue(urlOf(AppDriver.next(setting))!!.contains("h5/pagesAuth/about/AboutIformation?appVersion=3.3.2"))

        val token = SysAccountManager.loginToken()
        // Logging out needs one confirmation; afterwards the server no longer knows the old token.
        tap(setting, R.id.logoutTV)
        confirm(setting)
        AppDriver.waitUntil { !SysAccountManager.isLogin() }
        assertNull(server.userForToken(token))
        // Either outcome passes: the logout row is hidden or the settings screen closes.
        AppDriver.waitUntil { setting.findViewById<View>(R.id.logoutTV).visibility == View.GONE || setting.isFinishing }
    }

    @Test
    fun J44_customerServiceOpensItsPage() {
        val controller = mineTab()
        tap(controller.get(), R.id.kefuLL)
        // The customer service row opens the web screen with its page's URL.
        assertTrue(urlOf(AppDriver.next(controller.get()))!!.endsWith("h5inline/protocol/customerService"))
    }

    @Test
    fun J50_secretChangeTurnsEncryptionOffForTheNextRequest() {
        val controller = mineTab()
        // The route is parsed directly; the toast and the stored flag show that encryption was
        // switched off.
        RouteUtils.parseRoute("goto://secretChange")
        idle()
        assertEquals("加密已关闭！", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT", true))

        tap(controller.get(), R.id.mineSetLL)
        val setting = AppDriver.next(controller.get())
        tap(setting, R.id.feedBackLL)
        val feedback = AppDriver.next(setting)
        type(feedback, R.id.edtFeedContent, "明文")
        tap(feedback, R.id.feedBackTV)
        AppDriver.waitUntil { server.feedbacks.isNotEmpty() }
        // requestLog pairs a path with a flag, and the last feedback request must carry false now
        // that encryption is off.
        assertEquals("api/front/feedBack/commitFeedBack" to false, server.requestLog.last { it.first.endsWith("commitFeedBack") })
    }
}
