/*
 * Login response whose data, when present, holds the token fields.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

/**
 * 登录bean
 */
class LoginBean : BaseResponse() {

    var data: LoginBeanData? = null

}
