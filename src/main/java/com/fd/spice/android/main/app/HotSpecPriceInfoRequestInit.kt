package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

/**
 * Setup hook that leaves the request unchanged when invoked.
 */
internal object HotSpecPriceInfoRequestInit : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
    }
}
