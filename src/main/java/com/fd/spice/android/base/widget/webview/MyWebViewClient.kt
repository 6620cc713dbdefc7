/*
 * Binds an unchanged BridgeWebViewClient to the given BridgeWebView.
 */
package com.fd.spice.android.base.widget.webview

import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

class MyWebViewClient(webView: BridgeWebView) : BridgeWebViewClient(webView)
