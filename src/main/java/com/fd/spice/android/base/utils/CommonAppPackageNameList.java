/*
 * Enum pairing each share-target app's package name with its display name. There are two
 * constants, read through the getters.
 */
package com.fd.spice.android.base.utils;

/**
 * 可分享到的常用应用：包名和显示名
 */
public enum CommonAppPackageNameList {

    WECHAT("com.tencent.mm", "微信"),
    QQ("com.tencent.mobileqq", "QQ");

    private final String packageName;
    private final String showName;

    /**
     * Both fields are final, so each constant's values are fixed once when it is created.
     */
    CommonAppPackageNameList(String packageName, String showName) {
        this.packageName = packageName;
        this.showName = showName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getShowName() {
        return showName;
    }
}
