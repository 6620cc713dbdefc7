/*
 * Fetches the previous booking's contact details through a parameterless GET.
 */
package com.fd.spice.android.main.app

import com.drake.net.Get
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVoBean
import kotlinx.coroutines.coroutineScope

/**上一次预约的联系人信息*/
suspend fun queryLastPurchaseLinkmanInfoRequest(): SkuPurchaseNewDetailsVoBean {
    // coroutineScope supplies the receiver Get requires and waits for its result.
    return coroutineScope {
        Get<SkuPurchaseNewDetailsVoBean>("api/front/skuPurchaseNewController/queryLastPurchaseLinkmanInfo") {}.await()
    }
}
