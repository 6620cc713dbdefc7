/*
 * Interval tick callback: each call rewrites the activity's countDownTimerTV with a time-remaining
 * label, formatting remain through activity.formatDuration.
 */
package com.fd.spice.android.main.supplyinfo

import android.widget.TextView
import com.drake.net.time.Interval
import com.fd.spice.android.main.R

internal class SKUSupplyDetailCountDownTickLambda(private val activity: SKUSupplyDetailActivity) :
    Function2<Interval, @ParameterName(name = "remain") Long, Unit> {
    override fun invoke(interval: Interval, remain: Long) {
        activity.findViewById<TextView>(R.id.countDownTimerTV).text =
            "距离结束还剩：${activity.formatDuration(remain)}"
    }
}
