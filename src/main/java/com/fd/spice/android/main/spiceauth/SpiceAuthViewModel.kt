/*
 * Drives the user, company and park authentication screens by sending requests through the
 * MainRepository model and reporting outcomes to observers through LiveData fields. Each public
 * method starts its own coroutine with scopeNetLife, so calls do not block and their results
 * arrive later. Several read paths ask SpiceAppManager.isAPIEncrypt whether an endpoint is
 * encrypted. If it is, the request parameters are serialized to JSON, AES-encrypted with the key
 * and iv from CiphertextData, and sent through commGetEncryptInfo, and the response is decrypted
 * the same way before Gson parses it. Two busy flags keep duplicate submissions from overlapping.
 */
package com.fd.spice.android.main.spiceauth

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.drake.net.Post
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.base.contract.SysUserVoBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.param.MessageRequestParamBean
import com.fd.spice.android.main.bean.userauth.TUserAuthInfo
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVo
import com.fd.spice.android.main.bean.userauth.UserAuthStatusData
import com.fd.spice.android.main.bean.userauth.param.CompanyAuthDTOParam
import com.fd.spice.android.main.bean.userauth.param.ParkAuthDTOParam
import com.fd.spice.android.main.bean.userauth.param.UserAuthInfoDTOParam
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class SpiceAuthViewModel(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Busy flag shared by companyAuth, parkAuth, updateParkAuth and userAuth, so only one of those
     * four submissions can run at a time. A call made while the flag is set is dropped without any
     * event or message.
     */
    var isReqest: Boolean = false
    /**
     * Busy flag used only by sendPhoneCode. It is separate from isReqest, so a code can be
     * requested while an auth submission is still running.
     */
    var isRequestCode: Boolean = false
    /**
     * These single-shot events carry no payload. The empty string set as their value is only a
     * signal, and each one reaches an observer once.
     */
    val mSendCodeSuccess = SingleLiveEvent<Any>()
    val mCertCompanySuccess = SingleLiveEvent<Any>()
    val mCertParkSuccess = SingleLiveEvent<Any>()
    val mUpdateParkSuccess = SingleLiveEvent<Any>()
    val mCertUserSuccess = SingleLiveEvent<Any>()
    val mJoinCompanySuccess = SingleLiveEvent<Any>()
    val mVerificationCodeSuccess = SingleLiveEvent<Any>()
    /**
     * These carry parsed results and are set with postValue from inside the coroutines. The plain
     * and encrypted branches of each method post to the same field, so observers cannot tell which
     * path produced the value.
     */
    val mGetCompanyInfoByCodeSuccess = MutableLiveData<TUserAuthInfo>()
    val mGetCompanyAuthResultSuccess = MutableLiveData<TUserAuthInfo>()
    val mJoinCompanyAuthResultSuccess = MutableLiveData<TUserAuthInfo>()
    val mGetCompanyInfoSuccess: MutableLiveData<UserAuthInfoVo> = MutableLiveData<UserAuthInfoVo>()
    val mGetParkInfoSuccess: MutableLiveData<UserAuthInfoVo> = MutableLiveData<UserAuthInfoVo>()
    val mGetUserAuthStatusInfoSuccess = MutableLiveData<UserAuthStatusData>()
    val mGetUserInfoEvent: MutableLiveData<SysUserVoBean> = MutableLiveData()

    /**
     * Submits the company authentication form and fires mCertCompanySuccess only when the response
     * reports success. A failed response fires nothing here.
     */
    fun companyAuth(companyAuthParam: CompanyAuthDTOParam) {
        if (isReqest) return
        isReqest = true
        scopeNetLife {
            var baseBean: BaseResponse = model.companyAuth(companyAuthParam)
            // The flag is cleared before the success event is emitted, so an observer reacting to
            // that event can start another submission at once. If the request throws or is
            // cancelled, this line is never reached, and the invokeOnCompletion handler clears the
            // flag instead.
            isReqest = false
            if (baseBean.isSuccess) {
                mCertCompanySuccess.value = ""
            }
        }.invokeOnCompletion { isReqest = false }
    }

    /**
     * Works the same way as companyAuth, but for the park form, and signals through
     * mCertParkSuccess.
     */
    fun parkAuth(parkAuthParam: ParkAuthDTOParam) {
        if (isReqest) return
        isReqest = true
        scopeNetLife {
            var baseBean: BaseResponse = model.parkAuth(parkAuthParam)
            isReqest = false
            if (baseBean.isSuccess) {
                mCertParkSuccess.value = ""
            }
        }.invokeOnCompletion { isReqest = false }
    }

    /**
     * 校验短信验证码
     *
     * @param phoneNumber   手机号码
     */
    fun verificationCode(
        messageType: MJApiService.SendMsgCodeType,
        phoneNumber: String,
        codeInfo: String,
    ) {
        // A blank phone number returns before any request is made and emits nothing. There is no
        // busy flag, so each call with a number sends its own request.
        if (phoneNumber.isEmpty()) return

        scopeNetLife {
            // This endpoint is always encrypted and does not consult isAPIEncrypt. The parameter
            // bean becomes JSON, that JSON is encrypted into EncryptData.data, and the EncryptData
            // wrapper is then serialized again as the request body.
            val messageRequestParamBean = MessageRequestParamBean().apply {
                this.messageEnum = messageType.toString()
                this.phoneNum = phoneNumber
                this.code = codeInfo
            }
            var data = EncryptData()
            val jsonString = Gson().toJson(messageRequestParamBean)
            data.data = AESpkcs7paddingUtil.encrypt(
                jsonString,
                CiphertextData().key,
                CiphertextData().iv
            )

            // Post builds a deferred request, and await suspends until the response has been
            // parsed into EncryptRespDataBean. The response body is never decrypted, because only
            // its isSuccess flag is read.
            val deferredEncryptWallet = Post<EncryptRespDataBean>("api/member/msg/verificationCode") {
                json(Gson().toJson(data))
            }
            val messageData = deferredEncryptWallet.await()

            if (messageData.isSuccess) {
                mVerificationCodeSuccess.value = ""
            }
        }
    }

    /**
     * Resubmits park data through updateParkAuth. On success it emits mCertParkSuccess, the same
     * event that parkAuth uses, so a single observer handles both cases.
     */
    fun updateParkAuth(parkAuthParam: ParkAuthDTOParam) {
        if (isReqest) return
        isReqest = true
        // Logs the outgoing parameters as JSON before the request starts.
        KLog.i("updateParkAuth")
        KLog.json(Gson().toJson(parkAuthParam))
        scopeNetLife {
            var baseBean: BaseResponse = model.updateParkAuth(parkAuthParam)
            isReqest = false
            if (baseBean.isSuccess) {
                mCertParkSuccess.value = ""
            }
        }.invokeOnCompletion { isReqest = false }
    }

    fun userAuth(userParam: UserAuthInfoDTOParam) {
        if (isReqest) return
        isReqest = true
        scopeNetLife {
            var baseBean: BaseResponse = model.personAuth(userParam)
            isReqest = false
            KLog.json(Gson().toJson(baseBean))
            if (baseBean.isSuccess) {
                mCertUserSuccess.value = ""
            } else {
                // Unlike the other auth submissions, a non-success response here shows a toast
                // telling the user the review failed and asking them to edit and resubmit.
                ToastUtils.show("认证审核未通过，请修改后重新提交")
            }
        }.invokeOnCompletion { isReqest = false }
    }

    /**
     * Looks up a company by its code. The plain branch posts the repository's data directly. The
     * encrypted branch wraps the code in a MessageRequestParamBean, encrypts it, and decrypts the
     * returned data before parsing.
     */
    fun getBycompanyCode(companyCode: String) {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getBycompanyCode")) {
                var result = model.getBycompanyCode(companyCode)
                if (result.isSuccess) {
                    mGetCompanyInfoByCodeSuccess.postValue(result.data)
                }
            } else {
                var data = EncryptData()
                val messageRequestParamBean = MessageRequestParamBean().apply {
                    this.companyCode = companyCode
                }
                val jsonString = Gson().toJson(messageRequestParamBean)
                data.data = AESpkcs7paddingUtil.encrypt(
                    jsonString,
                    CiphertextData().key,
                    CiphertextData().iv
                )
                val result = model.commGetEncryptInfo("api/member/userAuth/getBycompanyCode", data)
                if (result.isSuccess) {
                    var json = result.data
                    var json_plain = AESpkcs7paddingUtil.decrypt(
                        json,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    // If decryption yields an empty string, Gson returns null, and null is then
                    // posted to observers.
                    var mCompanyInfo = Gson().fromJson(json_plain, TUserAuthInfo::class.java)
                    mGetCompanyInfoByCodeSuccess.postValue(mCompanyInfo)
                }
            }
        }
    }

    /**
     * Both branches emit mJoinCompanySuccess on success. The encrypted branch does not decrypt its
     * response, because only the success flag is needed.
     */
    fun joinCompanyCode(companyCode: String) {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userCompany/insert")) {
                var baseBean: BaseResponse = model.joinCompany(companyCode)
                if (baseBean.isSuccess) {
                    mJoinCompanySuccess.value = ""
                }
            } else {
                var data = EncryptData()
                val messageRequestParamBean = MessageRequestParamBean().apply {
                    this.companyCode = companyCode
                }
                val jsonString = Gson().toJson(messageRequestParamBean)
                data.data = AESpkcs7paddingUtil.encrypt(
                    jsonString,
                    CiphertextData().key,
                    CiphertextData().iv
                )
                var baseBean: EncryptRespDataBean =
                    model.commGetEncryptInfo("api/member/userCompany/insert", data)
                if (baseBean.isSuccess) {
                    mJoinCompanySuccess.value = ""
                }
            }
        }
    }

    /**
     * Always uses the plain repository call and never checks isAPIEncrypt for this endpoint.
     */
    fun getCompanyAuthInfo() {
        scopeNetLife {
            var result = model.getCompanyAuthInfo()
            if (result.isSuccess) {
                mGetCompanyInfoSuccess.postValue(result.data)
            }
        }
    }

    /**
     * Reads company authentication progress. In the encrypted branch no parameters are needed, so
     * an EncryptData with nothing assigned to data is sent as the body.
     */
    fun getCompanyAuthProgress() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getCompanyAuthProgress")) {
                var result = model.getCompanyAuthProgress()
                if (result.isSuccess) {
                    mGetCompanyAuthResultSuccess.postValue(result.data)
                }
            } else {
                // The data field is left unset on purpose here, because this endpoint takes no
                // input.
                var data = EncryptData()

                val result =
                    model.commGetEncryptInfo("api/member/userAuth/getCompanyAuthProgress", data)
                if (result.isSuccess) {
                    var json = result.data
                    var json_plain = AESpkcs7paddingUtil.decrypt(
                        json,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    var bean = Gson().fromJson(json_plain, TUserAuthInfo::class.java)
                    mGetCompanyAuthResultSuccess.postValue(bean)
                }
            }
        }
    }

    /**
     * Reads the progress of a request to join a company, using the same branching as
     * getCompanyAuthProgress. The plain branch also logs the whole response.
     */
    fun getConnectCompanyAuthProgress() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userCompany/getProgress")) {
                var result = model.getConnectCompanyAuthProgress()
                KLog.i("mJoinCompanyAuthResultSuccess :" + Gson().toJson(result))
                if (result.isSuccess) {
                    mJoinCompanyAuthResultSuccess.postValue(result.data)
                }
            } else {
                var data = EncryptData()

                val result = model.commGetEncryptInfo(
                    "api/member/userCompany/getProgress", data
                )
                if (result.isSuccess) {
                    var json = result.data
                    var json_plain = AESpkcs7paddingUtil.decrypt(
                        json,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    var bean = Gson().fromJson(json_plain, TUserAuthInfo::class.java)
                    mJoinCompanyAuthResultSuccess.postValue(bean)
                }
            }
        }
    }

    /**
     * Reads park authentication info. The encrypted branch parses into UserAuthInfoVo rather than
     * TUserAuthInfo, matching the type of mGetParkInfoSuccess.
     */
    fun getParkAuthInfo() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getParkAuthInfo")) {
                var result = model.getParkAuthInfo()
                if (result.isSuccess) {
                    mGetParkInfoSuccess.postValue(result.data)
                }
            } else {
                var data = EncryptData()
                val result = model.commGetEncryptInfo("api/member/userAuth/getParkAuthInfo", data)
                if (result.isSuccess) {
                    var json = result.data
                    var json_plain = AESpkcs7paddingUtil.decrypt(
                        json,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    var mCompanyInfo = Gson().fromJson(json_plain, UserAuthInfoVo::class.java)
                    mGetParkInfoSuccess.postValue(mCompanyInfo)
                }
            }
        }
    }

    /**
     * On success in either branch, getBasicInfo is called before the status is posted.
     * getBasicInfo launches its own coroutine, so the status is posted without waiting for the
     * account refresh, and the two may finish in either order.
     */
    fun getUserAuthStatus(userId: String) {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getUserAuthStatus")) {
                var result = model.getUserAuthStatus(userId)
                if (result.isSuccess) {
                    getBasicInfo()
                    mGetUserAuthStatusInfoSuccess.postValue(result.data)
                }
            } else {
                var data = EncryptData()
                val messageRequestParamBean = MessageRequestParamBean().apply {
                    // Only userId is set on the shared parameter bean, and the other fields are
                    // left at their defaults.
                    this.userId = userId
                }
                val jsonString = Gson().toJson(messageRequestParamBean)
                data.data = AESpkcs7paddingUtil.encrypt(
                    jsonString,
                    CiphertextData().key,
                    CiphertextData().iv
                )
                val result =
                    model.commGetEncryptInfo("api/member/userAuth/getUserAuthStatus", data)
                if (result.isSuccess) {
                    var json = result.data
                    var json_plain = AESpkcs7paddingUtil.decrypt(
                        json,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    var mCompanyInfo = Gson().fromJson(json_plain, UserAuthStatusData::class.java)

                    getBasicInfo()
                    mGetUserAuthStatusInfoSuccess.postValue(mCompanyInfo)
                }
            }
        }
    }

    /**
     * Refreshes the logged-in user's profile through the encrypted route without checking
     * isAPIEncrypt. On success the decrypted JSON becomes SysUserVoData, which updates
     * SysAccountManager and marks the login state as true.
     */
    fun getBasicInfo() {
        scopeNetLife {
            var data = EncryptData()

            val result = model.commGetEncryptInfo("api/member/user/getBasicInfo", data)
            KLog.i("MJApiService.Path.getBasicInfoUri SysAccountManager.serverCurrentTime:" + result.currentDate)
            if (result.isSuccess) {
                var json = result.data
                var json_plain = AESpkcs7paddingUtil.decrypt(
                    json,
                    CiphertextData().key,
                    CiphertextData().iv
                )
                var userData = Gson().fromJson(json_plain, SysUserVoData::class.java)
                // Gson returns null for empty input, and this check keeps a null result from
                // overwriting the stored account.
                if (userData != null) {
                    SysAccountManager.updateSysAccountInfo(userData)
                    SysAccountManager.putLoginState(true)
                }
            }
        }
    }

    /**
     * Requests an SMS code. A null or empty number does nothing. While isRequestCode is set,
     * further taps are ignored, which prevents duplicate sends.
     */
    fun sendPhoneCode(messageType: MJApiService.SendMsgCodeType, phoneNumber: String?) {
        if (!phoneNumber.isNullOrEmpty() && phoneNumber.length > 0) {
            if (isRequestCode) return
            isRequestCode = true
            scopeNetLife {
                val messageRequestParamBean = MessageRequestParamBean().apply {
                    this.messageEnum = messageType.toString()
                    this.phoneNumber = phoneNumber
                }
                var data = EncryptData()
                val jsonString = Gson().toJson(messageRequestParamBean)
                data.data = AESpkcs7paddingUtil.encrypt(
                    jsonString,
                    CiphertextData().key,
                    CiphertextData().iv
                )

                val deferredEncryptWallet = Post<EncryptRespDataBean>("api/member/msg/sendMessage") {
                    json(Gson().toJson(data))
                }
                val messageData = deferredEncryptWallet.await()

                // Shows the server's message whether the request succeeded or failed, so the user
                // sees the reason for a rejection. mSendCodeSuccess fires only on success.
                ToastUtils.show(messageData.message)
                if (messageData.isSuccess) {
                    mSendCodeSuccess.value = ""
                }
                // Clears the flag on the normal path. invokeOnCompletion covers exceptions and
                // cancellation.
                isRequestCode = false
            }.invokeOnCompletion { isRequestCode = false }
        }
    }

    fun getCompanyAuthNewInfo() {
        scopeNetLife {
            // 仅发起请求，返回结果暂未处理
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getCompanyAuthInfo")) {
                var result = model.getCompanyAuthInfo()
            } else {
                var data = EncryptData()
                val result =
                    model.commGetEncryptInfo("api/member/userAuth/getCompanyAuthInfo", data)
            }
        }
    }

}
