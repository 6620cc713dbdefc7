/*
 * Response envelope carrying one purchase detail record, or null.
 */
package com.fd.spice.android.main.bean.skupurchase

import com.fd.spice.android.base.contract.BaseResponse

class SkuPurchaseNewDetailsVoBean : BaseResponse() {
    var data: SkuPurchaseNewDetailsVo? = null
}
