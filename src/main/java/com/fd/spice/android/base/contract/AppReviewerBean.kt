/*
 * Response carrying a nullable list of strings beside BaseResponse's status fields.
 */
package com.fd.spice.android.base.contract

/**
 * 审核隐藏的应用类型列表，包含 "huawei" 时为华为审核模式
 */
class AppReviewerBean : BaseResponse() {

    var data: List<String>? = null
}
