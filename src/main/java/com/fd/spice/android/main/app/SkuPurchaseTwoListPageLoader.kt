/*
 * Loads one page of sku purchase records from the twoListPage endpoint with a GET on the IO
 * dispatcher inside the given scope. It suspends the caller until the parsed list bean is
 * returned. The constructor sets the query values, and every invocation issues a fresh request.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

internal class SkuPurchaseTwoListPageLoader(
    private val pageNum: Int,
    private val pageSize: Int,
    private val skuName: String?,
    private val skuTypeId: Long?
) {
    suspend operator fun invoke(scope: CoroutineScope): com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean = scope.async(Dispatchers.IO + SupervisorJob()) {
        // If the coroutine is no longer active, this stops with CancellationException before the
        // request exists.
        if (!isActive) throw CancellationException()
        UrlRequest().apply {
            setPath("api/front/skuPurchaseNewController/twoListPage")
            method = Method.GET
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)
            param("pageNum", pageNum)
            param("pageSize", pageSize)
            // Null filters are omitted from the query entirely, so the server sees no such
            // parameter.
            skuName?.let { param("skuName", it) }
            skuTypeId?.let { param("skuTypeId", it) }
        }.let { (it as BaseRequest).execute<com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean>() }
    }.await()
}
