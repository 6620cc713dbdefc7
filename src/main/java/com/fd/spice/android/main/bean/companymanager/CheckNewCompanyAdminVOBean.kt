/*
 * Wraps a CheckNewCompanyAdminVO as the nullable data payload of a BaseResponse.
 */
package com.fd.spice.android.main.bean.companymanager

import com.fd.spice.android.base.contract.BaseResponse

class CheckNewCompanyAdminVOBean : BaseResponse() {
    var data: CheckNewCompanyAdminVO? = null
}
