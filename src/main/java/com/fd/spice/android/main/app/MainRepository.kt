/*
 * Gives the main module one shared MainRepository whose suspend methods each send one server call
 * and return its typed bean. Most methods forward to a matching *Request function. The rest build
 * a Drake Net Get or Post inline, setting query parameters, a path segment or a Gson JSON body,
 * and await the returned Deferred. Several endpoints come in pairs: a plain method and an
 * ...IsEncrypt twin that takes the same argument but returns EncryptRespDataBean. createQuotation
 * and setMainProducts instead ask SpiceAppManager.isAPIEncrypt on every call whether to AES-wrap
 * their body in an EncryptData.
 */
package com.fd.spice.android.main.app

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.fd.spice.android.base.contract.AppReviewerBean
import com.fd.spice.android.base.contract.AppVersionBean
import com.fd.spice.android.base.contract.AreaInfoBean
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.base.contract.JumpConfigJsonVOBean
import com.fd.spice.android.base.contract.SysUserVoBean
import com.fd.spice.android.base.utils.DeviceUtils
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.EncryptVOBean
import com.fd.spice.android.main.bean.LoginBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.ReportCountBean
import com.fd.spice.android.main.bean.ReportInfoVO
import com.fd.spice.android.main.bean.SysRegionVoBean
import com.fd.spice.android.main.bean.UserByInviteCodeBean
import com.fd.spice.android.main.bean.UserLoginByVXBean
import com.fd.spice.android.main.bean.companymanager.CheckNewCompanyAdminVOBean
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeVOListBean
import com.fd.spice.android.main.bean.consult.ConsultQuickVoBean
import com.fd.spice.android.main.bean.consult.ConsultVoListBean
import com.fd.spice.android.main.bean.homesquare.HotConsultInfoBean
import com.fd.spice.android.main.bean.homesquare.TBannerBean
import com.fd.spice.android.main.bean.linkaddress.AddressAddOrUpDTOParam
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVoBean
import com.fd.spice.android.main.bean.linkaddress.LinkmanDeftAddressBean
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import com.fd.spice.android.main.bean.message.MessageVOListBean
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVoDataBean
import com.fd.spice.android.main.bean.quotation.SkuQuotationAdd
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoBean
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean
import com.fd.spice.android.main.bean.share.CheckInvitationData
import com.fd.spice.android.main.bean.share.PosterDetailVODataListBean
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.fd.spice.android.main.bean.skupricechange.SkuSpecPriceTrendVOBean
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoBean
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoListBean
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVoBean
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.fd.spice.android.main.bean.skusearch.SearchListInfoBean
import com.fd.spice.android.main.bean.skutype.TSkuTypeMapListBean
import com.fd.spice.android.main.bean.spiceexo.SupplyExpoVOBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoDataBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataListBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataListBean
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.fd.spice.android.main.bean.sysdict.SysDictBean
import com.fd.spice.android.main.bean.userauth.TUserAuthInfoBean
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean
import com.fd.spice.android.main.bean.userauth.UserAuthStatusBean
import com.fd.spice.android.main.bean.userauth.param.CompanyAuthDTOParam
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.fd.spice.android.main.bean.userauth.param.UserAuthInfoDTOParam
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.utils.KLog

import org.json.JSONObject

/**
 * Repository for the main module's server calls. Each method suspends, wraps one request, usually a matching
 * *Request call in coroutineScope and returns its result unchanged. Nothing here caches, retries,
 * validates or maps values.
 */
class MainRepository :BaseModel() {
    /**
     * Holds the shared repository; MainRepository declares no fields of its own, so calls on the
     * shared object need no set-up order.
     */
    companion object {
        /**
         * by lazy builds the object on the first read of instance. The default lazy mode
         * synchronizes that first read, so threads that race to it all receive the same object.
         */
        val instance: MainRepository by lazy { MainRepository() }

        // Callers use MainRepository.getInstance(); the JVM name keeps it apart from instance's getter.
        @JvmName("sharedInstance")
        fun getInstance(): MainRepository = instance
    }

    /**
     * coroutineScope rethrows any failure from the wrapped call to the caller and only returns
     * once that call has finished; the same holds for every wrapper below.
     */
    suspend fun getEncryptPubkey(): EncryptVOBean = coroutineScope {
        getEncryptPubkeyRequest()
    }

    /**
     * Generic encrypted call: the caller names the endpoint in apiUrl and supplies the
     * EncryptData. The EncryptRespDataBean wrapper comes back as received.
     */
    suspend fun commGetEncryptInfo(apiUrl:String, encryptData: EncryptData):EncryptRespDataBean = coroutineScope {
        commGetEncryptInfoRequest(apiUrl, encryptData)
    }


    /**
     * Takes no apiUrl, unlike commGetEncryptInfo, so which endpoint is used is left to
     * testEncryptRequest.
     */
    suspend fun testEncrypt(encryptVO: EncryptData):EncryptRespDataBean = coroutineScope {
        testEncryptRequest(encryptVO)
    }

    /**
     * 获取app版本信息
     */
    suspend fun getAppVersionData(): AppVersionBean {
        return coroutineScope {
            // Drake Net's Get returns a Deferred started in this scope; await suspends until it
            // completes and rethrows any request or conversion failure.
            Get<AppVersionBean>(path = "api/front/appVersionController/getAppVersion") {
                // appType is always the fixed value 1, while appChannel is whatever DeviceUtils
                // reports for the running build.
                param("appType", 1)
                param("appChannel", DeviceUtils.getAppChannel())
            }.await()
        }
    }

    suspend fun getQueryAreaCodesData():AreaInfoBean = coroutineScope {
        getQueryAreaCodesDataRequest()
    }

    suspend fun getJumpConfigData(): JumpConfigJsonVOBean= coroutineScope {
        getJumpConfigDataRequest()
    }

    /**
     * 获取app审核状态
     */
    suspend fun getAppReviewerStatus(): AppReviewerBean {
        return coroutineScope {
            Post<AppReviewerBean>(path = "api/front/encryptController/getAppTypeHiddenList") {
                JSONObject().apply { put("appType", 3) }
            }.await()
        }
    }



    /**
     * keyValue selects which dictionary type is loaded into the SysDictBean.
     */
    suspend fun getDictListByType(keyValue:String): SysDictBean = coroutineScope {
        getDictListByTypeRequest(keyValue)
    }

    suspend fun getUnReadMsg():MessageUnreadBean= coroutineScope {
        getUnReadMsgRequest()
    }

    suspend fun updateMineInfoData(mineInfo: SysUserEditDTOParam):BaseResponse = coroutineScope {
        updateMineInfoDataRequest(mineInfo)
    }

    //个人用户信息
    suspend fun getBasicInfoData(): SysUserVoBean {
        return coroutineScope {
            // Fixed-path variant: the empty block adds no query parameters.
            Get<SysUserVoBean>("api/member/user/getBasicInfo"){
            }.await()
        }
    }

    /**
     * 获取用户基本信息
     */
    suspend fun getBasicInfoData(url: String): SysUserVoBean {
        return coroutineScope {
            // Same result type as the no-argument overload, but the caller chooses the path.
            // Passing "api/member/user/getBasicInfo" makes both overloads request the same
            // endpoint.
            Get<SysUserVoBean>(path = url) {
                // The block runs while the request is being built, so this line is logged once per
                // call, before the network exchange.
                KLog.i("getBasicInfoData param")
            }.await()
        }
    }

    /**
     * Looks up a user by inviterCode; getInviteNameData below returns the same bean type without
     * taking any code.
     */
    suspend fun getUserByInviterCodeData(inviterCode:String): UserByInviteCodeBean = coroutineScope {
        getUserByInviterCodeDataRequest(inviterCode)
    }

    suspend fun getInviteNameData(): UserByInviteCodeBean = coroutineScope {
        getInviteNameDataRequest()
    }

    suspend fun getVerificationCode(sendMsgCodeType:MJApiService.SendMsgCodeType,phoneNum:String,codeInfo:String):BaseResponse = coroutineScope {
        // The Request function takes codeInfo before phoneNum, which is the reverse of this
        // method's parameter order. Keep the two in step when changing either signature.
        getVerificationCodeRequest(sendMsgCodeType,codeInfo,phoneNum)
    }

    suspend fun loginByMsg(loginByMsgParam: SysUserLoginByMsgParam): LoginBean = coroutineScope {
        loginByMsgRequest(loginByMsgParam)
    }

    /**
     * Encrypted twin of loginByMsg: it takes the same SysUserLoginByMsgParam, but the result is
     * the EncryptRespDataBean wrapper rather than a LoginBean.
     */
    suspend fun loginByMsgIsEncrypt(loginByMsgParam: SysUserLoginByMsgParam): EncryptRespDataBean = coroutineScope {
        loginByMsgIsEncryptRequest(loginByMsgParam)
    }

    /**
     * The account-and-password and loginToken routes both yield LoginBean. The WeChat code route,
     * loginByVX, yields UserLoginByVXBean instead.
     */
    suspend fun loginByAccountPwd(username:String,password:String): LoginBean = coroutineScope {
        loginByAccountPwdRequest(username,password)
    }

    suspend fun loginByJiguang(loginToken:String): LoginBean = coroutineScope {
        loginByJiguangRequest(loginToken)
    }

    /**
     * Encrypted twin of loginByAccountPwd with the same username and password.
     */
    suspend fun loginByAccountPwdIsEncrypt(username: String, password: String):EncryptRespDataBean = coroutineScope {
        loginByAccountPwdIsEncryptRequest(username,password)
    }

    suspend fun loginByVX(codeInfo:String):UserLoginByVXBean = coroutineScope {
        loginByVXRequest(codeInfo)
    }

    /**
     * Encrypted twin of loginByVX with the same codeInfo.
     */
    suspend fun loginByVXIsEcrypt(codeInfo:String): EncryptRespDataBean = coroutineScope {
        loginByVXIsEcryptRequest(codeInfo)
    }

    /**
     * 退出登录
     */
    suspend fun logoutByApp(): BaseResponse = coroutineScope {
        // One string feeds both the encryption lookup and the POST path, so renaming the endpoint
        // needs only this line.
        val request = "api/member/user/logout"
        if (SpiceAppManager.isAPIEncrypt(request)) {
            Post<BaseResponse>(request) {}.await()
        } else {
            Post<BaseResponse>(request) {}.await()
        }
    }

    suspend fun updatePassword(codeInfo: String, phoneNum: String, newPwd: String,phoneAreaCode:String):BaseResponse = coroutineScope {
        // updatePasswordRequest receives newPwd first and codeInfo third, while this method takes
        // codeInfo first. Only phoneNum and phoneAreaCode keep their positions.
        updatePasswordRequest(newPwd, phoneNum, codeInfo,phoneAreaCode)
    }

    /**
     * contactInfo may be null, unlike contentInfo, and is forwarded as given.
     */
    suspend fun feedBack(contentInfo:String,contactInfo:String?):BaseResponse = coroutineScope {
        feedBackRequest(contentInfo, contactInfo)
    }

    suspend fun queryProvinceList():SysRegionVoBean= coroutineScope {
        queryProvinceListRequest()
    }

    suspend fun queryRegionList():SysRegionVoBean= coroutineScope {
        // with makes the new QueryRegionListTask the receiver, so execute() resolves against that
        // task and runs inside this coroutineScope.
        with(QueryRegionListTask()) { execute() }
    }

    /**
     * The province, region and world lists all use SysRegionVoBean; only the call that fills it
     * differs.
     */
    suspend fun queryRegionWorldList():SysRegionVoBean= coroutineScope {
        queryRegionWorldListRequest()
    }

    suspend fun queryAddressList():LinkmanAddressVoBean= coroutineScope {
        queryAddressListRequest()
    }

    /**
     * Encrypted twin of queryAddressList; it takes no arguments either.
     */
    suspend fun queryAddressListIsEncrypt():EncryptRespDataBean= coroutineScope {
        queryAddressListIsEncryptRequest()
    }

    /**
     * The address is chosen by a Long id, the same kind of id that setDeftlinkmanAddress puts in
     * its path.
     */
    suspend fun removelinkmanAddress(id:Long):BaseResponse= coroutineScope {
        removelinkmanAddressRequest(id)
    }

    suspend fun setDeftlinkmanAddress(id: Long) = coroutineScope {
        // The id becomes the last path segment, so id 42 requests
        // api/member/linkmanAddress/setDeft/42. The empty block sends no body fields, and the
        // return type is inferred as BaseResponse.
        Post<BaseResponse>("api/member/linkmanAddress/setDeft/$id") {

        }.await()
    }

    /**
     * Update and add both send an AddressAddOrUpDTOParam and differ only in the Request function
     * called.
     */
    suspend fun updatelinkmanAddress(updateAddress: AddressAddOrUpDTOParam): BaseResponse= coroutineScope {
        updatelinkmanAddressRequest(updateAddress)
    }

    suspend fun addlinkmanAddress(addAddress: AddressAddOrUpDTOParam): BaseResponse= coroutineScope {
        addlinkmanAddressRequest(addAddress)
    }

    suspend fun getDeftLinkmanAddress(): LinkmanDeftAddressBean= coroutineScope {

       getDeftLinkmanAddressRequest()
    }

    /**
     * Unlike removelinkmanAddress, the address id arrives here as a String.
     */
    suspend fun getLinkmanAddressDetail(idAddress:String): LinkmanDeftAddressBean= coroutineScope {

        getLinkmanAddressDetailRequest(idAddress)
    }

    /**
     * companyAuth, companyRead, parkAuth and personAuth each send one parameter object and return
     * only BaseResponse.
     */
    suspend fun companyAuth(param:CompanyAuthDTOParam):BaseResponse=coroutineScope {
        companyAuthRequest(param)
    }

    suspend fun companyRead(param:CompanyEmployeeDTOParam):BaseResponse=coroutineScope {
        companyReadRequest(param)
    }

    suspend fun parkAuth(param:ParkAuthDTOParam):BaseResponse=coroutineScope {
        parkAuthRequest(param)
    }

    suspend fun personAuth(userAuth:UserAuthInfoDTOParam):BaseResponse=coroutineScope {
        personAuthRequest(userAuth)
    }

    //企业认证
    suspend fun getBycompanyCode(companyCode: String): TUserAuthInfoBean {
        return coroutineScope {
            Get<TUserAuthInfoBean>("api/member/userAuth/getBycompanyCode"){
                // companyCode goes out as a query parameter of the GET.
                param("companyCode", companyCode)
            }.await()
        }
    }

    suspend fun joinCompany(companyCode: String): BaseResponse = coroutineScope {
        // The company code is a request parameter of the POST, not part of the path or a JSON
        // body.
        Post<BaseResponse>(
            "api/member/userCompany/insert"
        ) { param("companyCode", companyCode) }.await()
    }

    suspend fun getCompanyAuthProgress():TUserAuthInfoBean=coroutineScope {
        getCompanyAuthProgressRequest()
    }

    /**
     * Returns the same TUserAuthInfoBean type as getCompanyAuthProgress, but from a separate
     * Request function.
     */
    suspend fun getConnectCompanyAuthProgress():TUserAuthInfoBean=coroutineScope {
        getConnectCompanyAuthProgressRequest()
    }

    suspend fun getCompanyAuthInfo(): UserAuthInfoVoBean=coroutineScope {
        getCompanyAuthInfoRequest()
    }

    // 获取园区和所属行业
    suspend fun getParkAuthInfo(): UserAuthInfoVoBean = coroutineScope {
        // GET with an empty block, so no parameters are sent; the reply type matches
        // getCompanyAuthInfo.
        Get<UserAuthInfoVoBean>("api/member/userAuth/getParkAuthInfo") {}.await()
    }

    suspend fun getUserAuthStatus(userId:String): UserAuthStatusBean =coroutineScope {
        getUserAuthStatusRequest(userId)
    }

    /**
     * Sends the same ParkAuthDTOParam type as parkAuth, through its own Request function.
     */
    suspend fun updateParkAuth(param:ParkAuthDTOParam):BaseResponse =coroutineScope {
        updateParkAuthRequest(param)
    }

    /**
     * api/member/userCompany/approval
     * 审批 用户公司
     * @param approvalDTOParm 员工审批参数
     **/
    suspend fun approvalUserCompany(approvalDTOParm: CompanyEmployeeApprovalDTOParm?): BaseResponse =
        coroutineScope {
            Post<BaseResponse>("api/member/userCompany/approval") {
                // The parameter object goes to json directly, whereas other methods here first
                // turn their objects into a Gson string.
                json(approvalDTOParm)
            }.await()
        }

    suspend fun getCheckNewAdminUserCompany(
        companyCode: String,
        newPhoneNum: String
    ): CheckNewCompanyAdminVOBean {
        return coroutineScope {
            // companyCode and newPhoneNum are both sent as query parameters.
            Get<CheckNewCompanyAdminVOBean>("api/member/userCompany/checkNewAdmin") {
                param("companyCode", companyCode)
                param("newPhoneNum", newPhoneNum)
            }.await()
        }
    }

    suspend fun companyEmployeePageUserCompany(companyEmployeeDTOParam:CompanyEmployeeDTOParam): CompanyEmployeeVOListBean =coroutineScope {
        companyEmployeePageUserCompanyRequest(companyEmployeeDTOParam)
    }

    /**
     * Encrypted twin of companyEmployeePageUserCompany with the same parameter object.
     */
    suspend fun companyEmployeePageUserCompanyIsEncrypt(companyEmployeeDTOParam:CompanyEmployeeDTOParam): EncryptRespDataBean =coroutineScope {
        companyEmployeePageUserCompanyIsEncryptRequest(companyEmployeeDTOParam)
    }

    /**
     * Only the new admin's phone number is passed; no company code is sent here, unlike
     * getCheckNewAdminUserCompany.
     */
    suspend fun transferCompanyAdminUserCompany(newPhoneNum: String):BaseResponse =coroutineScope {
        transferCompanyAdminUserCompanyRequest(newPhoneNum)
    }

    suspend fun posterPageList(pageRequestParam:PageRequestParam): PosterDetailVODataListBean =coroutineScope {
        posterPageListRequest(pageRequestParam)
    }

    suspend fun setInvitationCode(inviterCode: String) =
        coroutineScope {
            // inviterCode is a POST parameter, and the return type is inferred as BaseResponse
            // from Post's type argument.
            Post<BaseResponse>("api/front/invite/setInvitationCode") {
                param("inviterCode", inviterCode)
            }.await()
        }

    /**
     * 判断邀请人与被邀请人是否为同一组织
     * @param userName 用户名
     */
    suspend fun checkInvitation(userName: String): CheckInvitationData =
        coroutineScope {
            // userName is the only query parameter.
            Get<CheckInvitationData>("api/front/checkInvitation") {
                param("userName", userName)
            }.await()
        }

    suspend fun linkmanPageInfo(pageRequestParam:PageRequestParam): SkuSupplyExchangeLinkmanVoDataListBean =coroutineScope {
        linkmanPageInfoRequest(pageRequestParam)
    }
    /**
     * Encrypted twin of linkmanPageInfo with the same paging parameter.
     */
    suspend fun linkmanPageInfoIsEncrypt(pageRequestParam:PageRequestParam):EncryptRespDataBean =coroutineScope {
        linkmanPageInfoIsEncryptRequest(pageRequestParam)
    }
    suspend fun getwxacodeunlimit(vxCodeDTOParam:VxCodeDTOParam): VXCodeShareBean =coroutineScope {
        getwxacodeunlimitRequest(vxCodeDTOParam)
    }
    /**
     * Encrypted twin of getwxacodeunlimit with the same VxCodeDTOParam.
     */
    suspend fun getwxacodeunlimitIsEncrypt(vxCodeDTOParam:VxCodeDTOParam): EncryptRespDataBean =coroutineScope {
        getwxacodeunlimitIsEncryptRequest(vxCodeDTOParam)
    }

    suspend fun approvalExchange(id:Long):BaseResponse =coroutineScope {
        approvalExchangeRequest(id)
    }

    /**
     * closeSupply, exchangeLinkInfoSupply and getSkuSupplyBySupplyId take a numeric supplyId,
     * while getSkuPurchaseByPurchaseId takes its id as a String.
     */
    suspend fun closeSupply(supplyId:Long):BaseResponse =coroutineScope {
        closeSupplyRequest(supplyId)
    }

    suspend fun createSkuSupply(supplyAddOrUpParam:SkuSupplyAddOrUpDTOParam):BaseResponse =coroutineScope {
        createSkuSupplyRequest(supplyAddOrUpParam)
    }

    suspend fun exchangeLinkInfoSupply(supplyId:Long):BaseResponse =coroutineScope {
        exchangeLinkInfoSupplyRequest(supplyId)
    }

    suspend fun getSkuSupplyBySupplyId(supplyId:Long): SkuSupplyDetailsVoDataBean =coroutineScope {
        getSkuSupplyBySupplyIdRequest(supplyId)
    }
    suspend fun querySupplyExchangeLinkmanPage(pageRequestParam:PageRequestParam): SkuSupplyExchangeLinkmanVoDataListBean =coroutineScope {
        querySupplyExchangeLinkmanPageRequest(pageRequestParam)
    }

    /**
     * Encrypted twin of querySupplyExchangeLinkmanPage.
     */
    suspend fun querySupplyExchangeLinkmanPageIsEncrypt(pageRequestParam:PageRequestParam): EncryptRespDataBean =coroutineScope {
        querySupplyExchangeLinkmanPageIsEncryptRequest(pageRequestParam)
    }

    suspend fun querySupplyListPage(supplyPageRequest: SupplyPageRequest): SkuSupplyVoDataListBean =coroutineScope {
        querySupplyListPageRequest(supplyPageRequest)
    }

    /**
     * Encrypted twin of querySupplyListPage with the same SupplyPageRequest.
     */
    suspend fun querySupplyListPageIsEncrypt(supplyPageRequest: SupplyPageRequest): EncryptRespDataBean =coroutineScope {
        querySupplyListPageIsEncryptRequest(supplyPageRequest)
    }

    suspend fun updateSkuSupply(skuSupplyAddOrUpDTOParam: SkuSupplyAddOrUpDTOParam): BaseResponse =coroutineScope {
        updateSkuSupplyRequest(skuSupplyAddOrUpDTOParam)
    }

    suspend fun closePurchase(purchaseId: Long):BaseResponse =coroutineScope {
        closePurchaseRequest(purchaseId)
    }

    suspend fun createSkuPurchase(purchaseNewAddOrUpDTOParam:SkuPurchaseNewAddOrUpDTOParam):BaseResponse =coroutineScope {
        createSkuPurchaseRequest(purchaseNewAddOrUpDTOParam)
    }

    suspend fun getSkuPurchaseByPurchaseId(purchaseId:String): SkuPurchaseNewDetailsVoBean =coroutineScope {
        getSkuPurchaseByPurchaseIdRequest(purchaseId)
    }

    suspend fun getSkuPurchaseOneListPage(pageNum: Int, pageSize: Int, skuName: String?, skuTypeId: Long?): SkuPurchaseNewVoListBean =coroutineScope {
        // The loader is built from the four arguments and then invoked with this coroutineScope as
        // its argument. skuName and skuTypeId may be null.
        SkuPurchaseOneListPageLoader(pageNum, pageSize, skuName, skuTypeId)(this)
    }

    suspend fun queryLastPurchaseLinkmanInfo(): SkuPurchaseNewDetailsVoBean =coroutineScope {
        queryLastPurchaseLinkmanInfoRequest()
    }

    suspend fun queryPurchaseListPage(pageRequest:PurchasePageRequest): SkuPurchaseNewVoListBean =coroutineScope {
        // Same task pattern as queryRegionList: the task is built from pageRequest and execute()
        // runs on it.
        with(QueryPurchaseListPageTask(pageRequest)) { execute() }
    }

    /**
     * Encrypted twin of queryPurchaseListPage, built on its own task class from the same
     * PurchasePageRequest.
     */
    suspend fun queryPurchaseListPageIsEncrypt(pageRequest:PurchasePageRequest): EncryptRespDataBean =coroutineScope {
        with(QueryPurchaseListPageEncryptTask(pageRequest)) { execute() }
    }

    suspend fun getSkuPurchaseTwoListPage(pageNum: Int, pageSize: Int, skuName: String?, skuTypeId: Long?): SkuPurchaseNewVoListBean =coroutineScope {
        // Mirrors getSkuPurchaseOneListPage with the same four arguments but a separate loader
        // class.
        SkuPurchaseTwoListPageLoader(pageNum, pageSize, skuName, skuTypeId)(this)
    }

    /**
     * SKU采购更新接口
     *
     * @param purchaseNewAddOrUpDTOParam SKU采购新增或更新参数
     */
    suspend fun updateskuPurchase(purchaseNewAddOrUpDTOParam: SkuPurchaseNewAddOrUpDTOParam): BaseResponse = coroutineScope {
        Post<BaseResponse>("api/front/skuPurchaseNewController/update") {
            // Gson leaves out null fields by default, so unset fields of the parameter object are
            // missing from the body rather than sent as null.
            json(Gson().toJson(purchaseNewAddOrUpDTOParam))
        }.await()
    }

    suspend fun groupByDescSKUType():TSkuTypeMapListBean =coroutineScope {
        groupByDescSKUTypeRequest()
    }

    suspend fun createQuotation(quotationAdd: SkuQuotationAdd): BaseResponse = coroutineScope {
        // The new SupervisorJob in the context becomes the parent of this async, so it is not a
        // child of the surrounding coroutineScope. The outer await still suspends until the POST
        // ends and rethrows its failure.
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            // The same path string is used for the isAPIEncrypt lookup and for the POST, so the
            // two always agree.
            val URL = "api/front/skuQuotationController/quotation"
            return@async Post<BaseResponse>(URL) {
                // Send the body AES-encrypted when this API is configured for encryption
                if (SpiceAppManager.isAPIEncrypt(URL)) {
                    // When encryption applies, the encrypted quotation JSON is stored in the data
                    // field of an EncryptData, and that wrapper, not the quotation, is serialized
                    // as the body.
                    val encryptData = EncryptData()
                    // The plain JSON text of quotationAdd is encrypted, with the key and IV read
                    // from two separately created CiphertextData objects.
                    encryptData.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(quotationAdd),
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    json(Gson().toJson(encryptData))
                } else {
                    // Plain branch: the quotation itself is sent as Gson JSON.
                    json(Gson().toJson(quotationAdd))
                }
            }.await()
        }.await()
    }

    suspend fun updateQuotation(skuQuotationVo: SkuQuotationVo):BaseResponse =coroutineScope {
        updateQuotationRequest(skuQuotationVo)
    }

    suspend fun getQuotationInfo(quotationId:Long): SkuQuotationPurchaseVoBean =coroutineScope {
        getQuotationInfoRequest(quotationId)
    }

    /**
     * closeReasonType may be null, while closeType and closeReasonContent must always be given.
     */
    suspend fun deleteQuotationInfo(quotationId:Long,closeType:Int,closeReasonType:Int?,closeReasonContent:String):BaseResponse =coroutineScope {
        deleteQuotationInfoRequest(quotationId,closeType,closeReasonType,closeReasonContent)
    }

    suspend fun agreeQuotationInfo(quotationId: Long):BaseResponse =coroutineScope {
        agreeQuotationInfoRequest(quotationId)
    }

    suspend fun getQuotationListInfo(pageNum: Int, pageSize: Int, purchase_id: Long, quotation_id: Long, status: Int): SkuQuotationPurchaseVoListBean =coroutineScope {
        // Paging values and the purchase, quotation and status filters are all non-null and
        // forwarded in this order.
        getQuotationListInfoRequest(pageNum, pageSize, purchase_id, quotation_id, status)
    }

    suspend fun updateQuotationInfo(quotationId: Long, status: Int):BaseResponse =coroutineScope {
        updateQuotationInfoRequest(quotationId, status)
    }

    /**
     * api/front/myTransactionController/cancelTop/#transactionID#
     * 取消置顶交易id
     * @param transactionID #transactionID#
     **/
    suspend fun cancelTopTransactionUri(transactionID: String?): BaseResponse = coroutineScope {
        // transactionID is interpolated into the path. A Kotlin string template turns null into
        // the text null, so a null id requests .../cancelTop/null.
        Post<BaseResponse>("api/front/myTransactionController/cancelTop/$transactionID") {}.await()
    }

    suspend fun myCustomList(pageRequestParam: PageRequestParam): UserLinkmanVoDataBean = coroutineScope {
        // A MyCustomListBlock is passed as the configuration block instead of a lambda; Post calls
        // it with the BodyRequest being built.
        Post<UserLinkmanVoDataBean>(
            "api/member/userLinkman/myCustomList",
            block = MyCustomListBlock(pageRequestParam)
        ).await()
    }

    // Sends the paging parameters as the JSON request body
    private class MyCustomListBlock(private val pageRequestParam: PageRequestParam) :
        (BodyRequest) -> Unit {
        override fun invoke(request: BodyRequest) {
            // pageRequestParam is serialized only when the block runs, so the body reflects the
            // object's fields at request time, not when the block was created.
            request.json(Gson().toJson(pageRequestParam))
        }
    }

    suspend fun myPurchaselist(pageRequestParam:PageRequestParam): SkuPurchaseNewVoListBean =coroutineScope {
        myPurchaselistRequest(pageRequestParam)
    }

    suspend fun myPurchaselistIsEncrypt(pageRequestParam:PageRequestParam):EncryptRespDataBean =coroutineScope {
        myPurchaselistIsEncryptRequest(pageRequestParam)
    }

    suspend fun myQuotationlist(pageRequestParam:PageRequestParam): SkuQuotationPurchaseVoListBean =coroutineScope {
        myQuotationlistRequest(pageRequestParam)
    }

    suspend fun myQuotationlistIsEncrypt(pageRequestParam:PageRequestParam): EncryptRespDataBean =coroutineScope {
        myQuotationlistIsEncryptRequest(pageRequestParam)
    }

    suspend fun mySkuSupplylist(supplyPageRequest: SupplyPageRequest): SkuSupplyVoDataListBean =coroutineScope {
        mySkuSupplylistRequest(supplyPageRequest)
    }

    suspend fun mySkuSupplylistIsEncrypt(supplyPageRequest: SupplyPageRequest):EncryptRespDataBean =coroutineScope {
        mySkuSupplylistIsEncryptRequest(supplyPageRequest)
    }

    suspend fun mySupplierList(pageRequestParam:PageRequestParam): UserLinkmanVoDataBean =coroutineScope {
        mySupplierListRequest(pageRequestParam)
    }

    suspend fun removeTransactionUri(contactID:String):BaseResponse =coroutineScope {
        removeTransactionUriRequest(contactID)
    }

    suspend fun setMainProducts(pageRequestParam: PageRequestParam) =
        coroutineScope {
            // The endpoint literal appears twice, here and in the isAPIEncrypt check. Both copies
            // must stay equal, or the encryption decision is made for a different path. The return
            // type is inferred as BaseResponse.
            Post<BaseResponse>("api/front/myTransactionController/setMainProducts") {
                // Send the parameters AES-encrypted when the server expects it for this endpoint
                if(SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/setMainProducts")){
                    val encryptData = EncryptData()
                    // Same wrapping as createQuotation: the paging JSON is encrypted into
                    // EncryptData.data, and the wrapper is what gets serialized.
                    encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam), CiphertextData().key, CiphertextData().iv)
                    json(Gson().toJson(encryptData))
                }else{
                    // Plain branch: the paging parameters are sent as their own Gson JSON.
                    json(Gson().toJson(pageRequestParam))
                }
            }.await()
        }

    suspend fun toppingmyTransaction(transactionID:String):BaseResponse =coroutineScope {
        toppingmyTransactionRequest(transactionID)
    }

    /**
     * api/front/indexController/bannerNewList
     * 广场首页的banner和开业公告
     *
     **/
    suspend fun bannerNewList(): TBannerBean = coroutineScope {
        // POST with an empty block, so no body fields are sent; banner and notice data come back
        // together in one TBannerBean.
        Post<TBannerBean>("api/front/indexController/bannerNewList") {}.await()
    }

    // 获取最近的香料展信息
    suspend fun getNowSpiceExpo(): SupplyExpoVOBean = coroutineScope {
        // Sent as POST with no body, unlike getNewFastConsult and getParkAuthInfo.
        Post<SupplyExpoVOBean>("api/front/spiceExpo/getNowSpiceExpo") {}.await()
    }

    suspend fun hotConsultInfo(): HotConsultInfoBean = coroutineScope {
        // Another body-less POST; the empty block adds nothing to the request.
        Post<HotConsultInfoBean>(
            "api/front/indexController/hotConsult"
        ) {
        }.await()
    }

    suspend fun getHotSpecPriceInfo(): TSkuPriceChangeVoBean =coroutineScope {
        getHotSpecPriceInfoRequest()
    }

    suspend fun getSkuSpecPriceTrendInfo(): SkuSpecPriceTrendVOBean =coroutineScope {
        getSkuSpecPriceTrendInfoRequest()
    }

    /**
     * searchHotSpecPrice is paged through PageRequestParam, while getHotSpecPriceInfo and
     * getAbsTop6HotSpecPrice take no arguments.
     */
    suspend fun searchHotSpecPrice(pageRequestParam:PageRequestParam): TSkuPriceChangeVoListBean =coroutineScope {
        searchHotSpecPriceRequest(pageRequestParam)
    }

    suspend fun getAbsTop6HotSpecPrice(): TSkuPriceChangeVoBean =coroutineScope {
        getAbsTop6HotSpecPriceRequest()
    }

    suspend fun consultRecommendPageList(pageRequestParam: PageRequestParam): ConsultVoListBean = coroutineScope {
        // Uses the same SupervisorJob and IO async wrapping as createQuotation, but the paging
        // JSON is always sent plain, with no encryption check.
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            return@async Post<ConsultVoListBean>("api/front/consult/consultRecommendPage") {
                json(Gson().toJson(pageRequestParam))
            }.await()
        }.await()
    }

    /**
     * Identical to consultRecommendPageList except for the fastConsultPage path.
     */
    suspend fun consultFastPageList(pageRequestParam: PageRequestParam): ConsultVoListBean = coroutineScope {
        return@coroutineScope async(Dispatchers.IO + SupervisorJob()) {
            return@async Post<ConsultVoListBean>("api/front/consult/fastConsultPage") {
                json(Gson().toJson(pageRequestParam))
            }.await()
        }.await()
    }

    suspend fun addSearchHistory(pageRequestParam:PageRequestParam): BaseResponse =coroutineScope {
        addSearchHistoryRequest(pageRequestParam)
    }

    /**
     * No entry is passed, so this call cannot name a single history item; addSearchHistory carries
     * its data in a PageRequestParam.
     */
    suspend fun deletesearchHistory(): BaseResponse =coroutineScope {
        deletesearchHistoryRequest()
    }

    suspend fun listsearchHistory(): SearchListInfoBean =coroutineScope {
        listsearchHistoryRequest()
    }

    suspend fun getLikesConsultListInfo(pageNum: Int, pageSize: Int, type: Int): ConsultVoListBean =coroutineScope {
        // Paging uses explicit pageNum and pageSize here rather than a PageRequestParam, with type
        // forwarded alongside them.
        getLikesConsultListInfoRequest(pageNum, pageSize, type)
    }

    // 获取最近快速咨询详情
    suspend fun getNewFastConsult():ConsultQuickVoBean = coroutineScope {
        // GET with an empty block, so no query parameters are sent.
        Get<ConsultQuickVoBean>("api/front/indexController/getNewFastConsult") {}.await()
    }

    /**
     * 快速问诊
     */
    suspend fun viewNewFastConsult(): BaseResponse = coroutineScope {
        // Uses a separate path from getNewFastConsult and returns only a BaseResponse.
        Get<BaseResponse>("api/front/indexController/viewNewFastConsult") {
        }.await()
    }

    suspend fun myMsgList(pageRequestParam:PageRequestParam): MessageVOListBean =coroutineScope {
        myMsgListRequest(pageRequestParam)
    }

    /**
     * setAllRead takes no id, while setReadMessage below marks one message by messageId.
     */
    suspend fun setAllRead(): BaseResponse =coroutineScope {
        setAllReadRequest()
    }

    suspend fun setReadMessage(messageId: Long): BaseResponse =coroutineScope {
        setReadMessageRequest(messageId)
    }

    suspend fun complaintsReport(reportInfoVO: ReportInfoVO): BaseResponse =coroutineScope {
        complaintsReportRequest(reportInfoVO)
    }

    /**
     * businessId selects whose complaint count is read back as a ReportCountBean; complaintsReport
     * above submits a ReportInfoVO.
     */
    suspend fun getComplaintsReportCount(businessId: Long): ReportCountBean =coroutineScope {
        getComplaintsReportCountRequest(businessId)
    }

}
