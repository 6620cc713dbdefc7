package com.fd.spice.android.main.app

import com.drake.net.Get
import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.fd.spice.android.main.bean.homesquare.TBannerBean
import com.fd.spice.android.main.bean.share.CheckInvitationData
import kotlinx.coroutines.coroutineScope

class MainRepository {

    /**
     * api/front/indexController/bannerNewList
     * 广场首页的banner和开业公告
     *
     **/
    suspend fun bannerNewList(): TBannerBean = coroutineScope {
        // Post is launched inside this coroutineScope, so cancelling the caller cancels the
        // request; await suspends until the body is parsed as TBannerBean.
        Post<TBannerBean>("api/front/indexController/bannerNewList") {}.await()
    }

    /**
     * api/member/userCompany/approval
     * 审批 用户公司
     * @param approvalDTOParm 员工审批参数
     **/
    suspend fun approvalUserCompany(approvalDTOParm: CompanyEmployeeApprovalDTOParm?): BaseResponse =
        coroutineScope {
            Post<BaseResponse>("api/member/userCompany/approval") {
                json(approvalDTOParm)
            }.await()
        }

    /**
     * api/front/myTransactionController/cancelTop/#transactionID#
     * 取消置顶交易id
     * @param transactionID #transactionID#
     **/
    suspend fun cancelTopTransactionUri(transactionID: String?): BaseResponse = coroutineScope {
        // A null transactionID is written into the path as the text "null", since Kotlin string
        // templates render null that way.
        Post<BaseResponse>("api/front/myTransactionController/cancelTop/$transactionID") {}.await()
    }

    /**
     * 判断邀请人与被邀请人是否为同一组织
     * @param userName 用户名
     */
    suspend fun checkInvitation(userName: String): CheckInvitationData =
        coroutineScope {
            Get<CheckInvitationData>("api/front/checkInvitation") {
                // userName is sent as a query parameter, not in a body.
                param("userName", userName)
            }.await()
        }
}
