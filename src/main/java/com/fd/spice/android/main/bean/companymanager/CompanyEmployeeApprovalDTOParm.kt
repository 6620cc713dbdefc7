/*
 * Carries an approval status, an enable flag defaulting to true, and an employee record's string
 * id.
 */
package com.fd.spice.android.main.bean.companymanager

class CompanyEmployeeApprovalDTOParm {

    var approvalStatusEnum: ApprovalStatusEnum? = null
    var enable = true
    var id: String? = null
}
