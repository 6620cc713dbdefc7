/*
 * Supplies a device identifier and the install channel. getDeviceID caches its first result in a
 * static field, preferring ANDROID_ID and falling back to a UUID saved in SharedPreferences.
 * getAppChannel reads the manifest meta-data on every call.
 */
package com.fd.spice.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseApplication;

public class DeviceUtils {

    /**
     * Set once by getDeviceID. The method is synchronized, so concurrent first calls compute the
     * id only once per process.
     */
    private static String sDeviceId;

    /**
     * 获取设备ID（请求头 UDID）
     * 取 ANDROID_ID；取不到时生成一个 UUID 存入 SharedPreferences，之后一直用它。
     * @return
     */
    public static synchronized String getDeviceID() {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        Context context = BaseApplication.getInstance();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
            id = sp.getString("device_id", null);
            if (TextUtils.isEmpty(id)) {
                // Dashes are removed, so the fallback id is 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
                // apply writes asynchronously. The static cache serves the rest of this process,
                // and later processes read the stored value at the line above.
                sp.edit().putString("device_id", id).apply();
            }
        }
        sDeviceId = id;
        return sDeviceId;
    }

    /**
     * 获取渠道号：清单 meta-data UMENG_CHANNEL，没有时为友盟初始化所用的 "umeng"
     * @return
     */
    public static String getAppChannel() {
        Context context = BaseApplication.getInstance();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object channel = metaData.get("UMENG_CHANNEL");
                // A non-String meta-data value, such as a number, is accepted through toString. An
                // empty value falls through to the default.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the method still returns the default below.
            e.printStackTrace();
        }
        return "umeng";
    }
}
