/*
 * Shows the user's purchase listings in a pull-to-refresh list with paging, and routes taps to a
 * detail screen or a repurchase edit screen. initData sets the view model's type to 2, configures
 * the refresh layout, and binds the adapter and LiveData observers. It then requests the first
 * load and subscribes to an RxBus event that triggers an auto-refresh. The first-load observer
 * replaces the list or shows the empty layout, while the load-more observer appends rows, and both
 * turn load-more on or off from hasMore. onResume reloads the list when SpiceAppManager's shared
 * flag is set, and setSkuType changes the filter before refreshing.
 */
package com.fd.spice.android.main.minepurchase

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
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

class MinePurchasingFragment : BaseFragmentFragmentation<SpFragmentMinepurchaseBinding, MinePurchaseVM>(), OnItemChildClickListener, OnItemClickListener {
    /**
     * Built lazily on first access. Only clicks on the againPurchaseTV child view reach
     * onItemChildClick, and clicks on the rest of the row go to onItemClick.
     */
    private val mPurchaseAdapter: MinePurchaseInfoAdapter by lazy {
        val purchaseInfoAdapter = MinePurchaseInfoAdapter()
        purchaseInfoAdapter.addChildClickViewIds(R.id.againPurchaseTV)
        purchaseInfoAdapter.setOnItemChildClickListener(this)
        purchaseInfoAdapter.setOnItemClickListener(this)
        purchaseInfoAdapter
    }

    override fun initViewModel(): MinePurchaseVM =
            MinePurchaseVM(BaseApplication.getInstance(), MainRepository.getInstance())

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.sp_fragment_minepurchase

    override fun initVariableId(): Int = BR.minePurchseVM

    /**
     * Holds the Disposable added in initData so onDestroyView can remove that same subscription
     * from RxSubscriptions.
     */
    private var mUpdateSubscription: Disposable? = null

    override fun onDestroyView() {
        // Removed before the view is torn down, because the subscriber calls requireView(), which
        // throws once the fragment has no view.
        RxSubscriptions.remove(mUpdateSubscription)
        super.onDestroyView()
    }

    override fun initData() {
        // Set before refreshData so the first load already uses this type value.
        viewModel.currType = 2
        initRefreshLayout()
        initRV()
        // Called after initRV, so the adapter and observers are already in place when the result
        // is posted.
        viewModel.refreshData()
        // Reload the list when a purchase has been changed elsewhere
        RxSubscriptions.add(RxBus.getDefault().toObservable(EventBean::class.java).subscribe { t ->
            if (t.eventCode == "SP_UPDATE_PURCHASE_INFO") {
                // Only the SP_UPDATE_PURCHASE_INFO event code reacts; autoRefresh starts a refresh
                // from code, as if the user had pulled down.
                if (null!=requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.autoRefresh()
                }
            }
        }.also { mUpdateSubscription = it })
    }

    private fun initRefreshLayout() {

        // Blocks touches on the content while refreshing, and allows load-more even when the rows
        // don't fill the screen, so a short first page can still request more.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MinePurchasingFragment onResume")
        // The flag is cleared before reloading, so one set flag causes only one reload even if the
        // fragment resumes again.
        if (SpiceAppManager.isUpdatePurchase) {
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }

    }

    /**
     * The filter may be null and is stored on the view model before autoRefresh, so the reload
     * uses the new value.
     */
    fun setSkuType(skuIds: MutableList<Int>?) {
        KLog.i("setSkuType  purchasingfragment")
        viewModel.skuIds = skuIds
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.autoRefresh()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).adapter = mPurchaseAdapter
        viewModel.run {
            mPurchaseListInfo.observe(this@MinePurchasingFragment, Observer {
                // Both the refresh and the load-more animations are finished here, whichever
                // gesture started the request.
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                // hasMore decides whether the load-more gesture stays enabled. When it is false,
                // an end-of-list footer is added below the rows.
                val tmpHasMore = it.hasMore()
                if (tmpHasMore) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMore(false)
                }
                // For a non-empty list, setNewInstance replaces the rows and removeAllFooterView
                // drops any footer left from an earlier load. The hasFooterLayout check then keeps
                // it to one footer. For example, 8 rows with hasMore false show the 8 rows plus
                // one footer.
                if (it.list != null && it.list!!.size > 0) {
                    mPurchaseAdapter.setNewInstance(it.list)
                    mPurchaseAdapter.removeAllFooterView()
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility = View.VISIBLE
                    if (!tmpHasMore && !mPurchaseAdapter.hasFooterLayout()) {
                        mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                    }

                } else {
                    // A null or empty first load hides the list and shows noDataLL with a fixed
                    // message.
                    requireView().findViewById<RecyclerView>(R.id.rvMinePurchaseHome).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noDataTV).text = "\u6682\u65e0\u6570\u636e\uff01"
                }
            })

            // Handles the later pages. Only the load-more animation is finished, and addData
            // appends rows after the existing ones. An empty page adds no rows, but hasMore false
            // still disables load-more.
            mPurchaseMoreListInfo.observe(this@MinePurchasingFragment, Observer {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                val tmpHasMore = it.hasMore()
                if (tmpHasMore) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.setEnableLoadMore(false)
                }
                if (it.list != null && it.list!!.size > 0) {
                    mPurchaseAdapter.addData(it.list!!)
                    if (!tmpHasMore && !mPurchaseAdapter.hasFooterLayout()) {
                        mPurchaseAdapter.addFooterView(it.showNoDataTV(requireContext()))
                    }
                }
            })

        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, since nothing is put in its Bundle.
         */
        fun newInstance(): MinePurchasingFragment {
            val fragment = MinePurchasingFragment()

            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged MinePurchasingFragment" + hidden.toString())
    }

    /**
     * Only againPurchaseTV is handled. It copies the row's fields into a new
     * SkuPurchaseNewDetailsVo flagged isAgainPurchase and passes it as a serializable extra under
     * KEY_PURCHASE_DETAIL to /Main/SpiceUpdatePurchase.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.againPurchaseTV -> {
                val info = mPurchaseAdapter.getItem(position)
                val skuPurchaseDetailVo = SkuPurchaseNewDetailsVo()
                skuPurchaseDetailVo.isAgainPurchase = true
                skuPurchaseDetailVo.purchaseId = info.purchaseId
                skuPurchaseDetailVo.purchaseTitle = info.purchaseTitle
                skuPurchaseDetailVo.linkmanName = info.linkmanName
                skuPurchaseDetailVo.linkmanPhone = info.linkmanPhone
                // The address is not copied from the row; it is set to an empty string.
                skuPurchaseDetailVo.linkmanAddress = ""
                // The row's skuTypeId becomes skuId on the new object.
                skuPurchaseDetailVo.skuId = info.skuTypeId
                skuPurchaseDetailVo.skuName = info.skuName
                skuPurchaseDetailVo.purchaseSpec = info.purchaseSpec
                skuPurchaseDetailVo.priceType = info.priceType
                skuPurchaseDetailVo.purchasePriceMin = info.purchasePriceMin
                skuPurchaseDetailVo.purchasePriceMax = info.purchasePriceMax
                skuPurchaseDetailVo.producerNumUnit = info.producerNumUnit
                skuPurchaseDetailVo.producerNum = info.producerNum

                skuPurchaseDetailVo.skuPurchaseOriginVos = info.skuPurchaseOriginVos
                skuPurchaseDetailVo.producer = info.producer
                ARouter.getInstance().build("/Main/SpiceUpdatePurchase").withSerializable("KEY_PURCHASE_DETAIL", skuPurchaseDetailVo).navigation()
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stops here when AntiShakeUtils.isInvalidClick reports this click on the view as invalid.
        if (AntiShakeUtils.isInvalidClick(view))
            return
        val info = mPurchaseAdapter.getItem(position)
        val intent = ARouter.getInstance().build("/Main/SpicePurchaseDetail")
        // The detail screen receives the purchaseId converted to a String under KEY_PURCHASE_ID.
        intent.withString("KEY_PURCHASE_ID", info.purchaseId.toString()).navigation()
    }

}
