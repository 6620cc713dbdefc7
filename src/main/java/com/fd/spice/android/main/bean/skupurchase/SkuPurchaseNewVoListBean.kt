/*
 * Response envelope: the BaseResponse fields plus data, one page of purchase requests, which may
 * be null.
 */
package com.fd.spice.android.main.bean.skupurchase

import com.fd.spice.android.base.contract.BaseResponse

class SkuPurchaseNewVoListBean : BaseResponse() {
    var data: SkuPurchaseNewVoList? = null
}
