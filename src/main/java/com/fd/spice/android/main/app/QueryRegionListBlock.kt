/*
 * A request setup that leaves the UrlRequest unchanged, so only the path is used.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

//get请求 获取区域列表信息
internal object  QueryRegionListBlock : (@ParameterName(name = "it") UrlRequest) -> Unit{
    override  fun invoke(it: UrlRequest) {
        // 无需额外参数
    }
}
