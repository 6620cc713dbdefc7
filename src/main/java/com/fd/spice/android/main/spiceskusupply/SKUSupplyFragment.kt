/*
 * Shows a paged supply list in one RecyclerView that switches between a two-column staggered grid
 * and a single-column list, under a header row with stock sort, price sort, all-items and
 * screening controls. Header taps and dialog choices build a SupplyListDTOParam, store it on the
 * view model and start a pull refresh on the SmartRefreshLayout. The view model's two LiveData
 * streams deliver the first page and later pages, and each page is written into both adapters so
 * switching style keeps the same items. currSortType is shared by the stock and price toggles and
 * decides which header looks active. An RxBus event reloads the list, and every view lookup goes
 * through requireView, so all methods need the view to exist.
 */
package com.fd.spice.android.main.spiceskusupply

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.fd.spice.android.main.bean.suksupply.param.SupplyListDTOParam
import com.fd.spice.android.main.databinding.SpMainFragmentSkusupplyBinding
import com.fd.spice.android.main.skudialog.SKUTypeSupplyDialog
import com.fd.spice.android.main.spiceskusupply.adapter.SKUSupplyGridAdapter
import com.fd.spice.android.main.spiceskusupply.adapter.SKUSupplyLinearAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * Implements both the adapters' item click listener and the header click listener, so the fragment
 * itself routes taps to navigation or to re-querying.
 */
class SKUSupplyFragment :
    BaseFragmentFragmentation<SpMainFragmentSkusupplyBinding, SKUSupplyVM>(),
    OnItemClickListener, View.OnClickListener {

    /**
     * Holds 0 for no sort, or one of the SORT_ constants. Stock and price share this one field, so
     * choosing one sort cancels the other.
     */
    private var currSortType: Int = 0

    /**
     * GRID_ITEM_TYPE or LINEAR_ITEM_TYPE. onItemClick reads it to pick the adapter that matches
     * the list now on screen.
     */
    private var currStyleType: Int = GRID_ITEM_TYPE

    /**
     * Created on the first screening tap and then reused, so its selections survive between
     * openings. It stays null until then, which is why every use is null-checked.
     */
    private var skuDialog: SKUTypeSupplyDialog? = null
    /**
     * Kept so onDestroyView can remove exactly this RxBus subscription from RxSubscriptions.
     */
    private var mReloadSubscription: Disposable? = null
    /**
     * Query sent on refresh. Null means the unfiltered "all" list, a sort tap holds only a sort
     * value, and the dialog holds only filters.
     */
    private var curSupplyParam: SupplyListDTOParam? = null

    /**
     * Last total reported by either page observer. It seeds the dialog's shop count when the
     * dialog opens.
     */
    private var total: Int = 0
    /**
     * Built on first access. Its item clicks reach onItemClick in this fragment.
     */
    private val mGridSKUSupplyAdapter: SKUSupplyGridAdapter by lazy {
        SKUSupplyGridAdapter().also {
            it.setOnItemClickListener(this)
        }
    }

    /**
     * Gets the same data as the grid adapter on every page, so it can be swapped in at any time
     * without reloading.
     */
    private val mLinearSupplyAdapter: SKUSupplyLinearAdapter by lazy {
        SKUSupplyLinearAdapter().also {
            it.setOnItemClickListener(this)
        }
    }


    /**
     * Builds the view model directly from the application instance and the shared MainRepository.
     */
    override fun initViewModel(): SKUSupplyVM {
        return SKUSupplyVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_main_fragment_skusupply
    }

    override fun initVariableId(): Int {
        return BR.skuSupplyViewModel
    }

    /**
     * The view already exists here, because every step below calls requireView. initRV registers
     * the page observers before any data is bound.
     */
    override fun initData() {

        initRefreshLayout()
        initRV()
        requireView().findViewById<LinearLayout>(R.id.itemStyleChangeLL)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skuPurchaseTV)!!.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.kucunSortIV)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skuPriceTV)!!.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.priceSortIV)!!.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV)!!.setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.screenLL)!!.setOnClickListener(this)

        // Any EventBean with code SP_UPDATE_SUPPLY_INFO reloads the list through autoRefresh, with
        // the current query left as it is.
        mReloadSubscription =
            RxBus.getDefault().toObservable(EventBean::class.java).subscribe { bean ->
                if (bean.eventCode == "SP_UPDATE_SUPPLY_INFO") {
                    requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                        ?.autoRefresh()
                }
            }
        // Registered globally so onDestroyView can remove it. After that, the callback's
        // requireView can no longer run on a destroyed view.
        RxSubscriptions.add(mReloadSubscription)

        // Starts in the "all" state: sort is 0, the all label is bold and the other headers are
        // gray.
        setAllSKUStatusUI()
    }

    /**
     * Sets up the refresh behaviour, then starts the first load with autoRefresh.
     */
    private fun initRefreshLayout() {
        // Blocks touches on the list while a refresh runs, so stale rows can't be tapped
        // mid-reload.
        requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
            .setDisableContentWhenRefresh(true)

        // Allows load-more even when the first page doesn't fill the screen. The observers then
        // turn it on or off from hasMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
            .setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
            .setEnableLoadMore(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout).autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        KLog.i("SKUSupplyFragment onResume")
    }

    /**
     * The subscription is removed before super tears down the view, so a late event can't reach
     * requireView on a missing view.
     */
    override fun onDestroyView() {
        RxSubscriptions.remove(mReloadSubscription)
        mReloadSubscription = null
        super.onDestroyView()
    }

    /**
     * Starts in grid mode, which matches currStyleType's initial GRID_ITEM_TYPE, and registers the
     * two page observers.
     */
    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).adapter = mGridSKUSupplyAdapter

        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).itemAnimator =
            DefaultItemAnimator()


        // Adds one SKUItemDecoration. setLinearLayoutManager removes decoration index 0 and
        // setStaggeredGridLayoutManager adds one back, so the count stays at one across toggles.
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply)
            .addItemDecoration(SKUItemDecoration())
        // Uses a 16dp left and 4dp right inset here. Switching back to grid later uses 12dp left
        // and 0 right.
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply)
            .setPadding(dp(16f), 0, dp(4f), 0)

        // Handles a first page, whether from a refresh, a sort change or a filter change. It
        // replaces the data in both adapters instead of appending.
        viewModel.mGetSupplyDataInfoSucc.observe(this) { skuSupplyResp ->
            requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                .finishRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                .finishLoadMore()

            // hasMore drives both the layout's load-more switch and each adapter's hasMore flag,
            // so all three stay in agreement.
            val hasMore = skuSupplyResp.hasMore()
            if (hasMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .setEnableLoadMore(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .setEnableLoadMore(false)
            }
            // A size is never negative, so this branch runs whenever list is non-null, including
            // an empty page. The GONE branch runs only for a null list.
            if (skuSupplyResp.list != null && skuSupplyResp.list!!.size >=
                0
            ) {
                mGridSKUSupplyAdapter.removeAllFooterView()
                mLinearSupplyAdapter.removeAllFooterView()
                // The grid adapter takes the response list itself through a cast. The linear
                // adapter gets its own copy from toMutableList, so the two adapters never share
                // one list.
                mGridSKUSupplyAdapter.setNewInstance(skuSupplyResp.list as MutableList?)

                mLinearSupplyAdapter.setNewInstance(skuSupplyResp.list?.toMutableList())
                requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).visibility = View.VISIBLE

                // While more pages remain, no footer is added. Both adapters were cleared of
                // footers just above.
                if (hasMore) {
                    mGridSKUSupplyAdapter.hasMore = hasMore
                    mLinearSupplyAdapter.hasMore = hasMore
                } else {
                    // Footers were cleared above, so the footer is added on the last page only if
                    // that page has items. Only the grid adapter is checked for an existing
                    // footer. The linear adapter gets its footer at the same moment, so the two
                    // stay in step.
                    if (skuSupplyResp.list!!.size > 0 && !mGridSKUSupplyAdapter.hasFooterLayout()) {
                        mGridSKUSupplyAdapter.addFooterView(skuSupplyResp.showNoDataTV(requireContext()))
                        mLinearSupplyAdapter.addFooterView(skuSupplyResp.showNoDataTV(requireContext()))
                        mGridSKUSupplyAdapter.hasMore = hasMore
                        mLinearSupplyAdapter.hasMore = hasMore
                    } else {
                        mGridSKUSupplyAdapter.hasMore = hasMore
                        mLinearSupplyAdapter.hasMore = hasMore
                    }
                }
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).visibility = View.GONE
            }

            // An open or reused dialog shows the count from the newest response, so its figure
            // follows the current query.
            if (skuDialog != null) {
                skuSupplyResp.total?.let {
                    skuDialog!!.shopCount = it
                }
                skuDialog!!.showShopCount()
            }

            // A null total leaves the previous value in place.
            skuSupplyResp.total?.let {
                total = it
            }
        }

        // Handles each later page. It appends instead of replacing, and it only finishes load-more
        // because no refresh is running.
        viewModel.mGetMoreSupplyDataInfoSucc.observe(this) { skuSupplyResp ->
            requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                .finishLoadMore()
            val hasMore = skuSupplyResp.hasMore()
            if (hasMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .setEnableLoadMore(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .setEnableLoadMore(false)
            }

            // A null or empty page changes neither adapter nor their hasMore flags. Only the
            // load-more switch above reacts to it.
            skuSupplyResp.list?.let { mList ->
                if (mList.size > 0) {
                    // The same list is appended to both adapters, so their positions match item
                    // for item.
                    mGridSKUSupplyAdapter.addData(mList)
                    mLinearSupplyAdapter.addData(mList)
                    if (hasMore) {
                        mGridSKUSupplyAdapter.hasMore = hasMore
                        mLinearSupplyAdapter.hasMore = hasMore
                    } else {
                        // Footers are not cleared on this path. The hasFooterLayout check on the
                        // grid adapter keeps both adapters from getting a second footer once the
                        // last page arrives.
                        if (skuSupplyResp.list!!.size > 0 && !mGridSKUSupplyAdapter.hasFooterLayout()) {
                            mGridSKUSupplyAdapter.addFooterView(skuSupplyResp.showNoDataTV(requireContext()))
                            mLinearSupplyAdapter.addFooterView(skuSupplyResp.showNoDataTV(requireContext()))
                            mGridSKUSupplyAdapter.hasMore = hasMore
                            mLinearSupplyAdapter.hasMore = hasMore
                        } else {
                            mGridSKUSupplyAdapter.hasMore = hasMore
                            mLinearSupplyAdapter.hasMore = hasMore
                        }
                    }
                }

            }

            // The same total handling as the first-page observer, so the dialog and total follow
            // the newest response.
            if (skuDialog != null) {
                skuSupplyResp.total?.let {
                    skuDialog!!.shopCount = it
                }
                skuDialog!!.showShopCount()
            }

            skuSupplyResp.total?.let {
                total = it
            }
        }


    }


    /**
     * When the fragment becomes visible with an empty grid adapter, it starts a fresh load. Both
     * adapters always hold the same items, so checking one is enough.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && mGridSKUSupplyAdapter.data.size <= 0) {
            // A refresh that is still running is ended first, so the following autoRefresh starts
            // a new one.
            if (requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .isRefreshing
            ) {
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .finishLoadMore()
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                .autoRefresh()
        }
        Log.i("onHiddenChanged", "onHiddenChanged SKUSupplyFragment$hidden")
    }


    /**
     * Clicks that AntiShakeUtils marks invalid are dropped. Otherwise the item is read from the
     * adapter shown now, and supplyId must be non-null or !! throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        // Position indexes the adapter that matches currStyleType. Both adapters hold the same
        // list, but they are separate objects.
        val supplyId = if (currStyleType == GRID_ITEM_TYPE) {
            mGridSKUSupplyAdapter.getItem(position).supplyId!!
        } else {
            mLinearSupplyAdapter.getItem(position).supplyId!!
        }

        // Opens the detail route and passes the id as a String under KEY_SUPPLY_ID.
        ARouter.getInstance()
            .build("/Main/SpiceSupplyDetail")
            .withString("KEY_SUPPLY_ID", supplyId.toString())
            .navigation()
    }


    /**
     * A null view or a click marked invalid by AntiShakeUtils ends the handler before any state
     * changes.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            // Switches between the two layouts. The current mode is read from currStyleType, so
            // the icon, adapter and field change together.
            R.id.itemStyleChangeLL -> {// 选择item样式变化
                if (currStyleType == GRID_ITEM_TYPE) {
                    setLinearLayoutManager()
                } else {
                    setStaggeredGridLayoutManager()
                }

            }

            // The text label and its arrow icon run the same steps. Each tap moves the price
            // toggle one step, clears the dialog's selection and replaces the query with a
            // sort-only one.
            R.id.skuPriceTV -> { //价格排序
                setPriceStatusUI()
                if (skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }

                // A new param drops any screening filters and keeps only the sort value that
                // setPriceStatusUI just chose.
                curSupplyParam = SupplyListDTOParam()
                curSupplyParam!!.sort = currSortType

                // The view model gets the new query before autoRefresh is called.
                viewModel.currSupplyParam = curSupplyParam
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .autoRefresh()
            }

            R.id.priceSortIV -> {   // 价格排序
                setPriceStatusUI()
                if (skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }

                curSupplyParam = SupplyListDTOParam()
                curSupplyParam!!.sort = currSortType

                viewModel.currSupplyParam = curSupplyParam
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .autoRefresh()
            }

            // The stock label and its arrow act like the price pair, but go through
            // setKuCunStatusUI and the SORT_SAVE_ values.
            R.id.skuPurchaseTV -> { // 库存排序
                setKuCunStatusUI()
                if (skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }

                curSupplyParam = SupplyListDTOParam()
                curSupplyParam!!.sort = currSortType

                viewModel.currSupplyParam = curSupplyParam
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .autoRefresh()
            }

            R.id.kucunSortIV -> {   //  库存排序
                setKuCunStatusUI()
                if (skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }

                curSupplyParam = SupplyListDTOParam()
                curSupplyParam!!.sort = currSortType

                viewModel.currSupplyParam = curSupplyParam
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .autoRefresh()
            }

            // Resets the sort to 0, clears the dialog's selection and sets a null query, so the
            // refresh asks for the unfiltered list.
            R.id.skuSupplyAllTV -> { // 全部商品
                if (skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }
                setAllSKUStatusUI()
                if (skuDialog != null && skuDialog != null) {
                    skuDialog!!.resetCSSKUType()
                }
                curSupplyParam = null
                viewModel.currSupplyParam = curSupplyParam
                requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                    .autoRefresh()

            }

            // Only the header styling changes here. The query is replaced later, when the dialog's
            // item listener fires.
            R.id.screenLL -> {  //筛选
                setChooseSKUStatusUI()
                showChooseDialog()
            }

            else -> {

            }
        }

    }

    /**
     * Returns to the two-column grid. The icon now offers the list style, and one
     * SKUItemDecoration is added back.
     */
    private fun setStaggeredGridLayoutManager() {
        // 网格布局
        requireView().findViewById<ImageView>(R.id.itemStyleChangeIV)!!.setImageResource(R.drawable.sp_supply_itemlist_icon)
        currStyleType = GRID_ITEM_TYPE
        // Setting the adapter is enough to show data again, because the grid adapter got every
        // page while hidden.
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).adapter = mGridSKUSupplyAdapter
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply)
            .addItemDecoration(SKUItemDecoration())
        // The grid's left inset here is 12dp, different from the 16dp/4dp set in initRV.
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply)
            .setPadding(dp(12f), 0, 0, 0)
    }

    /**
     * Switches to one column. The icon now offers the grid style, and the staggered-grid spacing
     * is removed.
     */
    private fun setLinearLayoutManager() {
        // 列表
        requireView().findViewById<ImageView>(R.id.itemStyleChangeIV)!!.setImageResource(R.drawable.sp_supply_itemgrid_icon)
        currStyleType = LINEAR_ITEM_TYPE
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).adapter = mLinearSupplyAdapter
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).itemAnimator =
            DefaultItemAnimator()
        // Removes the decoration at index 0, which is the single SKUItemDecoration that grid mode
        // keeps.
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).removeItemDecorationAt(0)
        requireView().findViewById<RecyclerView>(R.id.rvSKUSupply).setPadding(0, 0, 0, 0)
    }

    /**
     * 库存排序
     */
    private fun setKuCunStatusUI() {
        // Stock toggle: 0 goes to SORT_SAVE_UP (2) with the down icon, SORT_SAVE_DOWN (1) goes to
        // SORT_SAVE_UP, and any other value goes to SORT_SAVE_DOWN. For example, from price sort 4
        // the first stock tap lands in the else branch and gives 1.
        if (currSortType == 0) {
            // From 0 the price header is left alone. Only setAllSKUStatusUI and
            // setChooseSKUStatusUI set 0, and both already grayed it.
            currSortType = SORT_SAVE_UP
            requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_down_icon)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
        } else if (currSortType == SORT_SAVE_DOWN) {
            currSortType = SORT_SAVE_UP
            requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_down_icon)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
            requireView().findViewById<ImageView>(R.id.priceSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_icon)
        } else {
            // Reached from SORT_SAVE_UP or from a price value. Either way the result is
            // SORT_SAVE_DOWN with the up icon, and the price header is reset.
            currSortType = SORT_SAVE_DOWN
            requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_up_icon)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
            requireView().findViewById<ImageView>(R.id.priceSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_icon)
        }

        // Any stock sort replaces screening, so the screen label is always set back to gray and
        // regular weight.
        requireView().findViewById<TextView>(R.id.skuScreenTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuScreenTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuScreenTV).invalidate()


    }

    /**
     * Mirrors setKuCunStatusUI for price: 0 goes to SORT_PRICE_UP (4), SORT_PRICE_DOWN (3) goes to
     * 4, and any other value, including the stock values 1 and 2, goes to 3 with the up icon.
     */
    private fun setPriceStatusUI() {
        if (currSortType == 0) {
            currSortType = SORT_PRICE_UP
            requireView().findViewById<ImageView>(R.id.priceSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_down_icon)
            requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
        } else if (currSortType == SORT_PRICE_DOWN) {
            currSortType = SORT_PRICE_UP
            requireView().findViewById<ImageView>(R.id.priceSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_down_icon)
            requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
            requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_icon)
        } else {
            // This branch is the first price tap after any stock sort. It resets the stock label
            // and icon and the all label.
            currSortType = SORT_PRICE_DOWN
            requireView().findViewById<ImageView>(R.id.priceSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_up_icon)
            requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint()
                .setFakeBoldText(true)
            requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
            requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
                .setImageResource(R.drawable.sp_supply_sort_icon)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_gray_66
                )
            )
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
                .setFakeBoldText(false)
            requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()
        }

        // Choosing a price sort also leaves screening, so the screen label goes back to gray.
        requireView().findViewById<TextView>(R.id.skuScreenTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuScreenTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuScreenTV).invalidate()
    }

    /**
     * Clears the sort to 0 and shows only the all label as active. The next stock or price tap
     * therefore starts from the branch for 0.
     */
    private fun setAllSKUStatusUI() {
        currSortType = 0
        requireView().findViewById<ImageView>(R.id.priceSortIV)!!
            .setImageResource(R.drawable.sp_supply_sort_icon)
        requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
        requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
            .setImageResource(R.drawable.sp_supply_sort_icon)
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_black_333
            )
        )
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
            .setFakeBoldText(true)
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()

        requireView().findViewById<TextView>(R.id.skuScreenTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuScreenTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuScreenTV).invalidate()


    }

    /**
     * Like setAllSKUStatusUI, but the screen label is the active one, so that sort and screening
     * are shown as mutually exclusive.
     */
    private fun setChooseSKUStatusUI() {
        currSortType = 0
        requireView().findViewById<ImageView>(R.id.priceSortIV)!!
            .setImageResource(R.drawable.sp_supply_sort_icon)
        requireView().findViewById<TextView>(R.id.skuPriceTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuPriceTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuPriceTV).invalidate()
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).getPaint().setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuPurchaseTV).invalidate()
        requireView().findViewById<ImageView>(R.id.kucunSortIV)!!
            .setImageResource(R.drawable.sp_supply_sort_icon)
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_gray_66
            )
        )
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).getPaint()
            .setFakeBoldText(false)
        requireView().findViewById<TextView>(R.id.skuSupplyAllTV).invalidate()

        requireView().findViewById<TextView>(R.id.skuScreenTV).setTextColor(
            ResUtils.getColor(
                R.color.sp_black_333
            )
        )
        requireView().findViewById<TextView>(R.id.skuScreenTV).getPaint().setFakeBoldText(true)
        requireView().findViewById<TextView>(R.id.skuScreenTV).invalidate()


    }


    /**
     * Opens the screening dialog. Confirming a selection in it builds a filter-only query and
     * reloads the list.
     */
    private fun showChooseDialog() {
        // Returns without opening anything while SpiceAppManager.skuPurchaseLabels is null.
        if (SpiceAppManager.skuPurchaseLabels == null) {
            return
        }

        // The dialog is created once and then reused. Later calls reopen the same instance with
        // its earlier choices.
        if (skuDialog == null) {
            skuDialog = SKUTypeSupplyDialog((requireContext()))
        }
        // Shows the last known total right away. The page observers update it again once a
        // filtered load finishes.
        skuDialog!!.shopCount = total
        skuDialog!!.showShopCount()

        // Fires when a choice is made in the dialog. It reads the dialog's current maps, so each
        // firing reflects everything selected so far.
        skuDialog?.setOnItemClickListener {
            setChooseSKUStatusUI()
            // A new param carries no sort field, so screening always replaces any active sort.
            // This matches currSortType having just been set to 0.
            curSupplyParam = SupplyListDTOParam()

            // Only the keys of each selection map are sent. An empty map sends null instead of an
            // empty list.
            if (skuDialog!!.csProvinceMap.size > 0) {
                curSupplyParam?.sourceProvinceCodes =
                    skuDialog!!.csProvinceMap.keys.toMutableList()
            } else {
                curSupplyParam?.sourceProvinceCodes = null
            }

            if (skuDialog!!.csSKUTypeMap.size > 0) {
                curSupplyParam?.skuTypeIds =
                    skuDialog!!.csSKUTypeMap.keys.toMutableList()
            } else {
                curSupplyParam?.skuTypeIds = null
            }

            if (skuDialog!!.csSKUTypeLabelMap.size > 0) {
                curSupplyParam?.supplyLabels =
                    skuDialog!!.csSKUTypeLabelMap.keys.toMutableList()
            } else {
                curSupplyParam?.supplyLabels = null
            }
            // applySupply is copied from the dialog each time, whether or not any map has entries.
            curSupplyParam?.applySupply = skuDialog!!.applySupply

            // The query is stored right away. The reload waits for the Interval below, and life()
            // cancels that timer at ON_DESTROY.
            viewModel.currSupplyParam = curSupplyParam
            // Refresh the list once the short countdown has finished
            Interval(
                1, 1,
                TimeUnit.SECONDS, 2
            ).life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { }
                .finish {
                    requireView().findViewById<SmartRefreshLayout>(R.id.skusupplyRefreshLayout)
                        .autoRefresh()
                }
                .start()


        }

        // With both outside-touch and back-press dismissal turned off, the popup closes only
        // through the dialog's own controls.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuDialog as BasePopupView)
            .show()
    }


    /**
     * newInstance takes no arguments. All state starts at its field defaults.
     */
    companion object {

        fun newInstance(): SKUSupplyFragment {
            return SKUSupplyFragment()
        }


        /**
         * Non-zero sort codes put into SupplyListDTOParam.sort. 0 is kept for "no sort".
         */
        val SORT_SAVE_DOWN = 1
        val SORT_SAVE_UP = 2
        val SORT_PRICE_DOWN = 3
        val SORT_PRICE_UP = 4

        /**
         * Values for currStyleType.
         */
        val GRID_ITEM_TYPE = 0        // 网格
        val LINEAR_ITEM_TYPE = 1 // 线型


    }


}
