/*
 * Builds the hot market adapter with ranks shown. Item clicks open the market info web page for
 * the item's skuId, skuTypeId and skuTypeName.
 */
package com.fd.spice.android.main.searchsku

import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.searchsku.adapter.SearchHotMarketAdapter
import com.fd.spice.android.main.webview.WebViewActivity

internal object SearchSKUActivityMinitHotHQAdapter :
    Function0<SearchHotMarketAdapter> {
    override fun invoke(): SearchHotMarketAdapter {

        val adapter = SearchHotMarketAdapter()

        // This is set before the adapter is returned, so callers receive it already in rank mode.
        adapter.isShowRank = true
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            WebViewActivity.toWebPage(MJApiService.host + "h5inline/market/marketInfo?type=" + item.skuId + "&skuTypeId=" + item.skuTypeId + "&title=" + item.skuTypeName + "&iscanback=1")
        }
        return adapter
    }
}
