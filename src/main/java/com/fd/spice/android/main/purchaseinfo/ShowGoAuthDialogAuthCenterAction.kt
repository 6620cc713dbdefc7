/*
 * Dialog callback that opens the "/Main/SpiceAuthCenter" route through ARouter.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.launcher.ARouter

object ShowGoAuthDialogAuthCenterAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
    }
}
