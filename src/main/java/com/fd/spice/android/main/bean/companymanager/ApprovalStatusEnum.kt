package com.fd.spice.android.main.bean.companymanager

/**
 * Code elsewhere may rely on these constant names, so renaming one changes what name() returns.
 */
enum class ApprovalStatusEnum {
    //已通过
    APPROVED,
    //审批中
    APPROVING,
    //已拒绝
    REJECTED
}
