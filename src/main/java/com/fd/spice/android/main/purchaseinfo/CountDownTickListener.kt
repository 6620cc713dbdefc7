/*
 * Tick callback for an Interval countdown. It shows the time left on the detail screen's countdown
 * TextView.
 */
package com.fd.spice.android.main.purchaseinfo

import android.widget.TextView
import com.drake.net.time.Interval
import com.fd.spice.android.main.R

internal class CountDownTickListener(private val activity: SKUPurchaseDetailActivity): (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, remain: Long) {
        // The view is looked up again on every tick, and remain is passed to the activity's
        // formatDuration unchanged.
        activity.findViewById<TextView>(R.id.countDownTimerTV).text = "距离结束还剩：${activity.formatDuration(remain)}"
    }
}
