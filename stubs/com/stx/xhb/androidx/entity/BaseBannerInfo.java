// Stands in for XBanner's BaseBannerInfo (com.stx.xhb.androidx), which is not served: what a
// banner item offers. Written from the callers.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
