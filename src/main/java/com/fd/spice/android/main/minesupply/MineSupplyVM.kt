/*
 * Loads the user's paged supply list for one of three tabs, chosen by currType, and publishes the
 * results through LiveData. Refresh and load-more both build a SupplyPageRequest with page size
 * 50, the tab's status filter (none for tab 1, 1 for tab 2, 0 for tab 3) and skuTypeIds, then call
 * getMineMySupplyData. That method calls either the plain or the encrypted repository method; an
 * encrypted response is AES-decrypted and parsed with Gson. Refresh results go to mSupplyListInfo
 * and load-more results to mSupplyMoreListInfo, while each tab keeps its own page counter.
 */
package com.fd.spice.android.main.minesupply

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SupplyListDTOParam
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

class MineSupplyVM(application: Application, mainRepository: MainRepository) :
    BaseViewModel<MainRepository>(application, mainRepository) {


    /**
     * Page size sent with every request from both refresh and load-more.
     */
    val PAGESIZE = 50
    /**
     * Sent as the sku type filter in the requests of all three tabs.
     */
    var skuTypeIds:List<Int>? = null
    /**
     * Selects the tab: 1 sends no status, 2 sends status 1, 3 sends status 0; any other value
     * makes refresh and load-more send nothing.
     */
    var currType:Int = 1
    /**
     * Last page loaded for each tab: refresh resets it to 1, and only a successful load-more
     * raises it, so a failed load-more asks for the same page again.
     */
    var curAllSupplyPageNum:Int = 1
    var currSupplyingPageNum:Int = 1
    var currCloseSupplyPageNum:Int = 1

    /**
     * Receives the first page after a refresh.
     */
    var mSupplyListInfo = MutableLiveData<SkuSupplyVoDataList>()
    /**
     * Receives each further page from load-more.
     */
    var mSupplyMoreListInfo = MutableLiveData<SkuSupplyVoDataList>()


    //下拉刷新
    @JvmField
    val onRefreshLoadCommand = BindingCommand(object : BindingConsumer<Boolean?> {
        override fun call(isFirstRefresh: Boolean?) {
            refreshData()
        }
    })

    //上拉加载更多
    @JvmField
    val onLoadMoreCommand = BindingCommand(object : BindingConsumer<Boolean?> {
        override fun call(isFirstRefresh: Boolean?) {

            KLog.e("加载更多->是否是首次调用" + isFirstRefresh)

            if (currType == 1) {
                var supplyPageRequest = SupplyPageRequest()
                supplyPageRequest.pageSize = PAGESIZE
                // Asks for the page after the last confirmed one, e.g. counter 2 requests page 3;
                // the counter itself is not changed here.
                supplyPageRequest.pageNum = curAllSupplyPageNum + 1
                var dto = SupplyListDTOParam()
                dto.skuTypeIds = skuTypeIds
                supplyPageRequest.data = dto
                getMineMySupplyData(supplyPageRequest, true)
            } else if (currType == 2) {
                var supplyPageRequest = SupplyPageRequest()
                supplyPageRequest.pageSize = PAGESIZE
                supplyPageRequest.pageNum = currSupplyingPageNum + 1
                var dto = SupplyListDTOParam()
                dto.status = 1
                dto.skuTypeIds = skuTypeIds
                supplyPageRequest.data = dto
                getMineMySupplyData(supplyPageRequest, true)
            } else if (currType == 3) {
                var supplyPageRequest = SupplyPageRequest()
                supplyPageRequest.pageSize = PAGESIZE
                supplyPageRequest.pageNum = currCloseSupplyPageNum + 1
                var dto = SupplyListDTOParam()
                dto.status = 0
                dto.skuTypeIds = skuTypeIds
                supplyPageRequest.data = dto
                getMineMySupplyData(supplyPageRequest, true)
            }

        }
    })

    fun refreshData(){
        if (currType == 1) {
            // The counter is reset before the request is sent, so it stays 1 even if the refresh
            // fails.
            curAllSupplyPageNum = 1
            var supplyPageRequest = SupplyPageRequest()
            supplyPageRequest.pageSize = PAGESIZE
            supplyPageRequest.pageNum = curAllSupplyPageNum
            var dto = SupplyListDTOParam()
            dto.skuTypeIds = skuTypeIds
            supplyPageRequest.data = dto
            getMineMySupplyData(supplyPageRequest, false)
        } else if (currType == 2) {
            currSupplyingPageNum = 1
            var supplyPageRequest = SupplyPageRequest()
            supplyPageRequest.pageSize = PAGESIZE
            supplyPageRequest.pageNum = currSupplyingPageNum
            var dto = SupplyListDTOParam()
            dto.status = 1
            dto.skuTypeIds = skuTypeIds
            supplyPageRequest.data = dto
            getMineMySupplyData(supplyPageRequest, false)
        } else if (currType == 3) {
            currCloseSupplyPageNum = 1
            var supplyPageRequest = SupplyPageRequest()
            supplyPageRequest.pageSize = PAGESIZE
            supplyPageRequest.pageNum = currCloseSupplyPageNum
            var dto = SupplyListDTOParam()
            dto.status = 0
            dto.skuTypeIds = skuTypeIds
            supplyPageRequest.data = dto
            getMineMySupplyData(supplyPageRequest, false)
        }
    }


    fun getMineMySupplyData(supplyPageRequest: SupplyPageRequest, isLoadMore:Boolean){
        scopeNetLife {
            // The endpoint path chooses between the plain and encrypted calls.
            if (!SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/mySkuSupplylist")) {
                val skuSupplyVoDataListBean = model.mySkuSupplylist(supplyPageRequest)
                if (skuSupplyVoDataListBean.isSuccess) {
                    if (isLoadMore){
                        if (currType == 1) {
                            // On a successful load-more, the counter of the tab current at
                            // response time takes the page number just fetched, e.g. 2 becomes 3.
                            curAllSupplyPageNum = supplyPageRequest.pageNum!!
                        }else if(currType == 2) {
                            currSupplyingPageNum = supplyPageRequest.pageNum!!
                        }else if(currType == 3) {
                            currCloseSupplyPageNum = supplyPageRequest.pageNum!!
                        }
                        mSupplyMoreListInfo.postValue(skuSupplyVoDataListBean.data)
                    }else{
                        // A refresh posts without touching the counters, which refreshData already
                        // reset.
                        mSupplyListInfo.postValue(skuSupplyVoDataListBean.data)
                    }
                }
            } else {
                //加密
                val skuSupplyVoDataListBean = model.mySkuSupplylistIsEncrypt(supplyPageRequest)
                if (skuSupplyVoDataListBean.isSuccess) {
                    // Here data holds ciphertext; it is decrypted with the key and iv of a new
                    // CiphertextData, and the resulting JSON is parsed into the same type the
                    // plain call returns.
                    var jStr = AESpkcs7paddingUtil.decrypt(skuSupplyVoDataListBean.data, CiphertextData().key, CiphertextData().iv)
                    val entity = Gson().fromJson(jStr, SkuSupplyVoDataList::class.java)

                    if (isLoadMore){
                        if (currType == 1) {
                            curAllSupplyPageNum = supplyPageRequest.pageNum!!
                        }else if(currType == 2) {
                            currSupplyingPageNum = supplyPageRequest.pageNum!!
                        }else if(currType == 3) {
                            currCloseSupplyPageNum = supplyPageRequest.pageNum!!
                        }
                        mSupplyMoreListInfo.postValue(entity)
                    }else{
                        mSupplyListInfo.postValue(entity)
                    }
                }
            }
        }
    }


}
