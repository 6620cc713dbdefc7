package com.fd.spice.android.base.widget.webview

import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.base.utils.DeviceUtils
import com.google.gson.Gson
import android.webkit.WebView
import com.teltato.mugua.app.web.webview.WebViewUA

/**
 * 在 UA 末尾追加 " headers" 和 App 信息（WebViewUA 的 JSON）；WebViewHook 以 "headers" 判断是否已追加。
 */
fun WebView.addUA() {
    val ua = WebViewUA(
        AppUtils.getPF(),
        DeviceUtils.getDeviceID(),
        AppUtils.getAppVersionName(),
        AppUtils.getAppPackageName()
    )
    settings.userAgentString = settings.userAgentString + " headers" + Gson().toJson(ua)
}
