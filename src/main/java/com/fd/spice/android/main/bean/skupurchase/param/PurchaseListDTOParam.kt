/*
 * Mutable set of purchase-list query filters; every field starts null, so a caller sets only the
 * sort, title, type, label or producer criteria it needs.
 */
package com.fd.spice.android.main.bean.skupurchase.param

    class PurchaseListDTOParam {

    /**
     * 排序类型(0 -> 倒序; 1 -> 正序) true
     */
    var sort: Int? = null

    /**
     * 采购发布标题
     */
    var title: String? = null
    /**
     * sku类型id集
     */
    var skuTypeIds: MutableList<Int>? = null

        /**
         * 标签编码
         */
        var purchaseLabels: MutableList<String>? = null

        var producer: String? = null

}
