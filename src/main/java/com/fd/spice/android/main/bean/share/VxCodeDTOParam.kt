/*
 * Request parameters for generating a code, with env_version picked from MJApiService.envRelease.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.library_net.api.MJApiService

class VxCodeDTOParam {
    var check_path: Boolean = false
    var page: String? = null
    var scene: String? = null
    /**
     * Set once at construction, so later changes to envRelease do not update it.
     */
    var env_version: String = getEnvVersion().toString()
    fun getEnvVersion(): String {
        return if (MJApiService.envRelease) {
            "release" //正式版 开发版-develop 体验版-trial
        } else {
            "trial"
        }
    }
}
