/*
 * Backs rows of both company adapters; read has three states, and only an explicit false shows as
 * unread.
 */
package com.fd.spice.android.main.bean.companymanager

/**
 * 企业 / 员工列表条目
 */
class CompanyEmployeeVO {

    var id: Long? = null

    var name: String? = null

    var mobile: String? = null

    var icon: String? = null

    var time: String? = null

    var companyCode: String? = null

    /**
     * 是否已读
     */
    var read: Boolean? = null
}
