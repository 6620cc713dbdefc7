/*
 * Response wrapper whose nullable data is one SkuSupplyExchangeLinkmanVoDataList page.
 */
package com.fd.spice.android.main.bean.suksupply

import com.fd.spice.android.base.contract.BaseResponse

class SkuSupplyExchangeLinkmanVoDataListBean: BaseResponse() {
    var data: SkuSupplyExchangeLinkmanVoDataList? = null
}
