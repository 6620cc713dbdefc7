/*
 * Response model for the NFT square screen: besides the base response it carries banner entries, a
 * server timestamp, a calendar flag and one page of collection items. Each collection item is the
 * only Serializable class here, so one item can be passed on alone.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse
import java.io.Serializable

class NFTSquareBean: BaseResponse() {
    var banner: List<BannerInfo>? = null
    /**
     * The server timestamp is kept as a Long; like every field here, it stays null if the response
     * omits it.
     */
    var timestamp: Long? = null
    var show_calendar: Boolean? = null  // 是否显示日历
    /**
     * The collection holder has a has-more flag and no page size, unlike the order list in the
     * pay-order model.
     */
    var collections: NFTSquareDatas? = null

    class BannerInfo {
        var img: String? = null
        var url: String? = null
        var route: String? = null
    }

    class NFTSquareDatas {
        var has_more: Boolean? = null
        var list: List<NFTDataInfo>? = null
    }

    class NFTDataInfo: Serializable {
        var id: Int? = null
        var name: String? = null
        var intro: String? = null
        var label: String? = null
        var cover: String? = null
        var nft_url: String? = null
        var nft_type: String? = null
        var nft_display: String? = null
        var nft_display_3d_player: String? = null
        var nft_border_image: String? = null    // 边框图地址
        var story: List<String>? = null
        var issuer_name: String? = null
        var creator_name: String? = null
        var creator_avatar: String? = null
        /**
         * The price exists in two forms, a Float and an integer cent amount. Nothing here keeps
         * the two in step.
         */
        var price: Float? = null
        var price_cent: Int? = null
        var total_count: Int? = null
        var remain_count: Int? = null
        var sale_time: String? = null
        var sale_status: Int? = null
        var is_multiple: Boolean? = null
        var add_time: String? = null
        var share_qrcode_url: String? = null
        var share_route: String? = null

        var nftPosTest: Int? = null
    }


}
