/*
 * Lists the fully qualified class names of the base, network and main module init classes, as
 * plain strings, in a fixed order.
 */
package com.fd.spice.android.base.global.config;

public class ModuleLifecycleReflexs {
    private static final String BaseInit = "com.fd.spice.android.base.base.BaseModuleInit";
    private static final String NetInit = "com.fd.spice.android.library_net.NetModuleInit";
    private static final String MainInit = "com.fd.spice.android.main.MainModuleInit";

    public static String[] initModuleNames = {
            BaseInit,
            NetInit,
            MainInit,
    };
}
