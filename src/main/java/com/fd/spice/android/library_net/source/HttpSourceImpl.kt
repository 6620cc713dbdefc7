/*
 * Starts a scopeNet coroutine that GETs index/sync as a String. launchAppData returns before the
 * request finishes.
 */
package com.fd.spice.android.library_net.source

import com.drake.net.Get
import com.drake.net.utils.scopeNet

/**
 * @describe 网络数据的实现，连接到 Okhttp
 */
class HttpSourceImpl : HttpSource {

    override fun launchAppData() {
        //启动同步协程
        scopeNet {
            val s = Get<String>("index/sync").await()
        }
    }
}
