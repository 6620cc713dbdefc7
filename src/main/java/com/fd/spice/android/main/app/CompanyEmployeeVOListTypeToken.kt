package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVOListBean

/**
 * 企业员工TypeToken
 */
internal class CompanyEmployeeVOListTypeToken: TypeToken<CompanyEmployeeVOListBean>()
