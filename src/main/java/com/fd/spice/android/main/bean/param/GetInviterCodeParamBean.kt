/*
 * Parameter holder carrying one nullable inviterCode string, null until assigned.
 */
package com.fd.spice.android.main.bean.param

class GetInviterCodeParamBean {
    var inviterCode: String? = null
}
