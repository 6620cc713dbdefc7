/*
 * When the router calls inject, copies the KEY_URL and KEY_TITLE extras of a WebViewActivity's
 * intent into its mUrl and mTitle, keeping the current field values as defaults.
 */
package com.fd.spice.android.main.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<Activity>$$ARouter$$Autowired"
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewActivity
        // With no extras bundle both fields keep their values, and a missing key also falls back
        // to them.
        substitute.mUrl = if (null == substitute.intent.extras) substitute.mUrl else substitute.intent.extras!!.getString(
            "KEY_URL", substitute.mUrl)
        substitute.mTitle = if (null == substitute.intent.extras) substitute.mTitle else substitute.intent.extras!!.getString("KEY_TITLE", substitute.mTitle)
    }
}
