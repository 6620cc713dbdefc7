/*
 * Reads the app's own package name, label, version name and version code through the
 * PackageManager of the shared BaseApplication instance. Each no-argument method passes the
 * current package name to the overload that takes a name. Failures come back as fallback values
 * ("" or -1) instead of exceptions.
 */
package com.fd.spice.android.base.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class AppUtils {

    /**
     * 获取当前APP包名
     * @return
     */
    public static String getAppPackageName (){
        return BaseApplication.getInstance().getPackageName();
    }

    /**
     * 获取当前APP名字
     * @return
     */
    public static String getAppName () {
        return getAppName (BaseApplication.getInstance().getPackageName ());
    }

    /**
     * 获取App名字
     * @param pkgName
     * @return
     */
    public static String getAppName (String pkgName) {
        // An empty or null name returns "" at once, without asking the PackageManager.
        if (TextUtils.isEmpty (pkgName)) {
            return "";
        }
        try {
            PackageManager pm = BaseApplication.getInstance ().getPackageManager ();
            PackageInfo packageInfo = pm.getPackageInfo (pkgName, 0);
            // The display name comes from the application label loaded through the same
            // PackageManager, not from the package name string.
            return packageInfo == null ? "" : packageInfo.applicationInfo.loadLabel (pm).toString ();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace ();
        }
        return "";
    }

    /**
     * 获取当前APP版本名字
     * @return
     */
    public static String getAppVersionName () {
        return getAppVersionName (BaseApplication.getInstance().getPackageName ());
    }

    /**
     * 获取App版本名字
     * @param pkgName
     * @return
     */
    public static String getAppVersionName (String pkgName) {
        if (TextUtils.isEmpty (pkgName)) {
            return "";
        }
        try {
            PackageManager pm = BaseApplication.getInstance ().getPackageManager ();
            PackageInfo packageInfo = pm.getPackageInfo (pkgName, 0);
            // A package that is installed but has no version name can return null here.
            return packageInfo == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace ();
        }
        return "";
    }


    /**
     * 获取程序 版本号
     * @return
     */
    public static int getAppVersionCode () {
        return getAppVersionCode (BaseApplication.getInstance().getPackageName ());
    }

    /**
     * 获取程序 版本号
     * @return
     */
    public static int getAppVersionCode (String pkgName) {
        if (TextUtils.isEmpty (pkgName)) {
            // -1 marks a missing name; it cannot be told apart from a lookup failure.
            return -1;
        }
        try {
            PackageManager pm = BaseApplication.getInstance ().getPackageManager ();
            PackageInfo packageInfo = pm.getPackageInfo (pkgName, 0);
            return packageInfo == null ? -1 : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace ();
        }
        // Reached only after NameNotFoundException, so callers see -1 for both bad input and
        // unknown packages.
        return -1;
    }

    /**
     * 获取操作系统
     * @return
     */
    public static String getOS () {

        // Lowercase "android"; getPF below returns "Android", so callers comparing the two must
        // keep the case.
        return  "android";

    }

    /**
     * 获取当前平台
     * @return
     */
    public static String getPF () {

        return"Android";
    }
}
