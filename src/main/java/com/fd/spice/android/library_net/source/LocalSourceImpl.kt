/*
 * Keeps the last user name in SharedPreferences through SPUtils. lastUserName forwards to
 * mLastUserName, which reads or writes the "LastUserName" key on each access.
 */
package com.fd.spice.android.library_net.source

import me.goldze.mvvmhabit.utils.SPUtils

/**
 * @describe 本地数据的实现，连接到 SP
 */
class LocalSourceImpl : LocalSource {
    override var lastUserName: String
        get() = mLastUserName
        set(lastUserName) {
            mLastUserName = lastUserName
        }

    /**
     * 最后登录的用户名
     */
    var mLastUserName: String
        get() = SPUtils.getInstance().getString("LastUserName", "")
        set(value) {
            // The value is written straight to preferences, so the next get returns it.
            SPUtils.getInstance().put("LastUserName", value)
        }

}
