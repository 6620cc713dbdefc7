package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest

/**
 * Plain body of the purchase-list-page call: the page request as JSON, as PurchaseListPageBlock writes it.
 */
internal class QueryPurchaseListPageBlock(pageRequest: PurchasePageRequest) :
    (BodyRequest) -> Unit by PurchaseListPageBlock(pageRequest)
