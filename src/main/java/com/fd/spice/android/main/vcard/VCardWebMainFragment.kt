/*
 * Loads a vcard web page into the layout's XWebView once data initialisation runs. The URL is the
 * API host plus a fixed path and query, with the login token appended when one exists. The layout
 * comes from initContentView, so the view lookup in initData depends on that layout having been
 * inflated first.
 */
package com.fd.spice.android.main.vcard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.widget.webview.XWebView
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation

class VCardWebMainFragment : BaseFragmentFragmentation<androidx.databinding.ViewDataBinding, me.goldze.mvvmhabit.base.BaseViewModel<*>>(), View.OnClickListener {

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        return R.layout.vcard_sp_main_fragment_web
    }
    override fun initVariableId(): Int {
        return -1
    }


    override fun initData() {
        var token = ""
        // A null or empty token leaves token as the empty string, so no token parameter is added.
        if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().isNotEmpty()) {
            token = SysAccountManager.loginToken()
        }

        var url = MJApiService.host + "vcard/vcard/?fromType=nativeApp"

        // With token "abc" the URL becomes host + "vcard/vcard/?fromType=nativeApp&token=abc"; "&"
        // fits because the base already carries "?".
        url = if (token.isNotEmpty()) {
            "$url&token=$token"
        } else url
        // requireView throws when the fragment has no view, so this must run after the layout
        // exists.
        requireView().findViewById<XWebView>(R.id.xWebView).apply {
            loadUrl(url)
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("onResume","onResume VCardWebMainFragment")

    }

    companion object {
        fun newInstance(): VCardWebMainFragment {
            return VCardWebMainFragment()
        }
    }
}
