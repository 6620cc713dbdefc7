package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.google.gson.Gson

/**
 * Request body builder for companyRead: sends the parameter as JSON.
 */
class CompanyReadBlock(private val companyAuth: CompanyEmployeeDTOParam): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(companyAuth))
    }
}
