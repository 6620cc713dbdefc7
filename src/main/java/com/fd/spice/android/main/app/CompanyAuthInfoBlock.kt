/*
 * A single shared instance, passed as a URL request's block, that adds nothing to it.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

internal object CompanyAuthInfoBlock : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // No extra request configuration
    }
}
