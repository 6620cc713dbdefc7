package com.fd.spice.android.base.contract

/**
 * 手机区号
 */
class AreaInfoData {

    /**
     * 区号，如 +86
     */
    var code: String? = null

    /**
     * 国家或地区名称
     */
    var name: String? = null

    /**
     * 分组字母
     */
    var pinyin: String? = null

    /**
     * 1 为不单独分组（热门）
     */
    var type: Int? = null
}
