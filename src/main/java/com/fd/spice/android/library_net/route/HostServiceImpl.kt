/*
 * Gives router callers the API host by returning MJApiService.host, which may be null.
 */
package com.fd.spice.android.library_net.route

import com.fd.spice.android.base.router.service.HostService
import com.fd.spice.android.library_net.api.MJApiService

/**
 * @describe service的实现类，路由使用
 */
class HostServiceImpl : HostService {

    override fun getHost(): String? {
        return MJApiService.host
    }
}
