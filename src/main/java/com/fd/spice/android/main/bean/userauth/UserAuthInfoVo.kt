/*
 * Serializable view of a user's authentication that combines identity, company and shop details
 * with attached files, so it can be passed where java.io.Serializable is required.
 */
package com.fd.spice.android.main.bean.userauth

import com.fd.spice.android.main.bean.TFileData
import java.io.Serializable

class UserAuthInfoVo : Serializable{
    var uaId:String? = null
    var realName:String? = null
    var mobile:String? = null
    var idcard:String? = null
    var companyName:String? = null
    var companyAbbreviation:String? = null
    var creditCode:String? = null
    var legalPersonName:String? = null
    var legalPersonIdcard:String? = null
    var shopNumber:String? = null
    var shopName:String? = null
    var authStatus:Int? = null
    var authType:Int? = null
    /**
     * These are plain strings, unlike fileList and the two document fields, which use TFileData.
     */
    var parkLeaseContractPicture:List<String>? = null
    var fileList:List<TFileData>? = null
    var businessLicense: TFileData? = null
    var businessAuthorizationLetter: TFileData? = null

    var companyIcon:String? = null
}
