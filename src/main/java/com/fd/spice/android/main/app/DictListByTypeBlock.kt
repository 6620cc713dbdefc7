/*
 * Empty UrlRequest configuration block; applying it leaves a request unchanged.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

internal val dictListByTypeBlock: UrlRequest.() -> Unit = {}
