package com.fd.spice.android.main

import android.app.Application

import com.fd.spice.android.base.base.IModuleInit
import com.lxj.xpopup.core.BasePopupView

class MainModuleInit : IModuleInit {
    private var mSingleLoginHintDialog: BasePopupView? = null

    /**
     * Only initIM runs here, in the early phase; the late phase, onInitLow, does no work.
     */
    override fun onInitAhead(application: Application) {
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
