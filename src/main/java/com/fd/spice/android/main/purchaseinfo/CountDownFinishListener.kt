/*
 * Completion callback for an Interval countdown. When it is invoked, it replaces the detail
 * screen's countdown text with a notice that this purchase order is closed.
 */
package com.fd.spice.android.main.purchaseinfo

import android.widget.TextView
import com.drake.net.time.Interval
import com.fd.spice.android.main.R

internal class CountDownFinishListener(private val activity: SKUPurchaseDetailActivity): (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, remain: Long) {
        activity.findViewById<TextView>(R.id.countDownTimerTV).text = "本求购订单已关闭"
    }
}
