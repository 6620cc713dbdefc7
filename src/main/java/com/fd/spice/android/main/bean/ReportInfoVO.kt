/*
 * Holds one report: what is reported, the chosen type with its text, and the reporter's
 * explanation.
 */
package com.fd.spice.android.main.bean

/**
 * 举报
 */
class ReportInfoVO {

    /**
     * 业务类型，如 supply
     */
    var businessType: String? = null

    var businessId: Long? = null

    /**
     * 举报类型 1-8
     */
    var complaintsType: Int? = null

    /**
     * 举报类型文字
     */
    var content: String? = null

    /**
     * 举报说明
     */
    var reason: String? = null
}
