/*
 * Response model whose data is a single nullable TFileData.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class TFileBean: BaseResponse() {
    var data: TFileData? = null
}
