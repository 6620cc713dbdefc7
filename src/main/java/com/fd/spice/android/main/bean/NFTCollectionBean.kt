/*
 * Response carrying one NFTSquareBean.NFTDataInfo collection and a Long timestamp.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class NFTCollectionBean : BaseResponse() {
    var timestamp: Long? = null
    var collection: NFTSquareBean.NFTDataInfo? = null

}
