/*
 * Application for running a module on its own: after the base setup, it runs the shared module
 * initialization in two passes, ahead first and then low.
 */
package com.fd.spice.android.base.debug

import me.goldze.mvvmhabit.base.BaseApplication

import com.fd.spice.android.base.global.config.ModuleLifecycleConfig

/**
 * 单独调试model的Application
 */
class DebugApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        //初始化组件
        ModuleLifecycleConfig.getInstance().initModuleAhead(this)
        ModuleLifecycleConfig.getInstance().initModuleLow(this)
    }
}
