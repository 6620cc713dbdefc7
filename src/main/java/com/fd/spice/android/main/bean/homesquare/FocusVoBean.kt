/*
 * Wraps a FocusVo as the nullable data of a BaseResponse.
 */
package com.fd.spice.android.main.bean.homesquare

import com.fd.spice.android.base.contract.BaseResponse

/**
 * 首页——>聚焦结果
 */
class FocusVoBean : BaseResponse() {


    var data: FocusVo? = null

}
