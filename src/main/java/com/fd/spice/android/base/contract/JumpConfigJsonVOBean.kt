/*
 * Response wrapper carrying one JumpConfigJsonVO under data, which is null if absent.
 */
package com.fd.spice.android.base.contract

class JumpConfigJsonVOBean: BaseResponse() {
    var data: JumpConfigJsonVO? = null
}
