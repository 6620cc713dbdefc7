/*
 * Response wrapper carrying a single LinkmanAddressVo in data, null until assigned.
 */
package com.fd.spice.android.main.bean.linkaddress

import com.fd.spice.android.base.contract.BaseResponse

class LinkmanDeftAddressBean : BaseResponse() {
    var data: LinkmanAddressVo? = null
}
