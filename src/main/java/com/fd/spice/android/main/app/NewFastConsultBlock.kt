/*
 * Request configuration function that leaves the UrlRequest unchanged.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

internal object NewFastConsultBlock : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }

}
