/*
 * Shows a pull-to-refresh, paged list of quotation purchases for one type, with the data loaded by
 * QuotationVM and rows drawn by MineQuotationAdapter. initData sets the view model's type, sets up
 * the refresh layout and adapter, then requests the first page, so the observers exist before any
 * data arrives. Two LiveData streams feed the list: mQuotationListInfo replaces its contents and
 * mQuotationMoreListInfo appends a page. Both use hasMore to turn load-more on or off and to add a
 * "no more data" footer. onResume reloads when the shared SpiceAppManager.isUpdatePurchase flag is
 * set, setSkuType filters the list and starts a refresh, and tapping a row opens the purchase
 * detail route.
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

import kotlinx.android.synthetic.main.sp_fragment_quotation.view.*

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.utils.KLog

class QuotationWaitFragment : BaseFragmentFragmentation<SpFragmentQuotationBinding,QuotationVM>(),OnItemChildClickListener,OnItemClickListener {

    companion object{
        fun newInstance(): QuotationWaitFragment {
            return QuotationWaitFragment()
        }
    }
    override fun initViewModel(): QuotationVM {
        val application = BaseApplication.getInstance()
        return QuotationVM(application, MainRepository.getInstance())
    }

    /**
     * Built on first use in initRV, with this fragment registered as its item-click listener.
     */
    private val mQuotationAdapter: MineQuotationAdapter by lazy {
        MineQuotationAdapter().apply {
            setOnItemClickListener(this@QuotationWaitFragment)

        }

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
    override fun initData() {
        // Set before the first refreshData call so that the initial request is made for this type.
        viewModel.currType = 3
        initRefreshLayout()
        initRV()
        viewModel.refreshData()
    }


    /**
     * 初始化下拉刷新
     */
    private fun initRefreshLayout() {
        // 刷新时禁止操作内容
        view!!.homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        // Lets a short first page still trigger paging; the observers below turn load-more off
        // once hasMore is not true.
        view!!.homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        view!!.homeSmartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("QuotationWaitFragment onResume")
        if (SpiceAppManager.isUpdatePurchase){
            // The flag is cleared before reloading, so each time it is set causes one reload.
            SpiceAppManager.isUpdatePurchase = false
            viewModel.refreshData()
        }
    }


    fun setSkuType(skuIds: MutableList<Int>?) {
        KLog.i("setSkuType quotationall fragment")
        (viewModel as QuotationVM).skuIds = skuIds
        // Refreshes through the layout's own refresh animation rather than calling refreshData
        // directly; view!! requires the fragment's view to exist when this is called.
        view!!.homeSmartRefreshLayout.autoRefresh()
    }


    private fun initRV() {
        //设置rv
        view!!.rvQuotationHome.adapter = mQuotationAdapter
        /**
         * 设置界面列表数据
         */
        (viewModel as QuotationVM).mQuotationListInfo.observe(this, Observer {
            // Both the refresh and the load-more state are finished, because a full list can
            // arrive while either gesture is pending.
            view!!.homeSmartRefreshLayout.finishRefresh(true)
            view!!.homeSmartRefreshLayout.finishLoadMore()
            // hasMore() is compared to true, so both null and false count as no further pages.
            if (it.hasMore()==true){
                view!!.homeSmartRefreshLayout.setEnableLoadMore(true)
            }else{
                //没有更多数据时禁用上拉加载
                view!!.homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            if (it.list!=null && it.list!!.size>0){
                mQuotationAdapter.setNewInstance(it.list)
                view!!.noDataLL.visibility = View.GONE
                view!!.rvQuotationHome.visibility = View.VISIBLE
                //判断当hasMore ==false是，显示暂无更多数据
                if ((it.hasMore()!=true) && (!mQuotationAdapter.hasFooterLayout())){
                    //显示暂无更多数据
                    mQuotationAdapter.addFooterView(it.showNoDataTV(requireContext()))
                }else if (it.hasMore()==true){
                    // When more pages exist, any footer left by an earlier last page is removed,
                    // for example after refreshing a list that had reached its end.
                    mQuotationAdapter.removeAllFooterView()
                }
            }else{
                // On a null or empty list the recycler is hidden and the placeholder shown, but
                // the adapter keeps its previous items.
                view!!.rvQuotationHome.visibility = View.GONE
                view!!.noDataLL.visibility = View.VISIBLE
                view!!.noDataTV.text = "暂无数据！"
            }
        })

        //加载更多数据
        (viewModel as QuotationVM).mQuotationMoreListInfo.observe(this, Observer {
            // Only load-more is finished here, since this stream answers a pull-up.
            view!!.homeSmartRefreshLayout.finishLoadMore()
            if (it.hasMore()==true){
                view!!.homeSmartRefreshLayout.setEnableLoadMore(true)
            }else{
                //没有更多数据时禁用上拉加载
                view!!.homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            val moreList = it.list
            // An empty page appends nothing and adds no footer, though load-more was already
            // disabled above if hasMore is not true.
            if (moreList!=null && moreList.size>0){
                mQuotationAdapter.addData(moreList)
                //判断当hasMore ==false是，显示暂无更多数据
                if ((it.hasMore()!=true) && (!mQuotationAdapter.hasFooterLayout())){
                    //显示暂无更多数据
                    mQuotationAdapter.addFooterView(it.showNoDataTV(requireContext()))
                }
            }
        })
    }

    /**
     * Fragment显示或隐藏状态切换时调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged","onHiddenChanged QuotationWaitFragment"+hidden)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.sendCompanyManagerBtn){
            KLog.i(" sendCompanyManagerBtn onItemChildClick")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // AntiShakeUtils decides which repeated taps are invalid; those return without navigating.
        if (AntiShakeUtils.isInvalidClick(view)){
            return
        }
        val item = mQuotationAdapter.getItem(position)
        // The purchase id is passed as a string extra under KEY_PURCHASE_ID.
        ARouter.getInstance().build("/Main/SpicePurchaseDetail")
            .withString("KEY_PURCHASE_ID", item.purchaseId.toString())
            .navigation()
    }


}
