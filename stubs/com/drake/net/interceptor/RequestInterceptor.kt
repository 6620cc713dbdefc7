// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request before it is built and sent. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
