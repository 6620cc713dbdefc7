/*
 * Holds four independent nullable integer statuses, one for each kind of authentication.
 */
package com.fd.spice.android.main.bean.userauth

class UserAuthStatusData {
    var personAuthStatus:Int? = null
    var companyAuthStatus:Int? = null
    var parkAuthStatus:Int? = null
    var conectCompanyStatus:Int? = null
}
