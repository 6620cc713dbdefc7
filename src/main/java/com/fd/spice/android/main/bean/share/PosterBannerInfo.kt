/*
 * Banner item for an XBanner view, mapping bannerUrl to the image and contentInfo to the title.
 */
package com.fd.spice.android.main.bean.share

import com.stx.xhb.androidx.entity.BaseBannerInfo

public class PosterBannerInfo: BaseBannerInfo {
    var contentInfo:String = ""
    var bannerUrl:String = ""
    override fun getXBannerUrl(): Any {
        return bannerUrl
    }

    override fun getXBannerTitle(): String {
        return contentInfo
    }

}
