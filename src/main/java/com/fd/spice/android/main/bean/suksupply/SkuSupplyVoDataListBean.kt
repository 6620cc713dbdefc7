/*
 * A response type whose data field holds one SkuSupplyVoDataList, or null when unset.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.base.contract.BaseResponse

class SkuSupplyVoDataListBean : BaseResponse() {
    var data: SkuSupplyVoDataList? = null
}
