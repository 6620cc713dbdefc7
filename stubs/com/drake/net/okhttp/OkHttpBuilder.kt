// Stands in for the Net library (com.drake.net), which is not served: own code written from how this app calls it.
package com.drake.net.okhttp

import android.util.Log
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.OkHttpClient

/** Logs each request's method, URL, status and time when [enabled]. */
fun OkHttpClient.Builder.setLog(enabled: Boolean): OkHttpClient.Builder {
    if (enabled) addNetworkInterceptor { chain ->
        val request = chain.request()
        val started = System.nanoTime()
        Log.i("Net", "--> ${request.method()} ${request.url()}")
        val response = chain.proceed(request)
        Log.i("Net", "<-- ${response.code()} ${request.url()} (${(System.nanoTime() - started) / 1_000_000} ms)")
        response
    }
    return this
}

/** Makes [converter] the converter of every request. */
fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder {
    NetConfig.converter = converter
    return this
}
