/*
 * A request setup that leaves the request unchanged, adding no body or parameters.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

val toppingMyTransactionBlock: BodyRequest. () -> Unit = {}
