/*
 * Shows the quotation tab whose view model is given type 1, using the same layout, adapter and
 * paging flow as the sibling quotation fragments. A first-page LiveData result replaces the
 * adapter's rows and a load-more result appends to them. The hasMore() of each result enables or
 * disables pull-up loading and controls a single end-of-list footer. setSkuType and the shared
 * SpiceAppManager.isUpdatePurchase flag start reloads, and a row tap navigates to the purchase
 * detail route.
 */
package com.fd.spice.android.main.spicemine.quotation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

class QuotationAllFragment : BaseFragmentFragmentation<SpFragmentQuotationBinding, QuotationVM>(),
    OnItemChildClickListener, OnItemClickListener {

    companion object {
        fun newInstance(): QuotationAllFragment {
            return QuotationAllFragment()
        }
    }

    /**
     * Each call creates a separate QuotationVM, so the type, sku filter and pages of this tab are
     * not shared with other tabs.
     */
    override fun initViewModel(): QuotationVM? {
        return QuotationVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_quotation
    }

    override fun initVariableId(): Int {
        return BR.quotationViewModel
    }

    /**
     * currType is written before refreshData so the initial request targets type 1, and the
     * observers from initRV are in place before it runs.
     */
    override fun initData() {
        (viewModel as QuotationVM).currType = 1
        initRefreshLayout()
        initRV()
        (viewModel as QuotationVM).refreshData()
    }

    /**
     * Touches on the content are blocked during refresh, and load-more is allowed even when the
     * list is shorter than the screen.
     */
    private fun initRefreshLayout() {
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        homeSmartRefreshLayout.setEnableLoadMore(true) //设置是否启用上拉加载功能
    }

    override fun onResume() {
        super.onResume()
        KLog.i("QuotationAllFragment onResume")
        // The flag is shared across the app and reset here before the reload, so a single update
        // triggers a reload in only the first quotation fragment to resume.
        if(SpiceAppManager.isUpdatePurchase){
            SpiceAppManager.isUpdatePurchase = false
            (viewModel as QuotationVM).refreshData()
        }
    }

    /**
     * The new sku ids are saved before autoRefresh so the refresh it starts loads with them; null
     * is stored as given.
     */
    fun setSkuType(typeList: List<Int>?) {
        KLog.i("setSkuType quotationall fragment")
        (viewModel as QuotationVM).skuIds = typeList
        homeSmartRefreshLayout.autoRefresh()
    }

    /**
     * Built lazily when initRV first reads it, with this fragment registered for row clicks.
     */
    private val mQuotationAdapter: MineQuotationAdapter by lazy {
        MineQuotationAdapter().apply {
            setOnItemClickListener(this@QuotationAllFragment)
        }
    }

    private fun initRV() {
        rvQuotationHome.adapter = mQuotationAdapter
        (viewModel as QuotationVM).mQuotationListInfo.observe(this) { list ->
            homeSmartRefreshLayout.finishRefresh(true)
            homeSmartRefreshLayout.finishLoadMore()
            // When hasMore() is false, pull-up loading is turned off so no further page is
            // requested.
            if (list.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false);
            }
            // A non-empty page replaces all rows; a null or empty one hides the RecyclerView and
            // shows the no-data panel, leaving the adapter unchanged.
            if (list.list != null && list.list!!.isNotEmpty()) {
                mQuotationAdapter.setNewInstance(list.list)
                // Footers are cleared only while more pages remain. For example, if a refresh
                // returns a last page while a footer from an earlier last page is still shown,
                // that footer stays and the check below adds no second one.
                if (list.hasMore()) mQuotationAdapter.removeAllFooterView()
                noDataLL.visibility = View.GONE
                rvQuotationHome.visibility = View.VISIBLE
                // The hasFooterLayout check keeps a single end-of-list footer however many pages
                // report no more.
                if (!list.hasMore() && !mQuotationAdapter.hasFooterLayout()) {
                    mQuotationAdapter.addFooterView(
                        list.showNoDataTV(
                            requireContext()
                        )
                    )
                }
            } else {
                rvQuotationHome.visibility = View.GONE
                noDataLL.visibility = View.VISIBLE
                noDataTV.text = "暂无数据！"
            }
        }
        (viewModel as QuotationVM).mQuotationMoreListInfo.observe(this) { list ->
            homeSmartRefreshLayout.finishLoadMore()
            // Only the load-more indicator is finished here, and hasMore() of the appended page
            // re-decides whether more can be loaded.
            if (list.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false);
            }
            // New rows are added after the existing ones. An empty page appends nothing, and the
            // footer is added once at most.
            if (list.list != null && list.list!!.isNotEmpty()) {
                mQuotationAdapter.addData(list.list!!)

                if (!list.hasMore() && !mQuotationAdapter.hasFooterLayout()) {
                    mQuotationAdapter.addFooterView(
                        list.showNoDataTV(
                            requireContext()
                        )
                    )
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged QuotationAllFragment$hidden")
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The only child view recognised is sendCompanyManagerBtn, and its tap is only logged.
        if (view.id == R.id.sendCompanyManagerBtn) {

            KLog.i(" sendCompanyManagerBtn onItemChildClick")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks that AntiShakeUtils.isInvalidClick rejects return early. Otherwise the row's
        // purchaseId, as a string under KEY_PURCHASE_ID, is passed to the detail route.
        if (AntiShakeUtils.isInvalidClick(view)) return
        val item = mQuotationAdapter.getItem(position)
        ARouter.getInstance().build("/Main/SpicePurchaseDetail")
            .withString(
                "KEY_PURCHASE_ID",
                item.purchaseId.toString()
            ).navigation()
    }


}
