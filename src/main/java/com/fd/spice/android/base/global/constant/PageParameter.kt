/*
 * Supplies the string keys that pages use to hand values to one another, grouped into nested
 * objects by screen area. Callers reach them as PageParameter.Login.KEY_GENDER or
 * PageParameter.Main.KEY_X, with no PageParameter instance needed.
 */
package com.fd.spice.android.base.global.constant

/**
 * 页面参数
 */
class PageParameter {
    object Login {
        //通过手机号登录时,设置性别值对应key
        const val KEY_GENDER = "KEY_GENDER"
    }
    /**
     * Every value here repeats its constant's name exactly, so the keys stay distinct as long as
     * the names do.
     */
    object Main {
        const val KEY_USER_HOME_UID = "KEY_USER_HOME_UID"
        const val KEY_NFT_DETAIL_INFO = "KEY_NFT_DETAIL_INFO"
        const val KEY_NFT_DETAIL_INFO_POSTION = "KEY_NFT_DETAIL_INFO_POSTION"
        const val KEY_NFT_DETAIL_ID_INFO = "KEY_NFT_DETAIL_ID_INFO"
        const val KEY_NFT_MINE_COLLECTION_ID = "KEY_NFT_MINE_COLLECTION_ID"
        const val KEY_NFT_SHARE_LOCAL_URL = "KEY_NFT_SHARE_LOCAL_URL"
        const val KEY_NFT_SHARE_URL = "KEY_NFT_SHARE_URL"
        const val KEY_NFT_MINE_DETAIL_ID = "KEY_NFT_MINE_DETAIL_ID"
        const val KEY_NFT_MINE_DETAIL_INFO = "KEY_NFT_MINE_DETAIL_INFO"
        const val KEY_NFT_VERIFY_TO_ROOT = "KEY_NFT_VERIFY_TO_ROOT"
        const val KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE"
        const val KEY_PURCHASE_ID = "KEY_PURCHASE_ID"
        const val KEY_SUPPLY_ID = "KEY_SUPPLY_ID"
        const val KEY_PURCHASE_DETAIL = "KEY_PURCHASE_DETAIL"
        const val KEY_PURCHASE_QUOTATION_DETAIL = "KEY_PURCHASE_QUOTATION_DETAIL"

        const val KEY_SUPPLY_DETAIL = "KEY_SUPPLY_DETAIL"

        const val KEY_PARKINFO_DETAIL = "KEY_PARKINFO_DETAIL"

        const val KEY_COMPANY_DETAIL = "KEY_COMPANY_DETAIL"
        //发布需求时,标识采购还是供应
        const val KEY_PUBLISH_TYPE = "KEY_PUBLISH_TYPE"
        //是否游客
        const val KEY_IS_VISITOR = "KEY_IS_VISITOR"
    }
}
