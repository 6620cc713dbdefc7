/*
 * Opens the /Main/SpiceAuthCenter route via ARouter whenever invoked, as a no-argument callback.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.launcher.ARouter

internal object SKUSupplyDetailGoAuthLambda :
    Function0<Unit> {

    override fun invoke() {

        ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
    }
}
