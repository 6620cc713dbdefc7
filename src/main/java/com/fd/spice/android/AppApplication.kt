/*
 * Supplies CameraX with the default Camera2 configuration. After the base class's onCreate, it
 * initializes modules in two passes, the ahead set first and then the low set, so early modules
 * are ready before later ones.
 */
package com.fd.spice.android

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import com.fd.spice.android.base.global.config.ModuleLifecycleConfig

import me.goldze.mvvmhabit.base.BaseApplication

class AppApplication: BaseApplication(), CameraXConfig.Provider {

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    override fun onCreate() {
        super.onCreate()
        //添加需要提前初始化的组件名
        ModuleLifecycleConfig.getInstance().initModuleAhead(this)
        //在此添加自己的组件名
        ModuleLifecycleConfig.getInstance().initModuleLow(this)
    }

}
