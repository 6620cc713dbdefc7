/*
 * Backs the supply detail screen. It loads a supply; creates, updates and closes it; sends
 * exchange requests and approvals; and fetches the report count, the default address and a
 * mini-program share code. Each result is published through LiveData or a SingleLiveEvent. The
 * exchange contact list is paged per tab: currType picks the tab, the refresh command restarts at
 * page 1, and load-more asks for the stored page plus one. getExchangeLinkList records a page
 * number only after a successful load-more. Several calls pass the endpoint path to
 * SpiceAppManager.isAPIEncrypt, then either use the plain call or an encrypted variant whose data
 * is AES-decrypted with CiphertextData's key and iv and, where an object is needed, parsed by
 * Gson.
 */
package com.fd.spice.android.main.supplyinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.ReportCountBean
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData
import com.fd.spice.android.main.bean.suksupply.SkuSupplyExchangeLinkmanVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import com.fd.spice.android.base.contract.EventBean

/**
 * 供应详情-ViewModel
 */
class SKUSupplyDetailVM  constructor(application: Application, mainRepository: MainRepository)
    : BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Page size put into every exchange-contact page request that the two commands build.
     */
    val PAGESIZE = 50
    /**
     * Read by both commands and by getExchangeLinkList: 1 is all contacts, 2 filters status 0, 3
     * filters status 1; any other value makes both commands do nothing.
     */
    var currType = 1                        //当前显示类型
    /**
     * Last loaded page for tab 1. The refresh command resets it to 1, and only a successful
     * load-more advances it; after pages 1 and 2 load it is 2, so the next load-more requests 3.
     */
    var curAllExchangePageNum = 1           //当前所有兑换页数
    /**
     * Same bookkeeping as curAllExchangePageNum, for tab 2 (status 0).
     */
    var currWaitExchangePageNum = 1         //当前待确认兑换待确认页数
    /**
     * Same bookkeeping as curAllExchangePageNum, for tab 3 (status 1).
     */
    var currAgreeExchangePageNum = 1        //当前已确认兑换页数
    /**
     * True while a create request is pending; createSupplyInfo returns early while it is set.
     */
    var isCreateRequest: Boolean = false     //是否发布供应--防止重复提交
    /**
     * Copied into every page request by the commands; null until the caller assigns it, and
     * independent of the supplyId parameters of the other methods.
     */
    var supplyId : Long ?= null

    /**
     * Keeps the last loaded detail, so an observer that subscribes later still receives it.
     */
    var mSupplyDetailSucc : MutableLiveData<SkuSupplyDetailsVoData> = MutableLiveData<SkuSupplyDetailsVoData>()
    /**
     * One-shot outcome events; every event in this class is fired with an empty string, so only
     * the emission carries meaning.
     */
    var mSupplyCreateSucc : SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    var mSupplyUpdateSucc : SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    var mSupplyCloseSucc : SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    var mExchangeLinkSucc : SingleLiveEvent<Any> = SingleLiveEvent<Any>()
    var mApprovalLinkSucc : SingleLiveEvent<Any> = SingleLiveEvent<Any>()

    //兑换联系人列表
    val mExchangeLinkListSucc : MutableLiveData<SkuSupplyExchangeLinkmanVoDataList> = MutableLiveData<SkuSupplyExchangeLinkmanVoDataList>()
    //兑换联系人列表-更多
    val mMoreExchangeLinkListSucc : MutableLiveData<SkuSupplyExchangeLinkmanVoDataList> = MutableLiveData<SkuSupplyExchangeLinkmanVoDataList>()

    //举报次数
    val mReportCountSucc :  MutableLiveData<ReportCountBean> = MutableLiveData<ReportCountBean>()

    //收件地址
    val mAddressDeftEvent : MutableLiveData<LinkmanAddressVo> = MutableLiveData<LinkmanAddressVo>()

    //VX获取小程序码
    var mGetWXCodeInfo : MutableLiveData<VXCodeShareBean> = MutableLiveData<VXCodeShareBean>()

    /**
     * 获取供应详情信息
     */
    fun getSupplyDetailInfo(supplyId: Long) {
        // Only a successful response publishes; on failure nothing is posted and the previous
        // detail stays.
        scopeNetLife {
            val bean = model.getSkuSupplyBySupplyId(supplyId)
            if(bean.isSuccess){
                // postValue hands the value to the main thread rather than setting it on the
                // calling thread.
                mSupplyDetailSucc.postValue(bean.data)
            }
        }
    }

    /**
     *  创建供应信息
     */
    fun createSupplyInfo(supplyAddOrUpParam: SkuSupplyAddOrUpDTOParam) {
        // A second submit while one is pending is dropped here.
        if(isCreateRequest){
            return;
        }
        // Set before the coroutine launches, so a repeat tap made before the request starts is
        // already blocked.
        isCreateRequest = true;
        scopeNetLife {
            try {
            val response = model.createSkuSupply(supplyAddOrUpParam)
            if(response.isSuccess){
                mSupplyCreateSucc.value = ""
            }
            } finally {
                // Cleared in finally, so success, failure and an exception or cancellation all
                // allow another submit.
                isCreateRequest = false
            }
        }
    }
    /**
     *  更新供应信息
     */
    fun updateSupplyInfo(supplyAddOrUpParam: SkuSupplyAddOrUpDTOParam) {
        // Has no pending-request guard, unlike create; every call sends its own request.
        scopeNetLife {
            val response = model.updateSkuSupply(supplyAddOrUpParam)
            if(response.isSuccess){
                mSupplyUpdateSucc.value = ""
            }
        }
    }
    /**
     *  关闭供应信息
     */
    fun closeSupplyInfo(supplyId: Long) {
        // On success fires mSupplyCloseSucc once.
        scopeNetLife {
            val response = model.closeSupply(supplyId)
            if(response.isSuccess){
                mSupplyCloseSucc.value = ""
            }
        }
    }

    /**
     *  兑换人申请兑换信息
     */
    fun exchangeLinkInfoSupply(supplyId: Long) {
        // Sent for the requesting user; on success fires mExchangeLinkSucc.
        scopeNetLife {
            val response = model.exchangeLinkInfoSupply(supplyId)
            if(response.isSuccess){
                mExchangeLinkSucc.value = ""
            }
        }
    }

    /**
     *  发布人确认兑换信息
     */
    fun approvalExchange(supplyId: Long) {
        // Approval by the publisher; on success fires mApprovalLinkSucc.
        scopeNetLife {
            val response = model.approvalExchange(supplyId)
            if(response.isSuccess){
                mApprovalLinkSucc.value = ""
            }
        }
    }

    /**
     * 获取供应兑换 信息列表
     */
    fun getExchangeLinkList(pageRequestParam : PageRequestParam,isLoadMore : Boolean) {
        // One request serves both modes: refresh results go to mExchangeLinkListSucc and load-more
        // results to mMoreExchangeLinkListSucc.
        scopeNetLife {
            // The endpoint path is the key for the encryption check; the plain branch receives an
            // already parsed bean.
            if(!SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/querySupplyExchangeLinkmanPage")) {
                val bean = model.querySupplyExchangeLinkmanPage(pageRequestParam)
                if (bean.isSuccess) {
                    if (isLoadMore) {
                        //更多
                        if (currType == 1) {
                            // The page comes from the request, not the response, and goes to
                            // whichever tab is current when the reply arrives; pageNum!! throws if
                            // the caller left it null.
                            curAllExchangePageNum = pageRequestParam.pageNum!!
                        } else if (currType == 2) {
                            currWaitExchangePageNum = pageRequestParam.pageNum!!
                        } else if (currType == 3) {
                            currAgreeExchangePageNum = pageRequestParam.pageNum!!
                        }
                        // Only the new page is published here, not a merged list.
                        mMoreExchangeLinkListSucc.value = bean.data
                    } else {
                        //刷新
                        mExchangeLinkListSucc.value = bean.data
                    }
                }
            }else{
                // The encrypted variant returns ciphertext in data instead of a parsed list.
                val bean = model.querySupplyExchangeLinkmanPageIsEncrypt(pageRequestParam)
                if (bean.isSuccess) {
                    // Decrypts to a JSON string, using the key and iv of a newly constructed
                    // CiphertextData.
                    val decryptStr = AESpkcs7paddingUtil.decrypt(bean.data,CiphertextData().key,CiphertextData().iv)
                    // Parsed into the same type as the plain branch, so observers receive
                    // identical data from either path.
                    val dataBean = Gson().fromJson<SkuSupplyExchangeLinkmanVoDataList>(decryptStr,SkuSupplyExchangeLinkmanVoDataList::class.java);
                    if (isLoadMore) {
                        //更多
                        if (currType == 1) {
                            // Mirrors the plain branch's page bookkeeping; a change to one branch
                            // must be copied to the other.
                            curAllExchangePageNum = pageRequestParam.pageNum!!
                        } else if (currType == 2) {
                            currWaitExchangePageNum = pageRequestParam.pageNum!!
                        } else if (currType == 3) {
                            currAgreeExchangePageNum = pageRequestParam.pageNum!!
                        }
                        mMoreExchangeLinkListSucc.value = dataBean
                    } else {
                        //刷新
                        mExchangeLinkListSucc.value = dataBean
                    }
                }
            }
            // Posted whenever the request returns, whether it succeeded or not, and after the list
            // has been set, so the tab labels count what the lists hold.
            RxBus.getDefault().post(EventBean("SP_UPDATE_EXCHANGELINKMAN_INFO"))
        }
    }

    /**
     *  获取供应举报次数
     */
    fun getComplaintsReportCount(supplyId: Long){
        // Posts the whole response without checking isSuccess, so failed responses also reach
        // mReportCountSucc.
        scopeNetLife {
            val bean = model.getComplaintsReportCount(supplyId)
            mReportCountSucc.postValue(bean)
        }
    }
    /**
     *  获取默认收件地址
     */
    fun getAddressDeftInfo() {
        scopeNetLife {
            // The same path string is used for the check and, in the encrypted branch, for the
            // generic call.
            if(!SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/getDeftLinkmanAddress")) {
                val wantBean = model.getDeftLinkmanAddress()
                if (wantBean.isSuccess) {
                    mAddressDeftEvent.postValue(wantBean.data)
                }
            }else{
                // A newly constructed EncryptData is sent as the request body of the generic
                // encrypted call.
                var defAddressParam = EncryptData()
                var deftAddBean = model.commGetEncryptInfo("api/member/linkmanAddress/getDeftLinkmanAddress", defAddressParam)
                if(deftAddBean.isSuccess) {
                    // The decrypted JSON is parsed into the same LinkmanAddressVo type that the
                    // plain branch posts.
                    val decryptStr = AESpkcs7paddingUtil.decrypt(deftAddBean.data,CiphertextData().key,CiphertextData().iv)
                    val linkManAddressInfo = Gson().fromJson<LinkmanAddressVo>(decryptStr,LinkmanAddressVo::class.java);
                    mAddressDeftEvent.postValue(linkManAddressInfo)
                }
            }
        }
    }

    /**
     *  获取微信小程序码
     */
    fun getVXShareCode(supplyId : String){
        scopeNetLife {
            // page names the mini-program page to open, and scene carries the supply id as a
            // string.
            var param = VxCodeDTOParam();
            param.page = ("pagesTransaction/supply/supply-info/index");
            param.scene = (supplyId);
            if(!SpiceAppManager.isAPIEncrypt("api/front/vxController/getwxacodeunlimit")) {
                val wantBean = model.getwxacodeunlimit(param)
                if (wantBean.isSuccess) {
                    // The plain branch posts the whole response bean.
                    mGetWXCodeInfo.postValue(wantBean)
                }
            }else{
                val encrBean  = model.getwxacodeunlimitIsEncrypt(param)
                if(encrBean.isSuccess){
                    // The encrypted branch builds a fresh bean with only data set to the decrypted
                    // string, so its other fields keep their defaults.
                    val vxCodeShareBean = VXCodeShareBean()
                    vxCodeShareBean.data = AESpkcs7paddingUtil.decrypt(encrBean.data, CiphertextData().key, CiphertextData().iv);
                    mGetWXCodeInfo.postValue(vxCodeShareBean)
                }
            }
        }
    }

    /**
     * 刷新tab参数
     */
    @JvmField
    val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        // Resets the current tab's page to 1 and requests page 1 with isLoadMore false; the
        // Boolean argument is not used.
        override fun call(t: Boolean?) {
            if (currType == 1) {
                curAllExchangePageNum = 1
                val pageOne = PageRequestParam();
                pageOne.pageSize = PAGESIZE
                pageOne.pageNum = curAllExchangePageNum
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                pageOne.data = pageData;
                getExchangeLinkList(pageOne, false)
            } else if (currType == 2) {
                //待审批联系人
                currWaitExchangePageNum = 1
                val pageOne = PageRequestParam();
                pageOne.pageSize = PAGESIZE
                pageOne.pageNum = currWaitExchangePageNum
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                // Status 0 limits tab 2 to contacts awaiting approval.
                pageData.status = 0
                pageOne.data = pageData;
                getExchangeLinkList(pageOne,false)
            } else if (currType == 3) {
                //已同意联系人
                currAgreeExchangePageNum = 1
                val pageOne = PageRequestParam();
                pageOne.pageSize = PAGESIZE
                pageOne.pageNum = currAgreeExchangePageNum
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                // Status 1 limits tab 3 to approved contacts.
                pageData.status = 1
                pageOne.data = pageData;
                getExchangeLinkList(pageOne,false)
            }
        }
    })

    /**
     * 加载更多参数
     */
    @JvmField
    val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        // Requests the stored page plus one without incrementing it first, so two calls made
        // before the first reply both ask for the same page; the argument is only logged.
        override fun call(isFirstRefresh: Boolean?) {
            KLog.e("加载更多->是否是首次调用$isFirstRefresh")
            if (currType == 1) {
                val pageNext = PageRequestParam();
                pageNext.pageSize = PAGESIZE
                // With curAllExchangePageNum at 1, this requests page 2; the counter becomes 2
                // only once that load succeeds.
                pageNext.pageNum = curAllExchangePageNum+1
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                pageNext.data = pageData;
                getExchangeLinkList(pageNext,true)
            }else if (currType == 2) {
                val pageNext = PageRequestParam();
                pageNext.pageSize = PAGESIZE
                pageNext.pageNum = currWaitExchangePageNum+1
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                // Same status filter as the tab 2 refresh, so appended pages match the refreshed
                // list.
                pageData.status = 0
                pageNext.data = pageData;
                getExchangeLinkList(pageNext,true)
            }else if (currType == 3) {
                val pageNext = PageRequestParam();
                pageNext.pageSize = PAGESIZE
                pageNext.pageNum = currAgreeExchangePageNum+1
                var pageData = PageRequestParam.ParamDataInfo();
                pageData.supplyId = supplyId
                // Same status filter as the tab 3 refresh.
                pageData.status = 1
                pageNext.data = pageData;
                getExchangeLinkList(pageNext,true)
            }
        }
    })
}
