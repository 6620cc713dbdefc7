/*
 * Detects the device's system build from two kinds of evidence: lowercased substrings of
 * Build.MANUFACTURER or Build.DISPLAY, and system properties read by getProp. A property check
 * counts as true when the property reads non-empty, and two checks accept either kind of evidence.
 */
package com.fd.spice.android.base.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 手机系统（ROM）判断，用于选择应用市场
 */
public class RomUtil {

    public static boolean isHuaweiRom() {
        String manufacturer = lower(Build.MANUFACTURER);
        // Either of two brand substrings is enough.
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    public static boolean isEmui() {
        return !TextUtils.isEmpty(getProp("ro.build.version.emui"));
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom"))
                || lower(Build.MANUFACTURER).contains("oppo");
    }

    public static boolean isVivo() {
        return !TextUtils.isEmpty(getProp("ro.vivo.os.version"))
                || lower(Build.MANUFACTURER).contains("vivo");
    }

    public static boolean isFlyme() {
        return lower(Build.DISPLAY).contains("flyme");
    }

    private static String lower(String value) {
        // Locale.ROOT keeps the result independent of the device language; null becomes the empty
        // string, so contains returns false.
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    /**
     * 读系统属性，读不到返回 ""
     */
    private static String getProp(String key) {
        try {
            // SystemProperties is reached by reflection, and get is static, so invoke takes a null
            // receiver; any failure yields the empty string.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
