/*
 * Rejects a second click on the same view within 500 ms. Each view's last accepted time is kept in
 * a WeakHashMap, so tracked views can still be collected.
 */
package com.fd.spice.android.main.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * 防抖动点击：同一个View在间隔时间内的再次点击视为无效
 */
object AntiShakeUtils {
    private const val INTERNAL_TIME = 500L

    private val lastClickTimes = WeakHashMap<View, Long>()

    fun isInvalidClick(target: View?): Boolean {
        // A null view is never treated as a repeat.
        if (target == null) return false
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[target]
        // A rejected click does not refresh the time, so clicks at 0, 300 and 600 ms pass at 0 and
        // 600.
        if (last != null && now - last < INTERNAL_TIME) {
            return true
        }
        lastClickTimes[target] = now
        return false
    }
}
