/*
 * Pages CompanyEmployeeVO items by adding a nullable mutable list to BaseListPageInfo.
 */
package com.fd.spice.android.main.bean.companymanager

import com.fd.spice.android.base.contract.BaseListPageInfo

class CompanyEmployeeVOList : BaseListPageInfo() {
    var list:MutableList<CompanyEmployeeVO>?=null
}
