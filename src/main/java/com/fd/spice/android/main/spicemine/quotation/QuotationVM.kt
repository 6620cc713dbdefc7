/*
 * Loads a paged list of quotations split across five status tabs, keeping a separate page counter
 * for each tab. refreshData starts the current tab again at page 1, and the load-more command asks
 * for the page after that tab's counter. Both build a PageRequestParam and pass it to
 * getMineQuotationData. That method runs the request in a network scope, reads the response as
 * plain data or decrypts it, and posts the list to one of two LiveData. The load-more path only
 * advances a counter after a successful response.
 */
package com.fd.spice.android.main.spicemine.quotation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoList
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

/**
 * Keeps the paging state between refresh and load-more calls, so the same instance must serve both
 * commands for a tab.
 */
class QuotationVM(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {

    //每页条数
    val PAGESIZE = 50

    //获取sku类目id
    var skuIds: List<Int>? = null

    //1.全部 2.关闭 3.待同意 4.已同意 5.不同意 默认显示全部
    var currType = 1

    //当前全部第几页
    var curAllQuatationPageNum = 1

    //当前关闭第几页
    var currCloseQuatationPageNum = 1

    //当前等待同意第几页
    var currWaitQuatationPageNum = 1

    //当前已同意第几页
    var currAgreeQuatationPageNum = 1

    //当前不同意第几页
    var currNoAgreeQuatationPageNum = 1


    /**
     * Gets a first page from refreshData, so its observer should replace the shown list rather
     * than append.
     */
    var mQuotationListInfo = MutableLiveData<SkuQuotationPurchaseVoList>()//我的报价(采购个人中心)接口
    /**
     * Gets only later pages from load-more, so its observer can append to the existing list.
     */
    var mQuotationMoreListInfo = MutableLiveData<SkuQuotationPurchaseVoList>()//我的报价(采购个人中心)接口


    //刷新
    @JvmField val onRefreshLoadCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        // The Boolean argument is ignored; each call does a full refresh of the current tab.
        override fun call(t: Boolean?) {
            refreshData()
        }
    })

    /**
     * Resets the counter of the current tab only, leaving the other tabs' page numbers as they
     * were. Tab status codes are 2→0, 3→1, 4→2 and 5→4. Tab 1 sets no status, so it asks for all
     * quotations.
     */
    fun refreshData() {
        if (currType == 1) {
            curAllQuatationPageNum = 1
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = curAllQuatationPageNum
            pageRequestParam.skuTypeIds = skuIds
            getMineQuotationData(pageRequestParam, false)
        } else if (currType == 2) {
            currCloseQuatationPageNum = 1
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currCloseQuatationPageNum
            pageRequestParam.status = 0
            pageRequestParam.skuTypeIds = skuIds
            getMineQuotationData(pageRequestParam, false)
        } else if (currType == 3) {
            currWaitQuatationPageNum = 1
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currWaitQuatationPageNum
            pageRequestParam.status = 1
            pageRequestParam.skuTypeIds = skuIds
            getMineQuotationData(pageRequestParam, false)
        } else if (currType == 4) {
            currAgreeQuatationPageNum = 1
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currAgreeQuatationPageNum
            pageRequestParam.status = 2
            pageRequestParam.skuTypeIds = skuIds
            getMineQuotationData(pageRequestParam, false)
        } else if (currType == 5) {
            currNoAgreeQuatationPageNum = 1
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currNoAgreeQuatationPageNum
            pageRequestParam.status = 4
            pageRequestParam.skuTypeIds = skuIds
            getMineQuotationData(pageRequestParam, false)
        }
    }

    //加载更多
    @JvmField val onLoadMoreCommand: BindingCommand<Boolean> = BindingCommand(object : BindingConsumer<Boolean> {
        // isFirstRefresh is only logged and does not change the request.
        override fun call(isFirstRefresh: Boolean?) {
            KLog.e("加载更多->是否是首次调用$isFirstRefresh")
            if (currType == 1) {
                val pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                // Asks for the next page without changing the counter yet. For example, with the
                // counter at 3 this asks for page 4, and the counter becomes 4 only once that
                // response succeeds. If the request fails, the next load-more asks for page 4
                // again.
                pageRequestParam.pageNum = curAllQuatationPageNum + 1
                pageRequestParam.skuTypeIds = skuIds
                getMineQuotationData(pageRequestParam, true)
            } else if (currType == 2) {
                val pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currCloseQuatationPageNum + 1
                pageRequestParam.status = 0
                pageRequestParam.skuTypeIds = skuIds
                getMineQuotationData(pageRequestParam, true)
            } else if (currType == 3) {
                val pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currWaitQuatationPageNum + 1
                pageRequestParam.status = 1
                pageRequestParam.skuTypeIds = skuIds
                getMineQuotationData(pageRequestParam, true)
            } else if (currType == 4) {
                val pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currAgreeQuatationPageNum + 1
                pageRequestParam.status = 2
                pageRequestParam.skuTypeIds = skuIds
                getMineQuotationData(pageRequestParam, true)
            } else if (currType == 5) {
                val pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currNoAgreeQuatationPageNum + 1
                pageRequestParam.status = 4
                pageRequestParam.skuTypeIds = skuIds
                getMineQuotationData(pageRequestParam, true)
            }
        }
    })

    /**
     * Runs inside a lifecycle-bound network scope, so the body is async and stops with the view
     * model. If the response is not successful, nothing is posted and no counter moves.
     */
    fun getMineQuotationData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {
            // Picks the encrypted or plain form of the same list call, based on whether this
            // endpoint path is flagged for encryption.
            if (!SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/myQuotationlist")) {
                val skuQuotationPurchaseVoListBean: SkuQuotationPurchaseVoListBean = model.myQuotationlist(pageRequestParam)
                // The counter update and the post happen only here. A refresh that fails leaves
                // the counter already reset to 1 by refreshData.
                if (skuQuotationPurchaseVoListBean.isSuccess()) {
                    if (isLoadMore) {
                        if (currType == 1) {
                            // The !! holds because both callers set pageNum before calling.
                            curAllQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 2) {
                            currCloseQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 3) {
                            currWaitQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 4) {
                            currAgreeQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 5) {
                            currNoAgreeQuatationPageNum = pageRequestParam.pageNum!!
                        }
                        // postValue is used because this code may run off the main thread;
                        // observers get the value later on the main thread.
                        mQuotationMoreListInfo.postValue(skuQuotationPurchaseVoListBean.data)
                    } else {
                        mQuotationListInfo.postValue(skuQuotationPurchaseVoListBean.data)
                    }
                }
            } else {
                // Returns the list as an encrypted string in data, not as a parsed bean.
                val encryptRespDataBean: EncryptRespDataBean = model.myQuotationlistIsEncrypt(pageRequestParam)
                if (encryptRespDataBean.isSuccess()) {
                    // Decrypts with the key and IV from a new CiphertextData, giving a JSON string
                    // of the same list type the plain path returns in data.
                    val toJson = AESpkcs7paddingUtil.decrypt(
                        encryptRespDataBean.data,
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    // Parses the decrypted JSON with a new Gson instance. Malformed JSON makes
                    // fromJson throw inside the network scope.
                    val skuQuotationPurchaseVoList: SkuQuotationPurchaseVoList = Gson().fromJson(toJson , SkuQuotationPurchaseVoList::class.java)
                    // Uses the same counter-then-post steps as the plain branch, so both paths
                    // leave the paging state the same way.
                    if (isLoadMore) {
                        if (currType == 1) {
                            curAllQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 2) {
                            currCloseQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 3) {
                            currWaitQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 4) {
                            currAgreeQuatationPageNum = pageRequestParam.pageNum!!
                        } else if (currType == 5) {
                            currNoAgreeQuatationPageNum = pageRequestParam.pageNum!!
                        }
                        mQuotationMoreListInfo.postValue(skuQuotationPurchaseVoList)
                    } else {
                        mQuotationListInfo.postValue(skuQuotationPurchaseVoList)
                    }
                }
            }
        }
    }

}
