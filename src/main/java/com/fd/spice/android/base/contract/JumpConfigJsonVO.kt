/*
 * Jump target settings in which jumpType chooses the way, h5Url serves the H5 case and the mini
 * fields describe a mini program target.
 */
package com.fd.spice.android.base.contract

class JumpConfigJsonVO {
    /**
     * 跳转方式
     */
    var jumpType: String? = null

    /**
     * 跳转方式H5
     */
    var h5Url: String? = null

    /**
     * 跳转方式MP
     */
    var miniAppID: String? = null

    var miniPath: String? = null

    var miniProgramType: String? = null

    var miniSessionImg: String? = null

    var miniTitle: String? = null

    var miniUserName: String? = null


}
