package com.fd.spice.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.MainSpiceActivity
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.SpiceServer
import server.User
import java.io.File

/** Drives the app as a user would: screens from the start, clicks by id, the next screen from the started intent. */
object AppDriver {
    /** Runs the main looper until [done] holds; network answers arrive from other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Lets pending requests finish and their answers reach the screen. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("no view ${activity.resources.getResourceEntryName(id)}", view != null)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity the given one started last (by ARouter or an Intent), created and resumed. */
    fun next(activity: Activity): Activity {
        val intent = shadowOf(activity.application).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
        assertTrue("no activity was started", intent != null)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** A registered user logged in, as the app keeps a login: token and state (the login screens do this). */
    fun loginAs(server: SpiceServer, mobile: String): User {
        val user = server.users.values.firstOrNull { it.mobile == mobile } ?: server.addUser(mobile)
        SysAccountManager.putLoginToken(server.issueToken(user.id))
        SysAccountManager.putLoginState(true)
        return user
    }

    /** Logged in as [mobile], the app started on the "我的" tab, which loads the account. */
    fun openMine(server: SpiceServer, mobile: String): MainSpiceActivity {
        loginAs(server, mobile)
        agreedBefore()
        fetchPublicKey()
        val main = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_mine
        waitUntil { SysAccountManager.getSysAccountInfo()?.mobile == mobile }
        settle()
        return main
    }

    /** The public key fetched, as the home tab does at start, so encrypted requests can go out. */
    fun fetchPublicKey() = runBlocking {
        SpiceAppManager.encryptVO = MainRepository.getInstance().getEncryptPubkey().data
    }

    /** The protocol already agreed, as after a first start. */
    fun agreedBefore() = SPUtils.getInstance().put("KEY_AGREE_PROTOCOL", true)

    /** Writes the activity's screen to a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
