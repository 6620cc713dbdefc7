/*
 * Wraps one ConsultVo, not a list, as nullable BaseResponse data.
 */
package com.fd.spice.android.main.bean.homesquare

import com.fd.spice.android.base.contract.BaseResponse

/**
 *  首页——>资讯热点
 */
class HotConsultInfoBean : BaseResponse() {
    var data: ConsultVo? = null
}
