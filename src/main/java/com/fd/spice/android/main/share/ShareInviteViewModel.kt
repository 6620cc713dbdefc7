/*
 * Backs the friend-invite screen: it loads a poster list, a paged friend (linkman) list and a
 * share code, and publishes each result through MutableLiveData from scopeNetLife coroutines. The
 * friend-list and share-code requests first ask SpiceAppManager.isAPIEncrypt about their endpoint
 * path and then take either a plain repository call or an AES-encrypted variant. Refresh and
 * load-more commands share currFirendPage: refresh resets it to 1 and posts to mFirendPageList,
 * while load-more requests the next page and posts to mMoreFirendPageList. A failed result posts
 * nothing.
 */
package com.fd.spice.android.main.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.share.PosterDetailVODataList
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataList
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

/**
 * 好友邀请界面
 */
class ShareInviteViewModel(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Page size used by both the poster request and every friend-list request.
     */
    val PAGE_SIZE = 50

    //海报列表
    var mPosterDetailList = MutableLiveData<PosterDetailVODataList>();

    //好友邀请分页列表
    var mFirendPageList = MutableLiveData<SkuSupplyExchangeLinkmanVoDataList>();

    //加载更多时的数据
    var mMoreFirendPageList = MutableLiveData<SkuSupplyExchangeLinkmanVoDataList>();

    //获取微信小程序码
    var mGetWXCodeInfo = MutableLiveData<VXCodeShareBean>();



    /**
     * 获取海报列表
     */
    fun getPosterDetailList() {
        scopeNetLife {
            var pageRequestParam = PageRequestParam().apply{
                // The poster list is fetched once as the single page 0; nothing here requests
                // further poster pages.
                pageNum = 0
                pageSize = PAGE_SIZE
            }
            val result = model.posterPageList(pageRequestParam)
            if (result.isSuccess) {
                mPosterDetailList.postValue(result.data)
            }
        }
    }

    /**
     * 获取好友分页列表
     */
    fun getFriendPageList(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {
            // This path string is both the key for the encryption check and the endpoint passed to
            // commGetEncryptInfo below, so the two must stay identical.
            if (!SpiceAppManager.isAPIEncrypt("api/front/invite/linkmanPageInfo")) {
                val result = model.linkmanPageInfo(pageRequestParam)
                if (result.isSuccess) {
                    if (isLoadMore){
                        // The page counter advances only after a successful load-more, so a failed
                        // load-more retries the same pageNum next time; the !! relies on callers
                        // setting pageNum.
                        currFirendPage = pageRequestParam.pageNum!!
                        mMoreFirendPageList.postValue(result.data)
                    } else {
                        mFirendPageList.postValue(result.data)
                    }
                }
            } else {
                val encryptData = EncryptData()
                // The request is serialized to JSON and then AES-encrypted with the key and iv
                // from a new CiphertextData; the decrypt below uses the same pair.
                encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam),
                    CiphertextData().key,
                    CiphertextData().iv
                )
                val resultEncrypt: EncryptRespDataBean =
                    model.commGetEncryptInfo("api/front/invite/linkmanPageInfo", encryptData)
                if (resultEncrypt.isSuccess) {
                    val data = AESpkcs7paddingUtil.decrypt(resultEncrypt.data, CiphertextData().key, CiphertextData().iv)
                    // The decrypted JSON is parsed into the same type the plain branch returns, so
                    // observers get identical data whichever mode is active.
                    val voDataList: SkuSupplyExchangeLinkmanVoDataList = Gson().fromJson<SkuSupplyExchangeLinkmanVoDataList>(data,SkuSupplyExchangeLinkmanVoDataList::class.java)
                    KLog.i("commGetEncryptInfo time: ${resultEncrypt.currentDate}  ${SysAccountManager.serverCurrentTime} data:${Gson().toJson(voDataList)}")
                    if (isLoadMore){
                        currFirendPage = pageRequestParam.pageNum!!
                        mMoreFirendPageList.postValue(voDataList)
                    } else {
                        mFirendPageList.postValue(voDataList)
                    }
                }
            }
        }
    }

    /**
     * 获取小程序码
     */
    fun getVXShareCode() {
        scopeNetLife {
            var vxCodeDTOParam: VxCodeDTOParam = VxCodeDTOParam()
            vxCodeDTOParam.page = "pagesAuth/login/MiniAppLogin"
            // The scene carries the current account's inviter code, and !! throws if no account
            // info is stored.
            vxCodeDTOParam.scene = SysAccountManager.getSysAccountInfo()!!.inviterCode.toString()
            if (!SpiceAppManager.isAPIEncrypt("api/front/vxController/getwxacodeunlimit")) {
                val result = model.getwxacodeunlimit(vxCodeDTOParam)
                if (result.isSuccess) {
                    mGetWXCodeInfo.postValue(result)
                }
            } else {
                // Unlike the friend list, this branch uses a dedicated repository method rather
                // than commGetEncryptInfo with a path.
                var resultEncrypt : EncryptRespDataBean = model.getwxacodeunlimitIsEncrypt(vxCodeDTOParam)
                if (resultEncrypt.isSuccess) {
                    //将返回数据重新加密后交给小程序码数据
                    val vxCodeShareBean = VXCodeShareBean()
                    vxCodeShareBean.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(resultEncrypt.data),
                        CiphertextData().key,
                        CiphertextData().iv
                    )

                    // Only data is set on this new bean; observers get the repository's own result
                    // in the plain branch but this partly filled bean here.
                    mGetWXCodeInfo.postValue(vxCodeShareBean)
                }
            }
        }
    }

    /**
     * Starts at 1; refresh resets it and a successful load-more sets it to the page just loaded.
     */
    var currFirendPage: Int = 1

    //刷新分页列表
    @JvmField
    val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
            override fun call(isFirstRefresh: Boolean) {
                // The reset happens before the request, so the next load-more asks for page 2 even
                // if this refresh fails.
                currFirendPage = 1
                var pageRequestParam: PageRequestParam = PageRequestParam()
                pageRequestParam.setPageSize(PAGE_SIZE)
                pageRequestParam.setPageNum(currFirendPage)
                getFriendPageList(pageRequestParam, false)
            }
        })

    //加载更多command
    @JvmField
    val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(isFirstRefresh: Boolean) {
            KLog.e("加载更多->是否是首次调用" + isFirstRefresh)
            var pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGE_SIZE
            // For example, after a refresh currFirendPage is 1, so this requests page 2; success
            // sets it to 2 and the next load-more requests 3.
            pageRequestParam.pageNum = currFirendPage + 1
            getFriendPageList(pageRequestParam, true)
        }
    })
}
