/*
 * Response wrapper whose data holds a UserLinkmanVoData page, null until assigned.
 */
package com.fd.spice.android.main.bean.mytranscation

import com.fd.spice.android.base.contract.BaseResponse

class UserLinkmanVoDataBean : BaseResponse() {
    var data: UserLinkmanVoData? = null
}
