/*
 * Wraps a supply list filter with the page number and page size.
 */
package com.fd.spice.android.main.bean.suksupply.param

/**
 * 供货分页请求
 */
class SupplyPageRequest {

    var pageNum: Int? = null

    var pageSize: Int? = null

    var data: SupplyListDTOParam? = null
}
