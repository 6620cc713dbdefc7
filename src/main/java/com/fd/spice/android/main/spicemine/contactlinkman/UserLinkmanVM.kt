/*
 * Loads the user's key contacts as paged lists, either customers or suppliers depending on
 * currType, and runs single actions on a contact: remove, pin, unpin and set main products. The
 * pull-to-refresh and load-more commands build a PageRequestParam from the shared paging state
 * (page size, search name and sku type ids) and pass it to the two list loaders. Each loader
 * fetches in plain form, or through an encrypted generic request when SpiceAppManager marks that
 * endpoint as encrypted. Refresh results go to mLinkmanListInfo and load-more results go to
 * mMoreLinkmanListInfo, while each action reports success through its own SingleLiveEvent. Set
 * currType, searchName and skuTypeIds before triggering a refresh so the request uses them.
 */
package com.fd.spice.android.main.spicemine.contactlinkman

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVoData
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

/**
 * 关键联系人数据
 */
class UserLinkmanVM(application: Application, mainRepository: MainRepository) : BaseViewModel<MainRepository>(application, mainRepository) {

    /*——————————————————————————————分页数据——————————————————————————————————*/
    // 每页加载多少条
    val PAGESIZE = 50

    //当前是加载哪个tab（1加载我的客户，2加载我的供应商）
    var currType: Int = 1
    //页数（客户）
    var currCustomPageNum = 1
    // 加载更多的页数（供应商）
    var currSupplierPageNum = 1

    //当前搜索名字
    var searchName: String? = null

    //卖品sku类型Id
    var skuTypeIds: List<Int>? = null

    /*——————————————————————————————Ui监听——————————————————————————————————*/

    /**
     * 删除关键联系人成功时间监听
     */
    val mRemoveContackSucc = SingleLiveEvent<Any>()

    /**
     * 设置主营产品成功时间监听
     */
    val msetMainProductsSucc = SingleLiveEvent<Any>()

    /**
     * 置顶联系人成功时间监听
     */
    val mtoppingContackSucc = SingleLiveEvent<Any>()

    /**
     * 取消置顶联系人成功时间监听
     */
    val mtoppingCancelContackSucc = SingleLiveEvent<Any>()

    /*——————————————————————————————刷新&加载更多——————————————————————————————————*/

    /**
     * 下拉刷新
     */
    @JvmField
    val onRefreshLoadCommand = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(isFirstRefresh: Boolean) {
            // The flag is ignored, so every pull-down reloads page 1 of the current tab.
            refreshData()
        }
    })

    /**
     * 加载更多
     */
    @JvmField
    val onLoadMoreCommand = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(isFirstRefresh: Boolean) {
            KLog.e("加载更多->是否是首次调用" + isFirstRefresh)
            // Requests the page after the last one loaded. For example, with currCustomPageNum at
            // 3 this asks for page 4, rows 151 to 200 at 50 per page. The counter itself only
            // moves once the response succeeds. A currType other than 1 or 2 sends nothing.
            if (currType == 1) {
                var param = PageRequestParam()
                param.pageSize = PAGESIZE
                param.pageNum = currCustomPageNum + 1
                param.skuTypeIds = skuTypeIds
                param.name = searchName
                getMineCustomData(param, true)
            } else if (currType == 2) {
                var param = PageRequestParam()
                param.pageSize = PAGESIZE
                param.pageNum = currSupplierPageNum + 1
                param.skuTypeIds = skuTypeIds
                param.name = searchName
                getMineSupplierData(param, true)
            }
        }
    })

    //刷新数据
    fun refreshData() {
        if (currType == 1) {
            // The counter is reset before the request, so a later load more continues from page 2
            // even if this refresh fails.
            currCustomPageNum = 1
            var param = PageRequestParam()
            param.pageSize = PAGESIZE
            param.pageNum = currCustomPageNum
            param.skuTypeIds = skuTypeIds
            param.name = searchName
            getMineCustomData(param, false)
        } else if (currType == 2) {
            currSupplierPageNum = 1
            var param = PageRequestParam()
            param.pageSize = PAGESIZE
            param.pageNum = currSupplierPageNum
            param.skuTypeIds = skuTypeIds
            param.name = searchName
            getMineSupplierData(param, false)
        }
    }


    /*——————————————————————————————网络数据——————————————————————————————————*/

    /**
     * 数据
     */
    var mLinkmanListInfo = MutableLiveData<UserLinkmanVoData>()
    /**
     * Receives only load-more pages. It is kept apart from mLinkmanListInfo so observers can tell
     * an appended page from a full replacement.
     */
    var mMoreLinkmanListInfo = MutableLiveData<UserLinkmanVoData>()

    /**
     * 我的客户list
     */
    fun getMineCustomData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {
            // Picks plain or encrypted transport per endpoint path. Both branches post the same
            // UserLinkmanVoData shape and follow the same paging rules.
            if(!SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/myCustomList")){
                var bean = model.myCustomList(pageRequestParam)
                // On a failed response nothing is posted and the page counter stays as it was.
                if (bean.isSuccess) {
                    if (isLoadMore) {
                        // The commands above always set pageNum. The counter advances only here,
                        // so a failed load more leaves it unchanged and the next attempt asks for
                        // the same page again.
                        currCustomPageNum = pageRequestParam.pageNum!!
                        mMoreLinkmanListInfo.postValue(bean.data)
                    } else {
                        mLinkmanListInfo.postValue(bean.data)
                    }
                }
            } else {
                // The request is serialized to JSON and encrypted with the key and iv from
                // CiphertextData. It is then sent through the generic encrypted call, where the
                // endpoint path tells the server which list to return.
                val encryptData = EncryptData()
                encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam),CiphertextData().key, CiphertextData().iv)
                var bean = model.commGetEncryptInfo("api/front/myTransactionController/myCustomList",encryptData)
                if (bean.isSuccess) {
                    // The response data is a ciphertext string. It is decrypted with the same key
                    // and iv and parsed back into UserLinkmanVoData, then follows the same
                    // branching as the plain path.
                    val  bodyData = AESpkcs7paddingUtil.decrypt(bean.data,CiphertextData().key, CiphertextData().iv)
                    val data = Gson().fromJson(bodyData, UserLinkmanVoData::class.java)
                    if (isLoadMore) {
                        currCustomPageNum = pageRequestParam.pageNum!!
                        mMoreLinkmanListInfo.postValue(data)
                    } else {
                        mLinkmanListInfo.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * 我的供应商list
     */
    fun getMineSupplierData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {
            // Same flow as getMineCustomData, but against the supplier endpoint and with
            // currSupplierPageNum as the counter.
            if(!SpiceAppManager.isAPIEncrypt("api/front/myTransactionController/mySupplierList")){
                var bean = model.mySupplierList(pageRequestParam)
                if (bean.isSuccess) {
                    if (isLoadMore) {
                        currSupplierPageNum = pageRequestParam.pageNum!!
                        mMoreLinkmanListInfo.postValue(bean.data)
                    } else {
                        mLinkmanListInfo.postValue(bean.data)
                    }
                }
            } else {
                val encryptData = EncryptData()
                encryptData.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam),CiphertextData().key, CiphertextData().iv)
                var bean = model.commGetEncryptInfo("api/front/myTransactionController/mySupplierList",encryptData)
                if (bean.isSuccess) {
                    val  bodyData = AESpkcs7paddingUtil.decrypt(bean.data,CiphertextData().key, CiphertextData().iv)
                    val data = Gson().fromJson(bodyData, UserLinkmanVoData::class.java)
                    if (isLoadMore) {
                        currSupplierPageNum = pageRequestParam.pageNum!!
                        mMoreLinkmanListInfo.postValue(data)
                    } else {
                        mLinkmanListInfo.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * 删除关键联系人
     */
    fun removeTransaction(contactID: String) {
        scopeNetLife {
            var response = model.removeTransactionUri(contactID)
            if (response.isSuccess) {
                // The empty-string payload carries no meaning; the event only signals success to
                // its observer once. On failure no event fires, so the screen keeps its current
                // list.
                mRemoveContackSucc.value = ""
            }
        }
    }

    /**
     * 设置主营产品
     */
    fun setMainProducts(pageRequestParam: PageRequestParam) {
        scopeNetLife {
            var response = model.setMainProducts(pageRequestParam)
            if (response.isSuccess) {
                // Fires only on success. The request reuses PageRequestParam as its body, so the
                // caller fills whichever of its fields the server needs.
                msetMainProductsSucc.value = ""
            }
        }
    }

    /**
     * 置顶关键联系人
     */
    fun toppingmyTransaction(transactionID: String) {
        scopeNetLife {
            var response = model.toppingmyTransaction(transactionID)
            if (response.isSuccess) {
                // Pinning and unpinning report through separate events, so the view can react to
                // each outcome differently.
                mtoppingContackSucc.value = ""
            }
        }
    }

    /**
     * 取消置顶关键联系人
     */
    fun cancelToppingmyTransaction(transactionID: String) {
        scopeNetLife {
            var response = model.cancelTopTransactionUri(transactionID)
            if (response.isSuccess) {
                // Like the other actions, a failed response leaves this event silent.
                mtoppingCancelContackSucc.value = ""
            }
        }
    }

}
