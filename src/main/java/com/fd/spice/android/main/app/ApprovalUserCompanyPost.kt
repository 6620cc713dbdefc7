/*
 * Posts the approval or rejection of a company membership application and waits for the
 * BaseResponse.
 */
package com.fd.spice.android.main.app

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import kotlinx.coroutines.coroutineScope

/**
 * 审批申请通过或者拒绝
 */
suspend fun approvalUserCompany(
    approvalDTOParm: CompanyEmployeeApprovalDTOParm
) = coroutineScope {
    // ApprovalUserCompanyBlock fills the body and may encrypt it.
    Post<BaseResponse>(
        "api/member/userCompany/approval",
        block = ApprovalUserCompanyBlock(approvalDTOParm)
    ).await()
}
