/*
 * Sets the activity's countDownTimerTV to a fixed order-closed notice, ignoring the interval and
 * remaining count, which suits an Interval's finish callback.
 */
package com.fd.spice.android.main.supplyinfo

import android.widget.TextView
import com.drake.net.time.Interval
import com.fd.spice.android.main.R

internal class SKUSupplyDetailCountDownFinishLambda(private val activity: SKUSupplyDetailActivity) :
    Function2<Interval, @ParameterName(name = "remain") Long, Unit> {
    override fun invoke(interval: Interval, remain: Long) {
        activity.findViewById<TextView>(R.id.countDownTimerTV).text =
            "本供货订单已关闭"
    }
}
