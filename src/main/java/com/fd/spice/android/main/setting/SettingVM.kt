/*
 * Sends feedback and logout requests through MainRepository in a scopeNetLife coroutine and
 * reports each success through a one-shot SingleLiveEvent. Logout also clears stored account info
 * and broadcasts a logout event on RxBus. Failed responses post nothing.
 */
package com.fd.spice.android.main.setting

import android.app.Application

import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.app.MainRepository

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * 设置界面的VM
 */
class SettingVM(application: Application, mainRepository: MainRepository) :
        BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * 退出登录
     */
    val mLogoutSuccess = SingleLiveEvent<Any>()

    /**
     * 意见反馈
     */
    val mFeedBackSuccess = SingleLiveEvent<Any>()

    /**
     * 意见反馈
     */
    fun feedBack(feedContent: String, phoneContact: String?) {
        // The posted value is an empty string, because observers react only to the event firing.
        scopeNetLife {
            val response = model.feedBack(feedContent,phoneContact)
            if (response.isSuccess()) {
                mFeedBackSuccess.value = ""
            }
        }
    }

    fun logout() {
        scopeNetLife {
            val response = model.logoutByApp()
            // On success, account info is cleared first, then other subscribers get
            // "SP_UPDATE_LOGOUT_INFO", then the screen event fires. A failed response leaves the
            // session untouched.
            if (response.isSuccess()) {
                SysAccountManager.clearAccountInfo()
                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGOUT_INFO"))
                mLogoutSuccess.value = ""
            }
        }
    }

}
