/*
 * Extends BaseResponse with a single nullable Boolean payload named data.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.base.contract.BaseResponse

class CheckInvitationData: BaseResponse(){
    var data:Boolean? = null
}
