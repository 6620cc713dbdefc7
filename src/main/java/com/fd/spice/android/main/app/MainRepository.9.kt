package com.fd.spice.android.main.app

import com.drake.net.Get
import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

object MainRepository {

    /**
     * SKU采购更新接口
     *
     * @param purchaseNewAddOrUpDTOParam SKU采购新增或更新参数
     */
    suspend fun updateskuPurchase(purchaseNewAddOrUpDTOParam: SkuPurchaseNewAddOrUpDTOParam): BaseResponse = coroutineScope {
        // Net's Post starts the request inside coroutineScope, and await suspends until the
        // BaseResponse arrives or rethrows the failure.
        Post<BaseResponse>("api/front/skuPurchaseNewController/update") {
            // The whole parameter object becomes the JSON request body.
            json(Gson().toJson(purchaseNewAddOrUpDTOParam))
        }.await()
    }

    /**
     * 快速问诊
     */
    suspend fun viewNewFastConsult(): BaseResponse = coroutineScope {
        Get<BaseResponse>("api/front/indexController/viewNewFastConsult") {
        }.await()
    }
}
