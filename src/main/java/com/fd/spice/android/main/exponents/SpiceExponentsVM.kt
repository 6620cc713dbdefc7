/*
 * Fetches the unread-message summary and publishes it through mGetUnReadMsgInfoSucc. getUnReadMsg
 * does nothing when no user is logged in. Otherwise it runs the repository call in scopeNetLife
 * and posts only a successful reply, so a failure leaves the live data unchanged.
 */
package com.fd.spice.android.main.exponents

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.message.MessageUnreadBean

import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * desc   :行情 viewmodel层
 *
 */
class SpiceExponentsVM(
    application: Application, mainRepository: MainRepository
) : BaseViewModel<MainRepository>(application, mainRepository) {

    val mGetUnReadMsgInfoSucc: MutableLiveData<MessageUnreadBean> = MutableLiveData()

    // 获取未读消息
    fun getUnReadMsg() {
        if (SysAccountManager.isLogin()) {
            scopeNetLife {
                val sysBeanInfo = model.getUnReadMsg()
                if (sysBeanInfo.isSuccess) {
                    mGetUnReadMsgInfoSucc.postValue(sysBeanInfo)
                }
            }
        }
    }
}
