/*
 * Drives the login and account screens end to end under Robolectric, against a local SpiceServer
 * that is started before each test and stopped after it. Each test launches MainSpiceActivity on
 * the mine tab through start(), moves between screens with AppDriver clicks and AppDriver.next,
 * and checks results in two places: the UI (views and toasts) and the server's state (issued SMS
 * codes, users and tokens). The main looper does not run by itself here, so the helpers advance
 * it: idle() runs only what is queued, and pause() also moves the clock past the 500 ms tap guard.
 * loggedInUser() maps the token that SysAccountManager holds back to a server user.
 */
package com.fd.spice.android.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.loginreg.AccountLoginActivity
import com.fd.spice.android.main.loginreg.BindPhoneActivity
import com.fd.spice.android.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import server.User
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.startServer
import com.fd.spice.android.stopServer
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
import org.robolectric.shadows.ShadowToast
import server.SpiceServer
import server.lastSmsCode
import server.userByMobile
import java.time.Duration

/** J02-J08: log in, register and the account (logging out by the settings' button is in ProfileTest J43), from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A new server for each test: setUp assigns it and tearDown passes it to stopServer, so it is
     * always set before a test body reads it.
     */
    private lateinit var server: SpiceServer
    /**
     * The number most flows type or log in with; the area-code test types a different one.
     */
    private val phone = "13800001234"

    @Before
    fun setUp() {
        server = startServer()
        // Called before any activity is built, so the app reads this state at its first start.
        AppDriver.agreedBefore()
        // The key an earlier start fetched (the app keeps it); requests at start go out before the home tab's fetch answers.
        AppDriver.fetchPublicKey()
    }

    /**
     * JUnit runs this even after a failed test, so a failing test does not leave its server
     * running into the next one.
     */
    @After
    fun tearDown() = stopServer(server)

    /**
     * Runs only what is already queued on the main looper and does not move the clock; delayed
     * posts stay pending, which is why pause() advances time instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the screens' double-tap guard (500 ms) pass before the same view is tapped again. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The app started on the mine tab. */
    private fun start(): ActivityController<MainSpiceActivity> {
        // setup() takes the activity through create, start, resume and visible before anything in
        // it is tapped.
        val controller = Robolectric.buildActivity(MainSpiceActivity::class.java).setup()
        AppDriver.settle()
        AppDriver.click(controller.get(), R.id.tab_mine)
        return controller
    }

    /** Back on the main screen after the screens above it closed. */
    private fun back(controller: ActivityController<MainSpiceActivity>) {
        // Pausing and resuming the main activity repeats what happens when a user returns to it,
        // so its resume work runs; after back(), the tests wait for the nickname or the login link
        // to change.
        controller.pause().resume()
        idle()
    }

    /** The mine tab's "登录" opens the SMS login screen. */
    private fun openLogin(main: Activity): LoginRegActivity {
        // The login link is only tapped once it is visible; pause() then moves the clock 600 ms so
        // the 500 ms guard does not swallow the tap.
        AppDriver.waitUntil { main.findViewById<View>(R.id.loginTV)?.visibility == View.VISIBLE }
        pause()
        AppDriver.click(main, R.id.loginTV)
        // The cast throws ClassCastException if the link opened some other screen, so a wrong
        // destination fails the test.
        return AppDriver.next(main) as LoginRegActivity
    }

    private fun text(activity: Activity, id: Int, value: String) = AppDriver.type(activity.findViewById(id), value)

    /** Phone typed, "获取验证码" tapped; the code the server issued. */
    private fun requestCode(screen: Activity, purpose: String): String {
        text(screen, R.id.edtPhone, phone)
        AppDriver.click(screen, R.id.getCodeTV)
        // The code comes from the server's record, keyed by number and purpose, not from any SMS,
        // so a code issued for another purpose does not end the wait; once the wait returns, the
        // second lookup is non-null.
        AppDriver.waitUntil { server.lastSmsCode(phone, purpose) != null }
        return server.lastSmsCode(phone, purpose)!!
    }

    /**
     * Depth-first walk that collects each TextView's text in child order (Buttons and EditTexts
     * count, since they are TextViews); other views add nothing, and an empty group gives an empty
     * list.
     */
    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The latest toast's text (set on the toast or on its own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: toast.view?.let { textsIn(it).firstOrNull() }
    }

    /**
     * Null when the server does not know the token, for example after logging out or closing the
     * account, so an id comparison through ?.id fails as an assertion rather than throwing.
     */
    private fun loggedInUser() = server.userForToken(SysAccountManager.loginToken())

    /**
     * Null while the view is not in the current layout, so a wait on it keeps polling.
     */
    private fun nickname(main: Activity) = main.findViewById<TextView>(R.id.nicknameTV)?.text?.toString()

    /** A password set on the server's user, stored as the server's login (E41/E42) checks it. */
    private fun User.setPassword(password: String) {
        // Lowercase hex of SHA-256 over "id:password", two digits per byte, 64 characters in all;
        // for example, user id 7 with Pepper1! hashes the bytes of "7:Pepper1!".
        passwordHash = java.security.MessageDigest.getInstance("SHA-256").digest("$id:$password".toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /** A finger's tap on the clickable part of a text like "忘记密码？立即找回", once the text is [AppDriver.seen]. */
    private fun clickSpan(view: TextView) {
        AppDriver.seen(view)
        val text = view.text as Spanned
        // Uses the last ClickableSpan in the text, and +1 places the offset one character inside
        // it, away from the boundary with the text before it; throws NoSuchElementException if the
        // text has no span.
        val at = text.getSpanStart(text.getSpans(0, text.length, ClickableSpan::class.java).last()) + 1
        val line = view.layout.getLineForOffset(at)
        // x is the horizontal position of that character on its line and y is the middle of that
        // line, both shifted by the view's padding into view coordinates.
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(at)
        val y = view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f
        // A down and an up at the same point form a tap; both carry time 0, so no long-press delay
        // lies between them, and idle() then runs what the tap posted.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    /** From the SMS login screen to the account login screen. */
    private fun openAccountLogin(login: Activity): AccountLoginActivity {
        AppDriver.click(login, R.id.loginAccountPWDTV)
        return AppDriver.next(login) as AccountLoginActivity
    }

    /** What WeChat sends the entry activity for a granted login: SendAuth.Resp's bundle plus the SDK's message fields. */
    private fun weChatAnswer(code: String): Intent {
        // J04 sends the same code twice and expects the same user both times; errCode OK and the
        // state mark the answer as a granted login.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "wechat_login" }
        val content = "weixin://sendresp"
        val sdkVersion = Build.VERSION.SDK_INT
        val wxPackage = "com.tencent.mm"
        // The extras copy those the SDK's sender puts on the intent; the checksum is computed over
        // the same content, SDK version and package, so a change to any of these three must reach
        // the checksum call too.
        return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
            .putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", wxPackage)
            .putExtra("_mmessage_checksum", checksum(content, sdkVersion, wxPackage))
    }

    /** The served SDK's checksum of a message (its obfuscated helper, called as the SDK calls it). */
    private fun checksum(content: String, sdkVersion: Int, pkg: String) =
        Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, content, sdkVersion, pkg) as ByteArray

    @Test
    fun J02_phoneAndTheSentCodeLogIn() {
        val controller = start()
        val login = openLogin(controller.get())
        AppDriver.click(login, R.id.agreeProtocolBtn)
        val code = requestCode(login, "MSG_LOGIN")

        // A wrong code that cannot match the issued one: if the server issued 000000, 111111 is
        // typed, otherwise 000000.
        text(login, R.id.edtCode, if (code == "000000") "111111" else "000000")
        AppDriver.click(login, R.id.loginBtn)
        AppDriver.waitUntil { toastText() == "验证码错误" }
        // The failed attempt leaves the screen open and logs no one in.
        assertFalse(login.isFinishing)
        assertFalse(SysAccountManager.isLogin())

        // The same login button is tapped again below, so the clock first passes the tap guard.
        pause()
        // An inviter's code: the inviter shows, the button steps aside for three seconds and is back.
        val inviter = server.addUser("13800005678")
        text(login, R.id.inviteCodeEdt, inviter.inviterCode)
        // The wait is on INVISIBLE, not GONE, so the button keeps its place while the inviter's
        // details show.
        AppDriver.waitUntil { login.findViewById<View>(R.id.loginBtn).visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.inviteDetailLL).visibility)
        // Four seconds covers the three during which the button stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBtn).visibility)
        text(login, R.id.edtCode, code)
        AppDriver.click(login, R.id.loginBtn)
        // Success shows as the login screen finishing; the server then has a user for the number,
        // with the inviter recorded.
        AppDriver.waitUntil { login.isFinishing }
        val user = server.userByMobile(phone)!!
        assertEquals(user.id, loggedInUser()?.id)
        assertEquals(inviter.id, user.invitedBy)

        back(controller)
        AppDriver.waitUntil { nickname(controller.get()) == user.nickName }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.loginTV).visibility)
    }

    @Test
    fun J03_accountAndPasswordLogIn() {
        // The user exists on the server before the app starts, with a password hashed the way
        // setPassword does it.
        val user = server.addUser(phone).apply { setPassword("Pepper1!") }
        val controller = start()
        val login = openLogin(controller.get())
        val account = openAccountLogin(login)
        AppDriver.click(account, R.id.agreeProtocolBtn)
        text(account, R.id.edtPhone, phone)
        // A password one character off, so the server's rejection toast comes first.
        text(account, R.id.edtPwd, "Pepper2!")
        AppDriver.click(account, R.id.loginBtn)
        AppDriver.waitUntil { toastText() == "账号或密码错误" }
        assertFalse(SysAccountManager.isLogin())

        pause()
        text(account, R.id.edtPwd, "Pepper1!")
        AppDriver.click(account, R.id.loginBtn)
        // A successful account login closes both the account screen and the SMS screen beneath it.
        AppDriver.waitUntil { account.isFinishing && login.isFinishing }
        assertEquals(user.id, loggedInUser()?.id)
        back(controller)
        AppDriver.waitUntil { nickname(controller.get()) == user.nickName }
    }

    @Test
    fun J04_weChatAnswerLeadsANewUserToBindAPhone() {
        val controller = start()
        val login = openLogin(controller.get())
        AppDriver.click(login, R.id.agreeProtocolBtn)
        // No WeChat app runs under Robolectric; its answer is delivered below by building the
        // entry activity with weChatAnswer.
        AppDriver.click(login, R.id.wxLoginBtn)

        // WeChat's answer arrives at the entry activity, which hands the code to the login screen.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("wx-code-1")).setup().get()
        // The entry activity finishes at once after passing the code on.
        assertTrue(entry.isFinishing)
        // peekNextStartedActivity does not consume the start, so AppDriver.next can still take the
        // bind screen afterwards.
        AppDriver.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val bind = AppDriver.next(login) as BindPhoneActivity
        val code = requestCode(bind, "MSG_LOGIN")
        text(bind, R.id.edtCode, code)
        AppDriver.click(bind, R.id.bindPhoneBtn)
        AppDriver.waitUntil { bind.isFinishing }
        val user = server.userByMobile(phone)!!
        assertEquals(user.id, loggedInUser()?.id)
        // The bound user now carries a non-empty openId, which is what lets the same code log in
        // directly afterwards.
        assertTrue(user.openId!!.isNotEmpty())

        // The same WeChat account now logs in directly.
        SysAccountManager.clearAccountInfo()
        // Any further screens started meanwhile are left unopened (login screens kept from earlier tests also hear the bus).
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // SysAccountManager.clearAccountInfo() above only logs out on the device; the server's
        // user and its openId remain for the second login.
        back(controller)
        val again = openLogin(controller.get())
        AppDriver.click(again, R.id.agreeProtocolBtn)
        // The same code as before; this time the login screen finishes without a bind screen
        // appearing.
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("wx-code-1")).setup()
        AppDriver.waitUntil { again.isFinishing }
        assertEquals(user.id, loggedInUser()?.id)
    }

    @Test
    fun J05_oneTapLoginIsUnavailableSoTheSmsLoginStays() {
        // With a ready SIM, one-tap login could be offered; the assertions below show that the SMS
        // form stays instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
            .setSimState(TelephonyManager.SIM_STATE_READY)
        val controller = start()
        val login = openLogin(controller.get())
        assertFalse(login.findViewById<View>(R.id.quickLoginTV).visibility == View.VISIBLE)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.codeInfoLL).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.loginBtn).visibility)
        // requestLog entries are pairs whose first item is the path; none of them may end with the
        // one-tap endpoint.
        assertTrue(server.requestLog.none { it.first.endsWith("loginByJiguang") })
    }

    @Test
    fun J06_resetPasswordThenLogInWithTheNewOne() {
        val user = server.addUser(phone)
        val controller = start()
        val login = openLogin(controller.get())
        val account = openAccountLogin(login)
        // The find-password link is a span inside a TextView, so it needs a touch at the span's
        // position rather than a view click.
        clickSpan(account.findViewById(R.id.findPwdTV))
        val find = AppDriver.next(account)
        val code = requestCode(find, "MSG_RESET_PASSWORD")
        text(find, R.id.edtCode, code)
        AppDriver.click(find, R.id.nextFindPwdBtn)
        // The find screen finishes before the set-password screen is taken from the start queue.
        AppDriver.waitUntil { find.isFinishing }
        val set = AppDriver.next(find)
        text(set, R.id.edtFirstPwd, "Pepper1!")
        text(set, R.id.edtSecondPwd, "Pepper1!")
        AppDriver.click(set, R.id.setPwdBtn)
        AppDriver.waitUntil { set.isFinishing }
        assertEquals("设置成功", toastText())
        // Only the presence of a hash is checked here; the login below shows that it matches the
        // new password.
        assertTrue(user.passwordHash != null)

        // Back on the account screen, which stayed open beneath the reset screens.
        AppDriver.click(account, R.id.agreeProtocolBtn)
        text(account, R.id.edtPhone, phone)
        text(account, R.id.edtPwd, "Pepper1!")
        AppDriver.click(account, R.id.loginBtn)
        AppDriver.waitUntil { account.isFinishing }
        assertEquals(user.id, loggedInUser()?.id)
    }

    @Test
    fun J07_thePickedAreaCodeReturnsToTheLoginScreen() {
        val controller = start()
        val login = openLogin(controller.get())
        AppDriver.click(login, R.id.chooseAreaLL)
        val area = AppDriver.next(login)
        val rv = area.findViewById<RecyclerView>(R.id.areaRV)
        AppDriver.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Taps the first row whose texts contain +852; first() throws if no row has it.
        tapRow(rv, (0 until rv.adapter!!.itemCount).first { textsIn(row(rv, it)).any { t -> t.contains("+852") } })
        assertTrue(area.isFinishing)
        assertEquals("+852", login.findViewById<TextView>(R.id.chooseAreaTV).text.toString())

        // The code goes out for a Hong Kong number with the picked area code.
        val hk = "51234567"
        AppDriver.click(login, R.id.agreeProtocolBtn)
        text(login, R.id.edtPhone, hk)
        AppDriver.click(login, R.id.getCodeTV)
        // The server files the code under the bare eight-digit number; the wait times out if the
        // request never reached it.
        AppDriver.waitUntil { server.lastSmsCode(hk, "MSG_LOGIN") != null }
    }

    @Test
    fun J08_closingTheAccountAfterTwoConfirmationsEndsTheSession() {
        // Logged in before the app starts; the token is kept so the test can later check that the
        // server dropped it.
        val user = AppDriver.loginAs(server, phone)
        val token = SysAccountManager.loginToken()
        val controller = start()
        val main = controller.get()
        AppDriver.waitUntil { nickname(main) == user.nickName }
        AppDriver.click(main, R.id.mineSetLL)
        val settings = AppDriver.next(main)
        AppDriver.click(settings, R.id.zhuxiaoLL)
        // Each confirmation is preceded by pause() so the guard lets the tap through; after the
        // first one the user is still logged in, so both confirmations are needed.
        pause()
        confirm(settings)
        assertTrue(SysAccountManager.isLogin())
        pause()
        confirm(settings)
        AppDriver.waitUntil { !SysAccountManager.isLogin() }
        // The server no longer knows the old token.
        assertNull(server.userForToken(token))
        // Either outcome passes: the settings screen hides its logout row or closes itself.
        AppDriver.waitUntil { settings.findViewById<View>(R.id.logoutTV).visibility == View.GONE || settings.isFinishing }

        // Finished here in case it stayed open, so the main screen can be resumed.
        settings.finish()
        back(controller)
        AppDriver.waitUntil { main.findViewById<View>(R.id.loginTV).visibility == View.VISIBLE }
    }
}
