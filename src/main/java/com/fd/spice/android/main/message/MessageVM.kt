/*
 * Loads the user's paged message list, marks messages read, and fetches park and company
 * authentication info, publishing each result through LiveData or single-shot events for the view
 * to observe. Each network call runs inside scopeNetLife and branches on
 * SpiceAppManager.isAPIEncrypt for its endpoint path: either the typed repository method is called
 * directly, or the request goes through commGetEncryptInfo with an AES-encrypted body and the
 * response is AES-decrypted and parsed with Gson. Refresh and load-more share currMsgPageNum,
 * which tracks the last page that loaded successfully.
 */
package com.fd.spice.android.main.message

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.base.contract.BaseResponse
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.message.MessageVOList
import com.fd.spice.android.main.bean.message.MessageVOListBean
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVo
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVoBean
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

class MessageVM (application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Page size sent with every message-list request, both on refresh and on load-more.
     */
    val PAGESIZE = 40
    /**
     * Last successfully loaded page; load-more asks for this value plus one, and refresh resets it
     * to 1.
     */
    var currMsgPageNum : Int = 1
    /**
     * First-page results; the view replaces its list with these.
     */
    var mMsgListInfo: MutableLiveData<MessageVOList> =
        MutableLiveData()
    /**
     * Results of a load-more request; kept apart from mMsgListInfo so the view can append them
     * rather than replace its list.
     */
    var mMsgMoreListInfo: MutableLiveData<MessageVOList> =
        MutableLiveData()
    /**
     * Only the success of the call matters, so an empty string is posted as the payload.
     */
    var mSetMsgAllReadSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    var mSetMsgReadSucc: SingleLiveEvent<Any> = SingleLiveEvent()

    @JvmField
    val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(
        object : BindingConsumer<Boolean> {
            override fun call(finishRefresh: Boolean) {
                // Resetting before the request means a later load-more asks for page 2 even if
                // this refresh fails.
                currMsgPageNum = 1
                var pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum  = currMsgPageNum
                getMineMsgListData(pageRequestParam, false)
            }
        }
    )

    @JvmField
    val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand(
        object : BindingConsumer<Boolean> {
            override fun call(isFirstRequest: Boolean) {
                // The page counter is read here but advanced only after the request succeeds, so a
                // failed load-more retries the same page. For example, after a refresh
                // currMsgPageNum is 1 and page 2 is requested; on success it becomes 2 and the
                // next call requests page 3.
                var currPage = currMsgPageNum

                KLog.e("加载更多->是否是首次调用${isFirstRequest}")
                var pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currPage + 1
                getMineMsgListData(pageRequestParam, true)
            }
        }
    )


    /**
     * 获取 我的消息 接口
     */
    fun getMineMsgListData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {

        scopeNetLife {
            // The endpoint path is the key used both to decide whether to encrypt and to route the
            // encrypted request.
            if (!SpiceAppManager.isAPIEncrypt("api/front/message/myMsgList")) {
                val baseResp = model.myMsgList(pageRequestParam) as MessageVOListBean
                // When the request fails, nothing is posted and currMsgPageNum keeps its old
                // value.
                if (baseResp.isSuccess && isLoadMore) {
                    currMsgPageNum = pageRequestParam.pageNum!!
                    mMsgMoreListInfo.postValue(baseResp.data)
                }else if (baseResp.isSuccess) {
                    mMsgListInfo.postValue(baseResp.data)
                }
            }else {
                val encryptData = EncryptData()
                // The page parameters are sent as JSON, AES-encrypted with the key and IV from
                // CiphertextData.
                encryptData.data = AESpkcs7paddingUtil.encrypt(
                    Gson().toJson(pageRequestParam), CiphertextData().key,
                    CiphertextData().iv
                )
                // All encrypted endpoints share this single repository call, and the target path
                // is passed alongside the encrypted body.
                val baseResp = model.commGetEncryptInfo("api/front/message/myMsgList", encryptData) as EncryptRespDataBean
                if (baseResp.isSuccess) {
                    // The response data is decrypted with the same key and IV and parsed straight
                    // into MessageVOList, so the result has the same shape as the unencrypted
                    // branch.
                    val decryData: MessageVOList = Gson().fromJson(
                        AESpkcs7paddingUtil.decrypt(
                            baseResp.data,
                            CiphertextData().key,
                            CiphertextData().iv
                        ), MessageVOList::class.java
                    )
                    KLog.i(
                        "commGetEncryptInfo time: " + baseResp.currentDate
                            .toString() + "  " + SysAccountManager.serverCurrentTime
                                .toString() + " data:" + Gson().toJson(decryData)
                    )
                    // This mirrors the unencrypted branch: load-more advances the page counter and
                    // posts to the append channel, while a refresh posts to the first-page
                    // channel.
                    if (isLoadMore) {
                        currMsgPageNum = pageRequestParam.pageNum!!
                        mMsgMoreListInfo.postValue(decryData)
                    }else {
                        mMsgListInfo.postValue(decryData)
                    }
                }
            }
        }

    }

    /**
     * 设置我的消息全部已读
     */
    fun setMsgAllRead() {
        scopeNetLife {

            val baseResp = model.setAllRead() as BaseResponse
            if (baseResp.isSuccess) {
                // The event is set with .value here, whereas the list results use postValue.
                mSetMsgAllReadSucc.value = ""
            }
        }

    }

    /**
     * 设置单条消息已读
     */
    fun setMsgRead(messageId : Long) {
        scopeNetLife {

            val baseResp = model.setReadMessage(messageId) as BaseResponse
            if (baseResp.isSuccess) {
                mSetMsgReadSucc.value = ""
            }
        }

    }

    /**
     * 获取园区认证信息
     */
    fun getParkAuthInfo() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getParkAuthInfo")) {
                val baseResp = model.getParkAuthInfo() as UserAuthInfoVoBean
                if (baseResp.isSuccess) {
                    mGetParkInfoSuccess.postValue(baseResp.data )
                }
            } else {
                // No data is set on this EncryptData, because this request carries no parameters.
                val encryptData = EncryptData()
                val baseResp = model.commGetEncryptInfo("api/member/userAuth/getParkAuthInfo", encryptData) as EncryptRespDataBean
                if (baseResp.isSuccess) {
                    // The decrypted JSON is parsed as UserAuthInfoVo, the same type the
                    // unencrypted branch posts.
                    val decryData = AESpkcs7paddingUtil.decrypt(
                        baseResp.data,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    val respData = Gson().fromJson<UserAuthInfoVo>(decryData, UserAuthInfoVo::class.java)
                    mGetParkInfoSuccess.postValue(respData)
                }
            }
        }
    }

    /**
     * 获取企业认证信息
     */
    fun getCompanyAuthInfo() {
        scopeNetLife {
            // This follows the same two-branch pattern as getParkAuthInfo but calls the company
            // endpoint and posts to mGetCompanyInfoSuccess.
            if (!SpiceAppManager.isAPIEncrypt("api/member/userAuth/getCompanyAuthInfo")) {
                val baseResp = model.getCompanyAuthInfo() as UserAuthInfoVoBean
                if (baseResp.isSuccess) {
                    mGetCompanyInfoSuccess.postValue(baseResp.data )
                }
            } else {
                val encryptData = EncryptData()
                val baseResp = model.commGetEncryptInfo("api/member/userAuth/getCompanyAuthInfo", encryptData) as EncryptRespDataBean
                if (baseResp.isSuccess) {
                    val decryData = AESpkcs7paddingUtil.decrypt(
                        baseResp.data,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    val respData = Gson().fromJson<UserAuthInfoVo>(decryData, UserAuthInfoVo::class.java)
                    mGetCompanyInfoSuccess.postValue(respData)
                }
            }
        }
    }
    /**
     * 企业认证信息
     */
    val mGetCompanyInfoSuccess: MutableLiveData<UserAuthInfoVo> = MutableLiveData()
    /**
     * 园区认证信息
     */
    val mGetParkInfoSuccess: MutableLiveData<UserAuthInfoVo> = MutableLiveData()


}
