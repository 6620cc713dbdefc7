/*
 * Sends a company-employee paging parameter as plain JSON to the userCompany paging endpoint, and
 * suspends until the reply is parsed into CompanyEmployeeVOListBean.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVOListBean
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

/**
 * 分页查询用户公司员工关联关系（含公司信息）
 */
suspend fun companyEmployeePageUserCompanyRequest(
    companyEmployeeDTOParam: CompanyEmployeeDTOParam
): CompanyEmployeeVOListBean = coroutineScope {
    Post<CompanyEmployeeVOListBean>("api/member/userCompany/companyEmployeePage") {
        // The whole parameter object is serialized by Gson and sent as the JSON body.
        json(Gson().toJson(companyEmployeeDTOParam))
    }.await()
}
