/*
 * Dialog confirm callback: status 0 just closes the purchase-create screen, and any other status
 * routes on depending on which supply screens are open.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.supplyinfo.SKUSupplyCreateActivity
import com.fd.spice.android.main.supplyinfo.SKUSupplyUpdateActivity
import me.goldze.mvvmhabit.base.AppManger

class ConfirmClearDialogAction(
  private val status: Int, private val activity: SKUPurchaseCreateActivity
) : () -> Unit {
  override fun invoke() {
    if (status == 0) {
      activity.finish()
    } else {
      // If either supply screen is alive, only this screen is closed; the create route opens only
      // when neither is.
      if (AppManger.getManger().activityClassIsLive(SKUSupplyUpdateActivity::class.java) || AppManger.getManger()
          .activityClassIsLive(SKUSupplyCreateActivity::class.java)
      ) {
        activity.finish()
      } else {
        //创建供应信息
        ARouter.getInstance().build("/Main/SpiceSupplyCreate").navigation()
      }
    }
  }
}
