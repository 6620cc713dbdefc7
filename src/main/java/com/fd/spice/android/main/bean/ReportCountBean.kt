/*
 * Response model carrying one nullable Long as its data payload.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class ReportCountBean: BaseResponse() {
    var data: Long? = null
}
