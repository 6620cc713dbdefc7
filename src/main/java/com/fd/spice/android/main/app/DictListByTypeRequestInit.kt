/*
 * Defines a request hook for a UrlRequest, whose invoke leaves the request unchanged.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

internal object DictListByTypeRequestInit : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
    }
}
