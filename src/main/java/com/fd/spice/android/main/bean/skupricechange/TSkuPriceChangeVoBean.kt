/*
 * Response envelope whose data list starts as an empty ArrayList rather than null when
 * constructed.
 */
package com.fd.spice.android.main.bean.skupricechange

import com.fd.spice.android.base.contract.BaseResponse

//品种涨跌情况

class TSkuPriceChangeVoBean : BaseResponse() {
    var data: List<TSkuPriceChangeVo> = ArrayList<TSkuPriceChangeVo>()
}
