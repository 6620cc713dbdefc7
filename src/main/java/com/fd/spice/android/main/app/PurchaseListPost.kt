/*
 * Posts to a caller-given path, returning the response as a purchase list bean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postPurchaseList(path: String, tag:Any? = null,  block: (BodyRequest) -> Unit ):SkuPurchaseNewVoListBean{
   // The block sets the request body, such as PurchaseListPageBlock's JSON.
   return Post<SkuPurchaseNewVoListBean>(path,tag,block).await()
}
