/*
 * Response model for one page of NFT payment orders: the base response wraps an orders holder
 * whose page size and has-more flag describe the list it carries.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse
import java.io.Serializable

class NFTPayOrderBean: BaseResponse() {
    var orders: NFTOrdersInfo? = null

    class NFTOrdersInfo {
        var per_page: Int? = null
        var has_more: Boolean? = null
        var list: List<NFTOrderDataInfo>? = null
    }

    /**
     * Only the order entry is Serializable, so a single order can be passed on by itself without
     * the holder classes.
     */
    class NFTOrderDataInfo: Serializable {
        var add_time: String? = null
        var collection_id: Int? = null
        var status: Int? = null
        var subtitle: String? = null
        var title: String? = null
        var money: Float? = null
        var uid: String? = null
        var pay_route: String? = null
        var icon: String? = null
    }
}
