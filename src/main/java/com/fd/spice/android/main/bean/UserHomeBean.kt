/*
 * Response model wrapping one user home profile, which extends AccountBean with two display
 * helpers.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.AccountBean
import com.fd.spice.android.base.contract.BaseResponse

class UserHomeBean: BaseResponse() {
    var userinfo: UserHomeInfo? = null

    class UserHomeInfo: AccountBean() {
        fun getLocationOnlineDes(): String {
            return city.toString()
        }

        fun getPis(): MutableList<String> {
            // A null avatar becomes an empty string, so the returned list always holds exactly one
            // element.
            return mutableListOf(avatar?:"")
        }
    }
}
