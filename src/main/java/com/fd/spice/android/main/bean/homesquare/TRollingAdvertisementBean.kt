/*
 * Wraps a single TRollingAdvertisement, not a list, as BaseResponse data.
 */
package com.fd.spice.android.main.bean.homesquare

import com.fd.spice.android.base.contract.BaseResponse

/**
 *  首页——>滚动广告
 */
class TRollingAdvertisementBean :BaseResponse(){


    var data: TRollingAdvertisement? = null

}
