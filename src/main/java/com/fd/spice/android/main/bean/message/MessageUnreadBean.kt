/*
 * Response wrapper whose data is one nullable Int, null until assigned.
 */
package com.fd.spice.android.main.bean.message

import com.fd.spice.android.base.contract.BaseResponse

class MessageUnreadBean : BaseResponse() {
    var data: Int? = null
}
