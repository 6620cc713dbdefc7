package com.fd.spice.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.MainSpiceActivity
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.utils.SPUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.SpiceServer
import server.User
import java.io.File
import java.time.Duration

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

    /**
     * Time passes with [activity]'s screen drawn frame by frame, as a device draws it. Robolectric
     * draws no frame itself, and what moves only as it is drawn (a ViewPager settling on the page
     * that a tab switched to) would otherwise stay where it started.
     */
    fun frames(activity: Activity, ms: Long = 400) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt().coerceAtLeast(1)) {
            root.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** A tap on the view [id] of [activity]'s screen. */
    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("no view ${activity.resources.getResourceEntryName(id)}", view != null)
        tap(view)
    }

    /** A person's tap on [view]: only once [seen], as they would see it. */
    fun tap(view: View) {
        seen(view)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger drawn [dy] pixels up or down over [view], from [fromY] (its middle by default), once it
     * is in sight (a view that draws its own rows, as a wheel does, holds no word to check): a list
     * scrolls on or, at its end, is pulled up to load more; a wheel turns. [dx] draws it sideways too (a pager turns).
     */
    fun swipe(view: View, dy: Float, fromY: Float = view.height / 2f, dx: Float = 0f) {
        inSight(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val from = at[1] + fromY
        val downAt = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, atX: Float = x) {
            val event = MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), action, atX, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, from)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, from + dy * it / 10, x + dx * it / 10) }
        touch(MotionEvent.ACTION_UP, from + dy, x + dx)
    }

    /** Text typed by a person into [input]: only once [seen], as they would see it. */
    fun type(input: EditText, text: String) {
        seen(input)
        input.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Brings [view] into sight as a user does (its scrolling parents scrolled so it is on the screen),
     * then fails unless it is shown, its visible rectangle on the screen is not empty, and it shows a
     * word or an image (its own or a child's).
     */
    fun seen(view: View) {
        inSight(view)
        assertTrue("${name(view)} shows no word or image", showsWordOrImage(view))
    }

    /** Brings [view] into sight as a user does, then fails unless it is shown and on the screen. */
    private fun inSight(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("${name(view)} is not shown", view.isShown)
        assertTrue("${name(view)} is not on the screen", view.getGlobalVisibleRect(Rect()))
    }

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun showsWordOrImage(v: View): Boolean = v.visibility == View.VISIBLE && when (v) {
        is TextView -> v.text.isNotBlank() || (v.text.isEmpty() && !v.hint.isNullOrBlank()) || v.compoundDrawables.any { it != null }
        is ImageView -> v.drawable != null || v.background != null
        is ViewGroup -> (0 until v.childCount).any { showsWordOrImage(v.getChildAt(it)) }
        else -> false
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
        click(main, R.id.tab_mine)
        waitUntil { SysAccountManager.getSysAccountInfo()?.mobile == mobile }
        settle()
        return main
    }

    /** The public key fetched, as the home tab does at start, so encrypted requests can go out. */
    fun fetchPublicKey() = runBlocking {
        SpiceAppManager.encryptVO = MainRepository.getInstance().getEncryptPubkey().data
    }

    /** The protocol already agreed and the guide seen, as after a first start. */
    fun agreedBefore() {
        SPUtils.getInstance().put("KEY_AGREE_PROTOCOL", true)
        SPUtils.getInstance().put("KEY_APP_ISFIRST_KEY", false)
    }

    /** Writes the activity's screen to a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
