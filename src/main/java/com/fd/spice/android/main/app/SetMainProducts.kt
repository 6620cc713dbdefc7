/*
 * Posts the page parameters to the main-products endpoint on the IO dispatcher and suspends until
 * the resulting BaseResponse is ready.
 */
package com.fd.spice.android.main.app

import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.PageRequestParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.setMainProducts(pageRequestParam: PageRequestParam): BaseResponse =
    async(Dispatchers.IO + SupervisorJob()) {
        setMainProductsPost(
            "api/front/myTransactionController/setMainProducts",
            null,
            setMainProductsBlock(pageRequestParam)
        )
    }.await()
