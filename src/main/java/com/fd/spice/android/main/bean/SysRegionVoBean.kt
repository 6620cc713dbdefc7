/*
 * Response model whose data is a nullable list of SysRegionVo.
 */
package com.fd.spice.android.main.bean

import com.fd.spice.android.base.contract.BaseResponse

class SysRegionVoBean: BaseResponse() {
    var data: List<SysRegionVo>? = null
}
