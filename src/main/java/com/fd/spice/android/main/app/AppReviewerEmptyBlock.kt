/*
 * A configuration lambda for BodyRequest whose body is empty, so applying it leaves the request
 * unchanged.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest

val AppReviewerEmptyBlock = fun BodyRequest.() {  }
