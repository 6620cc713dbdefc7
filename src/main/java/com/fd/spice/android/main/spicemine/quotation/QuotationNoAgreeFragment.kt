/*
 * Lists quotation records of type 5 in a refreshable, pageable RecyclerView fed by QuotationVM.
 * initData fixes currType, prepares the refresh layout and observes two LiveData streams before
 * calling refreshData. A first-page result replaces the adapter rows and a further-page result
 * appends them. Each result closes the matching spinner and sets load-more from hasMore(). An
 * end-of-list footer is shown only after the last page. onResume reloads when the shared
 * SpiceAppManager.isUpdatePurchase flag is set. Tapping a row opens the purchase detail route with
 * that row's purchaseId.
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

class QuotationNoAgreeFragment : BaseFragmentFragmentation<SpFragmentQuotationBinding, QuotationVM>(),
    OnItemChildClickListener,OnItemClickListener {
    companion object {
        fun newInstance(): QuotationNoAgreeFragment {
            return QuotationNoAgreeFragment()
        }
    }

    /**
     * Lazily built in initRV; this fragment is registered as its row-click listener, which
     * onItemClick answers.
     */
    private val mQuotationAdapter by lazy {
        MineQuotationAdapter().apply {
            setOnItemClickListener(this@QuotationNoAgreeFragment)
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
        // Must precede refreshData so the initial load is already made with type 5.
        viewModel.currType = 5
        initRefreshLayout()
        initRV()
        viewModel.refreshData()
    }

    private fun initRefreshLayout() {
        // Blocks content during refresh and allows load-more even when the first page is shorter
        // than the screen.
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        homeSmartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("QuotationNoAgreeFragment onResume")
        // The same app-wide flag is cleared by QuotationCloseFragment too; whichever resumes first
        // consumes it and reloads.
        if (SpiceAppManager.isUpdatePurchase) {
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }
    }

    /**
     * Saves the SKU filter on the view model and starts the layout's refresh; it requires the view
     * hierarchy to be present.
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
                // Load-more remains enabled only while more pages are reported.
                if (list.hasMore()) {
                    homeSmartRefreshLayout.setEnableLoadMore(true)
                } else {
                    homeSmartRefreshLayout.setEnableLoadMore(false)
                }
                // An empty or null first page shows noDataLL and hides the list, leaving the old
                // adapter rows in place.
                if (list.list != null && list.list!!.size > 0) {
                    mQuotationAdapter.setNewInstance(list.list)
                    noDataLL.visibility = View.GONE
                    rvQuotationHome.visibility = View.VISIBLE
                    // On the last page the footer is added once, guarded by hasFooterLayout;
                    // otherwise any leftover footer from an earlier last page is removed.
                    if (!list.hasMore()) {
                        if (!mQuotationAdapter.hasFooterLayout()) {
                            mQuotationAdapter.addFooterView(list.showNoDataTV(requireContext()))
                        }
                    } else {
                        mQuotationAdapter.removeAllFooterView()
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
            // An empty extra page adds neither rows nor a footer, although load-more may already
            // be disabled above.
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
        Log.i("onHiddenChanged", "onHiddenChanged QuotationNoAgreeFragment" + hidden)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Logs for sendCompanyManagerBtn only; other child ids do nothing.
        when (view.id) {
            R.id.sendCompanyManagerBtn -> {
                KLog.i(" sendCompanyManagerBtn onItemChildClick")
            }
            else -> {}
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rejected repeat taps on the same view return early, so one navigation happens per valid
        // click.
        if (AntiShakeUtils.isInvalidClick(
                view
            )
        ) {
            return
        }
        val item = mQuotationAdapter.getItem(position)
        // The route receives purchaseId converted to a String under KEY_PURCHASE_ID.
        ARouter.getInstance().build("/Main/SpicePurchaseDetail").withString(
            "KEY_PURCHASE_ID",
            item.purchaseId.toString()
        ).navigation()
    }
}
