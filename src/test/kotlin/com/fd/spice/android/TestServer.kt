package com.fd.spice.android

import com.drake.net.NetConfig
import com.fd.spice.android.library_net.api.MJApiService
import server.SpiceServer

/** Starts the replacement server and points the started app at it, by its host setting. */
fun startServer(): SpiceServer {
    val server = SpiceServer()
    val url = server.start()
    MJApiService.host = url
    NetConfig.host = url
    return server
}
