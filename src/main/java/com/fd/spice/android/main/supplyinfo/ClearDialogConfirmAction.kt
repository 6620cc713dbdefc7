/*
 * Runs when the clear dialog is confirmed, choosing between closing the supply screen and opening
 * purchase creation. A status of 0 always just finishes the activity. Any other status opens the
 * purchase creation route only when neither purchase activity is live, and otherwise finishes the
 * activity as well.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseCreateActivity
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseUpdateActivity
import me.goldze.mvvmhabit.base.AppManger

internal class ClearDialogConfirmAction(
    private val status: Int,
    private val activity: SKUSupplyCreateActivity
) : Function0<Unit> {
    override fun invoke() {
        if (status == 0) {
            activity.finish()
        } else if (!AppManger.getManger().activityClassIsLive(SKUPurchaseUpdateActivity::class.java) && !AppManger.getManger().activityClassIsLive(
                SKUPurchaseCreateActivity::class.java
            )
        ) {
            // No purchase screen is open yet, so open the purchase creation page
            ARouter.getInstance().build("/Main/SpiceCreatePurchase").navigation()
        } else {
            activity.finish()
        }
    }
}
