/*
 * Parameter object for park authentication, holding the record id as a String, phone, shop details
 * and a TFileData list.
 */
package com.fd.spice.android.main.bean.userauth.param

import com.fd.spice.android.main.bean.TFileData

class ParkAuthDTOParam {
    var uaId:String? = null
    var phoneNum:String? = null
    var shopNumber:String? = null
    var shopName:String? = null
    var tfiles: List<TFileData>? = null
}
