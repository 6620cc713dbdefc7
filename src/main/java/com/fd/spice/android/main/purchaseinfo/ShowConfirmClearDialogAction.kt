/*
 * Callback for the confirm-clear dialog. Status 0 only closes the activity. Any other status opens
 * the "/Main/SpiceSupplyCreate" route, unless a SKUSupplyUpdateActivity or SKUSupplyCreateActivity
 * is still alive, in which case it closes the activity instead.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.supplyinfo.SKUSupplyCreateActivity
import com.fd.spice.android.main.supplyinfo.SKUSupplyUpdateActivity
import me.goldze.mvvmhabit.base.AppManger

class ShowConfirmClearDialogAction(private val status: Int, private val activity: SKUPurchaseUpdateActivity) :
    () -> Unit {
    override fun invoke() {
        if (status == 0) {
            activity.finish()
        } else {
            if (!AppManger.getManger()
                    .activityClassIsLive(SKUSupplyUpdateActivity::class.java) && !AppManger.getManger()
                    .activityClassIsLive(SKUSupplyCreateActivity::class.java)
            )
                ARouter.getInstance().build("/Main/SpiceSupplyCreate").navigation()
            else activity.finish()
        }
    }
}
