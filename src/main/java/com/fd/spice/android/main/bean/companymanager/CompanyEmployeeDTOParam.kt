/*
 * One shape serves two calls: paging fills pageNum, pageSize and data, while marking as read fills
 * idStringList.
 */
package com.fd.spice.android.main.bean.companymanager

/**
 * 企业员工分页 / 已读请求参数
 */
class CompanyEmployeeDTOParam {

    var pageNum: Int? = null

    var pageSize: Int? = null

    var data: RequestType? = null

    /**
     * 设为已读的条目id
     */
    var idStringList: List<Long>? = null

    class RequestType {
        /**
         * 0 我管理的企业，1 加入申请，2 员工
         */
        var type: Int? = null
    }
}
