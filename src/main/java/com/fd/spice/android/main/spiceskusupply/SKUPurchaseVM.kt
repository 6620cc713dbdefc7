/*
 * Loads the purchase list one page at a time and publishes each page through two LiveData fields:
 * one for a fresh first page and one for pages to append. The refresh path restarts at page 1, and
 * the load-more path asks for the page after currPurchasePage. getPurchaseData builds the request
 * from the shared currPurchaseParam filter and picks a plain or encrypted endpoint. It advances
 * the page counter only when the response reports success.
 */
package com.fd.spice.android.main.spiceskusupply

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoList
import com.fd.spice.android.main.bean.skupurchase.param.PurchaseListDTOParam
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

class SKUPurchaseVM : BaseViewModel<MainRepository> {
    constructor(application: Application, mainRepository: MainRepository) : super(
        application,
        mainRepository
    )


    /**
     * This filter is sent as the request's data on every page. It stays null until a caller sets
     * it, and a new value applies from the next request.
     */
    var currPurchaseParam: PurchaseListDTOParam? = null
    val PAGE_SIZE = 12
    var currPurchasePage = 1
    val mGetPurchaseDataInfoSucc = MutableLiveData<SkuPurchaseNewVoList>()
    val mGetMorePurchaseDataInfoSucc = MutableLiveData<SkuPurchaseNewVoList>();


    fun refreshData() {
        // The counter is reset before the request runs, so it reads 1 even if the refresh fails.
        currPurchasePage = 1
        getPurchaseData(currPurchasePage)
    }

    /**
     * 加载更多数据
     */
    private fun loadmoreData() {
        Log.i("loadmoreData", "loadmoreData")
        // The counter moves only on success. After page 3 loads, a failed request for page 4
        // leaves it at 3, so the next load-more asks for page 4 again.
        getPurchaseData(currPurchasePage + 1)
    }

    /**
     * The Boolean argument is ignored. Any call restarts the list from page 1.
     */
    @JvmField
    val onRefreshLoadCommand =
        BindingCommand(object : BindingConsumer<Boolean> {
            override fun call(t: Boolean?) {
                refreshData()
            }
        })
    @JvmField
    val onLoadMoreCommand =
        BindingCommand(object : BindingConsumer<Boolean> {
            override fun call(isFirstRefresh: Boolean?) {
                KLog.e("加载更多->是否是首次调用" + isFirstRefresh)
                loadmoreData()
            }
        })


    fun getPurchaseData(tmpPage: Int) {
        scopeNetLife {
            var request = PurchasePageRequest()
            request.pageNum = tmpPage
            request.pageSize = PAGE_SIZE
            request.data = currPurchaseParam


            KLog.i("getPurchaseData paraminfo:" + Gson().toJson(request))

            // The endpoint path decides which repository call runs. Both branches follow the same
            // paging and posting rules.
            if(!SpiceAppManager.isAPIEncrypt("api/front/skuPurchaseNewController/queryPurchaseListPage")) {
                val bean =
                    model.queryPurchaseListPage(request)
                if (bean.isSuccess()) {
                    currPurchasePage = tmpPage
                    // Page 1 or lower goes to mGetPurchaseDataInfoSucc to replace the list. Later
                    // pages go to mGetMorePurchaseDataInfoSucc. postValue lets the coroutine
                    // publish off the main thread.
                    if (tmpPage <= 1) {
                        mGetPurchaseDataInfoSucc.postValue(bean.data)
                    } else {
                        mGetMorePurchaseDataInfoSucc.postValue(bean.data)
                    }
                }
            }else{
                val bean =
                    model.queryPurchaseListPageIsEncrypt(request)
                if (bean.isSuccess()) {
                    currPurchasePage = tmpPage
                    KLog.i("decryptdata:" + AESpkcs7paddingUtil.decrypt(bean.data, CiphertextData().key,CiphertextData().iv))

                    // In this branch bean.data is ciphertext. It is decrypted with the
                    // CiphertextData key and iv, and Gson parses the resulting JSON into the page
                    // type.
                    var purchaseData = Gson().fromJson<SkuPurchaseNewVoList>(AESpkcs7paddingUtil.decrypt(bean.data, CiphertextData().key,CiphertextData().iv), SkuPurchaseNewVoList::class.java)

                    if (tmpPage <= 1) {
                        mGetPurchaseDataInfoSucc.postValue(purchaseData)
                    } else {
                        mGetMorePurchaseDataInfoSucc.postValue(purchaseData)
                    }
                }
            }
        }

    }

}
