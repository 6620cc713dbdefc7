/*
 * Response wrapper holding one nullable SupplyExpoVO as its data payload.
 */
package com.fd.spice.android.main.bean.spiceexo

import com.fd.spice.android.base.contract.BaseResponse

class SupplyExpoVOBean: BaseResponse() {
    var data: SupplyExpoVO? = null
}
