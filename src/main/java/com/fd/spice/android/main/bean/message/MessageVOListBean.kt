/*
 * Response wrapper whose data holds a MessageVOList page, null until assigned.
 */
package com.fd.spice.android.main.bean.message

import com.fd.spice.android.base.contract.BaseResponse

class MessageVOListBean : BaseResponse() {
    var data: MessageVOList? = null
}
