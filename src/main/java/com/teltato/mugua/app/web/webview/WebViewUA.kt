/*
 * Holds PF plus the nullable UDID, APP_VERSION and Bundle_ID; only PF must be given.
 */
package com.teltato.mugua.app.web.webview

data class WebViewUA(
    var PF: String,
    var UDID: String?,
    var APP_VERSION: String?,
    var Bundle_ID: String?
)
