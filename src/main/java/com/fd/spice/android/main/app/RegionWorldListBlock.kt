/*
 * A no-op UrlRequest setup: requests that use it add no parameters of their own.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

//get请求 获取世界区域列表信息
internal object  RegionWorldListBlock : (@ParameterName(name = "it") UrlRequest) -> Unit{
    override  fun invoke(it: UrlRequest) {
        // 无需额外参数
    }
}
