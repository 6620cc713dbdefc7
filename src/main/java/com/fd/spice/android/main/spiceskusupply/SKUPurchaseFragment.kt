/*
 * Shows a paged list of SKU purchase entries that can be sorted by purchase amount or by price,
 * filtered through a popup, or reset to the unfiltered list. Each load goes through SKUPurchaseVM:
 * the fragment builds a PurchaseListDTOParam, stores it in viewModel.currPurchaseParam, then
 * starts a refresh. The view model answers through two LiveData streams, one for the first page
 * and one for later pages. The same rows are held by a grid adapter and a linear adapter so the
 * layout toggle only swaps adapters. currSortType drives both the tab highlighting and the sort
 * value sent with each request, so the status-UI methods must run before a new param is built.
 */
package com.fd.spice.android.main.spiceskusupply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewVo
import com.fd.spice.android.main.bean.skupurchase.param.PurchaseListDTOParam
import com.fd.spice.android.main.databinding.SpMainFragmentSkupurchaseBinding
import com.fd.spice.android.main.skudialog.SKUDialog
import com.fd.spice.android.main.spiceskusupply.adapter.SKUPurchaseGridAdapter
import com.fd.spice.android.main.spiceskusupply.adapter.SKUPurchaseLinearAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.sp_main_fragment_skupurchase.*

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * SKU供应界面
 */
class SKUPurchaseFragment : BaseFragmentFragmentation<SpMainFragmentSkupurchaseBinding, SKUPurchaseVM>(), OnItemClickListener, View.OnClickListener {

    /**
     * Built on first use and registered with the fragment as its item click listener; its data is
     * replaced on refresh and appended on load more, always together with the linear adapter.
     */
    private val mGridPurchaseAdapter: SKUPurchaseGridAdapter by lazy {
        SKUPurchaseGridAdapter().apply {
            setOnItemClickListener(this@SKUPurchaseFragment)
        }
    }
    /**
     * Receives the same pages as the grid adapter, so switching styles shows the same rows without
     * reloading.
     */
    private val mLinearPurchaseAdapter: SKUPurchaseLinearAdapter by lazy {
        SKUPurchaseLinearAdapter().apply {
            setOnItemClickListener(this@SKUPurchaseFragment)
        }
    }
    /**
     * Last request parameters built by a tab or by the filter popup; null stands for the plain
     * "all SKUs" query and is passed on to the view model as is.
     */
    private var curPurchaseParam: PurchaseListDTOParam? = null
    /**
     * Points at the grid adapter's list: vo.list itself after a refresh and
     * mGridPurchaseAdapter.data after load more.
     */
    private var currShowData: MutableList<SkuPurchaseNewVo> ?= null


    //当前排序类型 0.默认排序 -1.筛选 1~4 见SORT_*常量
    private var currSortType = 0
    //SKU选择弹窗
    private var skuDialog: SKUDialog? = null
    /**
     * Last non-null total reported by either observer; it seeds the filter popup's shop count when
     * the popup opens.
     */
    private var total = 0
    //0宫格item 1:列表item
    private var currStyleType = GRID_ITEM_TYPE

    /**
     * The view model is constructed here with the application instance and the repository
     * singleton instead of being obtained from a factory.
     */
    override fun initViewModel(): SKUPurchaseVM {
        return SKUPurchaseVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_fragment_skupurchase
    }

    override fun initVariableId(): Int {
        return BR.skuPurchaseViewModel
    }

    /**
     * Holds the bus subscription made in initData so onDestroyView can remove exactly that one.
     */
    private var mUpdateSubscription: Disposable? = null

    /**
     * The subscription is removed before the view is torn down so later update events no longer
     * reach a refresh layout that is gone.
     */
    override fun onDestroyView() {
        RxSubscriptions.remove(mUpdateSubscription)
        super.onDestroyView()
    }

    /**
     * Wires all tabs to onClick, subscribes to the update event and finally puts the tabs into
     * "all SKUs" mode, which also sets currSortType to 0.
     */
    override fun initData() {
        initRefreshLayout()
        initRV()
        skuPurchaseTV.setOnClickListener(this)
        purchaseSortIV.setOnClickListener(this)
        skuPriceTV.setOnClickListener(this)
        priceSortIV.setOnClickListener(this)
        skuPurchaseAllTV.setOnClickListener(this)
        screenLL.setOnClickListener(this)
        itemStyleChangeLL.setOnClickListener(this)
        //刷数据事件订阅
        RxSubscriptions.add(RxBus.getDefault().toObservable(EventBean::class.java).subscribe {
            // Only the update-purchase event triggers a reload; the null check covers events
            // arriving when the synthetic view reference is no longer available.
            if(it.eventCode == "SP_UPDATE_PURCHASE_INFO" && skuPurchaseRefreshLayout != null) {
                skuPurchaseRefreshLayout.autoRefresh()
            }
        }.also { mUpdateSubscription = it })
        setAllSKUStatusUI()
    }

    /**
     * Besides configuring paging, this starts the first load of the screen through autoRefresh.
     */
    private fun initRefreshLayout() {
        skuPurchaseRefreshLayout.apply {
            //上拉下拉时禁用内容
            setDisableContentWhenRefresh(true)
            //开启内容不满一页时加载更多
            setEnableLoadMoreWhenContentNotFull(true)
            //开启可加载更多功能
            setEnableLoadMore(true)
            //主动调用加载
            autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        KLog.i("SKUPurchaseFragment onResume")
    }

    private fun initRV() {
        setStaggeredGridLayoutManager()
        // Handles a full reload: both refresh and load-more spinners are closed, then both
        // adapters get the new page and old footers are cleared.
        viewModel.mGetPurchaseDataInfoSucc.observe(this) { vo ->
            skuPurchaseRefreshLayout.finishRefresh(true)
            skuPurchaseRefreshLayout.finishLoadMore()
            // Load more stays available only while the response reports further pages.
            val hasMore = vo.hasMore()
            if (hasMore) {
                skuPurchaseRefreshLayout.setEnableLoadMore(true)
            } else {
                skuPurchaseRefreshLayout.setEnableLoadMore(false)
            }

            if (vo.list == null || vo.list!!.size < 0) {
                //为空隐藏列表
                rvSKUPurchase.visibility = View.GONE
            } else {
                 // The linear adapter gets its own copy of the list, so appending a later page to
                 // one adapter's list does not also grow the other adapter's list.
                 mGridPurchaseAdapter.setNewInstance(vo.list)
                 mLinearPurchaseAdapter.setNewInstance(vo.list?.toMutableList())
                 mGridPurchaseAdapter.removeAllFooterView()
                 mLinearPurchaseAdapter.removeAllFooterView()
                 // currShowData shares the grid adapter's list, so later appends to that adapter
                 // are visible through it.
                 currShowData = vo.list
                 //显示列表
                 rvSKUPurchase.visibility = View.VISIBLE
                 // Old footers were removed above, so a last, non-empty page adds exactly one
                 // footer. Both adapters always get their footers together, so checking the grid
                 // adapter stands for both.
                 if(!vo.hasMore() && vo.list!!.isNotEmpty() && !mGridPurchaseAdapter.hasFooterLayout()) {
                     mGridPurchaseAdapter.addFooterView(vo.showNoDataTV(requireContext()))
                     mLinearPurchaseAdapter.addFooterView(vo.showNoDataTV(requireContext()))
                     mGridPurchaseAdapter.hasMore = false
                     mLinearPurchaseAdapter.hasMore = false
                 } else {
                     mGridPurchaseAdapter.hasMore = hasMore
                     mLinearPurchaseAdapter.hasMore = hasMore
                 }
            }
            //total改变后同步总数
            if(skuDialog != null) {
               if(vo.total != null) skuDialog!!.shopCount = vo.total!!
               skuDialog!!.showShopCount()
            }
            // A null total leaves the previous total unchanged, e.g. 120 stays 120.
            if(vo.total != null)  total = vo.total!!
        }
        // Handles a further page: rows are appended to both adapters instead of replacing them.
        viewModel.mGetMorePurchaseDataInfoSucc.observe(this) { moreVo ->
            skuPurchaseRefreshLayout.finishLoadMore()
            if (moreVo.hasMore()) {
                skuPurchaseRefreshLayout.setEnableLoadMore(true)
            } else {
                skuPurchaseRefreshLayout.setEnableLoadMore(false)
            }
            // An empty or null page adds no rows and no footer; only the load-more state, the
            // popup count and the total are updated.
            if (moreVo.list != null && moreVo.list!!.size > 0) {
                KLog.i("moreData.size:" + moreVo.list!!.size)
                KLog.json(Gson().toJson(moreVo.list))
                mGridPurchaseAdapter.addData(moreVo.list!!)
                mLinearPurchaseAdapter.addData(moreVo.list!!)
                currShowData = mGridPurchaseAdapter.data
                // hasFooterLayout keeps the end-of-list footer from being added a second time when
                // another page without further data arrives.
                if(!moreVo.hasMore() && !mGridPurchaseAdapter.hasFooterLayout()) {
                    mGridPurchaseAdapter.addFooterView(moreVo.showNoDataTV(requireContext()))
                    mLinearPurchaseAdapter.addFooterView(moreVo.showNoDataTV(requireContext()))
                    mGridPurchaseAdapter.hasMore = false
                    mLinearPurchaseAdapter.hasMore = false
                } else {
                    mGridPurchaseAdapter.hasMore = moreVo.hasMore()
                    mLinearPurchaseAdapter.hasMore = moreVo.hasMore()
                }
                KLog.i("currShowData.size:" + currShowData!!.size)
            }
            //total改变后同步总数
            if(skuDialog != null) {
                if(moreVo.total != null) skuDialog!!.shopCount = moreVo.total!!
                skuDialog!!.showShopCount()
            }
            if(moreVo.total != null)  total = moreVo.total!!
        }
    }

    /**
     * Grid mode: two vertical staggered columns with SKUItemDecoration, 16dp padding on the left
     * and 4dp on the right; it also runs at start from initRV.
     */
    private fun setStaggeredGridLayoutManager() {
        itemStyleChangeIV.setImageResource(R.drawable.sp_supply_itemlist_icon)
        currStyleType = GRID_ITEM_TYPE
        rvSKUPurchase.adapter = mGridPurchaseAdapter
        rvSKUPurchase.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        rvSKUPurchase.itemAnimator = DefaultItemAnimator()
        // Each grid switch adds one decoration and each linear switch removes the one at index 0,
        // so alternating the two modes keeps at most one decoration attached.
        rvSKUPurchase.addItemDecoration(SKUItemDecoration())
        rvSKUPurchase.setPadding(16f.dp(), 0, 4f.dp(), 0)
    }

    /**
     * List mode: one column with the linear adapter and no side padding.
     */
    private fun setLinearLayoutManager() {
        itemStyleChangeIV.setImageResource(R.drawable.sp_supply_itemgrid_icon)
        currStyleType = LINEAR_ITEM_TYPE
        rvSKUPurchase.adapter = mLinearPurchaseAdapter
        rvSKUPurchase.layoutManager = LinearLayoutManager(requireContext())
        rvSKUPurchase.itemAnimator = DefaultItemAnimator()
        // Relies on the grid decoration being the first and only decoration on the list.
        rvSKUPurchase.removeItemDecorationAt(0)
        rvSKUPurchase.setPadding(0, 0, 0, 0)
    }

    /**
     * When the fragment becomes visible again with no rows loaded, a running refresh is ended
     * first and a new one is requested; with rows present nothing is reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
            if(mGridPurchaseAdapter.data.size <= 0) {
                //刷新页面
                if(skuPurchaseRefreshLayout.isRefreshing) {
                    skuPurchaseRefreshLayout.finishRefresh()
                    skuPurchaseRefreshLayout.finishLoadMore()
                }
                skuPurchaseRefreshLayout.autoRefresh()
            }
        }
        KLog.i("onHiddenChanged SKUPurchaseFragment" + hidden)
    }

    /**
     * The position is looked up in whichever adapter is currently shown; purchaseId!! throws if
     * the entry has no id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) return
        val purchaseId = if(currStyleType == GRID_ITEM_TYPE ) mGridPurchaseAdapter.getItem(position).purchaseId
                       else mLinearPurchaseAdapter.getItem(position).purchaseId
        // Opens the purchase detail screen through ARouter, passing the id as a string under
        // KEY_PURCHASE_ID.
        ARouter.getInstance().build("/Main/SpicePurchaseDetail")
            .withString(
                "KEY_PURCHASE_ID", purchaseId!!.toString()
            ).navigation()
    }

    /**
     * Clicks inside the anti-shake window are ignored before any branch runs.
     */
    override fun onClick(v: View?) {
        if (v == null || AntiShakeUtils.isInvalidClick(v)) return
        when (v.id) {
            // Toggles between grid and list by swapping adapter and layout manager; data is not
            // reloaded.
            R.id.itemStyleChangeLL -> {
                if(currStyleType == GRID_ITEM_TYPE) {
                    //切换列表样式
                    setLinearLayoutManager()
                } else {
                    //切换宫格样式
                    setStaggeredGridLayoutManager()
                }
            }
            // setPurchaseStatusUI updates currSortType first, so the new param carries the new
            // sort; a fresh param drops any filter fields and resetCSSKUType clears the popup's
            // selections.
            R.id.skuPurchaseTV -> {
                setPurchaseStatusUI()
                skuDialog?.resetCSSKUType()
                curPurchaseParam = PurchaseListDTOParam()
                curPurchaseParam!!.sort = currSortType
                viewModel.currPurchaseParam = curPurchaseParam
                skuPurchaseRefreshLayout.autoRefresh()
            }
            // Tapping the sort icon behaves exactly like tapping the purchase label.
            R.id.purchaseSortIV -> {
                setPurchaseStatusUI()
                skuDialog?.resetCSSKUType()
                curPurchaseParam = PurchaseListDTOParam()
                curPurchaseParam!!.sort = currSortType
                viewModel.currPurchaseParam = curPurchaseParam
                skuPurchaseRefreshLayout.autoRefresh()
            }
            // Same sequence as the purchase tab, but cycles currSortType through the price sorts.
            R.id.skuPriceTV -> {
                setPriceStatusUI()
                skuDialog?.resetCSSKUType()
                curPurchaseParam = PurchaseListDTOParam()
                curPurchaseParam!!.sort = currSortType
                KLog.i("skuPriceTV param:" + Gson().toJson(curPurchaseParam))
                viewModel.currPurchaseParam = curPurchaseParam
                skuPurchaseRefreshLayout.autoRefresh()
            }
            // Tapping the price sort icon behaves exactly like tapping the price label.
            R.id.priceSortIV -> {
                setPriceStatusUI()
                skuDialog?.resetCSSKUType()
                curPurchaseParam = PurchaseListDTOParam()
                curPurchaseParam!!.sort = currSortType
                KLog.i("skuPriceTV param:" + Gson().toJson(curPurchaseParam))
                viewModel.currPurchaseParam = curPurchaseParam
                skuPurchaseRefreshLayout.autoRefresh()
            }
            // Resets the tabs and popup selections, clears the param and reloads through
            // viewModel.refreshData directly rather than through the refresh layout.
            R.id.skuPurchaseAllTV -> {
                setAllSKUStatusUI()
                skuDialog?.apply {
                    this.resetCSSKUType()
                }
                curPurchaseParam = null
                viewModel.currPurchaseParam = curPurchaseParam
                //刷新页面
                viewModel.refreshData()
            }
            // Only highlights the filter tab and opens the popup; the request is built later in
            // the popup's confirm callback.
            R.id.screenLL -> {
                setChooseSKUStatusUI()
                showChooseDialog()
            }
        }
    }

    //设置采购排序状态UI
    private fun setPurchaseStatusUI() {
        // Cycles the purchase sort: from 0 or SORT_SAVE_DOWN it goes to SORT_SAVE_UP, from any
        // other value (SORT_SAVE_UP, a price sort or -1) to SORT_SAVE_DOWN. Example: taps from the
        // "all" state give 2, then 1, then 2.
        if (currSortType == 0) {
            //切换为升序
            currSortType = SORT_SAVE_UP
            purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_down_icon)
            skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPurchaseTV.paint.isFakeBoldText = true
            skuPurchaseTV.invalidate()
            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
        } else if (currSortType == SORT_SAVE_DOWN) {
            //切换为升序
            currSortType = SORT_SAVE_UP
            purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_down_icon)
            skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPurchaseTV.paint.isFakeBoldText = true
            skuPurchaseTV.invalidate()
            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
            skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPriceTV.paint.isFakeBoldText = false
            skuPriceTV.invalidate()
            priceSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        } else {
            //切换为降序
            currSortType = SORT_SAVE_DOWN
            purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_up_icon)
            skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPurchaseTV.paint.isFakeBoldText = true
            skuPurchaseTV.invalidate()
            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
            skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPriceTV.paint.isFakeBoldText = false
            skuPriceTV.invalidate()
            priceSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        }
        // Whatever branch ran, the filter tab loses its highlight because sorting replaces the
        // filter.
        skuScreenTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuScreenTV.paint.isFakeBoldText = false
        skuScreenTV.invalidate()
    }

    //设置价格状态UI
    private fun setPriceStatusUI() {
        // Same cycle for price: 0 or SORT_PRICE_DOWN goes to SORT_PRICE_UP, every other value goes
        // to SORT_PRICE_DOWN. Example: after SORT_SAVE_UP (2) the first price tap gives 3.
        if (currSortType == 0) {
            //切换为升序
            currSortType = SORT_PRICE_UP
            priceSortIV.setImageResource(R.drawable.sp_supply_sort_down_icon)
            skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPriceTV.paint.isFakeBoldText = true
            skuPriceTV.invalidate()
            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
        } else if (currSortType == SORT_PRICE_DOWN) {
            //切换为升序
            currSortType = SORT_PRICE_UP
            priceSortIV.setImageResource(R.drawable.sp_supply_sort_down_icon)
            skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPriceTV.paint.isFakeBoldText = true
            skuPriceTV.invalidate()
            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
            skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseTV.paint.isFakeBoldText = false
            skuPurchaseTV.invalidate()
            purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        } else {
            //切换为降序
            currSortType = SORT_PRICE_DOWN
            priceSortIV.setImageResource(R.drawable.sp_supply_sort_up_icon)
            skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            skuPriceTV.paint.isFakeBoldText = true
            skuPriceTV.invalidate()
            skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseTV.paint.isFakeBoldText = false
            skuPurchaseTV.invalidate()
            purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_icon)

            skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            skuPurchaseAllTV.paint.isFakeBoldText = false
            skuPurchaseAllTV.invalidate()
        }
        skuScreenTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuScreenTV.paint.isFakeBoldText = false
        skuScreenTV.invalidate()
    }

    //设置全部SKU状态UI
    private fun setAllSKUStatusUI() {
        //全部SKU
        currSortType = 0
        // Puts every sort control back to neutral and highlights "all"; the sort cycle then starts
        // again from 0.
        priceSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuPriceTV.paint.isFakeBoldText = false
        skuPriceTV.invalidate()
        skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuPurchaseTV.paint.isFakeBoldText = false
        skuPurchaseTV.invalidate()
        purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_icon)

        skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        skuPurchaseAllTV.paint.isFakeBoldText = true
        skuPurchaseAllTV.invalidate()
        skuScreenTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuScreenTV.paint.isFakeBoldText = false
        skuScreenTV.invalidate()
    }

    //筛选SKU状态，设置UI
    private fun setChooseSKUStatusUI() {
        // -1 marks filter mode; the param built by the popup callback sets no sort value, and the
        // next sort tap falls into the descending branch.
        currSortType = -1
        priceSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        skuPriceTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuPriceTV.paint.isFakeBoldText = false
        skuPriceTV.invalidate()
        skuPurchaseTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuPurchaseTV.paint.isFakeBoldText = false
        skuPurchaseTV.invalidate()
        purchaseSortIV.setImageResource(R.drawable.sp_supply_sort_icon)
        skuPurchaseAllTV.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        skuPurchaseAllTV.paint.isFakeBoldText = false
        skuPurchaseAllTV.invalidate()
        skuScreenTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        skuScreenTV.paint.isFakeBoldText = true
        skuScreenTV.invalidate()
    }

    //显示选择SKU相关
    private fun showChooseDialog() {
        // Without loaded labels the popup is not opened; the filter tab stays highlighted as set
        // by the caller.
        if (SpiceAppManager.skuPurchaseLabels == null) return
        // The popup is created once and reused, so its selections persist between openings until a
        // tab click resets them.
        if(skuDialog == null) {
            skuDialog = SKUDialog(requireContext())
        }
        // The popup shows the last known total when it opens; the observers update it while it is
        // open.
        skuDialog!!.shopCount = total
        skuDialog!!.showShopCount()
        //筛选确认回调
        skuDialog?.setOnItemClickListener {
            //设置筛选状态UI
            setChooseSKUStatusUI()
            // The confirm callback rebuilds the whole param from the popup's current selection
            // maps.
            curPurchaseParam = PurchaseListDTOParam()
            //设置生产地
            if(skuDialog!!.csSKUProducerLocalMap.size == 1 ) {
                curPurchaseParam?.producer = skuDialog!!.csSKUProducerLocalMap.values.first()
            } else {
                curPurchaseParam?.producer = null
            }
            //设置物品类别
            if(skuDialog!!.csSKUTypeMap.size> 0) {
                // Selected type ids are the map keys; an empty selection sends null rather than an
                // empty list.
                curPurchaseParam?.skuTypeIds = skuDialog!!.csSKUTypeMap.keys.toMutableList()
            } else {
                curPurchaseParam?.skuTypeIds = null
            }
            //设置物品标签
            if(skuDialog!!.csSKUTypeLabelMap.size > 0){
                // Label filters follow the same rule: keys when any are selected, null otherwise.
                curPurchaseParam?.purchaseLabels = skuDialog!!.csSKUTypeLabelMap.keys.toMutableList()
            } else {
                curPurchaseParam?.purchaseLabels = null
            }
            // The param is handed to the view model before the delayed refresh, so that refresh
            // uses it.
            viewModel.currPurchaseParam = curPurchaseParam
            //倒计时结束后刷新列表
            Interval(1, 1, TimeUnit.SECONDS, 2).life(this, Lifecycle.Event.ON_DESTROY).subscribe {
            }.finish {
                // The list reloads only when the countdown finishes; binding it to ON_DESTROY
                // stops it if the fragment is destroyed first.
                skuPurchaseRefreshLayout.autoRefresh()
            }.start()
        }
        // The popup ignores outside touches and the back key, so it is closed only through its own
        // controls.
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(skuDialog as BasePopupView).show()
    }

    companion object {
        //0宫格 1列表
        val GRID_ITEM_TYPE = 0
        val LINEAR_ITEM_TYPE = 1

        //0:非升非降序 1保存量降序
        val SORT_SAVE_DOWN = 1
        //2保存量升序
        val SORT_SAVE_UP = 2
        //3商品价格降序
        val SORT_PRICE_DOWN = 3
        //4商品价格升序
        val SORT_PRICE_UP = 4

        /**
         * Takes no arguments; all state starts from the defaults above.
         */
        fun newInstance(): SKUPurchaseFragment {
            return SKUPurchaseFragment()
        }

    }
}
