/*
 * Drives the search screen. It loads the initial panels (history, top hot spec prices, recommended
 * news and fast news) and runs keyword searches of five kinds in pages of PAGE_SIZE. currType,
 * searchContent and currPageNum are shared state: callers set the type and keyword,
 * searchFirstPageData restarts at page 1, and the load-more command asks for currPageNum + 1 of
 * the current type. Each result goes through postPage to a first-page or a more-page live data,
 * and only successful replies are posted. Purchase and supply searches may take an encrypted
 * endpoint, whose body is decrypted and parsed with Gson.
 */
package com.fd.spice.android.main.searchsku

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.consult.ConsultVoList
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVoList
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVoList
import com.fd.spice.android.main.bean.skupurchase.param.PurchaseListDTOParam
import com.fd.spice.android.main.bean.skupurchase.param.PurchasePageRequest
import com.fd.spice.android.main.bean.skusearch.SearchListInfoBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.bean.suksupply.param.SupplyListDTOParam
import com.fd.spice.android.main.bean.suksupply.param.SupplyPageRequest
import com.google.gson.Gson
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.KLog

/**
 * 搜索页数据请求model：历史搜索、热门行情/资讯/快讯，以及按关键字分页搜索行情、资讯、快讯、采购、供应
 */
class SearchSkuVM : BaseViewModel<MainRepository> {
    constructor(application: Application, mainRepository: MainRepository) : super(
        application,
        mainRepository
    )

    /**
     * Page size of every paged request here, including the two initial news lists.
     */
    val PAGE_SIZE = 20

    //当前搜索类型，取值同SearchSKUActivity的SEARCH_XXX
    private var currType = 0

    //当前搜索关键字
    private var searchContent: String? = null
    /**
     * The last page whose results were posted. searchFirstPageData resets it to 1 before any
     * reply, and only postPage advances it when a page arrives, so a load-more that fails asks for
     * the same page again.
     */
    private var currPageNum = 1

    val mSearchListInfoSucc = MutableLiveData<SearchListInfoBean>()
    val mClearSearchHistorySucc = SingleLiveEvent<Any>()

    val mHotTOPSIXSpecPriceSucc = MutableLiveData<TSkuPriceChangeVoList>()
    /**
     * The initial recommended and fast news lists are kept apart from the keyword results in
     * mSearchConsultListInfo and mSearchFastConsultListInfo.
     */
    val mSearchConsultInitListInfo = MutableLiveData<ConsultVoList>()
    val mSearchFastConsultInitListInfo = MutableLiveData<ConsultVoList>()

    /**
     * Each search kind has a pair of live data: the plain one receives page 1 and the More one
     * receives later pages, both through postPage.
     */
    val mSpecPriceSearchListInfo = MutableLiveData<TSkuPriceChangeVoList>()
    val mMoreSpecPriceSearchListInfo = MutableLiveData<TSkuPriceChangeVoList>()
    val mSearchConsultListInfo = MutableLiveData<ConsultVoList>()
    val mMoreSearchConsultListInfo = MutableLiveData<ConsultVoList>()
    val mSearchFastConsultListInfo = MutableLiveData<ConsultVoList>()
    val mMoreSearchFastConsultListInfo = MutableLiveData<ConsultVoList>()
    val mGetPurchaseDataInfoSucc = MutableLiveData<SkuPurchaseNewVoList>()
    val mGetMorePurchaseDataInfoSucc = MutableLiveData<SkuPurchaseNewVoList>()
    val mGetSupplyDataInfoSucc = MutableLiveData<SkuSupplyVoDataList>()
    val mGetMoreSupplyDataInfoSucc = MutableLiveData<SkuSupplyVoDataList>()

    /**
     * JvmField exposes the command as a plain field to Java and binding expressions. The Boolean
     * argument is only logged.
     */
    @JvmField
    val onLoadMoreCommand =
        BindingCommand(object : BindingConsumer<Boolean> {
            override fun call(isFirstRefresh: Boolean?) {
                KLog.e("加载更多->是否是首次调用" + isFirstRefresh)
                loadMoreData()
            }
        })

    fun setCurrType(type: Int) {
        currType = type
    }

    fun setSearchContent(content: String?) {
        searchContent = content
    }

    /**
     * 历史搜索
     */
    fun listsearchHistory() {
        scopeNetLife {
            val bean = model.listsearchHistory()
            if (bean.isSuccess()) {
                mSearchListInfoSucc.postValue(bean)
            }
        }
    }

    /**
     * 清空历史搜索
     */
    fun clearSearchHistory() {
        scopeNetLife {
            val bean = model.deletesearchHistory()
            if (bean.isSuccess()) {
                // Posts null because only the event matters. As a SingleLiveEvent it is delivered
                // once.
                mClearSearchHistorySucc.postValue(null)
            }
        }
    }

    /**
     * 初始数据：历史搜索（已登录）、热门行情、热门资讯、快讯
     */
    fun getInitSearchData() {
        // History is fetched only for a logged-in user. The other three requests always run, each
        // in its own scope, so they proceed side by side and post independently.
        if (SysAccountManager.isLogin()) {
            listsearchHistory()
        }
        scopeNetLife {
            val bean = model.getAbsTop6HotSpecPrice()
            if (bean.isSuccess()) {
                val hotList = TSkuPriceChangeVoList()
                // Wraps the returned data in a TSkuPriceChangeVoList, the type that
                // mHotTOPSIXSpecPriceSucc holds.
                hotList.list = bean.data.toMutableList()
                mHotTOPSIXSpecPriceSucc.postValue(hotList)
            }
        }
        scopeNetLife {
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageNum = 1
            pageRequestParam.pageSize = PAGE_SIZE
            // Same endpoint as getConsultData but without a name, so this returns the unfiltered
            // first page.
            val bean = model.consultRecommendPageList(pageRequestParam)
            if (bean.isSuccess()) {
                mSearchConsultInitListInfo.postValue(bean.data)
            }
        }
        scopeNetLife {
            val pageRequestParam = PageRequestParam()
            pageRequestParam.pageNum = 1
            pageRequestParam.pageSize = PAGE_SIZE
            val bean = model.consultFastPageList(pageRequestParam)
            if (bean.isSuccess()) {
                mSearchFastConsultInitListInfo.postValue(bean.data)
            }
        }
    }

    /**
     * 按关键字搜索当前类型的第一页；全部类型时五类同时搜索
     */
    fun searchFirstPageData(content: String) {
        // Keyword and page are reset before any request, so a later load-more continues this
        // search.
        searchContent = content
        currPageNum = 1
        // History is recorded only for a logged-in user with a non-empty keyword. An empty keyword
        // still searches.
        if (SysAccountManager.isLogin() && content.isNotEmpty()) {
            addSearchHistory(content)
        }
        when (currType) {
            SearchSKUActivity.SEARCH_HQ -> getSpecPriceData(1)
            SearchSKUActivity.SEARCH_CONSULT -> getConsultData(1)
            SearchSKUActivity.SEARCH_FASTCONSULT -> getFastConsultData(1)
            SearchSKUActivity.SEARCH_PURCHASE -> getPurchaseData(1)
            SearchSKUActivity.SEARCH_SUPPLY -> getSupplyData(1)
            else -> {
                getSpecPriceData(1)
                getConsultData(1)
                getFastConsultData(1)
                getPurchaseData(1)
                getSupplyData(1)
            }
        }
    }

    /**
     * 加载当前类型的下一页
     */
    private fun loadMoreData() {
        // Only the five single types page. For any other type nothing is requested, so the
        // combined results never load more.
        when (currType) {
            SearchSKUActivity.SEARCH_HQ -> getSpecPriceData(currPageNum + 1)
            SearchSKUActivity.SEARCH_CONSULT -> getConsultData(currPageNum + 1)
            SearchSKUActivity.SEARCH_FASTCONSULT -> getFastConsultData(currPageNum + 1)
            SearchSKUActivity.SEARCH_PURCHASE -> getPurchaseData(currPageNum + 1)
            SearchSKUActivity.SEARCH_SUPPLY -> getSupplyData(currPageNum + 1)
        }
    }

    private fun addSearchHistory(content: String) {
        scopeNetLife {
            val pageRequestParam = PageRequestParam()
            pageRequestParam.name = content
            // The reply is ignored, so a failure here has no effect on the search itself.
            model.addSearchHistory(pageRequestParam)
        }
    }

    /** The keyword's page request, as the price and news searches send it. */
    private fun namePageRequest(pageNum: Int): PageRequestParam {
        val pageRequestParam = PageRequestParam()
        pageRequestParam.pageNum = pageNum
        pageRequestParam.pageSize = PAGE_SIZE
        // searchContent is read when the request is built, so every page carries the keyword last
        // set by setSearchContent or searchFirstPageData.
        pageRequestParam.name = searchContent
        return pageRequestParam
    }

    /** A page's results: page 1 replaces the list, a later page is added to it. */
    private fun <T> postPage(pageNum: Int, data: T?, firstPage: MutableLiveData<T>, morePage: MutableLiveData<T>) {
        // currPageNum follows the last page that arrived, not the last one requested. With two
        // load-mores in flight, the later reply decides the next page.
        currPageNum = pageNum
        // Example: a load-more after page 1 requests page 2, which lands in morePage and sets
        // currPageNum to 2. The next load-more then asks for page 3.
        if (pageNum <= 1) {
            firstPage.postValue(data)
        } else {
            morePage.postValue(data)
        }
    }

    private fun getSpecPriceData(pageNum: Int) {
        scopeNetLife {
            val bean = model.searchHotSpecPrice(namePageRequest(pageNum))
            if (bean.isSuccess()) {
                postPage(pageNum, bean.data, mSpecPriceSearchListInfo, mMoreSpecPriceSearchListInfo)
            }
        }
    }

    private fun getConsultData(pageNum: Int) {
        scopeNetLife {
            val bean = model.consultRecommendPageList(namePageRequest(pageNum))
            if (bean.isSuccess()) {
                postPage(pageNum, bean.data, mSearchConsultListInfo, mMoreSearchConsultListInfo)
            }
        }
    }

    private fun getFastConsultData(pageNum: Int) {
        scopeNetLife {
            val bean = model.consultFastPageList(namePageRequest(pageNum))
            if (bean.isSuccess()) {
                postPage(pageNum, bean.data, mSearchFastConsultListInfo, mMoreSearchFastConsultListInfo)
            }
        }
    }

    private fun getPurchaseData(pageNum: Int) {
        scopeNetLife {
            val request = PurchasePageRequest()
            request.pageNum = pageNum
            request.pageSize = PAGE_SIZE
            request.data = PurchaseListDTOParam()
            // data was assigned on the line before, so this non-null assertion cannot fail.
            request.data!!.title = searchContent
            var purchaseData: SkuPurchaseNewVoList? = null
            // SpiceAppManager decides by endpoint path whether the encrypted variant is called. A
            // plain reply's data is used as is.
            if (!SpiceAppManager.isAPIEncrypt("api/front/skuPurchaseNewController/queryPurchaseListPage")) {
                val bean = model.queryPurchaseListPage(request)
                if (bean.isSuccess()) {
                    purchaseData = bean.data
                }
            } else {
                val bean = model.queryPurchaseListPageIsEncrypt(request)
                if (bean.isSuccess()) {
                    // The encrypted reply's data is decrypted with the key and iv of a new
                    // CiphertextData and parsed into the same list type the plain call returns.
                    purchaseData = Gson().fromJson(AESpkcs7paddingUtil.decrypt(bean.data, CiphertextData().key, CiphertextData().iv), SkuPurchaseNewVoList::class.java)
                }
            }
            // Stays null when the call failed or the decrypted text parsed to nothing. Then no
            // page is posted and currPageNum is unchanged.
            if (purchaseData != null) {
                postPage(pageNum, purchaseData, mGetPurchaseDataInfoSucc, mGetMorePurchaseDataInfoSucc)
            }
        }
    }

    private fun getSupplyData(pageNum: Int) {
        scopeNetLife {
            val request = SupplyPageRequest()
            request.pageNum = pageNum
            request.pageSize = PAGE_SIZE
            request.data = SupplyListDTOParam()
            request.data!!.title = searchContent
            var supplyData: SkuSupplyVoDataList? = null
            if (!SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/querySupplyListPage")) {
                val bean = model.querySupplyListPage(request)
                if (bean.isSuccess()) {
                    supplyData = bean.data
                }
            } else {
                val bean = model.querySupplyListPageIsEncrypt(request)
                if (bean.isSuccess()) {
                    // Same decrypt-and-parse step as the purchase search, into
                    // SkuSupplyVoDataList.
                    supplyData = Gson().fromJson(AESpkcs7paddingUtil.decrypt(bean.data, CiphertextData().key, CiphertextData().iv), SkuSupplyVoDataList::class.java)
                }
            }
            if (supplyData != null) {
                postPage(pageNum, supplyData, mGetSupplyDataInfoSucc, mGetMoreSupplyDataInfoSucc)
            }
        }
    }
}
