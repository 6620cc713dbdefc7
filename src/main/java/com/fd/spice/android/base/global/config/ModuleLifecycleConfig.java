package com.fd.spice.android.base.global.config;

import android.app.Application;

import com.fd.spice.android.base.base.IModuleInit;

/**
 * Creates each module init named in {@link ModuleLifecycleReflexs#initModuleNames}, in that order,
 * and runs the ahead stage of all of them, then the low stage of all of them.
 */
public class ModuleLifecycleConfig {

    private static class SingletonHolder {
        private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ModuleLifecycleConfig() {
    }

    //初始化组件-靠前
    public void initModuleAhead(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            newModuleInit(moduleInitName).onInitAhead(application);
        }
    }

    //初始化组件-靠后
    public void initModuleLow(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            newModuleInit(moduleInitName).onInitLow(application);
        }
    }

    private IModuleInit newModuleInit(String className) {
        try {
            return (IModuleInit) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("module init " + className, e);
        }
    }
}
