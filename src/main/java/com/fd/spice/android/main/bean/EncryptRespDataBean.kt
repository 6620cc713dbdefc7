/*
 * Response wrapper where encrypt tells whether the payload is in encryptData or in data.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class EncryptRespDataBean : BaseResponse() {

    var encrypt: Boolean? = null

    var data: String? = null

    var encryptData: String? = null

}
