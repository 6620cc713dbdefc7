package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoDataBean
import kotlinx.coroutines.coroutineScope

// No file of the tree built this request; the id goes in the path, like getSkuPurchaseByPurchaseId.
suspend fun getSkuSupplyBySupplyIdRequest(supplyId: Long): SkuSupplyDetailsVoDataBean = coroutineScope {
    Get<SkuSupplyDetailsVoDataBean>("api/front/skuSupplyController/getSkuSupplyBySupplyId/$supplyId") {}.await()
}
