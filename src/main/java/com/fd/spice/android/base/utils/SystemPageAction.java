/*
 * Opens system screens and other apps by building an Intent and passing it to start, which
 * launches it from the BaseApplication instance rather than from an Activity. start adds
 * FLAG_ACTIVITY_NEW_TASK for that reason. A launch that throws, such as when no app handles the
 * intent, is logged and reported as false. Only toAppStore passes that result on; isAvilible asks
 * the package manager instead of launching anything.
 */
package com.fd.spice.android.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * 打开系统页面：应用市场、应用设置、定位设置、系统浏览器
 */
public class SystemPageAction {

    /**
     * 在指定应用市场打开本应用详情页
     * @param appPkg 本应用包名
     * @param marketPkg 应用市场包名
     * @return 是否打开成功
     */
    public static boolean toAppStore(String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // Restricts the market intent to that one store, so if the store is absent the launch
        // throws and false is returned.
        intent.setPackage(marketPkg);
        return start(intent);
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void getAppDetailSettingIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null));
        start(intent);
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flags 0 because only existence matters; NameNotFoundException is the not-installed
            // answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开系统定位服务设置页
     */
    public static void toOpenLocationServicePage() {
        start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void toSystemBrowserPage(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Intent intent) {
        // Starting an activity from a non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            BaseApplication.getInstance().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
