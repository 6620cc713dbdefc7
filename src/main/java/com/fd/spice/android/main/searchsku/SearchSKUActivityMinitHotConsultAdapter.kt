/*
 * Builds the hot consult adapter. Each item click opens the news detail web page for that item's
 * consultId. newsType is added only when the item has a type, and the recommendation-closed flag
 * from SpiceAppManager is always added.
 */
package com.fd.spice.android.main.searchsku

import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.searchsku.adapter.SearchHotConsultAdapter
import com.fd.spice.android.main.webview.WebViewActivity

internal object SearchSKUActivityMinitHotConsultAdapter :
    Function0<SearchHotConsultAdapter> {

    override fun invoke(): SearchHotConsultAdapter {
        val adapter = SearchHotConsultAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // When type is null, an empty string leaves the newsType parameter out of the URL.
            val type = if (item.type == null) {
                ""
            } else {
                "&newsType=" + item.type
            }
            WebViewActivity.toWebPage(MJApiService.host + "h5/pagesNews/NewsDtl?id=" + item.consultId + type+"&isCloseRecommend="+SpiceAppManager.isRecommendClose())
        }
        return adapter
    }
}
