/*
 * Response model whose data is a single nullable UserByInviteCodeData.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class UserByInviteCodeBean: BaseResponse() {
    var data: UserByInviteCodeData? = null
}
