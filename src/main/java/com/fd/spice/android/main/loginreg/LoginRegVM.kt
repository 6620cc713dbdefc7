/*
 * Runs the login and registration flows: each public method starts a coroutine with scopeNetLife,
 * which is tied to this view model's lifecycle, calls the server, and reports success through the
 * SingleLiveEvent fields that the UI observes. Many request bodies are turned into JSON with Gson,
 * AES-encrypted with the file-level key and IV, and wrapped in EncryptData; encrypted responses
 * are decrypted with the same pair and parsed back into beans. Each login method asks
 * SpiceAppManager.isAPIEncrypt whether to use the plain or the encrypted endpoint. When a token
 * comes back, it stores the login state and token in SysAccountManager and posts
 * SP_UPDATE_LOGINSTATE_INFO on RxBus; message, password and VX logins also call getBasicInfo to
 * cache the profile. The isRequest flag is the only mutable state, and only sendPhoneCode uses it.
 */
package com.fd.spice.android.main.loginreg

import android.app.Application
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.LoginBeanData
import com.fd.spice.android.main.bean.UserByInviteCodeData
import com.fd.spice.android.main.bean.UserLoginByVXData
import com.fd.spice.android.main.bean.param.GetInviterCodeParamBean
import com.fd.spice.android.main.bean.param.MessageRequestParamBean
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.fd.spice.android.main.parambean.SysUserLoginParam
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

//接口数据加解密的密钥与向量
private val AESKey = CiphertextData().key
/**
 * Key and IV each come from their own new CiphertextData instance, read once when the file is
 * first loaded; every encrypt and decrypt call in this class uses this same pair, so requests and
 * responses must agree on it.
 */
private val AESIv = CiphertextData().iv

/**
 * The MainRepository passed in becomes the model of BaseViewModel, so every model.* call below
 * goes to it.
 */
class LoginRegVM(application: Application, mainRepository: MainRepository) : BaseViewModel<MainRepository>(application, mainRepository) {

    //发送验证码成功
    val mSendCodeSuccess = SingleLiveEvent<Any>()
    //"修改密码"成功
    val mUpdatePWDSuccess = SingleLiveEvent<Any>()
    //"验证验证码"成功
    val mVerificationCodeSuccess = SingleLiveEvent<Any>()
    //"短信验证码登录"成功
    val mloginCodeSuccess = SingleLiveEvent<Any>()
    //"密码登录"成功
    val mloginPWDSuccess = SingleLiveEvent<Any>()
    //"极光登录"成功
    val mloginJiGuangSuccess = SingleLiveEvent<Any>()
    //邀请码返回数据
    val mInviteUserEvent = SingleLiveEvent<UserByInviteCodeData>()
    /**
     * Receives the loginByVX result on every successful response, even when no token was stored,
     * so the observer can branch on userExist and unionId; the value can be null.
     */
    val mLoginVXEvent = SingleLiveEvent<UserLoginByVXData>()

    /**
     * True only while a sendPhoneCode request is in flight; a call made in that window is dropped
     * without any feedback.
     */
    var isRequest = false
    /**
     * A null or empty phoneNumber does nothing, and so does a call while isRequest is true. For
     * example, two quick taps send only one request, because the second tap sees isRequest already
     * set.
     */
    fun sendPhoneCode(messageType: MJApiService.SendMsgCodeType, phoneNumber: String?, phoneAreaCode: String){
        if (!phoneNumber.isNullOrEmpty() && phoneNumber.isNotEmpty()){
            if (!isRequest){
                isRequest = true
                // isRequest was set before the coroutine starts, so the guard holds even before
                // the request is actually sent.
                scopeNetLife {
                    try {
                        val messageRequestParamBean =  MessageRequestParamBean().apply {
                            this.messageEnum =messageType.toString()
                            this.phoneNumber = phoneNumber
                            this.phoneAreaCode = phoneAreaCode
                        }
                        val paramEncrypt = EncryptData().apply {
                            // The parameter bean is serialized to JSON, then encrypted, and only
                            // the ciphertext travels in the data field of the wrapper.
                            data = AESpkcs7paddingUtil.encrypt(Gson().toJson(messageRequestParamBean), AESKey, AESIv)
                        }

                        // A failed response fires no event and shows no toast here, so the UI
                        // stays in its waiting state.
                        val resp=  model.commGetEncryptInfo("api/member/msg/sendMessage",paramEncrypt)
                        if (resp.isSuccess) {
                            ToastUtils.show("验证码发送成功")
                            mSendCodeSuccess.setValue("")
                        }
                    } finally {
                        // Reset in finally so that a thrown error or a cancelled scope still lets
                        // the user request a code again.
                        isRequest = false
                    }
                }
            }

        }
    }

    /**
     * Unlike sendPhoneCode, this method has no isRequest guard, and it sets phoneNum rather than
     * phoneNumber on the same parameter bean. Nothing happens if phoneNumber is empty.
     */
    fun verificationCode(messageType: MJApiService.SendMsgCodeType, phoneNumber: String, codeInfo: String, phoneAreaCode: String){
        if (!phoneNumber.isNullOrEmpty()){
            scopeNetLife {
                val messageRequestParamBean =  MessageRequestParamBean().apply {
                    this.messageEnum =messageType.toString()
                    this.phoneNum = phoneNumber
                    this.code = codeInfo
                    this.phoneAreaCode = phoneAreaCode
                }
                val paramEncrypt = EncryptData().apply {
                    data = AESpkcs7paddingUtil.encrypt(Gson().toJson(messageRequestParamBean), AESKey, AESIv)
                }
                // Builds the POST directly with the Net library instead of going through the
                // repository; the encrypted wrapper is sent as the JSON body.
                val acc = Post<EncryptRespDataBean>("api/member/msg/verificationCode"){
                    json(Gson().toJson(paramEncrypt))
                }


                // Suspends until the response has been parsed into EncryptRespDataBean; the
                // response data is never decrypted, because only isSuccess is used.
                val resp= acc.await()
                if (resp.isSuccess) {
                    mVerificationCodeSuccess.setValue("")
                }
            }

        }
    }

    //更新个人数据
    fun updateBasicInfo(mineInfo: SysUserEditDTOParam) {
        scopeNetLife {
            val resp = model.updateMineInfoData(mineInfo)
        }
    }

    //更新个人资料
    fun getBasicInfo() {
        // Sends an EncryptData with no data assigned, decrypts the returned data into
        // SysUserVoData, and caches it. Since it launches its own coroutine, callers return at
        // once and do not wait for the profile to arrive.
        scopeNetLife {
                val pEncryptData =EncryptData()
                val resp = model.commGetEncryptInfo("api/member/user/getBasicInfo",pEncryptData)
                if(resp.isSuccess){
                    val pAccount = Gson().fromJson(AESpkcs7paddingUtil.decrypt(resp.data,AESKey, AESIv), SysUserVoData::class.java)
                    if (pAccount != null) {
                        // run makes SysAccountManager the receiver, so putAccountInfo, an
                        // extension declared there, can be called on pAccount.
                        SysAccountManager.run { pAccount.putAccountInfo() }
                        SysAccountManager.putLoginState(true)
                    }
                }
        }
    }
    //根据邀请码获取邀请人信息
    fun getUserByInviterCodeData(inviteCodeData:String?){
        // Passes inviteCodeData through as given; by Gson's default a null inviterCode is left out
        // of the JSON entirely.
        scopeNetLife {
            val inviterCodeParam = GetInviterCodeParamBean().apply {
                this.inviterCode = inviteCodeData
            }
            val paramEncrypt = EncryptData().apply {
                data = AESpkcs7paddingUtil.encrypt(Gson().toJson(inviterCodeParam), AESKey, AESIv)
            }
            val resp = model.commGetEncryptInfo("api/member/user/getUserByInviterCode",paramEncrypt)
            if (resp.isSuccess){
                val data = Gson().fromJson(
                    AESpkcs7paddingUtil.decrypt(resp.data,
                        AESKey,
                        AESIv), UserByInviteCodeData::class.java)
                if (data != null) {
                    // A decrypted body that parses to null fires no event, so the observer only
                    // ever receives a non-null UserByInviteCodeData.
                    mInviteUserEvent.postValue(data)
                }
            }

        }
    }
    //短信验证码登录
    fun loginByMsg(loginByMsgParam: SysUserLoginByMsgParam){
        // The plain branch receives already-parsed LoginBeanData from the repository, while the
        // encrypted branch receives ciphertext and decrypts it here; after that, both branches
        // handle the token the same way.
        scopeNetLife {
            if (SpiceAppManager.isAPIEncrypt("api/member/user/loginByMsg").not()){
                val resp = model.loginByMsg(loginByMsgParam)
                if (resp.isSuccess) {
                    KLog.i("loginByMsg code:${resp.code} message:${resp.message}")
                    resp.data?.let {
                        if (it.token!=null){
                            KLog.i("loginByMsg data token received")
                            SysAccountManager.putLoginState(true)
                            SysAccountManager.putLoginToken(it.token!!)
                            // Runs before the RxBus event is posted, but it only starts its
                            // request, so listeners may react before the profile is cached.
                            getBasicInfo()
                            RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                        }
                    }
                    // Fires on any successful response, even when no token came back; a success
                    // with null data still notifies the UI.
                    mloginCodeSuccess.setValue("")
                }

            }else{
                val resp = model.loginByMsgIsEncrypt(loginByMsgParam)
                if (resp.isSuccess) {
                    resp?.let {
                        val data= Gson().fromJson(AESpkcs7paddingUtil.decrypt(resp.data,AESKey,AESIv),
                            LoginBeanData::class.java)
                        KLog.i("loginByMsg code:${resp.code} message:${resp.message}")
                        data?.let {
                            if (it.token!=null){
                                KLog.i("loginByMsg data token received")
                                SysAccountManager.putLoginState(true)
                                SysAccountManager.putLoginToken(it.token!!)
                                getBasicInfo()
                                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                            }
                        }
                        mloginCodeSuccess.setValue("")
                    }



                }

            }
        }
    }
    //密码登录
    fun loginByAccountPwd(username: String, password: String){
        // Both branches show the same error toast when data or the token is missing. The plain
        // branch also stores the token before it checks isSuccess, and fires the success event
        // only when both are true. The encrypted branch never checks isSuccess and relies on the
        // data being present instead.
        scopeNetLife {
            if (SpiceAppManager.isAPIEncrypt("api/member/user/login").not()){
                val resp = model.loginByAccountPwd(username, password)
                resp.data?.let {
                    if (it.token!=null){
                        KLog.i("loginByAccountPwd data token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(it.token!!)
                        getBasicInfo()
                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                        if (resp.isSuccess) {
                            mloginPWDSuccess.setValue("")
                        }
                    }else{
                        ToastUtils.show("账号或密码错误")
                    }
                }?: let {
                    ToastUtils.show("账号或密码错误")
                }


            }else{
                val resp = model.loginByAccountPwdIsEncrypt(username, password)
                resp.data?.let { it1->
                    val data= Gson().fromJson(AESpkcs7paddingUtil.decrypt(resp.data,AESKey,AESIv),
                        LoginBeanData::class.java)
                    // Logs only whether a token exists, never its value, and the other log lines
                    // here follow the same rule.
                    KLog.i("loginByAccountPwd hasToken:${data?.token != null}")
                    data?.let {
                        if (it.token!=null){
                            KLog.i("loginByAccountPwd data token received")
                            SysAccountManager.putLoginState(true)
                            SysAccountManager.putLoginToken(it.token!!)
                            getBasicInfo()
                            RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                            mloginPWDSuccess.setValue("")
                        }else{
                            ToastUtils.show("账号或密码错误")
                        }
                    }?: let {
                        ToastUtils.show("账号或密码错误")
                    }
                }?: let {
                    ToastUtils.show("账号或密码错误")
                }
            }
        }
    }
    //极光登录
    fun loginByJiGuang(loginToken: String){
        // Unlike the other logins, this one does not call getBasicInfo; it only stores the state
        // and the token and posts the event. In the plain branch the success event fires on
        // isSuccess even when no token came back.
        scopeNetLife {
            if (SpiceAppManager.isAPIEncrypt("api/member/user/loginByJiguang").not()){
                val resp = model.loginByJiguang(loginToken)
                resp.data?.let {
                    if (it.token!=null){
                        KLog.i("loginByJiGuang data token received")
                        SysAccountManager.putLoginState(true)
                        SysAccountManager.putLoginToken(it.token!!)
                        RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                    }
                }
                if (resp.isSuccess) {
                    mloginJiGuangSuccess.setValue("")
                }
            }else{
                // The encrypted branch has no dedicated repository method: it wraps the token in
                // SysUserLoginParam, encrypts it, and posts it through the generic
                // commGetEncryptInfo.
                val loginByJiGuangParam =  SysUserLoginParam().apply {
                    this.loginToken = loginToken
                }
                val paramEncrypt = EncryptData().apply {
                    data = AESpkcs7paddingUtil.encrypt(Gson().toJson(loginByJiGuangParam), AESKey, AESIv)
                }
                val resp=  model.commGetEncryptInfo("api/member/user/loginByJiguang",paramEncrypt)
                if (resp.isSuccess) {
                    resp?.data.let { it1->
                        val data= Gson().fromJson(AESpkcs7paddingUtil.decrypt(resp.data,AESKey,AESIv),
                            LoginBeanData::class.java)
                        data?.let {
                            if (it.token!=null){
                                KLog.i("loginregvm loginByJiGuang data token received")
                                SysAccountManager.putLoginState(true)
                                SysAccountManager.putLoginToken(it.token!!)
                                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                            }
                        }
                        if (resp.isSuccess) {
                            mloginJiGuangSuccess.setValue("")
                        }
                    }
                }
            }
        }
    }
    //微信登录
    fun loginByVX(codeInfo: String){
        // A token is stored only when userExist is exactly true; a null or false userExist leaves
        // the login state untouched, but the result is still posted to mLoginVXEvent.
        scopeNetLife {
            if (SpiceAppManager.isAPIEncrypt("api/member/user/loginByVX").not()){
                val resp = model.loginByVX(codeInfo)
                if (resp.isSuccess) {
                    KLog.i("loginByVX code:${resp?.code} unionId:${resp.data?.unionId} userExist:${resp.data?.userExist}")
                    resp.data?.let {
                        if (it.token!=null && it.userExist==true){
                            KLog.i("loginByAccountPwd data token received")
                            SysAccountManager.putLoginState(true)
                            SysAccountManager.putLoginToken(it.token!!)
                            getBasicInfo()
                            RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                        }
                    }
                    mLoginVXEvent.postValue(resp.data)
                }

            }else{
                // This branch decrypts resp.data into UserLoginByVXData and then applies the same
                // userExist and token rules as the plain branch.
                val resp = model.loginByVXIsEcrypt(codeInfo)
                if (resp.isSuccess) {
                    resp?.let {
                        val data= Gson().fromJson(
                            AESpkcs7paddingUtil.decrypt(resp.data,AESKey,AESIv),
                            UserLoginByVXData::class.java)
                        KLog.i("loginByVX code:${resp?.code} unionId:${data?.unionId} userExist:${data?.userExist}")
                        data?.let {
                            if (it.token!=null && it.userExist==true){
                                KLog.i("loginByAccountPwd data token received")
                                SysAccountManager.putLoginState(true)
                                SysAccountManager.putLoginToken(it.token!!)
                                getBasicInfo()
                                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_INFO"))
                            }
                        }
                        mLoginVXEvent.postValue(data)
                    }

                }

            }

        }
    }

    //"修改密码"
    fun updatePassword(codeInfo: String, phoneNum: String, newPwd: String, phoneAreaCode: String){
        // All four values go to the repository unchanged; a toast and mUpdatePWDSuccess happen
        // only on isSuccess, and a failure only leaves the log line.
        scopeNetLife {
            val resp = model.updatePassword(codeInfo, phoneNum, newPwd,phoneAreaCode)
            KLog.i("updatePassword code:${resp.code}")
            if (resp.isSuccess) {
                ToastUtils.show("设置成功")
                mUpdatePWDSuccess.setValue("")
            }
        }
    }
    //退出登录
    fun logoutByApp(){
        // Only the response code is logged: this method changes no login state in
        // SysAccountManager and fires no event.
        scopeNetLife {
            val resp = model.logoutByApp()
            KLog.i("loginByAccountPwd code:${resp.code}")
        }
    }
}
