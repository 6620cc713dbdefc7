/*
 * Wraps a SysUserEditDTOParam as a request block that, when invoked, sets the request body to its
 * Gson JSON.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.google.gson.Gson

/**
 * 将用户编辑信息序列化为JSON请求体
 */
internal class SysUserEditRequestBlock(private val mineInfo: SysUserEditDTOParam) : ((BodyRequest) -> Unit) {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(mineInfo))
    }
}
