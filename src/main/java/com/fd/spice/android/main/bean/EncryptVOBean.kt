/*
 * Response carrying an EncryptVO, whose publicKey EncryptData prefers over stored keys.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class EncryptVOBean : BaseResponse() {
    var data: EncryptVO? = null

}
