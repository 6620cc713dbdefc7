/*
 * Response envelope carrying a single nullable String as its data payload.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.base.contract.BaseResponse

class VXCodeShareBean: BaseResponse() {
    var data: String? = null
}
