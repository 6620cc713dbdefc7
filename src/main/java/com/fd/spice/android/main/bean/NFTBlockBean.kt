/*
 * Response for one NFT together with a page of its transfer records. NFTBlockTransfers holds the
 * records and a has_more flag for paging. Each NFTBlockChainDataInfo is one transfer between a
 * signer and a recipient, identified by tx_hash. Property names are snake_case and match the JSON
 * keys directly, since none carries @SerializedName. Every field is nullable, so any missing key
 * stays null.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse
import java.io.Serializable

class NFTBlockBean : BaseResponse() {
    var nft: NFTMineShopDataInfo? = null
    var transfers: NFTBlockTransfers? = null

    class NFTBlockTransfers {
        var list: List<NFTBlockChainDataInfo>? = null
        /**
         * 是否有更多
         */
        var has_more: Boolean? =null
    }

    class NFTBlockChainDataInfo {
        /**
         * 收款人
         */
        var recipient: String? = null
        /**
         * 收款人昵称
         */
        var recipient_name: String? = null
        /**
         * 交易哈希
         */
        var tx_hash: String? = null
        /**
         * 签名方
         */
        var signer: String? =null
        /**
         * 签名者昵称
         */
        var signer_name: String? = null
        /**
         * 时间戳
         */
        var timestamp: String? = null
    }

    /**
     * NFT detail record, Serializable so the whole object can go through Java serialization. It is
     * a distinct type from NFTMineShopBean.NFTMineShopDataInfo used by
     * NFTMineCollectionDetailBean.
     */
    class NFTMineShopDataInfo : Serializable{
        var uid: Int? = null
        var id: String? = null
        var name: String? = null
        var intro: String? = null
        var collection_cover: String? = null
        var collection_id: Int? = null
        var collection_label: String? = null
        var collection_name: String? = null
        /**
         * 创作者id
         */
        var creator_id: String? = null

        var url: String? =null
        var type: String? = null
        var display: String? = null
        var display_3d_player: String? = null
        var border_image: String? = null
        var collection_story: List<String>? = null
        var issuer_id: String? = null
        var issuer_name: String?= null
        var creator_name: String? = null
        var creator_avatar: String? = null
        var order_id: String? = null
        var owner :String?= null
        var sn: String?  = null
        var status: Int? = null
        var tx_hash :String? = null
        /**
         * 是否能转赠
         */
        var can_transfer: Boolean? = null
        var add_time: String? = null
        var update_time: String? = null
        var share_qrcode_url: String? = null
        var share_route: String? = null
        var class_id: String? = null
        var class_name: String? = null
    }
}
