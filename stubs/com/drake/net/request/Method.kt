// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.request

/** HTTP methods a request can be sent with. */
enum class Method {
    GET, POST, PUT, DELETE
}
