package com.fd.spice.android.main.bean.homesquare

/**
 * 首页——>banner 条目
 */
class TBanner {

    /**
     * 图片地址
     */
    var bannerUrl: String? = null

    /**
     * 点击跳转地址
     */
    var url: String? = null
}
