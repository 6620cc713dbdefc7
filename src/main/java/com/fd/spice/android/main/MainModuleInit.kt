package com.fd.spice.android.main

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$Base`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$Main`

import com.fd.spice.android.base.base.IModuleInit
import com.lxj.xpopup.core.BasePopupView

class MainModuleInit : IModuleInit {
    private var mSingleLoginHintDialog: BasePopupView? = null

    /**
     * The route tables are registered and initIM runs here, in the early phase; the late phase, onInitLow, does no work.
     */
    override fun onInitAhead(application: Application) {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$Main`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$Base`())
        initIM()
    }

    override fun onInitLow(application: Application) {}

    private fun initIM() {
    }

    private fun updateUserInfo() {
    }

    private fun signOut() {
    }

    private fun showHintDialog(hintMsg: String) {
    }
}
