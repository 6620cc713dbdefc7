/*
 * Login response carrying wss and the user info read from the userinfo key.
 */
package com.fd.spice.android.base.contract

import com.google.gson.annotations.SerializedName

class LoginBean : BaseResponse() {

    var wss: String? = null

    @SerializedName("userinfo")
    var userInfo: AccountBean? = null

}
