/*
 * Response model whose data is a nullable list of TFileData.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class TFileArrayBean: BaseResponse() {
    var data: List<TFileData>? = null
}
