/*
 * Carries the token and tokenHead strings returned inside LoginBean.data.
 */
package com.fd.spice.android.main.bean

class LoginBeanData {
    var token: String? = null
    var tokenHead: String? = null
}
