// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

/** Base of the errors raised while sending or converting a request. */
open class NetException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)

/** The response could not be converted to the asked type. */
open class ConvertException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(message ?: "Cannot convert response ${response.code()} of ${response.request().url()}", cause)

/** The server answered with an error the converter recognised. */
open class ResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(message, cause)

/** The server rejected the request (4xx). */
open class RequestParamsException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(message, cause)

/** The server failed (5xx). */
open class ServerResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(message, cause)
