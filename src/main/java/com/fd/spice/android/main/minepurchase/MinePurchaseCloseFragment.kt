/*
 * Shows the user's closed purchase requests in a pull-to-refresh RecyclerView, filled from two
 * view-model LiveData streams: one carries a first page that replaces the list, the other carries
 * later pages that are appended. initData sets the view model's type to 3, loads the first page,
 * wires the adapter, then subscribes to RxBus events that trigger a refresh. A refresh also runs
 * on resume when a global update flag is set, and when setSkuType changes the filter. Tapping a
 * row opens its detail screen, and tapping the repeat-purchase button copies the row into a new
 * detail object and opens the edit screen.
 */
package com.fd.spice.android.main.minepurchase

import android.os.Bundle
import android.util.Log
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
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo
import com.fd.spice.android.main.databinding.SpFragmentMinepurchaseBinding
import com.fd.spice.android.main.minepurchase.adapter.MinePurchaseInfoAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.utils.KLog

/**
 * 求购-已关闭
 */
class MinePurchaseCloseFragment :BaseFragmentFragmentation<SpFragmentMinepurchaseBinding, MinePurchaseVM>(), OnItemChildClickListener, OnItemClickListener {

    //求购列表
    private val mPurchaseAdapter: MinePurchaseInfoAdapter by lazy {
        // Registering againPurchaseTV as a child click id is what routes taps on that view to
        // onItemChildClick instead of onItemClick.
        MinePurchaseInfoAdapter().apply {
            this.addChildClickViewIds(R.id.againPurchaseTV)
            this.setOnItemChildClickListener(this@MinePurchaseCloseFragment)
            this.setOnItemClickListener(this@MinePurchaseCloseFragment)
        }
    }

    override fun initViewModel(): MinePurchaseVM? {
        return MinePurchaseVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_minepurchase
    }

    override fun initVariableId(): Int {
        return BR.minePurchseVM
    }

    /**
     * Kept so onDestroyView can remove this exact subscription from RxSubscriptions; it is
     * assigned inside the also block when initData subscribes.
     */
    private var mUpdateSubscription: Disposable? = null

    override fun onDestroyView() {
        RxSubscriptions.remove(mUpdateSubscription)
        super.onDestroyView()
    }

    override fun initData() {
        // Set before initRefreshLayout calls refreshData, so the first request already uses type
        // 3.
        viewModel.currType = 3

        initRefreshLayout()

        initRV()

        RxSubscriptions.add(
            RxBus.getDefault().toObservable<EventBean>(EventBean::class.java)
                .subscribe{
                    if (it.eventCode == "SP_UPDATE_PURCHASE_INFO"){
                        // The view is read with a safe call because events can arrive after the
                        // view is gone; in that case nothing is refreshed.
                        val refreshLayout = view?.findViewById<SmartRefreshLayout?>(R.id.homeSmartRefreshLayout)
                        if (refreshLayout != null){
                            refreshLayout.autoRefresh()
                        }
                    }
                }.also { mUpdateSubscription = it })

    }

    private fun initRefreshLayout() {
        // Content is blocked while a refresh runs, and load-more stays enabled even when the first
        // page does not fill the screen.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
        //initData 加载一次数据
        viewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MinePurchaseAllFragment onResume")
        // The flag is cleared before refreshing, so one set flag causes exactly one reload, even
        // if several screens resume.
        if (SpiceAppManager.isUpdatePurchase){
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }
    }

    /**
     * Stores the filter in the view model and starts a refresh; requireView throws if the view has
     * not been created yet.
     */
    fun setSkuType(skuIds: List<Int>?) {
        KLog.i("setSkuType  purchasclose fragment")
        viewModel.skuIds = skuIds
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).adapter = mPurchaseAdapter

        // First-page result: both refresh and load-more spinners are stopped, and load-more is
        // enabled only while hasMore is true. For example, a page of 5 items with hasMore false
        // replaces the list and shows the end footer.
        viewModel.mPurchaseListInfo.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
            if (it.hasMore()){
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }
            if (it.list != null && it.list!!.size >0){
                mPurchaseAdapter.setNewInstance(it.list)
                // The old footer is dropped first so a new first page with more data does not keep
                // an end marker from an earlier load.
                mPurchaseAdapter.removeAllFooterView()

                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility = View.VISIBLE

                if (!it.hasMore()){
                    // The footer is added only if none exists, so at most one end marker is shown.
                    if (!mPurchaseAdapter.hasFooterLayout()){
                        mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                    }
                }
            }else{
                // A null or empty first page hides the list and shows the empty-state view with
                // its text.
                requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
            }
        }

        // Next-page result: only the load-more spinner is stopped, and items are appended; an
        // empty or null page changes nothing but the load-more state.
        viewModel.mPurchaseMoreListInfo.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
            if (it.hasMore()){
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }
            if (it.list != null){
                if (it.list!!.size >0){
                    mPurchaseAdapter.addData(it.list!!)
                    if (!it.hasMore()){
                        // Same single-footer check as for the first page, so reaching the end
                        // through paging adds the marker once.
                        if (!mPurchaseAdapter.hasFooterLayout()){
                            mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                        }
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged","onHiddenChanged MinePurchaseAllFragment$hidden")
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            R.id.againPurchaseTV -> {
                // The row is read from mPurchaseAdapter by the clicked position to build the
                // repeat-purchase form.
                val item = mPurchaseAdapter.getItem(position)
                val data = SkuPurchaseNewDetailsVo().apply {
                    this.isAgainPurchase = true
                    this.purchaseId = item.purchaseId
                    this.purchaseTitle = item.purchaseTitle
                    this.linkmanName = item.linkmanName
                    this.linkmanPhone = item.linkmanPhone
                    // The contact address is set to an empty string instead of being copied, and
                    // skuId takes the row's skuTypeId.
                    this.linkmanAddress = ""
                    this.skuId = item.skuTypeId
                    this.skuName = item.skuName
                    this.purchaseSpec = item.purchaseSpec
                    this.priceType = item.priceType
                    this.purchasePriceMin = item.purchasePriceMin
                    this.purchasePriceMax = item.purchasePriceMax
                    this.producerNumUnit = item.producerNumUnit
                    this.producerNum = item.producerNum
                    this.skuPurchaseOriginVos = item.skuPurchaseOriginVos
                    this.producer = item.producer
                }
                // The filled object is passed as a Serializable extra under KEY_PURCHASE_DETAIL.
                ARouter.getInstance().build("/Main/SpiceUpdatePurchase")
                    .withSerializable("KEY_PURCHASE_DETAIL",data)
                    .navigation();
            }
            else -> {}
        }
    }

    // RV item 点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated taps on the same view that AntiShakeUtils treats as invalid are dropped before
        // any navigation.
        if (AntiShakeUtils.isInvalidClick(view)){
            return
        }
        val purchase = mPurchaseAdapter.getItem(position)
        ARouter.getInstance().build("/Main/SpicePurchaseDetail")
            .withString("KEY_PURCHASE_ID", purchase.purchaseId.toString()).navigation()
    }

    companion object {
        /**
         * Takes no arguments; the filter and type are set later through setSkuType and initData.
         */
        fun newInstance(): MinePurchaseCloseFragment {
            return MinePurchaseCloseFragment()
        }
    }

}
