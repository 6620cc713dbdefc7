package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

/**
 * Passed where a request block is expected; it changes nothing.
 */
object SkuSpecPriceTrendInfoBlock : (BodyRequest) -> Unit {

    // The request needs no extra configuration.
    override fun invoke(request: BodyRequest) {
    }
}
