/*
 * Base-layer setup split into two phases. onInitAhead turns on KLog and configures ARouter,
 * registering routes before calling ARouter.init. onInitLow sets up toasts, X5 web-view settings
 * and the update library, and calls the DoraemonKit and location hooks.
 */
package com.fd.spice.android.base.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.ArouterRegister;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.toast.ToastUtils;

import update.UpdateAppUtils;

public class BaseModuleInit implements IModuleInit {

    @Override
    public void onInitAhead(Application application) {
        // Passing true turns KLog output on.
        KLog.init(true);
        KLog.w("基础层初始化 -- onInitAhead");
        // ARouter
        ARouter.openLog();
        // ARouter applies log and debug mode only if they are set before init runs.
        ARouter.openDebug();
        ArouterRegister.registerOwnRoutes();
        ARouter.init(application);
    }

    @Override
    public void onInitLow(Application application) {
        KLog.w("基础层初始化 -- onInitLow");
        // 吐司工具初始化
        ToastUtils.init(application);
        // 哆啦A梦工具包
        initDoraemonKit(application);
        //X5内核初始化
        initX5WebView();
        // 更新库
        UpdateAppUtils.init(application);
        //地址定位
        initLocation();
    }

    private void initX5WebView() {
        // Two boolean settings handed to the X5 SDK through QbSdk.initTbsSettings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initDoraemonKit(Application application) {
    }

    private void initLocation() {
    }
}
