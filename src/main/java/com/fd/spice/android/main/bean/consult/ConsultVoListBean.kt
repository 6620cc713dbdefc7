/*
 * Wraps one ConsultVoList page as the nullable data of a BaseResponse.
 */
package com.fd.spice.android.main.bean.consult

import com.fd.spice.android.base.contract.BaseResponse

class ConsultVoListBean:BaseResponse() {
    var data:ConsultVoList?=null
}
