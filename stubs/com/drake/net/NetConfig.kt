// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net

import android.app.Application
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/** Global settings every request starts from. */
object NetConfig {

    /** Base URL that relative request paths resolve against; may be changed at any time. */
    var host: String = ""

    /** Client that requests are sent with. */
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Called with each request before it is sent; the app never sets one. */
    var requestInterceptor: RequestInterceptor? = null

    /** Converter that requests use, set through OkHttpClient.Builder.setConverter. */
    internal var converter: NetConverter = NetConverter.DEFAULT

    private var application: Application? = null

    /** The running application; taken from the framework when nobody set it. */
    var app: Application
        get() = application ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application).also { application = it }
        set(value) {
            application = value
        }

    /** Sets the host and builds the client from the given builder block. */
    fun init(host: String, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        converter = NetConverter.DEFAULT
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
