/*
 * Response wrapper whose userinfo field holds a mutable list of AccountBean entries.
 */
package com.fd.spice.android.base.contract

class LoadUserInfoBean : BaseResponse() {
    var userinfo: MutableList<AccountBean>? = null
}
