/*
 * Shows the user's own supply listings in a pull-to-refresh list with paging, backed by a
 * MineSupplyVM whose currType is set to 1. initData configures the refresh layout and
 * RecyclerView, requests the first load, and subscribes to an RxBus event that triggers a refresh;
 * onDestroyView removes that subscription. Two LiveData streams feed the adapter: the first page
 * replaces the items or shows an empty state, and later pages are appended. Both streams switch
 * load-more on or off from hasMore and add one end-of-list footer. Tapping an item opens its
 * detail by id, and the againSupplyTV button copies the item into a new detail bean and opens the
 * update screen.
 */
package com.fd.spice.android.main.minesupply

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataList
import com.fd.spice.android.main.databinding.SpFragmentMinesupplyBinding
import com.fd.spice.android.main.minesupply.adapter.MineSupplyInfoAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

class MineSupplyAllFragment :
    BaseFragmentFragmentation<SpFragmentMinesupplyBinding?, MineSupplyVM>(), OnItemChildClickListener
    , OnItemClickListener {
    // Created on first use. Only againSupplyTV is registered for child clicks, so onItemChildClick
    // only receives taps on that view. The fragment itself handles both kinds of click.
    private val mSupplyAdapter: MineSupplyInfoAdapter by lazy {
        MineSupplyInfoAdapter().apply {
            addChildClickViewIds(R.id.againSupplyTV)
            setOnItemChildClickListener(this@MineSupplyAllFragment)
            setOnItemClickListener(this@MineSupplyAllFragment)
        }
    }

    override fun initViewModel(): MineSupplyVM {
        return MineSupplyVM(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    override fun initContentView(inflater: LayoutInflater, p1: ViewGroup?, p2: Bundle?): Int {
        return R.layout.sp_fragment_minesupply
    }

    override fun initVariableId(): Int {
        return BR.mineSupplyVM
    }

    override fun initData() {
        // Set before the refreshData call below, so that first load already sees type 1.
        viewModel.currType = 1
        initRefreshLayout()
        initRV()
        viewModel.refreshData()

        // 监听供求信息变化，调整成功后刷新数据
        val subscription = RxBus.getDefault().toObservable<EventBean>(
                EventBean::class.java
            ).subscribe { bean: EventBean ->
                if (bean.eventCode == "SP_UPDATE_SUPPLY_INFO") {
                    // Only the exact event code reloads the list, and other events are ignored.
                    // Going through autoRefresh shows the layout's refresh state instead of
                    // loading silently.
                    requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.autoRefresh()
                }
            }
        RxSubscriptions.add(subscription)
        // The closure captures this exact subscription, so onDestroyView can remove it without
        // keeping a separate field for it.
        mRemoveSubscription = { RxSubscriptions.remove(subscription) }
    }

    // Stays null until initData runs. It is cleared after use, so a second onDestroyView does
    // nothing.
    private var mRemoveSubscription: (() -> Unit)? = null

    override fun onDestroyView() {
        // Unsubscribes before super tears down the view, so no later event reaches the requireView
        // call.
        mRemoveSubscription?.invoke()
        mRemoveSubscription = null
        super.onDestroyView()
    }

    private fun initRefreshLayout() {
        // Blocks touches on the list while a refresh is running.
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(true)
        // Lets load-more fire even when a short list does not fill the screen.
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(true)
        // This is only the starting state; both observers later switch it from hasMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MineSupplyAllFragment onResume")
        // A global flag set elsewhere. It is cleared before reloading, so one change causes
        // exactly one refresh.
        if (SpiceAppManager.isUpdateSupply) {
            SpiceAppManager.isUpdateSupply = false
            viewModel.refreshData()
        }
    }

    // 设置品种数据 刷新数据资讯信息
    fun setSkuType(skuTypeIds: MutableList<Int>?) {
        KLog.i("setSkuType  supply fragment")
        viewModel.skuTypeIds = skuTypeIds
        requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.autoRefresh()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvMineSupplyHome).adapter = mSupplyAdapter
        // Stops both the refresh and the load-more indicators, since either kind of request may
        // have produced this first page.
        viewModel.mSupplyListInfo.observe(
            this
        ) { list: SkuSupplyVoDataList ->
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.finishRefresh(true)
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.finishLoadMore()
            if (list.hasMore()) {
                requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            } else {
                requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }
            // A null list and an empty list both fall through to the empty state.
            if (list.list != null && list.list!!.size > 0) {
                mSupplyAdapter.setNewInstance(list.list)
                // The footer is removed while more pages exist, and added only when none is
                // present. Example: refreshing twice with hasMore false still leaves a single
                // footer.
                if (list.hasMore()) {
                    mSupplyAdapter.removeAllFooterView()
                } else if (!mSupplyAdapter.hasFooterLayout()) {
                    mSupplyAdapter.addFooterView(list.showNoDataTV(requireContext()))
                }
                requireView().findViewById<View>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvMineSupplyHome).visibility = View.VISIBLE
            } else {
                // Only visibility changes here; the adapter keeps its previous items.
                requireView().findViewById<View>(R.id.rvMineSupplyHome).visibility = View.GONE
                requireView().findViewById<View>(R.id.noDataLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
            }
        }

        // Receives follow-up pages. Only the load-more indicator is stopped here.
        viewModel.mSupplyMoreListInfo.observe(
            this
        ) { list: SkuSupplyVoDataList ->
            requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.finishLoadMore()
            val hasMore = list.hasMore()
            if (hasMore) {
                requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            } else {
                requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }
            // An empty page appends nothing, but load-more has already been switched off above if
            // hasMore is false.
            if (list.list != null && list.list!!.size > 0) {
                mSupplyAdapter.addData(list.list!!)
                // The "no more" footer is added only once, after the final page.
                if (!hasMore && !mSupplyAdapter.hasFooterLayout()) {
                    mSupplyAdapter.addFooterView(list.showNoDataTV(requireContext()))
                }
            }
        }
    }

    // Builds a centered 14sp gray "no more" row that is full width (-1 is MATCH_PARENT) and 40dp
    // high.
    fun showNoDataTV(): TextView {
        val params = LinearLayout.LayoutParams(
            -1, 40f.dp()
        )
        val textView = TextView(requireContext())
        textView.setTextSize(14f)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ResUtils.getColor(R.color.sp_gray_66))
        textView.text = "没有更多了..."
        textView.layoutParams = params
        return textView
    }

    public override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        Log.i("onHiddenChanged", "onHiddenChanged MinePurchaseAllFragment$isHidden")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Other child views are not registered for clicks, so this check only passes for the
        // again-supply button.
        if (view.id==R.id.againSupplyTV){
            val item = mSupplyAdapter.getItem(position)
            // Starts from a fresh bean, so any field not copied below keeps the bean's default
            // value. The isAgainSupply flag marks the bean for the update screen.
            val bean = SkuSupplyDetailsVoData()
            bean.isAgainSupply = true
            bean.supplyId = item.supplyId
            bean.supplyTitle = item.supplyTitle
            bean.skuTypeId = item.skuTypeId
            bean.skuTypeName = item.skuTypeName
            bean.spec = item.spec
            bean.priceType = item.priceType
            bean.priceMin = item.priceMin
            bean.priceMax = item.priceMax
            bean.stockUnit = item.stockUnit
            bean.stockNum = item.stockNum
            bean.stockType = item.stockType
            bean.sourceProvinceCodes = item.sourceProvinceCodes
            // The bean is passed as a Serializable under KEY_SUPPLY_DETAIL to the update route.
            ARouter.getInstance().build("/Main/SpiceSupplyUpdate").
            withSerializable("KEY_SUPPLY_DETAIL",bean).
            navigation()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 防抖动处理
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        val item = mSupplyAdapter.getItem(position)
        // The id is passed to the detail route as a string, not as a number.
        ARouter.getInstance().build("/Main/SpiceSupplyDetail").
        withString("KEY_SUPPLY_ID",item.supplyId.toString()).navigation()
    }
    companion object {
        /**
         * Takes no arguments; the fragment gets all its setup in initData and setSkuType.
         */
        fun newInstance(): MineSupplyAllFragment {
            return MineSupplyAllFragment()
        }
    }
}
