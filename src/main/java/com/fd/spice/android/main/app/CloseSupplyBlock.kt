package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

// Request configuration for closing a supply; adds nothing to the request
object CloseSupplyBlock:(BodyRequest) -> Unit{

    /**
     * Changes nothing on the request, so invoking it does nothing.
     */
    override fun invoke(request: BodyRequest) {
    }

}
