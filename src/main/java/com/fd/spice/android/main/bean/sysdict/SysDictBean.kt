/*
 * A response type that carries a read-only, nullable list of SysDict entries.
 */
package com.fd.spice.android.main.bean.sysdict

import com.fd.spice.android.base.contract.BaseResponse

class SysDictBean : BaseResponse() {
    var data: List<SysDict>? = null
}
