/*
 * Response wrapper carrying one nullable SkuSupplyDetailsVoData as its data.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.base.contract.BaseResponse

class SkuSupplyDetailsVoDataBean: BaseResponse() {
    var data: SkuSupplyDetailsVoData? = null
}
