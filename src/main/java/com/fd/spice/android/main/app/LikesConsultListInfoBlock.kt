/*
 * Adds paging and type query params to a UrlRequest when invoked as its request block.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

/**
 *description 资讯点赞列表请求参数
 */
class LikesConsultListInfoBlock(private val pageNum: Int, private val pageSize: Int, private val type: Int) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("pageNum",pageNum)
        request.param("pageSize",pageSize)
        request.param("type",type)
    }
}
