/*
 * Wraps a single ConsultVo, taken from the homesquare package, as nullable BaseResponse data.
 */
package com.fd.spice.android.main.bean.consult

import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.homesquare.ConsultVo

class ConsultQuickVoBean:BaseResponse() {
    var data:ConsultVo?=null
}
