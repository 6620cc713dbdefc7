/*
 * Wraps a purchase list filter with the page number and page size.
 */
package com.fd.spice.android.main.bean.skupurchase.param

/**
 * 求购分页请求
 */
class PurchasePageRequest {

    var pageNum: Int? = null

    var pageSize: Int? = null

    var data: PurchaseListDTOParam? = null
}
