/*
 * Requests purchase details for one purchase id on the IO dispatcher and suspends until the parsed
 * bean is returned. The fresh SupervisorJob means a failure is rethrown by await.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 在IO线程异步请求采购详情并等待结果
 */
suspend inline fun CoroutineScope.getSkuPurchaseByPurchaseIdRequest(PurchaseId:String): SkuPurchaseNewDetailsVoBean =
    async(Dispatchers.IO + SupervisorJob()) {
        // The id is part of the URL path, so the empty block adds no query parameters.
        skuPurchaseByIdGet(
            url = "api/front/skuPurchaseNewController/getSkuPurchaseByPurchaseId/$PurchaseId",
            null,
        ) {

        }
    }.await()
