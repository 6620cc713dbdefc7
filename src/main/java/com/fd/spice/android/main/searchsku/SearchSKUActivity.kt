/*
 * Drives a keyword search screen whose active tab is chosen by currType: a combined view plus five
 * categories (HQ, consult, fast consult, purchase, supply). Before a search, the view model
 * supplies idle data: history, hot HQ, hot consult and an initial fast-consult item. Observers in
 * initViewObservable store each first-page result in a per-category list and NOData flag, then
 * re-render through the matching event method. Each event method restyles the tab row, calls
 * resetGone to hide every section, and re-shows only the sections that have data, so every render
 * starts from the same blank baseline. startSearch resets the empty-response counter and either
 * requests the first page for the typed keyword or wipes local state and reloads idle data.
 * Load-more observers append each later page to the stored list and to the adapter.
 */
package com.fd.spice.android.main.searchsku

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.draggable.library.extension.ImageViewerHelper
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.homesquare.ConsultVo
import com.fd.spice.android.main.bean.skupricechange.TSkuPriceChangeVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoData
import com.fd.spice.android.main.databinding.SpSearchActivityBinding
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.searchsku.adapter.SearchFastConsultAdapter
import com.fd.spice.android.main.searchsku.adapter.SearchHistoryAdapter
import com.fd.spice.android.main.spiceskusupply.SKUItemDecoration
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_search_activity.*
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * The activity is its own listener for both interfaces. onClick dispatches tab, back, search and
 * navigation clicks by view id. onItemChildClick handles the cover image and share button inside
 * fast-consult items.
 */
class SearchSKUActivity : BaseActivity<SpSearchActivityBinding, SearchSkuVM>(),
    View.OnClickListener, OnItemChildClickListener {

    /**
     * True when the latest startSearch ran with non-empty text. When every result list is empty,
     * searchAllEvent reads it to choose between the idle layout (history plus hot sections) and
     * the keyword layout.
     */
    private var isStartSearch = false

    /**
     * These are the legal values of currType, and showCurrTypeData maps each one to one event
     * method. They are plain vals, not const, so from Java they are reached through getters on the
     * companion object.
     */
    companion object {
        val SEARCH_ALL = 1
        val SEARCH_HQ = 2
        val SEARCH_CONSULT = 3
        val SEARCH_PURCHASE = 4
        val SEARCH_SUPPLY = 5
        val SEARCH_FASTCONSULT = 6
    }

    //1 全部 2 行情 3 资讯 4采购 5供应 6快讯
    @JvmField
    var currType = 0


    /**
     * Counts first-page responses that came back empty since the last startSearch; each of the
     * five category observers adds one. searchAllEvent shows the no-data panel only once this
     * reaches 5. Example: four empty responses leave it at 4, so the panel stays hidden until the
     * fifth category also answers empty.
     */
    private var noDataCount = 0 //空数据状态次数

    /**
     * The inflated layout; its views are reached directly by id through the synthetic import
     * above.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.sp_search_activity

    /**
     * The binding variable id under which BaseActivity places the view model into the layout.
     */
    override fun initVariableId(): Int = BR.searchViewModel

    /**
     * Builds the view model directly from the application instance and the shared repository,
     * without a factory.
     */
    override fun initViewModel(): SearchSkuVM {
        return SearchSkuVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    /**
     * Picks the first request by currType and wires every click target. It then renders the tab
     * once, so the styling is right before any response arrives. ARouter injection runs before
     * currType is read.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        // Dark status-bar icons over a transparent bar that reserves no system-window space, so
        // content draws beneath the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.sp_transpant)
            .fitsSystemWindows(false)
            .init()
        window.navigationBarColor = Color.WHITE

        // The fast-consult entry does not call getInitSearchData. startSearch still requests
        // fast-consult results even when the box is empty.
        if (currType == SEARCH_FASTCONSULT) {
            if (SysAccountManager.isLogin()) {
                // History is requested only for a logged-in account. For guests mhistoryInfoList
                // stays empty, so no event method ever shows the history section.
                viewModel.listsearchHistory()
            }
            startSearch()
        } else {
            viewModel.getInitSearchData()
        }
        // Back, search and all six tab rows route through onClick. A tab tap both renders stored
        // data and starts a new search.
        backIV.setOnClickListener(this)
        searchBtn.setOnClickListener(this)
        searchAllEventLL.setOnClickListener(this)
        searchHQEventLL.setOnClickListener(this)
        searchConsultEventLL.setOnClickListener(this)
        searchFastConsultEventLL.setOnClickListener(this)
        searchPurchaseEventLL.setOnClickListener(this)
        searchSupplyEventLL.setOnClickListener(this)

        // The "more" rows in the combined view only switch to a single tab and re-render the lists
        // already stored; onClick issues no request for them.
        moreHQCurrEventLL.setOnClickListener(this)
        moreConsultCurrEventLL.setOnClickListener(this)
        moreFastConsultCurrEventLL.setOnClickListener(this)
        morePurchaseCurrEventLL.setOnClickListener(this)
        moreSupplyCurrEventLL.setOnClickListener(this)

        // Content stays touchable while loading, and load-more is allowed even when the list does
        // not fill a page.
        homeSmartRefreshLayout.setDisableContentWhenRefresh(false) //设置刷新时是否禁止操作内容
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true) //设置在内容不满一页的时候，是否可以上拉加载更多
        homeSmartRefreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh is off and only pull-up loading is used. Observers later set load-more
        // from hasMore() or turn it off.
        homeSmartRefreshLayout.setEnableRefresh(false)
        fullScreenCL.setOnClickListener(this)
        // The keyboard search action runs the same path as the search button. Returning true
        // consumes that action; any other action returns false so the default handling continues.
        edtSearchContent.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    startSearch()
                    true
                }
                else -> {
                    false
                }
            }
        }
        clearHistoryEventLL.setOnClickListener(this)
        // These rows set a shared flag in SpiceAppManager and close the screen; see onClick.
        moreHqEventLL.setOnClickListener(this)
        moreConsultEventLL.setOnClickListener(this)

        // An initial render with empty lists, so the tab highlight and section visibility already
        // match currType.
        showCurrTypeData()
    }

    /**
     * 显示当前搜索类型的数据
     */
    fun showCurrTypeData() {
        // Any value outside 1–6, including the default 0, matches no branch and leaves the tabs
        // and sections as they are.
        if (currType == SEARCH_ALL) {
            searchAllEvent()
        } else if (currType == SEARCH_HQ) {
            searchHQEvent()
        } else if (currType == SEARCH_CONSULT) {
            searchConsultEvent()
        } else if (currType == SEARCH_PURCHASE) {
            searchPurchaseEvent()
        } else if (currType == SEARCH_SUPPLY) {
            searchSupplyEvent()
        } else if (currType == SEARCH_FASTCONSULT) {
            searchFastConsultEvent()
        }
    }

    /**
     * Attaches adapters and layout managers, then registers one observer per view-model LiveData.
     * There are three groups: idle data (history, hot HQ, hot consult, initial fast consult),
     * first-page results that replace a category list, and load-more pages that append to it.
     */
    override fun initViewObservable() {
        /***********************************初始化*********************************************/
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //是否自动换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //主轴上子项的对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        // Flexbox with wrapping lays out history keywords left to right as chips and moves to a
        // new row when one is full.
        rvSearchHistory.layoutManager = flexboxLayoutManager
        rvSearchHistory.adapter = minitHistorySearchAdapter

        // Runs after the server-side clear succeeds. It empties the local list, which the adapter
        // received in the history observer, notifies the adapter, and hides the section.
        viewModel.mClearSearchHistorySucc.observe(this, {
            mhistoryInfoList.clear()
            minitHistorySearchAdapter.notifyDataSetChanged()
            searchHistoryInfoLL.visibility = View.GONE
        })

        // A non-empty response replaces the list reference and shows the section. A null or empty
        // response clears the local copy and hides it.
        viewModel.mSearchListInfoSucc.observe(this, { searchListInfoBean ->
            //历史搜索内容
            if (searchListInfoBean.data != null && searchListInfoBean.data.size > 0) {
                mhistoryInfoList = searchListInfoBean.data
                minitHistorySearchAdapter.setNewInstance(mhistoryInfoList)
                searchHistoryInfoLL.visibility = View.VISIBLE
            } else {
                mhistoryInfoList.clear()
                searchHistoryInfoLL.visibility = View.GONE
            }
        })
        rvSearchHotHQ.adapter = minitHotHQAdapter

        // The hot HQ list for the idle screen. After storing it, the observer re-renders the
        // current tab and then turns load-more off, so the idle screen cannot page.
        viewModel.mHotTOPSIXSpecPriceSucc.observe(this, { tSkuPriceChangeVoList ->
            //热门行情
            if (tSkuPriceChangeVoList.list != null && tSkuPriceChangeVoList.list!!.size >= 0) {
                minitHotHQList = tSkuPriceChangeVoList.list!!
                minitHotHQAdapter.setNewInstance(minitHotHQList)
                searchHQInfoLL.visibility = View.VISIBLE
            } else {
                searchHQInfoLL.visibility = View.GONE
            }
            showCurrTypeData()
            homeSmartRefreshLayout.setEnableLoadMore(false)
        })

        rvSearchHotConsult.adapter = minitHotConsultAdapter
        //热门资讯
        viewModel.mSearchConsultInitListInfo.observe(this, { consultList ->
            if (consultList.list != null && consultList.list!!.size > 0) {
                // Hot consult is capped at six items. subList returns a view over the response
                // list, so 10 items become indices 0–5 without copying.
                if (consultList.list!!.size > 6) {
                    minitHotConsultList = consultList.list!!.subList(0, 6)
                } else {
                    minitHotConsultList = consultList.list!!
                }
                minitHotConsultAdapter.setNewInstance(minitHotConsultList)
                searchConsultInfoLL.visibility = View.VISIBLE
            } else {
                searchConsultInfoLL.visibility = View.GONE
            }
            // Re-renders so the hot consult section appears under whichever tab is active. As with
            // hot HQ, paging is disabled afterwards.
            showCurrTypeData()
            homeSmartRefreshLayout.setEnableLoadMore(false)
        })
        /**************************************搜索**************************************************/
        //搜索行情对应的adapter，并显示数据
        rvSearchHQContent.adapter = mHQAdapter
        // The first page of HQ results. A non-empty page replaces searchHQList and clears the
        // flag. An empty page clears the list, sets searchHQNOData and adds one to noDataCount. In
        // the combined tab, searchAllEvent renders a preview and leaves load-more off. Otherwise
        // searchHQEvent shows the full list and load-more follows hasMore().
        viewModel.mSpecPriceSearchListInfo.observe(this, { skupricechangeList ->
            if (skupricechangeList.list != null && skupricechangeList.list!!.size > 0) {
                searchHQList = skupricechangeList.list!!
                searchHQNOData = false
            } else {
                searchHQNOData = true
                searchHQList.clear()
                noDataCount++
            }
            if (currType == SEARCH_ALL) {
                searchAllEvent()
            } else {
                searchHQEvent()
                homeSmartRefreshLayout.setEnableLoadMore(skupricechangeList.hasMore())
            }
        })
        //搜索资讯对应的adapter，并显示数据
        rvSearchConsultContent.adapter = mConsultAdapter
        // A two-column staggered grid. The purchase and supply lists below use the same grid,
        // animator and SKUItemDecoration spacing.
        rvSearchConsultContent.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        rvSearchConsultContent.itemAnimator = DefaultItemAnimator()
        rvSearchConsultContent.addItemDecoration(SKUItemDecoration())

        // The first page of consult results, handled with the same replace-or-flag pattern as HQ.
        // An empty page also counts toward the five-empty threshold.
        viewModel.mSearchConsultListInfo.observe(this, { consultList ->
            if (consultList.list != null && consultList.list!!.size > 0) {
                searchConsultList = consultList.list!!
                searchConsultNOData = false
            } else {
                searchConsultList.clear()
                noDataCount++
                searchConsultNOData = true
            }
            if (currType == SEARCH_ALL) {
                searchAllEvent()
            } else {
                searchConsultEvent()
                homeSmartRefreshLayout.setEnableLoadMore(consultList.hasMore())
            }
        })
        //搜索快讯对应的adapter，并显示数据
        rvSearchFastConsult.adapter = mFastConsultAdapter
        // One adapter backs both the fast-consult result list and the initial fast-consult list.
        // Whichever setNewInstance ran last decides what both views hold, and
        // searchFastConsultEvent toggles which view is visible.
        rvSearchInitFastConsult.adapter = mFastConsultAdapter
        viewModel.mSearchFastConsultInitListInfo.observe(this, { consultList ->
            if (consultList.list != null && consultList.list!!.size > 0) {
                // The initial fast-consult data shows only its first item. Example: a response of
                // 3 items becomes subList(0, 1).
                if (consultList.list!!.size > 1) {
                    minitFastConsultList = consultList.list!!.subList(0, 1)
                } else {
                    minitFastConsultList = consultList.list!!
                }
                mFastConsultAdapter.setNewInstance(minitFastConsultList)
                searchConsultInfoLL.visibility = View.VISIBLE
            } else {
                searchConsultInfoLL.visibility = View.GONE
            }

            // Re-renders the current tab with the new item in place, then disables paging for this
            // idle data.
            showCurrTypeData()
            homeSmartRefreshLayout.setEnableLoadMore(false)
        })
        // The first page of fast-consult results, with the same replace-or-flag pattern. An empty
        // page also adds one to noDataCount.
        viewModel.mSearchFastConsultListInfo.observe(this, { consultList ->
            if (consultList.list != null && consultList.list!!.size > 0) {
                searchFastConsultList = consultList.list!!
                searchFastConsultNOData = false
            } else {
                searchFastConsultList.clear()
                noDataCount++
                searchFastConsultNOData = true
            }
            if (currType == SEARCH_ALL) {
                searchAllEvent()
            } else {
                searchFastConsultEvent()
                homeSmartRefreshLayout.setEnableLoadMore(consultList.hasMore())
            }
        })

        rvSearchPurchaseContent.adapter = mPurchaseAdapter
        rvSearchPurchaseContent.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        rvSearchPurchaseContent.itemAnimator = DefaultItemAnimator()
        rvSearchPurchaseContent.addItemDecoration(SKUItemDecoration())
        // Only a left padding is applied; the supply grid below gets the same one.
        rvSearchPurchaseContent.setPadding(12f.dp(), 0, 0, 0)
        // The first page of purchase results. An empty page sets searchPurchaseNOData, clears the
        // list and adds one to noDataCount. Outside the combined tab, load-more follows hasMore().
        viewModel.mGetPurchaseDataInfoSucc.observe(this, { skupurchaseList ->
            if (skupurchaseList.list != null && skupurchaseList.list!!.size > 0) {
                searchPurchaseList = skupurchaseList.list!!
                searchPurchaseNOData = false
            } else {
                searchPurchaseNOData = true
                searchPurchaseList.clear()
                noDataCount++
            }
            if (currType == SEARCH_ALL) {
                searchAllEvent()
            } else {
                searchPurchaseEvent()
                homeSmartRefreshLayout.setEnableLoadMore(skupurchaseList.hasMore())
            }
        })

        rvSearchSupplyContent.adapter = mSupplyAdapter
        rvSearchSupplyContent.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        rvSearchSupplyContent.itemAnimator = DefaultItemAnimator()
        rvSearchSupplyContent.addItemDecoration(SKUItemDecoration())
        rvSearchSupplyContent.setPadding(12f.dp(), 0, 0, 0)
        // The first page of supply results, handled like purchase. This is the fifth observer that
        // can increment noDataCount.
        viewModel.mGetSupplyDataInfoSucc.observe(this, { skusupplyList ->
            if (skusupplyList.list != null && skusupplyList.list!!.size > 0) {
                searchSupplyList = skusupplyList.list!!
                searchSupplyNOData = false
            } else {
                searchSupplyNOData = true
                searchSupplyList.clear()
                noDataCount++
            }
            if (currType == SEARCH_ALL) {
                searchAllEvent()
            } else {
                searchSupplyEvent()


                homeSmartRefreshLayout.setEnableLoadMore(skusupplyList.hasMore())
            }
        })

        //*********************************更多********************************
        viewModel.mMoreSpecPriceSearchListInfo.observe(this, {
            // The loading indicator is finished first, so it stops even for an empty page, and
            // hasMore() then decides whether another pull is allowed. A non-empty page goes into
            // searchHQList, so a later re-render includes it, and into the adapter for display.
            homeSmartRefreshLayout.finishLoadMore()
            homeSmartRefreshLayout.setEnableLoadMore(it.hasMore())
            if (it.list != null && it.list!!.size > 0) {
                searchHQList.addAll(it.list!!)
                mHQAdapter.addData(it.list!!)
            }
        })
        // The same append pattern for consult pages.
        viewModel.mMoreSearchConsultListInfo.observe(this, {
            homeSmartRefreshLayout.finishLoadMore()
            homeSmartRefreshLayout.setEnableLoadMore(it.hasMore())
            if (it.list != null && it.list!!.size > 0) {
                searchConsultList.addAll(it.list!!)
                mConsultAdapter.addData(it.list!!)
            }
        })
        // The same append pattern for fast-consult pages.
        viewModel.mMoreSearchFastConsultListInfo.observe(this, {
            homeSmartRefreshLayout.finishLoadMore()
            homeSmartRefreshLayout.setEnableLoadMore(it.hasMore())
            if (it.list != null && it.list!!.size > 0) {
                searchFastConsultList.addAll(it.list!!)
                mFastConsultAdapter.addData(it.list!!)
            }
        })
        // The same append pattern for purchase pages.
        viewModel.mGetMorePurchaseDataInfoSucc.observe(this, {
            homeSmartRefreshLayout.finishLoadMore()
            homeSmartRefreshLayout.setEnableLoadMore(it.hasMore())
            if (it.list != null && it.list!!.size > 0) {
                searchPurchaseList.addAll(it.list!!)
                mPurchaseAdapter.addData(it.list!!)
            }
        })
        // The same append pattern for supply pages.
        viewModel.mGetMoreSupplyDataInfoSucc.observe(this, {
            homeSmartRefreshLayout.finishLoadMore()
            homeSmartRefreshLayout.setEnableLoadMore(it.hasMore())
            if (it.list != null && it.list!!.size > 0) {
                searchSupplyList.addAll(it.list!!)
                mSupplyAdapter.addData(it.list!!)
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }


    //历史搜索内容
    private val minitHistorySearchAdapter by lazy {
        // Tapping a history keyword fills the box, moves the cursor to the end of the text and
        // searches in the current tab.
        SearchHistoryAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val keyword = getItem(position)
                edtSearchContent.setText(keyword)
                edtSearchContent.setSelection(keyword.length)
                startSearch()
            }
        }
    }
    /**
     * Replaced wholesale by the history observer. clearAll and the clear-history observer empty
     * it. Event methods check it before showing the history section.
     */
    private var mhistoryInfoList = mutableListOf<String>()


    //热门行情
    private var minitHotHQList = mutableListOf<TSkuPriceChangeVo>()
    /**
     * Created on first access, which is the adapter assignment in initViewObservable.
     */
    private val minitHotHQAdapter by lazy(SearchSKUActivityMinitHotHQAdapter)

    //热门资讯
    private var minitHotConsultList = mutableListOf<ConsultVo>()
    /**
     * Created on first access in initViewObservable. It receives at most six items from the hot
     * consult observer.
     */
    private val minitHotConsultAdapter by lazy(SearchSKUActivityMinitHotConsultAdapter)

    //快讯数据
    private var minitFastConsultList = mutableListOf<ConsultVo>()


    /**
     * Set when the latest first-page HQ response was empty. searchHQEvent then shows the no-data
     * panel instead of the idle sections. clearAll resets it to false.
     */
    private var searchHQNOData = false

    //搜索行情
    private var searchHQList = mutableListOf<TSkuPriceChangeVo>()
    /**
     * Shows either a preview of up to six items (combined tab) or the whole list (HQ tab).
     * Load-more pages are appended to it.
     */
    private val mHQAdapter by lazy(SearchSKUActivityMHQAdapter)

    /**
     * The empty-response flag for consult results, read by searchConsultEvent and reset by
     * clearAll.
     */
    private var searchConsultNOData = false

    //搜索资讯
    private var searchConsultList = mutableListOf<ConsultVo>()
    private val mConsultAdapter by lazy(SearchSKUActivityMConsultAdapter)

    //搜索快讯
    private var searchFastConsultNOData = false
    /**
     * Holds the full fast-consult results. The combined tab shows only its first item.
     */
    private var searchFastConsultList = mutableListOf<ConsultVo>()
    /**
     * Registers coverIV and shareConsultLL as child click targets, which are handled by
     * onItemChildClick. A tap anywhere else on an item opens its detail page in WebViewActivity.
     */
    private val mFastConsultAdapter by lazy {
        SearchFastConsultAdapter().apply {
            addChildClickViewIds(R.id.coverIV, R.id.shareConsultLL) //给item控件添加子view id
            setOnItemChildClickListener(this@SearchSKUActivity) //item 的子view 点击事件回调
            setOnItemClickListener { adapter, view, position ->
                val consult = getItem(position)
                // The page address is built from the API host, the item's consultId and the
                // recommend-close setting. newsType is appended only when the item's type is
                // non-null.
                WebViewActivity.toWebPage(
                    "${MJApiService.host}h5/pagesNews/quick-news/quick-news-dtl/index?id=${consult.consultId}${if (consult.type != null) "&newsType=${consult.type}" else ""}&isCloseRecommend=${SpiceAppManager.isRecommendClose()}"
                )
            }
        }
    } //快讯



    /**
     * The empty-response flag for purchase results, read by searchPurchaseEvent and reset by
     * clearAll.
     */
    private var searchPurchaseNOData = false

    //搜索采购
    private var searchPurchaseList = mutableListOf<SkuPurchaseNewVo>()
    private val mPurchaseAdapter by lazy(SearchSKUActivityMPurchaseAdapter)

    /**
     * The empty-response flag for supply results, read by searchSupplyEvent and reset by clearAll.
     */
    private var searchSupplyNOData = false

    //搜索供应
    private var searchSupplyList = mutableListOf<SkuSupplyVoData>()
    private val mSupplyAdapter by lazy(SearchSKUActivityMSupplyAdapter)

    /**
     * 开始搜索
     */
    private fun startSearch() {
        // Records whether this search carries a keyword. searchAllEvent reads the value later,
        // when every result list turns out empty.
        if (edtSearchContent.text.length > 0) {
            isStartSearch = true
        } else {
            isStartSearch = false
        }
        hideSoftInput()
        // Resetting here means only responses to this request count toward the five-empty no-data
        // threshold.
        noDataCount = 0
        // The active tab is handed to the view model before any request is issued.
        viewModel.setCurrType(currType)
        // Empty text has two outcomes. The fast-consult tab still queries with the empty string.
        // Every other tab wipes all local lists and flags, clears the stored keyword and reloads
        // the idle data.
        if (edtSearchContent.text.length <= 0) {
            if (currType == SEARCH_FASTCONSULT) {
                viewModel.searchFirstPageData(edtSearchContent.text.toString())
            } else {
                clearAll()
                KLog.i("edtSearchContent.text.length null --- ")
                viewModel.setSearchContent(null)
                viewModel.getInitSearchData()
            }
        } else {
            viewModel.searchFirstPageData(edtSearchContent.text.toString())
        }
    }

    /**
     * Empties every stored list, resets every NOData flag and hides all sections. noDataCount and
     * isStartSearch are left for startSearch to set.
     */
    private fun clearAll() {
        mhistoryInfoList.clear()
        minitHotHQList.clear()
        minitHotConsultList.clear()
        minitFastConsultList.clear()
        searchHQNOData = false
        searchHQList.clear()
        searchConsultNOData = false
        searchConsultList.clear()
        searchFastConsultNOData = false
        searchFastConsultList.clear()
        searchPurchaseNOData = false
        searchPurchaseList.clear()
        searchSupplyNOData = false
        searchSupplyList.clear()
        resetGone()

    }

    /**
     * The combined tab highlights All at 16sp bold dark text with a visible underline. The other
     * five tabs go to 14sp gray with the underline hidden but still taking space.
     */
    private fun searchAllEvent() {
        currType = SEARCH_ALL
        searchAllEventTV.textSize = 16f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchAllEventTV.paint.isFakeBoldText = true
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.VISIBLE
        searchHQEventTV.textSize = 14f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchHQEventTV.paint.isFakeBoldText = false
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.INVISIBLE
        searchConsultEventTV.textSize = 14f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchConsultEventTV.paint.isFakeBoldText = false
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.INVISIBLE
        searchFastConsultEventTV.textSize = 14f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchFastConsultEventTV.paint.isFakeBoldText = false
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.INVISIBLE
        searchPurchaseEventTV.textSize = 14f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchPurchaseEventTV.paint.isFakeBoldText = false
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.INVISIBLE
        searchSupplyEventTV.textSize = 14f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchSupplyEventTV.paint.isFakeBoldText = false
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.INVISIBLE
        // Starts from all sections hidden; the branches below re-show only what applies.
        resetGone()
        // Entered when HQ, consult, purchase or supply has results. Each non-empty category gets
        // its header with a "more" row and a white background.
        if (searchHQList.size > 0 || searchConsultList.size > 0 || searchPurchaseList.size > 0 || searchSupplyList.size > 0) {
            if (searchHQList.size > 0) {
                hqContentMoreTitleLL.visibility = View.VISIBLE
                searchHQContentInfoLL.visibility = View.VISIBLE
                searchHQContentInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            }
            if (searchConsultList.size > 0) {
                consultMoreTitleLL.visibility = View.VISIBLE
                searchConsultContentInfoLL.visibility = View.VISIBLE
                searchConsultContentInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            }
            if (searchFastConsultList.size > 0) {
                fastconsultMoreTitleLL.visibility = View.VISIBLE
                searchFastConsultInfoLL.visibility = View.VISIBLE
                searchFastConsultInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            }
            if (searchPurchaseList.size > 0) {
                purchaseMoreTitleLL.visibility = View.VISIBLE
                searchPurchaseInfoLL.visibility = View.VISIBLE
                searchPurchaseInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            }
            if (searchSupplyList.size > 0) {
                supplyMoreTitleLL.visibility = View.VISIBLE
                searchSupplyInfoLL.visibility = View.VISIBLE
                searchSupplyInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            }
            // The adapters get previews of up to 6 HQ, 2 consult, 1 fast-consult, 2 purchase and 2
            // supply items. Example: 9 HQ items show indices 0–5. Each preview is a subList view,
            // so the stored list stays whole for the single-category tabs.
            if (searchHQList != null && searchHQList!!.size > 6) {
                mHQAdapter.setNewInstance(searchHQList!!.subList(0, 6))
            } else {
                mHQAdapter.setNewInstance(searchHQList)
            }
            if (searchConsultList != null && searchConsultList!!.size > 2) {
                mConsultAdapter.setNewInstance(searchConsultList!!.subList(0, 2))
            } else {
                mConsultAdapter.setNewInstance(searchConsultList)
            }
            if (searchFastConsultList != null && searchFastConsultList!!.size > 1) {
                mFastConsultAdapter.setNewInstance(searchFastConsultList!!.subList(0, 1))
            } else {
                mFastConsultAdapter.setNewInstance(searchFastConsultList)
            }
            if (searchPurchaseList != null && searchPurchaseList!!.size > 2) {
                mPurchaseAdapter.setNewInstance(searchPurchaseList!!.subList(0, 2))
            } else {
                mPurchaseAdapter.setNewInstance(searchPurchaseList)
            }
            if (searchSupplyList != null && searchSupplyList!!.size > 2) {
                mSupplyAdapter.setNewInstance(searchSupplyList!!.subList(0, 2))
            } else {
                mSupplyAdapter.setNewInstance(searchSupplyList)
            }
        } else {
            // No category list has data here. The no-data panel appears only after all five
            // categories have answered empty. Until then, the idle layout or the fast-consult-only
            // layout is shown.
            if (noDataCount >= 5) {//行情、资讯、快讯、采购、供应
                searchHistoryInfoLL.visibility = View.GONE
                searchHQInfoLL.visibility = View.GONE
                searchConsultInfoLL.visibility = View.GONE
                searchFastConsultInfoLL.visibility = View.GONE
                noDataLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                // No keyword was searched, so the idle sections appear: history (only if
                // non-empty), hot HQ and hot consult.
                if (!isStartSearch) {
                    if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                        searchHistoryInfoLL.visibility = View.VISIBLE
                    }
                    searchHQInfoLL.visibility = View.VISIBLE
                    searchConsultInfoLL.visibility = View.VISIBLE
                    searchFastConsultInfoLL.visibility = View.GONE
                } else {
                    KLog.i("searchHQInfoLL.visibility = View.VISIBLE  edtSearchContent.text.length:${edtSearchContent.text.length} searchFastConsultList.size:${searchFastConsultList.size}")
                    // A keyword was searched and only fast-consult items exist, so that section
                    // shows with a one-item preview.
                    if (edtSearchContent.text.length > 0 && searchFastConsultList.size > 0) {
                        if (searchFastConsultList.size > 0) {
                            fastconsultMoreTitleLL.visibility = View.VISIBLE
                            searchFastConsultInfoLL.visibility = View.VISIBLE
                            searchFastConsultInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
                        }
                        if (searchFastConsultList != null && searchFastConsultList.size > 1) {
                            mFastConsultAdapter.setNewInstance(searchFastConsultList.subList(0, 1))
                        } else {
                            mFastConsultAdapter.setNewInstance(searchFastConsultList)
                        }
                    }
                }
            }
        }
        // The combined tab never pages; every path through this method ends with load-more
        // disabled.
        homeSmartRefreshLayout.setEnableLoadMore(false)
    }

    /**
     * The single HQ tab shows the whole list with no "more" header and a transparent background.
     * With an empty list, the no-data panel appears if the last response was empty; otherwise the
     * idle history and hot HQ sections show. currType is set first, so later observers route HQ
     * data here.
     */
    private fun searchHQEvent() {
        currType = SEARCH_HQ
        searchAllEventTV.textSize = 14f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchAllEventTV.paint.isFakeBoldText = false
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.INVISIBLE
        searchHQEventTV.textSize = 16f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchHQEventTV.paint.isFakeBoldText = true
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.VISIBLE
        searchConsultEventTV.textSize = 14f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchConsultEventTV.paint.isFakeBoldText = false
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.INVISIBLE
        searchFastConsultEventTV.textSize = 14f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchFastConsultEventTV.paint.isFakeBoldText = false
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.INVISIBLE
        searchPurchaseEventTV.textSize = 14f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchPurchaseEventTV.paint.isFakeBoldText = false
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.INVISIBLE
        searchSupplyEventTV.textSize = 14f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchSupplyEventTV.paint.isFakeBoldText = false
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.INVISIBLE
        resetGone()
        if (searchHQList != null && searchHQList.size > 0) {
            hqContentMoreTitleLL.visibility = View.GONE
            searchHQContentInfoLL.visibility = View.VISIBLE
            searchHQContentInfoLL.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant))
            mHQAdapter.setNewInstance(searchHQList)
        } else {
            searchHQContentInfoLL.visibility = View.GONE
            if (searchHQNOData) {
                noDataLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                    searchHistoryInfoLL.visibility = View.VISIBLE
                }
                searchHQInfoLL.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The single consult tab follows the same layout rules as HQ. When the search box is empty,
     * history is shown before the results are checked, so it can appear together with consult
     * results.
     */
    private fun searchConsultEvent() {
        currType = SEARCH_CONSULT
        searchAllEventTV.textSize = 14f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchAllEventTV.paint.isFakeBoldText = false
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.INVISIBLE
        searchHQEventTV.textSize = 14f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchHQEventTV.paint.isFakeBoldText = false
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.INVISIBLE
        searchConsultEventTV.textSize = 16f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchConsultEventTV.paint.isFakeBoldText = true
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.VISIBLE
        searchFastConsultEventTV.textSize = 14f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchFastConsultEventTV.paint.isFakeBoldText = false
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.INVISIBLE
        searchPurchaseEventTV.textSize = 14f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchPurchaseEventTV.paint.isFakeBoldText = false
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.INVISIBLE
        searchSupplyEventTV.textSize = 14f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchSupplyEventTV.paint.isFakeBoldText = false
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.INVISIBLE
        resetGone()
        // History appears only when the box is empty and there is at least one stored keyword.
        if (edtSearchContent.text.length <= 0) {
            if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                searchHistoryInfoLL.visibility = View.VISIBLE
            }
        }
        if (searchConsultList != null && searchConsultList.size > 0) {
            consultMoreTitleLL.visibility = View.GONE
            searchConsultContentInfoLL.visibility = View.VISIBLE
            searchConsultContentInfoLL.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant))
            mConsultAdapter.setNewInstance(searchConsultList)
        } else {
            searchConsultContentInfoLL.visibility = View.GONE
            if (searchConsultNOData) {
                noDataLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                    searchHistoryInfoLL.visibility = View.VISIBLE
                }
                searchConsultInfoLL.visibility = View.VISIBLE
            }
        }
    }


    /**
     * The single fast-consult tab. There is no hot section for this type; the initial item reuses
     * the same adapter and its own view.
     */
    private fun searchFastConsultEvent() {
        currType = SEARCH_FASTCONSULT
        searchAllEventTV.textSize = 14f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchAllEventTV.paint.isFakeBoldText = false
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.INVISIBLE
        searchHQEventTV.textSize = 14f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchHQEventTV.paint.isFakeBoldText = false
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.INVISIBLE
        searchConsultEventTV.textSize = 14f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchConsultEventTV.paint.isFakeBoldText = false
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.INVISIBLE
        searchFastConsultEventTV.textSize = 16f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchFastConsultEventTV.paint.isFakeBoldText = true
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.VISIBLE
        searchPurchaseEventTV.textSize = 14f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchPurchaseEventTV.paint.isFakeBoldText = false
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.INVISIBLE
        searchSupplyEventTV.textSize = 14f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchSupplyEventTV.paint.isFakeBoldText = false
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.INVISIBLE
        resetGone()
        if (edtSearchContent.text.length <= 0) {
            if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                searchHistoryInfoLL.visibility = View.VISIBLE
            }
        }
        // With results and an empty box, history shows above the initial fast-consult view. With a
        // keyword, the result section replaces history. Both views are fed the full list through
        // the shared adapter.
        if (searchFastConsultList != null && searchFastConsultList.size > 0) {
            fastconsultMoreTitleLL.visibility = View.GONE
            if (edtSearchContent.text.length <= 0) {
                searchHistoryInfoLL.visibility = View.VISIBLE
                searchFastConsultInfoLL.visibility = View.GONE
                rvSearchInitFastConsult.visibility = View.VISIBLE
            } else {
                searchHistoryInfoLL.visibility = View.GONE
                searchFastConsultInfoLL.visibility = View.VISIBLE
                rvSearchInitFastConsult.visibility = View.GONE
            }

            searchFastConsultInfoLL.setBackgroundColor(ResUtils.getColor(R.color.white))
            mFastConsultAdapter.setNewInstance(searchFastConsultList)
        } else {
            searchFastConsultInfoLL.visibility = View.GONE
            // After an empty response, the generic no-data text is swapped for the fast-consult
            // panel with its "look more" link. resetGone restores the generic text on the next
            // render.
            if (searchFastConsultNOData) {
                noDataLL.visibility = View.VISIBLE
                noDataTV.visibility = View.GONE
                noDataFastConsultLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                    searchHistoryInfoLL.visibility = View.VISIBLE
                }
                searchFastConsultInfoLL.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides every content and empty-state section and makes noDataTV visible again, so each event
     * method starts from the same baseline. It also sets lookMoreFastConsultTV's click listener on
     * every call.
     */
    private fun resetGone() {
        searchHistoryInfoLL.visibility = View.GONE
        searchHQInfoLL.visibility = View.GONE
        searchConsultInfoLL.visibility = View.GONE
        searchHQContentInfoLL.visibility = View.GONE
        searchConsultContentInfoLL.visibility = View.GONE
        searchFastConsultInfoLL.visibility = View.GONE
        rvSearchInitFastConsult.visibility = View.GONE
        searchPurchaseInfoLL.visibility = View.GONE
        searchSupplyInfoLL.visibility = View.GONE
        noDataLL.visibility = View.GONE
        noDataTV.visibility = View.VISIBLE
        noDataFastConsultLL.visibility = View.GONE
        lookMoreFastConsultTV.setOnClickListener(this)
    }

    /**
     * The single purchase tab shows the whole list with a transparent background. Unlike HQ and
     * consult, the empty non-NOData case shows no hot section, only history when present.
     */
    private fun searchPurchaseEvent() {
        currType = SEARCH_PURCHASE
        searchAllEventTV.textSize = 14f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchAllEventTV.paint.isFakeBoldText = false
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.INVISIBLE
        searchHQEventTV.textSize = 14f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchHQEventTV.paint.isFakeBoldText = false
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.INVISIBLE
        searchConsultEventTV.textSize = 14f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchConsultEventTV.paint.isFakeBoldText = false
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.INVISIBLE
        searchFastConsultEventTV.textSize = 14f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchFastConsultEventTV.paint.isFakeBoldText = false
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.INVISIBLE
        searchPurchaseEventTV.textSize = 16f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchPurchaseEventTV.paint.isFakeBoldText = true
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.VISIBLE
        searchSupplyEventTV.textSize = 14f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchSupplyEventTV.paint.isFakeBoldText = false
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.INVISIBLE
        resetGone()
        // setNewInstance receives the stored list itself here, not a preview subList.
        if (searchPurchaseList != null && searchPurchaseList.size > 0) {
            purchaseMoreTitleLL.visibility = View.GONE
            searchPurchaseInfoLL.visibility = View.VISIBLE
            searchPurchaseInfoLL.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant))
            mPurchaseAdapter.setNewInstance(searchPurchaseList)
        } else {
            searchPurchaseInfoLL.visibility = View.GONE
            if (searchPurchaseNOData) {
                noDataLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                    searchHistoryInfoLL.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * The single supply tab follows the same rules as purchase: the full list when present, the
     * no-data panel after an empty response, or history alone.
     */
    private fun searchSupplyEvent() {
        currType = SEARCH_SUPPLY
        searchAllEventTV.textSize = 14f
        searchAllEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchAllEventTV.paint.isFakeBoldText = false
        searchAllEventTV.invalidate()
        searchAllLineIV.visibility = View.INVISIBLE
        searchHQEventTV.textSize = 14f
        searchHQEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchHQEventTV.paint.isFakeBoldText = false
        searchHQEventTV.invalidate()
        searchHQLineIV.visibility = View.INVISIBLE
        searchConsultEventTV.textSize = 14f
        searchConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchConsultEventTV.paint.isFakeBoldText = false
        searchConsultEventTV.invalidate()
        searchConsultLineIV.visibility = View.INVISIBLE
        searchFastConsultEventTV.textSize = 14f
        searchFastConsultEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchFastConsultEventTV.paint.isFakeBoldText = false
        searchFastConsultEventTV.invalidate()
        searchFastConsultLineIV.visibility = View.INVISIBLE
        searchPurchaseEventTV.textSize = 14f
        searchPurchaseEventTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        searchPurchaseEventTV.paint.isFakeBoldText = false
        searchPurchaseEventTV.invalidate()
        searchPurchaseLineIV.visibility = View.INVISIBLE
        searchSupplyEventTV.textSize = 16f
        searchSupplyEventTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        searchSupplyEventTV.paint.isFakeBoldText = true
        searchSupplyEventTV.invalidate()
        searchSupplyLineIV.visibility = View.VISIBLE
        resetGone()
        if (searchSupplyList != null && searchSupplyList.size > 0) {
            supplyMoreTitleLL.visibility = View.GONE
            searchSupplyInfoLL.visibility = View.VISIBLE
            searchSupplyInfoLL.setBackgroundColor(ResUtils.getColor(R.color.sp_transpant))
            mSupplyAdapter.setNewInstance(searchSupplyList)
        } else {
            searchSupplyInfoLL.visibility = View.GONE
            if (searchSupplyNOData) {
                noDataLL.visibility = View.VISIBLE
            } else {
                noDataLL.visibility = View.GONE
                if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                    searchHistoryInfoLL.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside it or pressing back. Confirming asks the
     * view model to clear history, and the success observer then empties the local list and hides
     * the section.
     */
    private fun showConfirmDelDialog() {
        val delDialog = PromptDialog(this)
        delDialog.setPromptContent("确认要清空历史搜索记录？")
        delDialog.setOnConfirmClickListener {
            KLog.i("clearSearchHistory setOnConfirmClickListener")
            viewModel.clearSearchHistory()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(delDialog)
            .show()
    }

    /**
     * Both cases read the item from mFastConsultAdapter, the adapter that registered these child
     * view ids. Other ids fall through to the empty branch.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.coverIV -> {
                // Opens the item's cover image in a full-screen viewer.
                val consultVo = mFastConsultAdapter.getItem(position)
                ImageViewerHelper.showSimpleImage(
                    this,
                    ImageViewerHelper.ImageInfo(consultVo.cover!!),
                    null,
                    false
                )
            }
            R.id.shareConsultLL -> {
                KLog.i(" shareConsultLL onItemChildClick")
                val consultVo = mFastConsultAdapter.getItem(position)
                // Loads the share thumbnail as a Bitmap through Glide, using the shared request
                // options and the top activity from AppManger. The share runs only in
                // onResourceReady, so nothing is sent until the image has loaded.
                Glide.with(AppManger.getManger().topActivity)
                    .asBitmap()
                    .load("https://static.example/uni/shareQuickNews.png")
                    .apply(ImageLoader.mRequestOption)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                        ) {
                            // Shares the item's detail page as a mini-program path built from
                            // consultId. It passes the loaded bitmap and the item title in two
                            // argument positions, along with the program type from
                            // SpiceAppManager.
                            WeChatLoginUtils(this@SearchSKUActivity).shareToWXMiniProgram(
                                "pagesNews/quick-news/quick-news-dtl/index?id=${consultVo.consultId}",
                                resource,
                                0,
                                consultVo.title,
                                consultVo.title,
                                null,
                                SpiceAppManager.getMiniProgramType()
                            )
                        }
                    })
            }
            else -> {
            }
        }
    }

    /**
     * A null view or a click rejected by AntiShakeUtils.isInvalidClick returns before dispatch.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (AntiShakeUtils.isInvalidClick(v)) return
        when (v.id) {
            R.id.backIV -> finish()
            R.id.fullScreenCL -> hideSoftInput()
            // The full fast-consult list opens only for a logged-in account; anyone else is sent
            // to login.
            R.id.lookMoreFastConsultTV -> {
                if (SysAccountManager.isLogin()) {
                    WebViewActivity.toWebPage("${MJApiService.host}h5/pagesNews/quick-news/quick-news-list/index?&isCloseRecommend=${SpiceAppManager.isRecommendClose()}")
                } else {
                    LoginManager.getInstance().gotoLogin(true)
                }

            }
            R.id.searchBtn -> startSearch()
            // The confirm dialog opens only when there is at least one history keyword to clear.
            R.id.clearHistoryEventLL -> if (mhistoryInfoList != null && mhistoryInfoList.size > 0) {
                showConfirmDelDialog()
            }
            // Sets a shared flag in SpiceAppManager and closes this screen.
            R.id.moreHqEventLL -> {
                SpiceAppManager.isShowHQ = true
                finish()
            }
            R.id.moreConsultEventLL -> {
                SpiceAppManager.isShowHotConsult = true
                finish()
            }
            // A tab tap renders the stored data immediately, then starts a fresh search for that
            // tab with the current text, which also resets noDataCount.
            R.id.searchAllEventLL -> {
                searchAllEvent()
                startSearch()
            }
            R.id.searchHQEventLL -> {
                searchHQEvent()
                if (edtSearchContent.text.length > 0) {
                } else {
                }
                startSearch()
            }
            R.id.searchConsultEventLL -> {
                searchConsultEvent()
                if (edtSearchContent.text.length > 0) {
                } else {
                }
                startSearch()
            }
            R.id.searchFastConsultEventLL -> {
                searchFastConsultEvent()
                if (edtSearchContent.text.length > 0) {
                } else {
                }
                startSearch()
            }
            R.id.searchPurchaseEventLL -> {
                searchPurchaseEvent()
                if (edtSearchContent.text.length > 0) {
                } else {
                }
                startSearch()
            }
            R.id.searchSupplyEventLL -> {
                searchSupplyEvent()
                if (edtSearchContent.text.length > 0) {
                } else {
                }
                startSearch()
            }
            // The "more" rows switch tabs using stored lists only. Unlike the tab row, they start
            // no new request.
            R.id.moreHQCurrEventLL -> searchHQEvent()
            R.id.moreConsultCurrEventLL -> searchConsultEvent()
            R.id.moreFastConsultCurrEventLL -> searchFastConsultEvent()
            R.id.morePurchaseCurrEventLL -> searchPurchaseEvent()
            R.id.moreSupplyCurrEventLL -> searchSupplyEvent()
            else -> {
            }
        }
    }
}
