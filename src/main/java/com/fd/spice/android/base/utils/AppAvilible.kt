package com.fd.spice.android.base.utils

import android.content.pm.PackageManager

import me.goldze.mvvmhabit.base.BaseApplication

/**
 * Whether an app with this package name is installed.
 */
fun isAppAvilible(packageName: String): Boolean {
    return try {
        BaseApplication.getInstance().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
