/*
 * Loads and edits the signed-in user's data for the "mine" screen, and publishes every result
 * through LiveData fields that the view observes. Each request runs in a scopeNetLife coroutine
 * against MainRepository. Some endpoints take and return AES-encrypted JSON handled with
 * AESpkcs7paddingUtil and Gson. Login methods write the token and login state into
 * SysAccountManager and announce the change as EventBean messages on RxBus. The consult-list
 * paging shares currType and two page counters: refreshData resets a counter before its request,
 * while load-more updates it only after a successful response.
 */
package com.fd.spice.android.main.spicemine

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.UserByInviteCodeData
import com.fd.spice.android.main.bean.UserLoginByVXData
import com.fd.spice.android.main.bean.consult.ConsultVoList
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import com.fd.spice.android.main.bean.LoginBeanData
import com.fd.spice.android.main.bean.param.GetInviterCodeParamBean
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.fd.spice.android.main.parambean.SysUserLoginParam
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

/**
 * Description:我的Fragment数据请求model
 */
class SpiceMineVM : BaseViewModel<MainRepository> {
    val PAGESIZE = 50
    /**
     * Selects the list being paged: 1 is foot print and 2 is favorite, and any other value makes
     * refreshData and loadmoreData do nothing. It is also sent as the third argument to
     * getLikesConsultListInfo and read again when the response arrives, so changing it while a
     * request is in flight routes that result to the other list's LiveData.
     */
    var currType = 1
    /**
     * Last page shown for each list; a load-more asks for this value plus one.
     */
    var currFootPrintConsultPageNum = 1
    var currFavoriteConsultPageNum = 1

    /**
     * First pages and appended pages go to separate LiveData, so an observer can tell a replace
     * from an append.
     */
    val mFootPrintConsultListInfo = MutableLiveData<ConsultVoList>()
    val mMoreFootPrintConsultListInfo = MutableLiveData<ConsultVoList>()
    val mFavoriteConsultListInfo = MutableLiveData<ConsultVoList>()
    val mMoreFavoriteConsultListInfo = MutableLiveData<ConsultVoList>()

    val mGetUserInfoEvent: MutableLiveData<SysUserVoData> =
        MutableLiveData<SysUserVoData>()
    /**
     * Fires when the request fails and also when the decrypted body parses to null.
     */
    val mGetUserInfoFailEvent: SingleLiveEvent<Any> =
        SingleLiveEvent<Any>()


    val mUpdateUserInfoEvent: MutableLiveData<SysUserEditDTOParam> =
        MutableLiveData<SysUserEditDTOParam>()

    /**
     * SingleLiveEvent delivers each login success once, so a re-attached observer does not react
     * to it again.
     */
    val mloginJiGuangSuccess: SingleLiveEvent<Any> =
        SingleLiveEvent<Any>()

    val mLoginVXEvent: SingleLiveEvent<UserLoginByVXData> =
        SingleLiveEvent<UserLoginByVXData>()

    val mGetInviteCodeUserSucc: MutableLiveData<UserByInviteCodeData> =
        MutableLiveData<UserByInviteCodeData>()

    val mGetInviteNameUserSucc: MutableLiveData<UserByInviteCodeData> =
        MutableLiveData<UserByInviteCodeData>()

    val mSetInviteCodeSuccess: SingleLiveEvent<Any> =
        SingleLiveEvent<Any>()

    val mGetUnReadMsgInfoSucc: MutableLiveData<MessageUnreadBean> =
        MutableLiveData<MessageUnreadBean>()

    constructor(application: Application, mainRepository: MainRepository) : super(
        application,
        mainRepository
    )


    /**
     * 获取个人信息
     */
    fun getBasicInfo() {
        scopeNetLife {
            // The request body is an empty EncryptData; the reply's data field is ciphertext,
            // decrypted below with the same key and iv used for every other encrypted call here.
            val data = model.commGetEncryptInfo(
                "api/member/user/getBasicInfo",
                EncryptData()
            )
            KLog.i("MJApiService.Path.getBasicInfoUri SysAccountManager.serverCurrentTime:" + data.currentDate)
            if (data.isSuccess) {
                val gson = Gson()
                val userInfo = gson.fromJson(
                    AESpkcs7paddingUtil.decrypt(
                        data.data,
                        CiphertextData().key, CiphertextData().iv
                    ),
                    SysUserVoData::class.java
                )
                // Gson.fromJson returns null for empty input, and that case is reported as a
                // failure rather than stored.
                if (userInfo != null) {
                    // The account cache and login state are updated before posting, so observers
                    // that read SysAccountManager already see the new profile.
                    SysAccountManager.updateSysAccountInfo(userInfo)
                    SysAccountManager.putLoginState(true)
                    mGetUserInfoEvent.postValue(userInfo)
                } else {
                    mGetUserInfoFailEvent.value = ""
                }
            } else mGetUserInfoFailEvent.value = ""
        }
    }

    /**
     * On success the submitted parameter object itself is posted back, not a server copy; a failed
     * update posts nothing.
     */
    fun updateUserInfo(mineInfo: SysUserEditDTOParam) {
        scopeNetLife {
            val response = model.updateMineInfoData(mineInfo)
            if (response.isSuccess) {
                mUpdateUserInfoEvent.postValue(mineInfo)
            }
        }
    }

    fun getProvinceListInfo() {}

    //获取世界地区数据
    fun getRegionWorldListInfo() {

    }

    // 获取未读消息
    fun getUnReadMsg() {
        // Logged-out users skip the request entirely, leaving mGetUnReadMsgInfoSucc unchanged.
        if (SysAccountManager.isLogin())
            scopeNetLife {
                val response = model.getUnReadMsg()
                if (response.isSuccess) {
                    mGetUnReadMsgInfoSucc.postValue(response)
                }
            }
    }

    /**
     * Example: with currType 2, currFavoriteConsultPageNum becomes 1 at once and page 1 of size 50
     * is requested, with the result posted to mFavoriteConsultListInfo.
     */
    fun refreshData() {
        if (!SysAccountManager.isLogin())
            return
        val pageRequestParam = PageRequestParam()
        pageRequestParam.pageSize = PAGESIZE
        if (currType == 1) {
            currFootPrintConsultPageNum = 1
            pageRequestParam.pageNum = 1
            getConsultData(pageRequestParam, false)
        } else if (currType == 2) {
            currFavoriteConsultPageNum = 1
            pageRequestParam.pageNum = 1
            getConsultData(pageRequestParam, false)
        }
    }

    /**
     * Example: if currFootPrintConsultPageNum is 3, page 4 is requested, and the counter becomes 4
     * only when getConsultData gets a successful response, so a failed load-more retries page 4.
     */
    private fun loadmoreData() {
        Log.i("loadmoreData", "loadmoreData")

        val pageRequestParam = PageRequestParam()
        pageRequestParam.pageSize = PAGESIZE
        if (currType == 1) {
            pageRequestParam.pageNum = currFootPrintConsultPageNum + 1
            getConsultData(pageRequestParam, true)
        } else if (currType == 2) {
            pageRequestParam.pageNum = currFavoriteConsultPageNum + 1
            getConsultData(pageRequestParam, true)
        }
    }

    //获取我的足迹、收藏专家列表
    fun getConsultData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {

            // pageNum and pageSize are nullable on PageRequestParam; both callers set them, and
            // the !! operators throw if a caller does not.
            val response = model.getLikesConsultListInfo(pageRequestParam.pageNum!!, pageRequestParam.pageSize!!, currType)
                if (response.isSuccess) {
                    val pageDataBean: ConsultVoList? = response.data
                    // The isLoadMore flag decides both the target LiveData and whether the page
                    // counter is committed; a plain refresh leaves the counter as refreshData set
                    // it.
                    if (isLoadMore) {
                        if (currType == 1) {
                            currFootPrintConsultPageNum = pageRequestParam.pageNum!!
                            mMoreFootPrintConsultListInfo.postValue(pageDataBean)
                        } else if (currType == 2) {
                            currFavoriteConsultPageNum = pageRequestParam.pageNum!!
                            mMoreFavoriteConsultListInfo.postValue(pageDataBean)
                        }
                    } else {
                        if (currType == 1) {
                            mFootPrintConsultListInfo.postValue(pageDataBean)
                        } else if (currType == 2) {
                            mFavoriteConsultListInfo.postValue(pageDataBean)
                        }
                    }
                }
        }
    }

    /**
     * 下拉刷新
     */

    @JvmField
    val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(BindingConsumer<Boolean> {
    })
    /**
     * Invoked by the bound list view when it asks for more items; the Boolean argument is only
     * logged.
     */
    @JvmField
    val onLoadMoreCommand = BindingCommand(BindingConsumer<Boolean> { isFirstRefresh ->
        KLog.e("加载更多->是否是首次调用$isFirstRefresh")
        loadmoreData()
    })

    fun loginByJiGuang(loginToken: String) {
        scopeNetLife {
            // Which of the two request formats is used depends on SpiceAppManager.isAPIEncrypt for
            // this endpoint path.
            if (!SpiceAppManager.isAPIEncrypt("api/member/user/loginByJiguang")) {
                val data = model.loginByJiguang(loginToken)
                // On this path, token storage and the success signal are checked separately. A
                // token is stored whenever one is present, even if isSuccess is false, and success
                // fires even when no token came back.
                if (data.data != null) {
                    if (data.data?.token != null) {
                        KLog.i("loginByJiGuang token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(data.data?.token!!)
                        //更新个人信息
                        getBasicInfo()
                        // getBasicInfo starts its own coroutine, so this RxBus event is posted
                        // without waiting for the profile to load.
                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                    }
                }
                if (data.isSuccess) {
                    mloginJiGuangSuccess.value  = ""
                    RxBus.getDefault().post(EventBean("SP_JIGUANG_LOGIN_SUCC"))
                }
            } else {
                // The login token is wrapped in SysUserLoginParam, serialized to JSON, encrypted
                // into EncryptData.data and sent through the generic commGetEncryptInfo with the
                // endpoint path.
                val param = SysUserLoginParam()
                param.loginToken = loginToken
                val encryptData = EncryptData()
                encryptData.data = AESpkcs7paddingUtil.encrypt(
                    Gson().toJson(param), CiphertextData().key, CiphertextData().iv
                )
                val data = model.commGetEncryptInfo(
                    "api/member/user/loginByJiguang",
                   encryptData
                )
                if (data.isSuccess) {
                    val gson = Gson()
                    val loginData = gson.fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            data.data,
                            CiphertextData().key, CiphertextData().iv
                        ),
                        LoginBeanData::class.java
                    )
                    // The token is stored only when the decrypted LoginBeanData parses and carries
                    // a token.
                    if (loginData != null && loginData.token != null) {
                        KLog.i("loginminevm loginByJiGuang token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(loginData.token!!)
                        //更新个人信息
                        getBasicInfo()
                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                    }
                    // On this path, the success event and the RxBus broadcast require isSuccess
                    // and still fire when no token was obtained.
                    mloginJiGuangSuccess.value  = ""
                    RxBus.getDefault().post(EventBean("SP_JIGUANG_LOGIN_SUCC"))
                }
            }
        }
    }

    /**
     * 微信三方登录
     * @param codeInfo 微信授权code
     */
    fun loginByVX(codeInfo: String) {
        scopeNetLife {
            // As with loginByJiGuang, the endpoint's encryption setting picks between loginByVX
            // and loginByVXIsEcrypt.
            if (!SpiceAppManager.isAPIEncrypt("api/member/user/loginByVX")) {
                val data = model.loginByVX(codeInfo)
                if (data.isSuccess) {
                    KLog.i(
                        "loginByVX code:" + data.code + " unionId:" + data.data?.unionId +
                                " userExist:" + data.data?.userExist
                    )
                    // The login is stored only for an existing user with a token; unlike
                    // loginByJiGuang, getBasicInfo is not called here.
                    if (data.data != null && data.data?.token != null && data.data?.userExist != null && data.data?.userExist == true) {
                        KLog.i("loginByAccountPwd token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(data.data?.token!!)

                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                    }
                    // The response data is posted whether or not userExist is true, so the
                    // observer receives unionId and userExist for both existing and new users.
                    mLoginVXEvent.postValue(data.data)
                }
            } else {
                val data = model.loginByVXIsEcrypt(codeInfo)
                if (data.isSuccess) {
                    val gson = Gson()
                    // The encrypted variant decrypts the payload into UserLoginByVXData; a null
                    // parse is still posted to mLoginVXEvent below.
                    val loginData = gson.fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            data.data,
                            CiphertextData().key, CiphertextData().iv
                        ),
                        UserLoginByVXData::class.java
                    )
                    KLog.i(
                        "loginByVX code:" + data.code + " unionId:" + loginData?.unionId +
                                " userExist:" + loginData?.userExist
                    )
                    // This check is the same as the one on the unencrypted path, applied to the
                    // decrypted object.
                    if (loginData != null && loginData.token != null && loginData.userExist != null && loginData.userExist == true) {
                        KLog.i("loginByAccountPwd token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(loginData.token!!)

                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                    }
                    mLoginVXEvent.postValue(loginData)
                }
            }

        }
    }

    //    - 参数：inviterCode 邀请码
    fun getUserByInviterCode(inviteCodeString: String) {
        // Both the inviter code sent and the user returned travel encrypted through
        // commGetEncryptInfo.
        scopeNetLife {
            val param = GetInviterCodeParamBean()
            param.inviterCode = inviteCodeString
            val encryptData = EncryptData()
            encryptData.data = AESpkcs7paddingUtil.encrypt(
                Gson().toJson(param),
                CiphertextData().key,
                CiphertextData().iv
            )
            val response = model.commGetEncryptInfo(
                "api/member/user/getUserByInviterCode",
                encryptData
            )
            if (response.isSuccess) {
                val gson = Gson()
                val inviter = gson.fromJson(
                    AESpkcs7paddingUtil.decrypt(
                        response.data,
                        CiphertextData().key,
                        CiphertextData().iv
                    ), UserByInviteCodeData::class.java
                )
                // A failed request or an empty result posts nothing, so observers get no failure
                // signal from this call.
                if (inviter != null) {
                    mGetInviteCodeUserSucc.postValue(inviter)
                }
            }
        }
    }

    //    - inviterCode 邀请码
    fun setUserInviterCode(inviteCodeString: String) {
        scopeNetLife {
            // This call sends the code directly to setInvitationCode, with no encryption step in
            // this method.
            val response = model.setInvitationCode(inviteCodeString)
            if (response.isSuccess) {
                mSetInviteCodeSuccess.value = ""
            }
        }
    }

    // 获取用户邀请码
    fun getInviteName() {
        scopeNetLife {
            val response = model.getInviteNameData()
            // The whole response is serialized to JSON only so it can be logged.
            KLog.i("getInviteNameData :" + Gson().toJson(response))
            if (response.isSuccess) {
                mGetInviteNameUserSucc.postValue(response.data)
            }
        }
    }
}
