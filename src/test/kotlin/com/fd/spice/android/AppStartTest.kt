package com.fd.spice.android

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.NetConfig
import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.Interceptor.HeaderInterceptor
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.library_net.converter.YBJSONConverter
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.fd.spice.android.main.MainSpiceActivity
import com.fd.spice.android.main.R
import java.io.File
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** The start: AppApplication from the manifest runs every module init (README's start command). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationRunsEveryModuleInit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        assertEquals(app, BaseApplication.getInstance())
        // Base: ARouter is initialised (getInstance throws before init).
        assertNotNull(ARouter.getInstance())
        // Net: the host, the header interceptor and the app's converter.
        assertEquals(MJApiService.host, NetConfig.host)
        assertTrue(NetConfig.okHttpClient.interceptors().any { it is HeaderInterceptor })
        assertTrue(BodyRequest().converter is YBJSONConverter)
        // ARouter found its own services within init: no "no route matched" toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ShadowToast.shownToastCount())
        // Base, low stage: toasts are ready.
        ToastUtils.show("ready")
        assertEquals("ready", ShadowToast.getTextOfLatestToast())
        // The replacement server up, the app pointed at it by its host setting, the launcher
        // started (the protocol agreed before) and its screen written to target/screens/start.png.
        val server = startServer()
        try {
            assertTrue(NetConfig.host.startsWith("http://127.0.0.1:"))
            AppDriver.agreedBefore()
            val activity = Robolectric.buildActivity(MainSpiceActivity::class.java).setup().get()
            AppDriver.waitUntil { activity.findViewById<RecyclerView>(R.id.rvConsultHome)?.adapter?.itemCount ?: 0 > 0 }
            AppDriver.settle()
            AppDriver.screenshot(activity, File("target/screens/start.png"))
            assertEquals(1, ShadowToast.shownToastCount())
        } finally {
            stopServer(server)
        }
    }
}
