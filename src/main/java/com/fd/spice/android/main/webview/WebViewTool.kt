/*
 * Installs on an XWebView a BridgeWebViewClient and a WebChromeClient that first run the default
 * handling and then pass page start, page finish, progress, custom view, URL loading and
 * file-chooser events to the callback in mCallback. mCallback is read each time an event fires,
 * not when initWebView runs. So replacing the callback later redirects events from every web view
 * set up earlier. With no callback set, each event gets only its default handling.
 */
package com.fd.spice.android.main.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.fd.spice.android.base.widget.webview.XWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * Sets up an XWebView's clients; what they report goes to the callback last set with
 * setWebViewClientCallback.
 */
object WebViewTool {

    /**
     * Process-wide and single: a second setWebViewClientCallback replaces the first for all web
     * views at once.
     */
    private var mCallback: OnWebViewClientCallback? = null

    fun setWebViewClientCallback(callback: OnWebViewClientCallback?) {
        mCallback = callback
    }

    fun initWebView(context: Context, webView: XWebView?) {
        // A null view gets no clients and raises no error.
        if (webView == null) {
            return
        }
        webView.webViewClient = object : BridgeWebViewClient(webView) {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mCallback?.onPageStartedInject(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mCallback?.onPageFinishedInject(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Comparing with true treats a missing callback and a false answer alike, so both
                // fall through to BridgeWebViewClient's own handling.
                if (mCallback?.shouldOverrideUrlLoadingInject(view, url) == true) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mCallback?.onProgressChange(view, newProgress)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // No super call here, so showing and hiding the full-screen view is left to the
                // callback alone.
                mCallback?.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                mCallback?.onHideCustomView()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning false without a callback tells the WebView no chooser is open.
                // Returning true obliges the callback to invoke filePathCallback later, with null
                // if nothing is picked.
                val callback = mCallback ?: return false
                callback.openFileChooser(webView, filePathCallback, fileChooserParams)
                return true
            }
        }
    }

    /**
     * onHideCustomView, openFileChooser and onProgressChange must be implemented. The rest default
     * to doing nothing, or to false for URL loading.
     */
    interface OnWebViewClientCallback {

        fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {}

        fun onHideCustomView()

        fun onPageStartedInject(view: WebView, url: String, favicon: Bitmap?) {}

        fun onPageFinishedInject(view: WebView, url: String) {}

        fun openFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams?
        )

        fun onProgressChange(webView: WebView?, newProgress: Int)

        /**
         * Answering true stops the WebView from loading url itself.
         */
        fun shouldOverrideUrlLoadingInject(view: WebView, url: String): Boolean = false
    }
}
