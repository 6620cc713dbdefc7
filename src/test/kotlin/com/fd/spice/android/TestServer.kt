package com.fd.spice.android

import android.os.Handler
import android.os.Looper
import com.drake.net.NetConfig
import com.fd.spice.android.base.global.constant.SPConstant
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.SpiceAppManager
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.SPUtils
import org.robolectric.RuntimeEnvironment
import server.SpiceServer

/**
 * Starts the replacement server and points the started app at it: its host setting, and its public
 * key where the app keeps the last one it fetched, so the first encrypted requests can go out before
 * E01 answers (a key of an earlier test's server, still in memory, is dropped).
 */
fun startServer(): SpiceServer {
    val server = SpiceServer()
    val url = server.start()
    MJApiService.host = url
    NetConfig.host = url
    SPUtils.getInstance().put(SPConstant.KEY_APP_ENCRPT_KEY, server.publicKey)
    SpiceAppManager.encryptVO = null
    thisApplicationForARouter()
    return server
}

/**
 * Ends a test: the app's requests still under way finish and their answers (and toasts) reach this
 * test's screens, not the next test's set-up; then the server stops.
 */
fun stopServer(server: SpiceServer) {
    var quiet = 0
    AppDriver.waitUntil { if (NetConfig.okHttpClient.dispatcher().runningCallsCount() == 0) quiet++ else quiet = 0; quiet >= 10 }
    server.stop()
    // The bus outlives the test in this JVM, and so would the screens subscribed to it, which would
    // answer the next test's events with requests of their own: a new start has a new bus.
    RxBus::class.java.getDeclaredField("mDefaultInstance").apply { isAccessible = true }.set(null, null)
    // Likewise the app's stack of live screens: a new start has none of this test's screens open.
    (AppManger::class.java.getDeclaredField("activityStack").apply { isAccessible = true }.get(null) as java.util.Stack<*>).clear()
}

/**
 * ARouter keeps the Application it was first started with (it initialises once per JVM); Robolectric
 * makes a new one for each test, so the app's navigations would start activities on an earlier
 * test's Application. In a real process there is only one: point ARouter at this one.
 */
private fun thisApplicationForARouter() {
    for (name in listOf("com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter")) {
        Class.forName(name).getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler")
        .apply { isAccessible = true }.set(null, Handler(Looper.getMainLooper()))
}
