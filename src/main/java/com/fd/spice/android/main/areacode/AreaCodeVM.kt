/*
 * Loads area code data from the repository inside a network coroutine scope and publishes the
 * result through a single-delivery live event, which the activity observes to build its list.
 */
package com.fd.spice.android.main.areacode

import android.app.Application

import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.base.contract.AreaInfoBean
import com.fd.spice.android.main.app.MainRepository

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class AreaCodeVM(application: Application,
                 mainRepository: MainRepository
) : BaseViewModel<MainRepository>(application,
    mainRepository
) {

    val mAreaInfoEvent: SingleLiveEvent<AreaInfoBean> = SingleLiveEvent()

    fun getAreaCodesData(){

       scopeNetLife{
           val bean = model.getQueryAreaCodesData()
           mAreaInfoEvent.postValue(bean)

       }
    }

}
