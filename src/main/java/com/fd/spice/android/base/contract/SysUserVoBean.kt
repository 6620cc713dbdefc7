/*
 * Response wrapper holding SysUserVoData under data, which is null if missing.
 */
package com.fd.spice.android.base.contract

class SysUserVoBean : BaseResponse() {
    var data: SysUserVoData? = null
}
