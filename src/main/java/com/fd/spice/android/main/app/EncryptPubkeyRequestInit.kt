/*
 * Defines a request hook for a BodyRequest, whose invoke leaves the request unchanged.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

internal object EncryptPubkeyRequestInit : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
    }
}
