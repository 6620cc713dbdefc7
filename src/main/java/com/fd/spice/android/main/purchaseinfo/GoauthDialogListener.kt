/*
 * Dialog callback that ignores the result code and always opens the /Main/SpiceAuthCenter route
 * through ARouter.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.launcher.ARouter

internal class GoauthDialogListener: (Int) -> Unit {
    override fun invoke(res: Int) {
        ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
    }
}
