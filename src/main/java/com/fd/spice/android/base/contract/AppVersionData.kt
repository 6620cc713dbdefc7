/*
 * Holds the latest version's update information. Every field is nullable, so callers must treat
 * null Booleans as unset.
 */
package com.fd.spice.android.base.contract

class AppVersionData {

    /**
     * 最新版本号，如 3.3.2
     */
    var appVersion: String? = null

    /**
     * 是否强制更新
     */
    var isForce: Boolean? = null

    /**
     * 更新说明
     */
    var remark: String? = null

    /**
     * 安装包下载地址
     */
    var appUrl: String? = null

    /**
     * 是否跳转应用市场
     */
    var isToAppStore: Boolean? = null
}
