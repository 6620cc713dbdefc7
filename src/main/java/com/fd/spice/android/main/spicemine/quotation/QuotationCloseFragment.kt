/*
 * Shows one pageable list of quotation records in a RecyclerView with pull-to-refresh, backed by a
 * QuotationVM whose currType is fixed to 2. initData sets that type, configures the refresh layout
 * and subscribes to two LiveData streams before the first refreshData call, so the first result is
 * always observed. The first-page stream replaces the adapter contents and the more-page stream
 * appends to them. Each result ends the spinner and turns load-more on or off from hasMore(). When
 * the last page is reached, an end-of-list footer is added once. A tapped row routes to the
 * purchase detail screen.
 */
package com.fd.spice.android.main.spicemine.quotation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.databinding.SpFragmentQuotationBinding
import com.fd.spice.android.main.spicemine.quotation.adapter.MineQuotationAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import kotlinx.android.synthetic.main.sp_fragment_quotation.*
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.utils.KLog

class QuotationCloseFragment : BaseFragmentFragmentation<SpFragmentQuotationBinding, QuotationVM>(),
    OnItemChildClickListener, OnItemClickListener {
    companion object {
        fun newInstance(): QuotationCloseFragment {
            return QuotationCloseFragment()
        }
    }


    /**
     * Created on first access in initRV; registers this fragment as the row-click handler that
     * onItemClick serves.
     */
    private val mQuotationAdapter by lazy {
        MineQuotationAdapter().apply {
            setOnItemClickListener(this@QuotationCloseFragment)
        }
    }


    override fun initVariableId(): Int {
        return BR.quotationViewModel
    }

    override fun initViewModel(): QuotationVM {
        var application = BaseApplication.getInstance()
        var model = MainRepository.getInstance()
        return QuotationVM(application, model)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_quotation
    }

    override fun initData() {
        // Set before refreshData so the very first request already carries type 2.
        viewModel.currType = 2
        initRefreshLayout()
        initRV()
        viewModel.refreshData()
    }

    private fun initRefreshLayout() {
        // Content is locked while refreshing, and load-more may fire even when the first page does
        // not fill the screen, so a short page can still page onward.
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        homeSmartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("QuotationCloseFragment onResume")
        // The flag is app-wide and is cleared before reloading, so only the first fragment to
        // resume after it is set reloads; QuotationNoAgreeFragment reads and clears the same flag.
        if (SpiceAppManager.isUpdatePurchase) {
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }
    }

    /**
     * Stores the SKU filter on the view model (null is stored as is) and starts the layout's
     * refresh; it touches homeSmartRefreshLayout, so it needs the view to exist.
     */
    fun setSkuType(skuIds: List<Int>?) {
        KLog.i("setSkuType quotationall fragment")
        (viewModel as QuotationVM).skuIds = skuIds
        homeSmartRefreshLayout.autoRefresh()
    }

    private fun initRV() {
        rvQuotationHome.setAdapter(mQuotationAdapter)
        (viewModel as QuotationVM).mQuotationListInfo.observe(this,
            Observer { list ->
                homeSmartRefreshLayout.finishRefresh(true);
                homeSmartRefreshLayout.finishLoadMore();
                // Load-more stays enabled only while the server reports further pages.
                if (list.hasMore()) {
                    homeSmartRefreshLayout.setEnableLoadMore(true)
                } else {
                    homeSmartRefreshLayout.setEnableLoadMore(false)
                }
                // A null or empty first page takes the else branch below; the adapter's old rows
                // are hidden there, not cleared.
                if (list.list != null && list.list!!.size > 0) {
                    mQuotationAdapter.setNewInstance(list.list)
                    // Drops an end-of-list footer left from an earlier refresh that reached the
                    // last page.
                    if (list.hasMore()) {
                        mQuotationAdapter.removeAllFooterView()
                    }
                    noDataLL.visibility = View.GONE
                    rvQuotationHome.visibility = View.VISIBLE
                    if (!list.hasMore()) {
                        // The hasFooterLayout check keeps repeated refreshes from stacking several
                        // end-of-list footers.
                        if (!mQuotationAdapter.hasFooterLayout()) {
                            mQuotationAdapter.addFooterView(list.showNoDataTV(requireContext()))
                        }
                    }
                } else {
                    rvQuotationHome.visibility = View.GONE
                    noDataLL.visibility = View.VISIBLE
                    noDataTV.text = "暂无数据！"
                }
            })
        (viewModel as QuotationVM).mQuotationMoreListInfo.observe(this, Observer { list ->
            homeSmartRefreshLayout.finishLoadMore();
            if (list.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            val moreList = list.list
            // An empty extra page appends nothing and adds no footer, although load-more has
            // already been turned off above if hasMore() is false.
            if (moreList != null && moreList.size > 0) {
                mQuotationAdapter.addData(moreList)
                if (!list.hasMore()) {
                    if (!mQuotationAdapter.hasFooterLayout()) {
                        mQuotationAdapter.addFooterView(list.showNoDataTV(requireContext()))
                    }
                }
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged QuotationCloseFragment" + hidden)
    }


    /**
     * Only logs for sendCompanyManagerBtn; any other child id is ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.sendCompanyManagerBtn -> {
                KLog.i(" sendCompanyManagerBtn onItemChildClick")
            }
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that AntiShakeUtils rejects for this view are dropped, so a double tap opens the
        // detail screen only once.
        if (AntiShakeUtils.isInvalidClick(
                view
            )
        ) {
            return
        }
        val item = mQuotationAdapter.getItem(position)
        // purchaseId is sent as a String under KEY_PURCHASE_ID to the /Main/SpicePurchaseDetail
        // route.
        ARouter.getInstance().build("/Main/SpicePurchaseDetail").withString(
            "KEY_PURCHASE_ID",
            item.purchaseId.toString()
        ).navigation()
    }
}
