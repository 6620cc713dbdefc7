/*
 * Wraps one CompanyEmployeeVOList page as the nullable data of a BaseResponse.
 */
package com.fd.spice.android.main.bean.companymanager

import com.fd.spice.android.base.contract.BaseResponse

class CompanyEmployeeVOListBean : BaseResponse() {
    var data:CompanyEmployeeVOList?=null
}
