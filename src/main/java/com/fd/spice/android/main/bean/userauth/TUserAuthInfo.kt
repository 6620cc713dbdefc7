/*
 * Holds one user's authentication record: personal, company, legal-person and shop details plus
 * timestamps and status codes. Every field is a nullable var that starts as null.
 */
package com.fd.spice.android.main.bean.userauth

class TUserAuthInfo {
    /**
     * Typed as Long here, whereas UserAuthInfoVo and ParkAuthDTOParam carry uaId as String.
     */
    var uaId:Long? = null
    var userId:Long? = null
    var realName:String? = null
    var phoneNum:String? = null
    var idcard:String? = null
    var companyName:String? = null
    var companyAbbreviation:String? = null
    var creditCode:String? = null
    var companyCode:String? = null
    var legalPersonName:String? = null
    var legalPersonIdcard:String? = null
    var shopNumber:String? = null
    var authDesc:String? = null
    var createdId:Long? = null
    var createdTime:String? = null
    var updateTime:String? = null
    var authStatus:Int? = null
    var authType:Int? = null
    var shopName:String? = null
    var updater:Long? = null
}
