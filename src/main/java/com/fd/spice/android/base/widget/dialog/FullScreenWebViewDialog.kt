/*
 * Shows a full-screen popup whose web view loads the given url on a transparent background. It
 * closes itself when a CLOSE_WEBVIEW event arrives on RxBus. The subscription is made and
 * registered with RxSubscriptions in onCreate, then handed back for removal in beforeDismiss,
 * tying it to the popup's lifetime.
 */
package com.fd.spice.android.base.widget.dialog

import android.content.Context
import android.graphics.Color

import com.fd.spice.android.base.R
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.widget.webview.XWebView
import com.lxj.xpopup.impl.FullScreenPopupView

import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.KLog

class FullScreenWebViewDialog(context: Context, val url:String) : FullScreenPopupView(context) {
    private var mSubscription: Disposable? = null
    private val TAG = "FullScreenWebViewDialog"

    override fun getImplLayoutId() = R.layout.dialog_full_screen_webview_dialog

    override fun onCreate() {
        super.onCreate()
        KLog.i("FullScreenWebViewDialog url:${url} this:$this")
        //透明背景
        val webView = findViewById<XWebView>(R.id.fullScreentTransparent)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // This zeroes the background drawable's alpha as well as setting a transparent colour.
        webView.background.alpha = 0
        findViewById<XWebView>(R.id.fullScreentTransparent).loadUrl(url)



        mSubscription = RxBus.getDefault().toObservable(EventBean::class.java)
            .subscribe {
                if (it.eventCode == "CLOSE_WEBVIEW") {
                    KLog.e(TAG,"收到Close消息")
                    // The isShow check makes an event that arrives when the popup is not showing
                    // do nothing.
                    if (isShow){
                        dismiss()
                    }
                }
            }
        RxSubscriptions.add(mSubscription)
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        RxSubscriptions.remove(mSubscription)
    }
}
