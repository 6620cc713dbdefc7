/*
 * Response envelope carrying one page of price change rows, or null.
 */
package com.fd.spice.android.main.bean.skupricechange

import com.fd.spice.android.base.contract.BaseResponse

class TSkuPriceChangeVoListBean : BaseResponse() {
    var data: TSkuPriceChangeVoList? = null
}
