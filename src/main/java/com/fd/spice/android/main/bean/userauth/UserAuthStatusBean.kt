/*
 * Response wrapper whose data field holds one UserAuthStatusData, or null.
 */
package com.fd.spice.android.main.bean.userauth

import com.fd.spice.android.base.contract.BaseResponse

class UserAuthStatusBean : BaseResponse(){
    var data:UserAuthStatusData? = null
}
