/*
 * Wraps a nullable list of TBanner items as BaseResponse data.
 */
package com.fd.spice.android.main.bean.homesquare

import com.fd.spice.android.base.contract.BaseResponse

/**
 * 首页——>banner
 */
class TBannerBean :BaseResponse(){


    var data: List<TBanner>? = null

}
