/*
 * Works as a request-configuration function: when it is invoked on a BodyRequest, it sets that
 * request's JSON body to the stored employee query parameters.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.google.gson.Gson

internal class CompanyEmployeePageBlock(private val companyEmployeeDTOParam: CompanyEmployeeDTOParam): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(companyEmployeeDTOParam))
    }
}
