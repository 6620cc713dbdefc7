package com.fd.spice.android.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fd.spice.android.AppDriver
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.loginreg.LoginRegActivity
import com.fd.spice.android.startServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lxj.xpopup.core.BasePopupView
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

/** J02-J08: log in, register and the account, from the app's start as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: SpiceServer
    private val phone = "13800001234"

    @Before
    fun setUp() {
        server = startServer()
        AppDriver.agreedBefore()
        // The key an earlier start fetched (the app keeps it); requests at start go out before the home tab's fetch answers.
        AppDriver.fetchPublicKey()
        // ARouter keeps the application of its first init; screens of this test's app start from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the screens' double-tap guard (500 ms) pass before the same view is tapped again. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The app started on the mine tab. */
    private fun start(): ActivityController<MainSpiceActivity> {
        val controller = Robolectric.buildActivity(MainSpiceActivity::class.java).setup()
        AppDriver.settle()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_mine
        idle()
        return controller
    }

    /** Back on the main screen after the screens above it closed. */
    private fun back(controller: ActivityController<MainSpiceActivity>) {
        controller.pause().resume()
        idle()
    }

    /** The mine tab's "登录" opens the SMS login screen. */
    private fun openLogin(main: Activity): LoginRegActivity {
        AppDriver.waitUntil { main.findViewById<View>(R.id.loginTV)?.visibility == View.VISIBLE }
        AppDriver.click(main, R.id.loginTV)
        return AppDriver.next(main) as LoginRegActivity
    }

    private fun text(activity: Activity, id: Int, value: String) {
        activity.findViewById<EditText>(id).setText(value)
        idle()
    }

    /** Phone typed, "获取验证码" tapped; the code the server issued. */
    private fun requestCode(screen: Activity, purpose: String): String {
        text(screen, R.id.edtPhone, phone)
        AppDriver.click(screen, R.id.getCodeTV)
        AppDriver.waitUntil { server.lastSmsCode(phone, purpose) != null }
        return server.lastSmsCode(phone, purpose)!!
    }

    private fun textsIn(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The latest toast's text (set on the toast or on its own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.let { toast ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: toast.view?.let { textsIn(it).firstOrNull() }
    }

    private fun popup(activity: Activity): BasePopupView? = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().lastOrNull { it.isShow }
    }

    private fun loggedInUser() = server.userForToken(SysAccountManager.loginToken())

    private fun nickname(main: Activity) = main.findViewById<TextView>(R.id.nicknameTV)?.text?.toString()

    @Test
    fun J02_phoneAndTheSentCodeLogIn() {
        val controller = start()
        val login = openLogin(controller.get())
        AppDriver.click(login, R.id.agreeProtocolBtn)
        val code = requestCode(login, "MSG_LOGIN")

        text(login, R.id.edtCode, if (code == "000000") "111111" else "000000")
        AppDriver.click(login, R.id.loginBtn)
        AppDriver.waitUntil { toastText() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(SysAccountManager.isLogin())

        pause()
        text(login, R.id.edtCode, code)
        AppDriver.click(login, R.id.loginBtn)
        AppDriver.waitUntil { login.isFinishing }
        val user = server.userByMobile(phone)!!
        assertEquals(user.id, loggedInUser()?.id)

        back(controller)
        AppDriver.waitUntil { nickname(controller.get()) == user.nickName }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.loginTV).visibility)
    }

    @Test
    fun J08_logoutFromTheSettingsClearsTheSession() {
        val user = AppDriver.loginAs(server, phone)
        val token = SysAccountManager.loginToken()
        val controller = start()
        val main = controller.get()
        AppDriver.waitUntil { nickname(main) == user.nickName }
        AppDriver.click(main, R.id.mineSetLL)
        val settings = AppDriver.next(main)
        AppDriver.click(settings, R.id.logoutTV)
        popup(settings)!!.findViewById<View>(R.id.confirmTV).performClick()
        idle()
        AppDriver.waitUntil { !SysAccountManager.isLogin() }
        assertNull(server.userForToken(token))

        settings.finish()
        back(controller)
        AppDriver.waitUntil { main.findViewById<View>(R.id.loginTV).visibility == View.VISIBLE }
    }
}
