/*
 * Pages through a list fetched from the repository, keeping a separate page counter for each of
 * three filter modes chosen by currType. The two binding commands start either a refresh or a
 * next-page load, and both build a PageRequestParam and pass it to getMineMyPurchaseData. That
 * method picks a plain or an encrypted endpoint and decodes the reply into a SkuPurchaseNewVoList.
 * It then posts the result to one of two LiveData fields, so the view can tell a first page from
 * an appended one.
 */
package com.fd.spice.android.main.minepurchase

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoList
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoListBean
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

class MinePurchaseVM(application: Application, mainRepository: MainRepository): BaseViewModel<MainRepository>(application, mainRepository) {

    /**
     * Sent as skuTypeIds on every refresh and load-more request; a change only takes effect on the
     * next request built.
     */
    var skuIds: List<Int>? = null
    val PAGESIZE = 20 //默认分页大小20条
    /**
     * 1 sends no status filter, 2 sends status 1, 3 sends status 0; any other value makes refresh
     * and load-more build no request at all.
     */
    var currType = 1 //默认是全部的
    /**
     * Each counter holds the last page that loaded successfully for its mode.
     */
    var curAllPurchasePageNum = 1
    var currPurchasingPageNum = 1
    var currClosePurchasePageNum = 1
    /**
     * Receives a first page after a refresh.
     */
    var mPurchaseListInfo = MutableLiveData<SkuPurchaseNewVoList>()
    /**
     * Receives each further page, for the view to append.
     */
    var mPurchaseMoreListInfo = MutableLiveData<SkuPurchaseNewVoList>()

    /**
     * 刷新回调
     */
    @JvmField val onRefreshLoadCommand = BindingCommand(object : BindingConsumer<Boolean> {
        // The flag is ignored; every call refreshes the current mode.
        override fun call(flag: Boolean) {
            refreshData()
        }

    })
    /**
     * 加载更多回调
     */
    @JvmField val onLoadMoreCommand = BindingCommand(object : BindingConsumer<Boolean> {
        override fun call(firstController: Boolean) {
            KLog.e("加载更多->是否是首次调用$firstController")
            if(currType == 1){
                var pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                // Asks for the page after the stored one without advancing the counter; the
                // counter moves only once the request succeeds, so a failed load leaves it
                // unchanged. For example, with a stored page of 2, page 3 is requested, and the
                // counter becomes 3 only on success.
                pageRequestParam.pageNum = curAllPurchasePageNum + 1
                pageRequestParam.skuTypeIds = skuIds
                getMineMyPurchaseData(pageRequestParam, true)
            } else if(currType == 2){
                var pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currPurchasingPageNum + 1
                pageRequestParam.status = 1
                pageRequestParam.skuTypeIds = skuIds
                getMineMyPurchaseData(pageRequestParam, true)
            }else if(currType == 3){
                var pageRequestParam = PageRequestParam()
                pageRequestParam.pageSize = PAGESIZE
                pageRequestParam.pageNum = currClosePurchasePageNum + 1
                pageRequestParam.status = 0
                pageRequestParam.skuTypeIds = skuIds
                getMineMyPurchaseData(pageRequestParam, true)
            }
        }
    })

    /**
     * Resets only the current mode's counter to 1 before requesting, so the other modes keep their
     * positions.
     */
    fun refreshData(){
        if(currType == 1){
            curAllPurchasePageNum = 1
            var pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = curAllPurchasePageNum
            pageRequestParam.skuTypeIds = skuIds
            getMineMyPurchaseData(pageRequestParam, false)
        } else if(currType == 2){
            currPurchasingPageNum = 1
            var pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currPurchasingPageNum
            pageRequestParam.status = 1
            pageRequestParam.skuTypeIds = skuIds
            getMineMyPurchaseData(pageRequestParam, false)
        } else if(currType == 3){
            currClosePurchasePageNum = 1
            var pageRequestParam = PageRequestParam()
            pageRequestParam.pageSize = PAGESIZE
            pageRequestParam.pageNum = currClosePurchasePageNum
            pageRequestParam.status = 0
            pageRequestParam.skuTypeIds = skuIds
            getMineMyPurchaseData(pageRequestParam, false)
        }
    }

    /**
     * Runs inside scopeNetLife, so the requests run as a coroutine. Results go out with postValue,
     * and only successful responses are posted.
     */
    fun getMineMyPurchaseData(pageRequestParam: PageRequestParam, isLoadMore: Boolean){
        scopeNetLife{
            // The endpoint path decides, through SpiceAppManager, whether the plain or the
            // encrypted variant of the call is made.
            if(!SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/myPurchaselist")){
                var skuPurchaseNewVoListBean: SkuPurchaseNewVoListBean = model.myPurchaselist(pageRequestParam)
                if (skuPurchaseNewVoListBean.isSuccess()) {
                    if(isLoadMore){
                        // The counter to update is chosen by currType when the response arrives,
                        // not when the request was built.
                        if(currType == 1){
                            // pageNum is always set by both callers before this point.
                            curAllPurchasePageNum = pageRequestParam.pageNum!!
                        } else if(currType == 2){
                            currPurchasingPageNum = pageRequestParam.pageNum!!
                        }else if(currType == 3){
                            currClosePurchasePageNum = pageRequestParam.pageNum!!
                        }
                        mPurchaseMoreListInfo.postValue(skuPurchaseNewVoListBean.data)
                    }else{
                        // A non-load-more result replaces the list, so no counter is touched here;
                        // refreshData has already set it to 1.
                        mPurchaseListInfo.postValue(skuPurchaseNewVoListBean.data)
                    }
                }
            }else{
                // The encrypted reply carries its payload as a string in data, which must be
                // decrypted before it can be parsed.
                var encryptRespDataBean: EncryptRespDataBean = model.myPurchaselistIsEncrypt(pageRequestParam)
                if (encryptRespDataBean.isSuccess()) {
                    // 接口返回的是加密数据,先解密再解析
                    var decrypt = AESpkcs7paddingUtil.decrypt(encryptRespDataBean.data, CiphertextData().key, CiphertextData().iv)
                    // The decrypted text is parsed as JSON into the same type that the plain
                    // endpoint returns, so both branches post the same kind of value.
                    var ksvList = Gson().fromJson(decrypt, SkuPurchaseNewVoList::class.java)
                    if(isLoadMore){
                        if(currType == 1){
                            curAllPurchasePageNum = pageRequestParam.pageNum!!
                        } else if(currType == 2){
                            currPurchasingPageNum = pageRequestParam.pageNum!!
                        }else if(currType == 3){
                            currClosePurchasePageNum = pageRequestParam.pageNum!!
                        }
                        mPurchaseMoreListInfo.postValue(ksvList)
                    }else{
                        mPurchaseListInfo.postValue(ksvList)
                    }
                }
            }
        }
    }

}
