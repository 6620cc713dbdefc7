/*
 * Builds a SKUConsultAdapter whose item clicks open a news detail page in WebViewActivity, with
 * the URL built from the API host, the item's consultId, an optional news type and the
 * recommendation-closed flag.
 */
package com.fd.spice.android.main.searchsku

import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.spicehome.adapter.SKUConsultAdapter
import com.fd.spice.android.main.webview.WebViewActivity

internal object SearchSKUActivityMConsultAdapter :
    Function0<SKUConsultAdapter> {

    override fun invoke(): SKUConsultAdapter {

        val adapter = SKUConsultAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // A null type adds nothing to the query; otherwise newsType is appended, e.g. type 3
            // gives "&newsType=3".
            val type = if (item.type == null) {
                ""
            } else {
                "&newsType=" + item.type
            }
            WebViewActivity.toWebPage(MJApiService.host + "h5/pagesNews/NewsDtl?id=" + item.consultId + type+"&isCloseRecommend="+ SpiceAppManager.isRecommendClose())
        }
        return adapter
    }
}
