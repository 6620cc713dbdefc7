/*
 * Banner item for the XBanner library: bannerUrl is returned as the image source and contentInfo
 * as the title.
 */
package com.fd.spice.android.main.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

class SpEntityBannerInfo: BaseBannerInfo {

    /**
     * Both fields start empty rather than null.
     */
    var contentInfo = ""
    var bannerUrl = ""

    override fun getXBannerUrl(): Any? {
        return bannerUrl
    }

    override fun getXBannerTitle(): String {
        return contentInfo
    }
}
