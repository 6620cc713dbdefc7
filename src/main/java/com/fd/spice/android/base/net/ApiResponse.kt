package com.fd.spice.android.base.net

import com.fd.spice.android.base.contract.BaseResponse

/**
 * 带泛型 data 的通用返回值
 */
class ApiResponse<T> : BaseResponse() {

    var data: T? = null

    /**
     * data only when the response succeeded, otherwise null.
     */
    fun getValidData(): T? {
        return if (isSuccess) data else null
    }
}
