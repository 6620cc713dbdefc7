/*
 * Response wrapper whose data holds a LinkmanAddressVoData page, null until assigned.
 */
package com.fd.spice.android.main.bean.linkaddress

import com.fd.spice.android.base.contract.BaseResponse

/**
 *
 *  联系人
 *
 */
class LinkmanAddressVoBean : BaseResponse() {
    var data: LinkmanAddressVoData? = null
}
