/*
 * Empty view model that only passes the Application to BaseViewModel, typed with AppRepository.
 */
package com.fd.spice.android.main

import android.app.Application

import com.fd.spice.android.library_net.AppRepository

import me.goldze.mvvmhabit.base.BaseViewModel

class SpiceMainViewModel(application: Application) :
    BaseViewModel<AppRepository>(application) {
}
