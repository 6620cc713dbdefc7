/*
 * Shows the user's purchase entries as a pull-to-refresh, paged list whose data comes from
 * MinePurchaseVM through two LiveData streams: one for a fresh first page and one for appended
 * pages. initData sets the view model's type, configures the refresh layout, attaches the adapter
 * and observers, starts the first load, then listens on RxBus for an update event that re-triggers
 * a refresh. A refresh is also started when a global update flag is found set on resume, or when a
 * new sku filter arrives. Tapping a row opens the purchase detail screen by id. Tapping the row's
 * repurchase button opens the update screen with a copy of that row's data.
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

class MinePurchaseAllFragment :
    BaseFragmentFragmentation<SpFragmentMinepurchaseBinding, MinePurchaseVM>(), OnItemChildClickListener, OnItemClickListener {

    companion object {
        fun newInstance(): MinePurchaseAllFragment {
            return MinePurchaseAllFragment()
        }
    }


    /**
     * Built on first use in initRV. Registering againPurchaseTV as a child-click view is what
     * routes that button's taps to onItemChildClick instead of onItemClick.
     */
    private val mPurchaseAdapter by lazy {
        MinePurchaseInfoAdapter().apply {
            addChildClickViewIds(R.id.againPurchaseTV)
            setOnItemChildClickListener(this@MinePurchaseAllFragment)
            setOnItemClickListener(this@MinePurchaseAllFragment)
        }
    }

    override fun initViewModel(): MinePurchaseVM {
        return MinePurchaseVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_minepurchase
    }

    /**
     * Binds the view model to the layout variable minePurchseVM, so layout expressions use this
     * same instance.
     */
    override fun initVariableId(): Int = BR.minePurchseVM

    /**
     * Kept so onDestroyView can unregister it, because the callback calls requireView, which
     * throws once the view is gone.
     */
    private var mUpdateSubscription: Disposable? = null

    override fun onDestroyView() {
        RxSubscriptions.remove(mUpdateSubscription)
        super.onDestroyView()
    }

    override fun initData() {
        // Assigned before the first refreshData call, so anything the first load reads from
        // currType already sees 1.
        viewModel.currType = 1
        initRefreshLayout()
        initRV()
        // Observers are attached in initRV before this call, so the first page is handled by them.
        viewModel.refreshData()
        RxSubscriptions.add(RxBus.getDefault().toObservable(EventBean::class.java).subscribe {
            // Any other event code is ignored. A match triggers autoRefresh, which plays the
            // refresh animation and fires the layout's refresh listener rather than loading here
            // directly.
            if (it.eventCode == "SP_UPDATE_PURCHASE_INFO" && requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout) != null) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
            }
        }.also { mUpdateSubscription = it })
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
            // Blocks touches on the list while a refresh runs. Load-more starts enabled and is
            // then switched by each page's hasMore.
            setDisableContentWhenRefresh(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setEnableLoadMore(true)
        }
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MinePurchaseAllFragment onResume")
        if (SpiceAppManager.isUpdatePurchase) {
            // The flag is cleared before reloading, so one update request causes one reload even
            // if onResume runs again.
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }
    }

    /**
     * skuIds may be null and is stored as given. Calling this before the view exists throws,
     * because requireView is used.
     */
    fun setSkuType(skuIds: MutableList<Int>?) {
        KLog.i("setSkuType  purchaseall fragment")
        viewModel.skuIds = skuIds
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).adapter = mPurchaseAdapter
        // Ends both the refresh and the load-more indicators, because this page can arrive from
        // either gesture. Load-more stays enabled only while hasMore is true.
        viewModel.mPurchaseListInfo.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()

            val hasMore = it.hasMore()
            if (hasMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                    true
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                    false
                )
            }

            // A non-empty page replaces the whole adapter list.
            if ((it.list != null) && (it.list!!.size > 0)) {
                mPurchaseAdapter.setNewInstance(it.list)
                mPurchaseAdapter.removeAllFooterView()
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility =
                    View.VISIBLE
                // Any old footer was removed above, so a first page that is also the last adds
                // exactly one end-of-list footer.
                if (!hasMore && !mPurchaseAdapter.hasFooterLayout()) {
                    mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                }
            } else {
                // For a null or empty page, the list is hidden and the empty-state view is shown
                // in its place.
                requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
            }
        }

        // Only the load-more indicator is finished here. Load-more is switched off as soon as
        // hasMore is false, even when this page adds no items.
        viewModel.mPurchaseMoreListInfo.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
            val hasMore = it.hasMore()
            if (hasMore) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                    true
                )
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(
                    false
                )
            }

            if ((it.list != null) && (it.list!!.size > 0)) {
                mPurchaseAdapter.addData(it.list!!)
                // The footer check stops a second end-of-list footer from being added when later
                // pages also report no more.
                if (!hasMore && !mPurchaseAdapter.hasFooterLayout()) {
                    mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged MinePurchaseAllFragment" + hidden)
    }


    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only the repurchase button is handled, and it is the only child view registered on the
        // adapter.
        if (view.id == R.id.againPurchaseTV) {
            val mDetailItemData = mPurchaseAdapter.getItem(position)
            // Builds a new bean marked as a repurchase and copies the row's fields into it. The
            // contact address is set blank instead of copied, and skuId takes the row's skuTypeId.
            // The bean is passed to the update screen as a Serializable under KEY_PURCHASE_DETAIL.
            val mPurchaseBean = SkuPurchaseNewDetailsVo()
            mPurchaseBean.isAgainPurchase = true;
            mPurchaseBean.purchaseId = mDetailItemData.purchaseId
            mPurchaseBean.purchaseTitle = mDetailItemData.purchaseTitle
            mPurchaseBean.linkmanName = mDetailItemData.linkmanName
            mPurchaseBean.linkmanPhone = mDetailItemData.linkmanPhone
            mPurchaseBean.linkmanAddress = ""
            mPurchaseBean.skuId = mDetailItemData.skuTypeId
            mPurchaseBean.skuName = mDetailItemData.skuName
            mPurchaseBean.purchaseSpec = mDetailItemData.purchaseSpec
            mPurchaseBean.priceType = mDetailItemData.priceType
            mPurchaseBean.purchasePriceMin = mDetailItemData.purchasePriceMin
            mPurchaseBean.purchasePriceMax = mDetailItemData.purchasePriceMax
            mPurchaseBean.producerNumUnit = mDetailItemData.producerNumUnit
            mPurchaseBean.producerNum = mDetailItemData.producerNum
            mPurchaseBean.skuPurchaseOriginVos = mDetailItemData.skuPurchaseOriginVos

            mPurchaseBean.producer = mDetailItemData.producer
            ARouter.getInstance()
                .build("/Main/SpiceUpdatePurchase")
                .withSerializable("KEY_PURCHASE_DETAIL", mPurchaseBean)
                .navigation()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns early, opening nothing, when AntiShakeUtils reports this click on the view as
        // invalid.
        if(AntiShakeUtils.isInvalidClick(view)){
            return
        }
        // The detail screen is given only the purchase id, converted to a String with toString.
        val mDetailItemData = mPurchaseAdapter.getItem(position)
        ARouter.getInstance()
            .build("/Main/SpicePurchaseDetail")
            .withString("KEY_PURCHASE_ID", mDetailItemData.purchaseId.toString())
            .navigation()
    }
}
