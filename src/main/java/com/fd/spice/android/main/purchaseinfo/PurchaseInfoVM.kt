/*
 * Runs the network work behind a purchase-request screen. Each public method starts a scopeNetLife
 * coroutine, makes one MainRepository request through model, and on success publishes to a
 * LiveData or SingleLiveEvent that the view observes. Data holders receive response payloads,
 * while each SingleLiveEvent only signals success by sending an empty string. When a request
 * fails, nothing is published. Two lookups first ask SpiceAppManager whether their API path is
 * encrypted and, if so, decrypt the AES payload before posting it.
 */
package com.fd.spice.android.main.purchaseinfo

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.quotation.SkuQuotationAdd
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoBean
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * model is the MainRepository handed to BaseViewModel, and every request below goes through it.
 */
class PurchaseInfoVM(application: Application, mainRepository: MainRepository) : BaseViewModel<MainRepository>(application, mainRepository) {

    // 求购单详情
    val mPurchaseDetailSucc: MutableLiveData<SkuPurchaseNewDetailsVo> = MutableLiveData<SkuPurchaseNewDetailsVo>()
    // 创建报价
    val mCreateQuotationSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    // 撤回报价回调
    val mDeleteQuotationSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    // 更新报价
    val mUpdateQuotationSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    // 同意报价
    val mAgreeQuotationSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    // 暂不同意
    val mNOAgreeQuotationSucc: SingleLiveEvent<Any> = SingleLiveEvent()



    /**
     * postValue delivers the data whatever thread the coroutine resumes on, and nothing is posted
     * when isSuccess() is false.
     */
    fun getPurchaseDetail(purchaseID: String) {
        scopeNetLife {
            var result = model.getSkuPurchaseByPurchaseId(purchaseID)
            if (result.isSuccess()) {
                mPurchaseDetailSucc.postValue(result.data)
            }
        }
    }

    fun createQuotationInfo(quotationAdd: SkuQuotationAdd) {
        scopeNetLife {
            var result= model.createQuotation(quotationAdd)
            if (result.isSuccess()) {
                mCreateQuotationSucc.value = ""
            }
        }
    }

    /**
     * Unlike getPurchaseDetail, this posts the whole response object rather than its data field,
     * into mgetQuotationInfoSucc, which is declared near the end of the class.
     */
    fun getQuotationInfo(quotationId: Long) {
        scopeNetLife {
         var result=model.getQuotationInfo(quotationId)
            if (result.isSuccess()){
                mgetQuotationInfoSucc.postValue(result)
            }
        }
    }

    /**
     * Passes null and an empty string as the last two arguments of deleteQuotationInfo, so only
     * quotationId and closeType vary from call to call.
     */
    fun closeQuotationInfo(quotationId: Long, closeType: Int) {
        scopeNetLife{
         var result= model.deleteQuotationInfo(quotationId, closeType, null, "")
            if (result.isSuccess()) {
                mDeleteQuotationSucc.value = ""
            }
        }
    }

    fun agreeQuotation(quotationId: Long) {
        scopeNetLife {
            var result= model.agreeQuotationInfo(quotationId)
            if (result.isSuccess()) {
                mAgreeQuotationSucc.value = ""
            }
        }
    }
    /**
     * Declining reuses updateQuotationInfo with the fixed value 4 instead of a separate endpoint,
     * and success fires mNOAgreeQuotationSucc.
     */
    fun noAgreeQuotation(quotationId: Long) {
        scopeNetLife {
            var result= model.updateQuotationInfo(quotationId, 4)
            if (result.isSuccess()) {
                mNOAgreeQuotationSucc.value = ""
            }
        }
    }

    fun updateQuotationInfo(skuQuotationVo: SkuQuotationVo) {
        scopeNetLife {
            var result= model.updateQuotation(skuQuotationVo)
            if (result.isSuccess()) {
                mUpdateQuotationSucc.value = ""
            }
        }
    }


    //region 获取小程序分享码

    var mGetWXCodeInfo: MutableLiveData<VXCodeShareBean> = MutableLiveData()

    fun getVXShareCode(purchaseID: String) {
        scopeNetLife {
            // The share code always targets the same mini-program page, with the purchase ID
            // carried as its scene value.
            var codeInfo = VxCodeDTOParam()
            codeInfo.page = "pagesTransaction/purchase/purchase-info/index"
            codeInfo.scene = purchaseID
            // The API path decides the branch: a plain response is posted as returned, and an
            // encrypted one is rebuilt below.
            if (!SpiceAppManager.isAPIEncrypt("api/front/vxController/getwxacodeunlimit")){
                var result = model.getwxacodeunlimit(codeInfo)
                if (result.isSuccess()) {
                    mGetWXCodeInfo.postValue(result)
                }
            }else{
                var  result=model.getwxacodeunlimitIsEncrypt(codeInfo)
                if (result.isSuccess()){
                    val data = VXCodeShareBean()
                    // result.data is AES ciphertext. It is decrypted with the key and iv of a new
                    // CiphertextData, and the plaintext becomes the data of a fresh
                    // VXCodeShareBean, so observers get the same type from both branches.
                    data.data = AESpkcs7paddingUtil.decrypt(
                            result.data, CiphertextData().key, CiphertextData().iv)
                    mGetWXCodeInfo.postValue(data)
                }
            }
        }
    }

    //endregion

    //region 创建求购单
    val mCreatePurchaseSucc: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Stays true while a createPurchase request is in flight. A second call in that window returns
     * at once without sending anything, so two quick taps produce one request.
     */
    var isCreatePurchase: Boolean = false

    fun createPurchase(purchaseNewAddOrUpDTOParam: SkuPurchaseNewAddOrUpDTOParam) {
        if (isCreatePurchase) {
            return
        }
        isCreatePurchase = true
        scopeNetLife {
            var result = model.createSkuPurchase(purchaseNewAddOrUpDTOParam)

            // 判断是否网络请求成功
            if (result.isSuccess()) {
                mCreatePurchaseSucc.value = ""
            }
            // Cleared here on the normal path, and again by the completion callback, which also
            // runs if the request throws or is cancelled before reaching this line, so the guard
            // does not stay set.
            isCreatePurchase = false
        }.invokeOnCompletion { isCreatePurchase = false }
    }

    //endregion

    //region 关闭求购单
    val mClosePurchaseSucc: SingleLiveEvent<Any> = SingleLiveEvent()

    fun closePurchase(purchaseID: Long) {
        scopeNetLife {
            var result = model.closePurchase(purchaseID)

            // 判断是否网络请求成功
            if (result.isSuccess()) {
                mClosePurchaseSucc.value = ""
            }
        }
    }

    //endregion

    //region 编辑求购单
    val mUpdatePurchaseSucc: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Unlike createPurchase, this has no in-flight guard, so every call sends its own request.
     */
    fun updatePurchaseInfo(purchaseNewAddOrUpDTOParam: SkuPurchaseNewAddOrUpDTOParam) {
        scopeNetLife {
            var result = model.updateskuPurchase(purchaseNewAddOrUpDTOParam)

            // 判断是否网络请求成功
            if (result.isSuccess()) {
                mUpdatePurchaseSucc.value = ""
            }
        }
    }

    //endregion

    //region 获取默认联系人信息

    val mAddressDeftEvent: MutableLiveData<LinkmanAddressVo> = MutableLiveData()

    //获取默认联系人信息
    fun getAddressDeftInfo() {
        scopeNetLife {
            // Uses the same encrypted or plain split as getVXShareCode, but the encrypted call
            // goes through the generic commGetEncryptInfo with the path and an empty EncryptData
            // body.
            if (!SpiceAppManager.isAPIEncrypt("api/member/linkmanAddress/getDeftLinkmanAddress")){
                var result = model.getDeftLinkmanAddress()
                if (result.isSuccess()) {
                    mAddressDeftEvent.postValue(result.data)
                }
            }else{
                var result =model.commGetEncryptInfo("api/member/linkmanAddress/getDeftLinkmanAddress", EncryptData())
                if (result.isSuccess()){
                    // Here the decrypted text is JSON, parsed with Gson into LinkmanAddressVo so
                    // both branches post the same type.
                    val vo= Gson().fromJson(AESpkcs7paddingUtil.decrypt(result.data,CiphertextData().key, CiphertextData().iv),LinkmanAddressVo::class.java  )
                    mAddressDeftEvent.postValue(vo)
                }
            }
        }
    }

    //endregion

    //region 获取报价信息
    val mgetQuotationInfoSucc = MutableLiveData<SkuQuotationPurchaseVoBean>()

    //endregion
}
