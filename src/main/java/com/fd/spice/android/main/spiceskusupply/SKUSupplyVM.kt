/*
 * Pages through the supply list and exposes results via two LiveData fields, one for a first page
 * and one for appended pages. A refresh starts over at page 1, and a load-more requests
 * currSupplyPage + 1. getSupplyData sends the shared currSupplyParam filter, uses a plain or
 * encrypted endpoint depending on the API path, and records the page only after a successful
 * response.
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
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SupplyListDTOParam
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.utils.KLog

class SKUSupplyVM : BaseViewModel<MainRepository> {
    constructor(application: Application, mainRepository: MainRepository) : super(
        application,
        mainRepository
    )


    /**
     * This filter is copied into every page request. It is null until set, and changing it only
     * affects requests made afterwards.
     */
    var currSupplyParam: SupplyListDTOParam? = null
    val PAGE_SIZE = 12
    var currSupplyPage = 1
    val mGetSupplyDataInfoSucc = MutableLiveData<SkuSupplyVoDataList>()
    val mGetMoreSupplyDataInfoSucc = MutableLiveData<SkuSupplyVoDataList>();


    fun refreshData() {
        // The page is set to 1 before the request completes, so a failed refresh still leaves the
        // counter at 1.
        currSupplyPage = 1
        getSupplyData(currSupplyPage)
    }

    /**
     * 加载更多数据
     */
    private fun loadmoreData() {
        Log.i("loadmoreData", "loadmoreData")
        // A failed response leaves currSupplyPage unchanged. If page 2 loaded and page 3 fails,
        // the next load-more requests page 3 again.
        getSupplyData(currSupplyPage + 1)
    }

    @JvmField
    val onRefreshLoadCommand =
        BindingCommand(object : BindingConsumer<Boolean> {
            // The argument is unused. Every invocation triggers a full refresh.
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


    fun getSupplyData(tmpPage: Int) {
        scopeNetLife {
            var request = SupplyPageRequest()
            request.pageNum = tmpPage
            request.pageSize = PAGE_SIZE
            request.data = currSupplyParam


            if (!SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/querySupplyListPage")) {//不加密
                val bean =
                    model.querySupplyListPage(request)
                if (bean.isSuccess()) {
                    // The page is stored before the branch below, so testing currSupplyPage here
                    // picks the same LiveData as testing tmpPage. For example, tmpPage 2 goes to
                    // the append field.
                    currSupplyPage = tmpPage


                    if (currSupplyPage > 1) {
                        mGetMoreSupplyDataInfoSucc.postValue(bean.data)
                    } else {
                        mGetSupplyDataInfoSucc.postValue(bean.data)
                    }

                }
            } else {//数据被加密
                val bean =
                    model.querySupplyListPageIsEncrypt(request)
                if (bean.isSuccess()) {
                    currSupplyPage = tmpPage

                    // The encrypted response holds ciphertext in bean.data. It is decrypted with
                    // the CiphertextData key and iv, then parsed by Gson into the list type.
                    var supplyData = Gson().fromJson<SkuSupplyVoDataList>(AESpkcs7paddingUtil.decrypt(bean.data, CiphertextData().key,CiphertextData().iv), SkuSupplyVoDataList::class.java)

                    if (currSupplyPage > 1) {
                        mGetMoreSupplyDataInfoSucc.postValue(supplyData)
                    } else {
                        mGetSupplyDataInfoSucc.postValue(supplyData)
                    }

                }
            }
        }

    }

}
