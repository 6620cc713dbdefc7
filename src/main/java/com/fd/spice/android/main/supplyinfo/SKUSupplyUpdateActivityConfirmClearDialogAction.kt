/*
 * Dialog confirm action chosen by status. Status 0 only finishes the activity. Any other status
 * opens the create-purchase route, unless a purchase create or update activity is already alive;
 * in that case it finishes this activity so the user returns to that purchase screen.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseCreateActivity
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseUpdateActivity
import me.goldze.mvvmhabit.base.AppManger

internal class SKUSupplyUpdateActivityConfirmClearDialogAction(
    private val status: Int,
    private val activity: SKUSupplyUpdateActivity
) :
    Function0<Unit> {
    override fun invoke() {
        when (status) {
            0 -> {
                activity.finish()
            }
            else -> {
                // 采购页面都不存在时才打开新建采购页面
                if (!AppManger.getManger()
                        .activityClassIsLive(SKUPurchaseUpdateActivity::class.java)
                    && !AppManger.getManger()
                        .activityClassIsLive(SKUPurchaseCreateActivity::class.java)
                ) {
                    // On this path the supply activity is not finished, so it stays on the back
                    // stack beneath the new purchase page.
                    ARouter.getInstance()
                        .build("/Main/SpiceCreatePurchase").navigation()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
