/*
 * Response wrapper whose version details sit under data, which stays null when absent.
 */
package com.fd.spice.android.base.contract

class AppVersionBean : BaseResponse() {
    var data: AppVersionData? = null
}
