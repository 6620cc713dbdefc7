/*
 * Response pairing one NFTMineShopBean.NFTMineShopDataInfo with a Long timestamp.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class NFTMineCollectionDetailBean : BaseResponse() {
    var nft : NFTMineShopBean.NFTMineShopDataInfo? = null
    var timestamp: Long? = null
}
