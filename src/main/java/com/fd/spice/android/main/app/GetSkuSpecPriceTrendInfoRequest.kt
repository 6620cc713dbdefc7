package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.skupricechange.SkuSpecPriceTrendVOBean
import kotlinx.coroutines.coroutineScope

// Plain form of the request SpiceHomeVM sends encrypted: POST with no body.
suspend fun getSkuSpecPriceTrendInfoRequest(): SkuSpecPriceTrendVOBean = coroutineScope {
    Post<SkuSpecPriceTrendVOBean>("api/front/skuChangePrice/getSkuSpecPriceTrend", block = SkuSpecPriceTrendInfoBlock).await()
}
