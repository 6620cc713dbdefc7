/*
 * Parameter object for company authentication, holding names, credit code, legal-person details
 * and two documents as TFileData. All fields start as null.
 */
package com.fd.spice.android.main.bean.userauth.param

import com.fd.spice.android.main.bean.TFileData

class CompanyAuthDTOParam {
    var companyName:String? = null
    var companyAbbreviation:String? = null
    var creditCode:String? = null
    var legalPersonName:String? = null
    var legalPersonIdcard:String? = null
    var businessLicense: TFileData? = null
    var businessAuthorizationLetter: TFileData? = null
}
