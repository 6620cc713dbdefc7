/*
 * Function object that adds paging parameters to a UrlRequest, plus optional filter parameters.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.UrlRequest

class SkuPurchaseOneListPageBlock(private val pageNum: Int , private val pageSize: Int, private val skuName: String? = null, private val skuTypeId: Long? = null ): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        with(request){
            param("pageNum" , pageNum)
            param("pageSize" , pageSize)
            // A null skuName or skuTypeId leaves that parameter out. For example, pageNum 1 and
            // pageSize 20 alone add only those two.
            skuName?.run {
                param("skuName" , this)
            }
            skuTypeId?.run {
                param("skuTypeId" , this)
            }
        }
    }
}
