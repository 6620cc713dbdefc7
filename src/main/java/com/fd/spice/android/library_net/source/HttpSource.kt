package com.fd.spice.android.library_net.source

/**
 * @describe 网络数据接口
 */
interface HttpSource {

    /**
     * 同步
     */
    fun launchAppData()
}
