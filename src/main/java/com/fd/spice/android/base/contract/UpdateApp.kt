/*
 * Holds the latest-version update info from the server and exposes it through read-only accessors,
 * with updateContent joining the memo lines into one displayable text.
 */
package com.fd.spice.android.base.contract

class UpdateApp {
    var versionCode = 0//最新版本号
    var title = ""//最新版本名称
    var url = ""//最新版本下载地址
    var type = -1//下载类型，1 必须强制更新
    var memo: List<String>? = null//版本描述
    var appVersion: String = ""//app版本编码
    var isToAppStore = true//是否跳转应用市场下载

    val updateContent: String
        get() {
            var content = ""
            if (memo == null || memo!!.isEmpty()) {
                return content
            }
            // Joins memo entries with newlines and no trailing separator, so ["fix", "speed"]
            // gives "fix\nspeed", while a null or empty memo gives "".
            var i = 0
            for (update in memo!!) {
                if (i == 0)
                    content = content + memo!![i]
                else
                    content = content + "\n" + memo!![i]
                i++
            }
            return content
        }
    val newVersionCode: Int
        get() = versionCode
    val updateUrl: String
        get() = url
    val isMustUpdate: Boolean
        get() = type == 1
    val versionName: String
        get() = title
}
