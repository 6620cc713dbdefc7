// Stands in for JsBridge's BridgeWebViewClient (com.github.lzyzsd.jsbridge), which is not served:
// the WebViewClient that tells its BridgeWebView when a page starts and finishes loading, so
// calls made meanwhile wait for the page. A navigation the page asks for (WebResourceRequest) is
// handed to shouldOverrideUrlLoading(WebView, String), so subclasses and the app's WebViewHook see
// its url. Written from the callers.
package com.github.lzyzsd.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (webView != null) {
            webView.pageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView != null) {
            webView.pageFinished();
        }
    }
}
