/*
 * Builds a SearchHotMarketAdapter whose item clicks open a market info web page, passing the
 * item's skuId as type, along with skuTypeId and skuTypeName as title.
 */
package com.fd.spice.android.main.searchsku

import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.searchsku.adapter.SearchHotMarketAdapter
import com.fd.spice.android.main.webview.WebViewActivity

internal object SearchSKUActivityMHQAdapter :
    Function0<SearchHotMarketAdapter> {

    override fun invoke(): SearchHotMarketAdapter {

        val adapter = SearchHotMarketAdapter()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The skuId goes into the type parameter, and iscanback is always 1.
            WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/marketInfo?type=" + item.skuId
                + "&skuTypeId=" + item.skuTypeId + "&title=" + item.skuTypeName + "&iscanback=1")
        }
        return adapter
    }
}
