/*
 * Backs the home screen. It loads startup configuration into the shared SpiceAppManager and
 * SysAccountManager state, and it fetches paged consult lists, banners, price trends and other
 * home data into LiveData fields that the view observes. Several endpoints have two paths, chosen
 * per API path by SpiceAppManager.isAPIEncrypt. The plain path calls a typed repository method.
 * The encrypted path sends an EncryptData to commGetEncryptInfo, AES-decrypts the returned string
 * with the file-level key and IV, and parses it with Gson. Consult paging state (tab position,
 * page number, selected type) lives in this view model and is updated by the refresh and load-more
 * commands.
 */
package com.fd.spice.android.main.spicehome

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife

import com.fd.spice.android.base.contract.UpdateApp
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.consult.ConsultVoList
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.bean.homesquare.TBannerBean
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import com.fd.spice.android.main.bean.skupricechange.SkuSpecPriceTrendVO
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoBean
import com.fd.spice.android.main.bean.spiceexo.SupplyExpoVO
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.bean.sysdict.SysDictBean
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * The key and IV are read once, when the file is loaded, from fresh CiphertextData instances.
 * Every encrypted request and response in this view model uses this same pair.
 */
private val SPICE_AES_KEY = CiphertextData().key
private val SPICE_AES_IV = CiphertextData().iv

/**
 * desc   :home主界面 viewmodel层
 *
 */
class SpiceHomeVM(
    application: Application, mainRepository: MainRepository
) : BaseViewModel<MainRepository>(application, mainRepository) {
    /**
     * Page size sent with every consult page request, by both refresh and load-more.
     */
    val PAGESIZE = 20
    /**
     * Selects the consult branch. 0 sends no type filter; any other value sends a type taken from
     * currConsultTypeVoSysDict.
     */
    var currPos = 0
    /**
     * The last consult page number. Refresh resets it to 1 at once, while load-more raises it only
     * after the next page arrives successfully.
     */
    var currConsultPageNum = 1
    /**
     * When set, its dictValue becomes the request type for non-zero tabs; when null, the literal
     * "5" is sent instead.
     */
    var currConsultTypeVoSysDict: SysDict? = null

    /**
     * Fires with an empty string once the public key has been stored. The value carries no data
     * and only signals success.
     */
    val mGetPubKeySucc: SingleLiveEvent<Any> = SingleLiveEvent()
    val mConsultListInfo: MutableLiveData<ConsultVoList> = MutableLiveData()
    val mMoreConsultListInfo: MutableLiveData<ConsultVoList> = MutableLiveData()
    val mSkuSpecPriceTrendSucc: MutableLiveData<SkuSpecPriceTrendVO> = MutableLiveData()
    val mHotSpecPriceSucc: MutableLiveData<TSkuPriceChangeVoBean> = MutableLiveData()
    val mHotConsultInfoSucc: MutableLiveData<ConsultVo?> = MutableLiveData()
    val mConsultQuickInfoSucc: MutableLiveData<ConsultVo> = MutableLiveData()
    val mConsultKeyListInfo: MutableLiveData<SysDictBean> = MutableLiveData()
    val mHotBannerInfoSucc: MutableLiveData<TBannerBean> = MutableLiveData()
    val mGetUnReadMsgInfoSucc: MutableLiveData<MessageUnreadBean> = MutableLiveData()
    val mGetSupplyExoSucc: MutableLiveData<SupplyExpoVO?> = MutableLiveData()


    /**
     * The Boolean argument is ignored, and every invocation restarts the consult list from page 1.
     */
    @JvmField
    val onRefreshLoadCommand: BindingCommand<Boolean?> =
        BindingCommand(BindingConsumer {
            refreshConsult()
        })
    /**
     * The isFirstRefresh flag is only logged. It does not change which page is requested.
     */
    @JvmField
    val onLoadMoreCommand: BindingCommand<Boolean?> =
        BindingCommand(BindingConsumer<Boolean> { isFirstRefresh ->
            KLog.e("加载更多->是否是首次调用" + isFirstRefresh)
            loadMoreConsultData()
        })


    /**
     * Builds a page-1 request. For non-zero tabs it adds a type. The result is posted to
     * mConsultListInfo, replacing the list rather than appending to it.
     */
    fun refreshConsult() {
        val pageRequestParam = PageRequestParam()
        pageRequestParam.pageSize = PAGESIZE
        if (currPos == 0) {
            currConsultPageNum = 1
            pageRequestParam.pageNum = currConsultPageNum
            getConsultData(pageRequestParam, false)
        } else {
            //只针对 第二个资讯type tab 才这样处理
            currConsultPageNum = 1
            pageRequestParam.pageNum = currConsultPageNum
            if (currConsultTypeVoSysDict != null) {
                pageRequestParam.type = currConsultTypeVoSysDict!!.dictValue
            } else {
                pageRequestParam.type = "5"
            }
            getConsultData(pageRequestParam, false)
        }
    }

    /**
     * Asks for the page after currConsultPageNum without advancing it first. For example, with
     * currConsultPageNum = 2, page 3 is requested, and the number becomes 3 only when
     * getConsultData succeeds, so a failed load retries page 3.
     */
    fun loadMoreConsultData() {
        val pageRequestParam = PageRequestParam()
        pageRequestParam.pageSize = PAGESIZE
        if (currPos == 0) {
            pageRequestParam.pageNum = currConsultPageNum + 1
            getConsultData(pageRequestParam, true)
        } else {
            //只针对 第二个资讯type tab 才这样处理
            pageRequestParam.pageNum = currConsultPageNum + 1
            if (currConsultTypeVoSysDict != null) {
                pageRequestParam.type = currConsultTypeVoSysDict!!.dictValue
            } else {
                pageRequestParam.type = "5"
            }
            getConsultData(pageRequestParam, true)
        }
    }


    /**
     * On success, the key data is kept in memory (SpiceAppManager.encryptVO) and the publicKey
     * string is persisted under "KEY_APP_ENCRPT_KEY". A null data or publicKey makes the !! throw
     * inside the scope, before the success event fires.
     */
    fun getEncryptPubkey() {
        scopeNetLife {
            val sysBeanInfo = model.getEncryptPubkey()
            KLog.i("appversion  getEncryptPubkey:" + Gson().toJson(sysBeanInfo.data))
            if (sysBeanInfo.isSuccess) {
                SpiceAppManager.encryptVO = sysBeanInfo.data
                SPUtils.getInstance().put("KEY_APP_ENCRPT_KEY", sysBeanInfo.data!!.publicKey!!)
                mGetPubKeySucc.value = ""
            }
        }
    }

    /**
     * The reviewer flag is true only when the returned string contains the substring "huawei".
     * Null data or any other content sets it to false, so a previous true is always overwritten.
     */
    fun getAppReviewerData() {
        scopeNetLife {
            val sysBeanInfo = model.getAppReviewerStatus()
            if (sysBeanInfo.data != null) {
                if (sysBeanInfo.data!!.contains("huawei")) {
                    SpiceAppManager.isHuaWeiAppReviewer = true
                } else {
                    SpiceAppManager.isHuaWeiAppReviewer = false
                }
            } else {
                SpiceAppManager.isHuaWeiAppReviewer = false
            }
            KLog.i("SpiceAppManager.isHuaWeiAppReviewer:" + SpiceAppManager.isHuaWeiAppReviewer)
        }
    }

    /**
     * The server time is recorded even when data is null. An update notice is built only if the
     * server appVersion is newer than the installed version name according to isVersionNewer.
     */
    fun getAppVersionData() {
        scopeNetLife {
            val appVersionBean = model.getAppVersionData()
            KLog.json(Gson().toJson(appVersionBean.data))
            KLog.i(
                "appversion currentDate:" + appVersionBean.currentDate + "  getAppVersionData:" + Gson().toJson(
                    appVersionBean.data
                )
            )
            SysAccountManager.serverCurrentTime = appVersionBean.currentDate
            appVersionBean.data?.let { appVersionData ->
                appVersionData.appVersion?.let {
                    if (isVersionNewer(
                            AppUtils.getAppVersionName(), it
                        )
                    ) {
                        val updateApp = UpdateApp()
                        // A true isForce sets type 1. False or null leaves whatever type UpdateApp
                        // starts with.
                        appVersionData.isForce?.let {
                            if (it){
                                updateApp.type = 1
                            }

                        }
                        // The memo holds at most one line, the remark, and is empty when the
                        // remark is null.
                        val memo = ArrayList<String>()
                        appVersionData.remark?.let {
                            memo.add(appVersionData.remark!!)
                        }
                        updateApp.memo =memo
                        appVersionData.appUrl?.let { updateApp.url = appVersionData.appUrl!! }
                        appVersionData.appVersion?.let { updateApp.appVersion = appVersionData.appVersion!! }
                        appVersionData.isToAppStore?.let { updateApp.isToAppStore = it }
                        sendUpdateInfo(updateApp)
                    }
                }
            }
        }
    }


    /**
     * The jump config is replaced only when data is non-null, so a null response keeps the earlier
     * value.
     */
    fun getJumpConfigData() {
        scopeNetLife {
            val appJumpConfigBean = model.getJumpConfigData()
            KLog.json(Gson().toJson(appJumpConfigBean.data))
            appJumpConfigBean.data?.let {
                SpiceAppManager.jumpConfigJsonVO = it
            }
        }
    }

    /**
     * Compares dot-separated numeric segments from left to right, padding the shorter version with
     * zeros. Examples: "1.2" vs "1.2.1" reaches segment 3 as 0 < 1 and returns true; "1.10" vs
     * "1.9" returns false because 10 > 9; equal versions return false. Trailing empty segments
     * ("1.2.") are dropped first, and a non-numeric segment makes toInt throw
     * NumberFormatException.
     */
    fun isVersionNewer(oldVersion: String, newVersion: String): Boolean {
        val oldVersionArray = oldVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        val newVersionArray = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var oldVersionCode: Int
        var newVersionCode: Int
        val maxLength: Int
        maxLength = if (oldVersionArray.size < newVersionArray.size) {
            newVersionArray.size
        } else {
            oldVersionArray.size
        }

        var i = 0
        while (i < maxLength) {
            if (i < oldVersionArray.size) oldVersionCode = oldVersionArray[i].toInt()
            else oldVersionCode = 0
            if (i < newVersionArray.size) newVersionCode = newVersionArray[i].toInt()
            else newVersionCode = 0
            if (oldVersionCode < newVersionCode)
                return true
            else if (oldVersionCode > newVersionCode)
                return false
            i++
        }
        return false
    }


    /**
     * Both label lists use the same dictionary endpoint, called with a different type key. On
     * failure the stored list is left unchanged.
     */
    fun getAppSKUPurchaseTypeLabel() {
        scopeNetLife {
            val sysBeanInfo = model.getDictListByType("purchase_label")
            if (sysBeanInfo.isSuccess) {
                SpiceAppManager.skuPurchaseLabels = sysBeanInfo.data
            }
        }
    }

    fun getAppSKUSupplyTypeLabel() {
        scopeNetLife {
            val sysBeanInfo = model.getDictListByType("supply_label")
            if (sysBeanInfo.isSuccess) {
                SpiceAppManager.skuSupplyLabels = sysBeanInfo.data
            }
        }
    }

    fun getTSkuType() {
        scopeNetLife {
            val sysBeanInfo = model.groupByDescSKUType()
            if (sysBeanInfo.isSuccess) {
                SpiceAppManager.tSKUTypeMapList = sysBeanInfo.data
            }
        }
    }

    /**
     * Posts the whole response bean, not just its data, for the view to build type tabs from.
     */
    fun getConsultTypeLabel() {
        scopeNetLife {
            val sysBeanInfo = model.getDictListByType("consult_type")
            if (sysBeanInfo.isSuccess) {
                mConsultKeyListInfo.postValue(sysBeanInfo)
            }
        }
    }

    /**
     * When logged out, no request is made and the LiveData keeps its last value.
     */
    fun getUnReadMsg() {
        if (SysAccountManager.isLogin()) {
            scopeNetLife {
                val sysBeanInfo = model.getUnReadMsg()
                if (sysBeanInfo.isSuccess) {
                    mGetUnReadMsgInfoSucc.postValue(sysBeanInfo)
                }
            }
        }
    }

    /**
     * Stores the raw list, then groups provinces by their pinyin field in server order. For
     * example, two entries sharing pinyin "S" end up in one list under key "S". On a repeated key,
     * the list is copied and extended rather than appended in place. A null pinyin throws at the
     * !!.
     */
    fun getProvinceList() {
        scopeNetLife {
            val appJumpConfigBean = model.queryProvinceList()
            if (appJumpConfigBean.isSuccess) {
                SpiceAppManager.provinceList = appJumpConfigBean.data
                if (appJumpConfigBean.data != null && appJumpConfigBean.data!!.size > 0) {
                    val provinceIndexMaps = mutableMapOf<String, MutableList<SysRegionVo>>()
                    appJumpConfigBean.data?.forEach {
                        if (provinceIndexMaps.containsKey(it.pinyin)) {
                            val provinceVos = arrayListOf<SysRegionVo>()
                            if (provinceIndexMaps[it.pinyin] != null) {
                                provinceVos.addAll(provinceIndexMaps[it.pinyin]!!)
                            }
                            provinceVos.add(it)
                            provinceIndexMaps[it.pinyin!!] = provinceVos
                        } else {
                            val provinceVos = arrayListOf<SysRegionVo>()
                            provinceVos.add(it)
                            provinceIndexMaps[it.pinyin!!] = provinceVos
                        }
                    }
                    // The index map is replaced only when the list is non-empty. An empty or null
                    // list leaves the old index while provinceList is still overwritten.
                    SpiceAppManager.provinceIndexMap = provinceIndexMaps
                }
            }
        }
    }

    fun getRegionListInfo() {
        scopeNetLife {
            val appRegionBean = model.queryRegionList()
            if (appRegionBean.isSuccess) {
                SpiceAppManager.dataProvinceAllDetailList = appRegionBean.data
            }
        }
    }


    /**
     * Keeps the children of the entry whose id equals 10000. If several entries match, the last
     * one wins, and if none match, the earlier value stays. Null data throws at the !!.
     */
    fun getRegionWorldListInfo() {
        scopeNetLife {
            val appRegionBean = model.queryRegionWorldList()
            if (appRegionBean.isSuccess) {
                appRegionBean.data!!.forEach {
                    if (it.id != null && it.id == 10000) {
                        SpiceAppManager.dataWorldAllDetailList = it.children
                    }
                }
            }
        }
    }

    /**
     * 更新升级弹窗
     */
    private fun sendUpdateInfo(updateInfo: UpdateApp?) {
        // Posted as a sticky RxBus event, so a subscriber that registers after this call still
        // receives the latest update info.
        updateInfo?.let {
            RxBus.getDefault().postSticky(updateInfo)
        }
    }

    /**
     * Shared by refresh and load-more. isLoadMore picks the target LiveData (append vs replace)
     * and decides whether the requested pageNum is committed to currConsultPageNum. Both branches
     * follow the same success rule.
     */
    fun getConsultData(pageRequestParam: PageRequestParam, isLoadMore: Boolean) {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/front/consult/consultRecommendPage")) {
                val resultBean = model.consultRecommendPageList(pageRequestParam)
                if (resultBean.isSuccess) {
                    val consultVoList = resultBean.data
                    if (isLoadMore) {
                        currConsultPageNum = pageRequestParam.pageNum!!
                        mMoreConsultListInfo.postValue(consultVoList)
                    } else {
                        mConsultListInfo.postValue(consultVoList)
                    }
                }
            } else {
                // The encrypted path serializes the whole PageRequestParam to JSON and
                // AES-encrypts it into EncryptData.data. The decrypted response is then parsed
                // directly as a ConsultVoList.
                val param = EncryptData()
                param.data = AESpkcs7paddingUtil.encrypt(Gson().toJson(pageRequestParam), SPICE_AES_KEY, SPICE_AES_IV)
                val response = model.commGetEncryptInfo("api/front/consult/consultRecommendPage",param)
                if (response.isSuccess) {
                    val json = AESpkcs7paddingUtil.decrypt(response.data, SPICE_AES_KEY, SPICE_AES_IV)
                    val consultVoList = Gson().fromJson(json, ConsultVoList::class.java)
                    if (isLoadMore) {
                        currConsultPageNum = pageRequestParam.pageNum!!
                        mMoreConsultListInfo.postValue(consultVoList)
                    } else {
                        mConsultListInfo.postValue(consultVoList)
                    }
                }
            }
        }
    }


    fun getNowSpiceExpo() {
        scopeNetLife {
            val resultBean = model.getNowSpiceExpo()
            if (resultBean.isSuccess) {
                mGetSupplyExoSucc.postValue(resultBean.data)
            }
        }
    }


    /**
     * On the plain path, the whole result bean is posted.
     */
    fun getHomeBannerInfo() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/front/indexController/bannerNewList")) {
                val result = model.bannerNewList()
                if (result.isSuccess) {
                    mHotBannerInfoSucc.postValue(result)
                }
            } else {
                // No parameters are encrypted here; an empty EncryptData is sent.
                val param = EncryptData()
                val response = model.commGetEncryptInfo("api/front/indexController/bannerNewList",param)
                if (response.isSuccess) {
                    val json = AESpkcs7paddingUtil.decrypt(response.data, SPICE_AES_KEY, SPICE_AES_IV)
                    // The decrypted JSON is only the banner payload. Wrapping it as {"data":...}
                    // lets Gson fill a TBannerBean, giving the observer the same shape as the
                    // plain path.
                    val bannerList = Gson().fromJson("{\"data\":$json}", TBannerBean::class.java)
                    mHotBannerInfoSucc.postValue(bannerList)
                }
            }
        }
    }

    /**
     * 热门洞察
     */
    fun getHotConsultInfo() {
        // Both paths post a ConsultVo, possibly null on the plain path, rather than a response
        // bean.
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/front/indexController/hotConsult")) {
                val result = model.hotConsultInfo()
                if (result.isSuccess) {
                    mHotConsultInfoSucc.postValue(result.data)
                }
            } else {
                val param = EncryptData()
                val response = model.commGetEncryptInfo("api/front/indexController/hotConsult",param)
                if (response.isSuccess) {
                    val json = AESpkcs7paddingUtil.decrypt(response.data, SPICE_AES_KEY, SPICE_AES_IV)
                    val consultVo = Gson().fromJson(json, ConsultVo::class.java)
                    mHotConsultInfoSucc.postValue(consultVo)
                }
            }
        }
    }

    /**
     * 行业快讯
     */
    fun getConsultQuickNew() {
        scopeNetLife {
            val result = model.getNewFastConsult()
            if (result.isSuccess) {
                mConsultQuickInfoSucc.postValue(result.data)
            }
        }
    }


    /**
     * 行业快讯点击
     */
    fun viewNewFastConsultClickLog() {
        // Fire-and-forget logging call. The response is not read, and no LiveData changes.
        scopeNetLife {
            val response = model.viewNewFastConsult()
        }
    }

    /**
     * The plain path posts whenever data is non-null, without checking isSuccess. The encrypted
     * path requires isSuccess.
     */
    fun getSkuSpecPriceTrend() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/front/skuChangePrice/getSkuSpecPriceTrend")) {
                val response = model.getSkuSpecPriceTrendInfo()
                response.data?.let { mSkuSpecPriceTrendSucc.postValue(response.data) }
            } else {
                val param = EncryptData()
                val response = model.commGetEncryptInfo("api/front/skuChangePrice/getSkuSpecPriceTrend",param)
                if (response.isSuccess) {
                    val json = AESpkcs7paddingUtil.decrypt(response.data, SPICE_AES_KEY, SPICE_AES_IV)
                    val skuSpecPriceTrendVO = Gson().fromJson(json, SkuSpecPriceTrendVO::class.java)
                    mSkuSpecPriceTrendSucc.postValue(skuSpecPriceTrendVO)
                }
            }
        }
    }

    /**
     * Observers always receive a TSkuPriceChangeVoBean. The plain path posts the result directly,
     * and the encrypted path builds one around the decrypted data.
     */
    fun getHotSpecPrice() {
        scopeNetLife {
            if (!SpiceAppManager.isAPIEncrypt("api/front/skuChangePrice/getHotSpecPrice")) {
                val result = model.getHotSpecPriceInfo()
                if (result.isSuccess) {
                    mHotSpecPriceSucc.postValue(result)
                }
            } else {
                val param = EncryptData()
                val response = model.commGetEncryptInfo("api/front/skuChangePrice/getHotSpecPrice",param)
                if (response.isSuccess) {
                    val tSkuPriceChangeVoBean = TSkuPriceChangeVoBean()
                    val json = AESpkcs7paddingUtil.decrypt(response.data, SPICE_AES_KEY, SPICE_AES_IV)
                    // The Gson target type is taken from the runtime class of the data held by a
                    // freshly created bean. The decrypted JSON is then parsed into that class and
                    // stored back as the bean's data.
                    val skuPriceChangeVoBean = Gson().fromJson(json, tSkuPriceChangeVoBean.data.javaClass)
                    tSkuPriceChangeVoBean.data = skuPriceChangeVoBean
                    mHotSpecPriceSucc.postValue(tSkuPriceChangeVoBean)
                }
            }
        }
    }
}
