package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

/**
 * Request block that leaves the request unchanged, for wherever a UrlRequest lambda is expected.
 */
object QueryLastPurchaseLinkmanInfoBlock : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // The request needs no extra parameters.
    }
}
