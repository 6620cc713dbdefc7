/*
 * Response wrapping grouped data as an NFTMineShopBean.NFTMineShopDatas in groups.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class NFTMineShopGroupBean : BaseResponse() {
    var groups: NFTMineShopBean.NFTMineShopDatas? =null
}
