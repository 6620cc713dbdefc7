/*
 * City list response whose data stays null when the payload omits it.
 */
package com.fd.spice.android.base.contract

/**
 * 获取城市列表
 */
class AreaInfoBean : BaseResponse() {
    var data: List<AreaInfoData>? = null
}
