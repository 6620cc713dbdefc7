/*
 * Shows the closed tab of the user's own supply list. initData sets the view model's currType to
 * 3, starts the first load and binds two LiveData streams from MineSupplyVM: a first page that
 * replaces the list and a next page that is appended to it. Each page's hasMore() decides whether
 * load-more stays on and whether a single "no more" footer is shown. Three things refresh the list
 * again: an RxBus event with code SP_UPDATE_SUPPLY_INFO, the SpiceAppManager.isUpdateSupply flag
 * on resume, and a new sku-type filter. Tapping a row opens the detail route, and the
 * againSupplyTV button copies the row into a form for the update route.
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
import androidx.lifecycle.Observer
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
import java.io.Serializable
import kotlinx.android.synthetic.main.sp_fragment_minesupply.*
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import io.reactivex.disposables.Disposable

/**
 * 我的货源关闭tab
 */
class MineSupplyCloseFragment :
    BaseFragmentFragmentation<SpFragmentMinesupplyBinding, MineSupplyVM>(),
    OnItemChildClickListener,
    OnItemClickListener {
    companion object {
        fun newInstance(): MineSupplyCloseFragment {
            return MineSupplyCloseFragment()
        }
    }

    /**
     * Holds the bus subscription created in initData so that onDestroyView can remove it from
     * RxSubscriptions. It is overwritten each time initData runs.
     */
    private var mSubscription: Disposable? = null

    override fun initViewModel(): MineSupplyVM {
        return MineSupplyVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        return R.layout.sp_fragment_minesupply
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的ID
     */
    override fun initVariableId(): Int {
        return BR.mineSupplyVM
    }

    override fun initData() {
        // Set before initRefreshLayout, because that method makes the first refreshData call, so
        // the first load already runs with type 3.
        viewModel!!.currType = 3
        initRefreshLayout()
        initRV()

        // Receives every EventBean posted on the bus, but only the SP_UPDATE_SUPPLY_INFO code has
        // any effect. The null check skips the refresh when the synthetic view reference is
        // missing.
        mSubscription = (
            RxBus.getDefault().toObservable(
                EventBean::class.java
            )
                .subscribe { bean ->
                    when (bean.eventCode) {
                        "SP_UPDATE_SUPPLY_INFO" -> {
                            //刷新数据
                            if (homeSmartRefreshLayout != null) {
                                homeSmartRefreshLayout.autoRefresh()

                            }
                        }
                    }

                }
        )
        // Registered here and removed in onDestroyView. Without the removal, the subscription
        // would keep reacting after the view is gone.
        RxSubscriptions.add(mSubscription)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxSubscriptions.remove(mSubscription)
    }

    private fun initRefreshLayout() {

        //设置刷新期间是否禁止内容视图的触摸事件(true 内容视图不可触摸）
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)

        //内容不满一页时是否可以上拉加载
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        // Starts with load-more on. The page observers in initRV then switch it on or off from
        // each response's hasMore().
        homeSmartRefreshLayout.setEnableLoadMore(true)

        //刷新一次数据
        viewModel!!.refreshData()
    }

    override fun onResume() {
        super.onResume()
        KLog.i("MineSupplyCloseFragment onResume")
        // The flag is global and is cleared before reloading, so later resumes skip the reload
        // until something sets the flag again.
        if (SpiceAppManager.isUpdateSupply) {
            SpiceAppManager.isUpdateSupply = false
            viewModel!!.refreshData()
        }

    }

    /**
     * Stores the filter on the view model and then calls autoRefresh on the layout, so it needs
     * the view to exist already.
     */
    fun setSkuType(skuTypeIds: List<Int>?) {
        KLog.i("setSkuType  supply fragment")
        (viewModel as MineSupplyVM).skuTypeIds = skuTypeIds
        homeSmartRefreshLayout.autoRefresh()
    }

    /**
     * Built lazily on first use in initRV. Only againSupplyTV is registered for child clicks, and
     * the fragment handles both row clicks and child clicks.
     */
    private val mSupplyAdapter: MineSupplyInfoAdapter by lazy {
        MineSupplyInfoAdapter().also {
            it.addChildClickViewIds(R.id.againSupplyTV)
            it.setOnItemChildClickListener(this)
            it.setOnItemClickListener(this)
        }
    }


    /**
     * 初始化RV
     */

    private fun initRV() {
        // Attaches the adapter before observing, so the first page that arrives has somewhere to
        // render.
        rvMineSupplyHome.adapter = mSupplyAdapter
        //获取后端数据
        (viewModel as MineSupplyVM).mSupplyListInfo
            .observe(
                this,
                Observer<SkuSupplyVoDataList> { mSupplyListInfoVo ->
                    homeSmartRefreshLayout.finishRefresh(true)
                    homeSmartRefreshLayout.finishLoadMore()
                    val mHasMore = mSupplyListInfoVo.hasMore()
                    if (mHasMore) {
                        homeSmartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        homeSmartRefreshLayout.setEnableLoadMore(false)
                    }
                    // With a non-empty list and hasMore false, the list is replaced and a footer
                    // is added only if none exists yet. With hasMore true, all footers are removed
                    // so the next page can follow. With hasMore false and a footer already
                    // present, nothing changes, so repeated refreshes never stack footers.
                    if (null != mSupplyListInfoVo.list && mSupplyListInfoVo.list!!.size > 0) {
                        mSupplyAdapter.setNewInstance(mSupplyListInfoVo.list)
                        noDataLL.visibility = View.GONE
                        rvMineSupplyHome.visibility = View.VISIBLE
                        if(!mHasMore && (!mSupplyAdapter.hasFooterLayout())) {
                            mSupplyAdapter.addFooterView(
                                mSupplyListInfoVo.showNoDataTV(requireContext()))
                        } else if (mHasMore) {
                            mSupplyAdapter.removeAllFooterView()
                        }
                    } else {
                        // A null or empty first page hides the list and shows the empty panel
                        // instead.
                        rvMineSupplyHome.visibility = View.GONE
                        noDataLL.visibility = View.VISIBLE
                        noDataTV.text = "暂无数据！"
                    }
                })
        (viewModel as MineSupplyVM).mSupplyMoreListInfo
            .observe(
                this,
                { mSupplyListInfoVo ->
                    homeSmartRefreshLayout.finishLoadMore()
                    val mHasMore = mSupplyListInfoVo.hasMore()
                    if (mHasMore) {
                        homeSmartRefreshLayout.setEnableLoadMore(true)
                    } else {
                        homeSmartRefreshLayout.setEnableLoadMore(false)
                    }
                    if (null != mSupplyListInfoVo.list) {
                        if (mSupplyListInfoVo.list!!.size > 0) {
                            mSupplyAdapter.addData(mSupplyListInfoVo.list!!)
                            // Adds the footer at most once, when this page is the last one. Unlike
                            // the first-page path, it builds the footer with this fragment's own
                            // showNoDataTV.
                            if(!mHasMore && (!mSupplyAdapter.hasFooterLayout())) {
                                mSupplyAdapter.addFooterView(
                                    showNoDataTV())
                            }
                        }
                    }


                })
    }

    /**
     * Builds the "no more" footer: full width, 40 dp high, 14 sp gray text centred. The dp
     * conversion is applied to the height only.
     */
    fun showNoDataTV(): TextView {
        val mLayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40f.dp())
        val textView = TextView(requireContext()).apply {
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            text = "没有更多了..."
            layoutParams = mLayoutParams
        }
        return textView
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged MineSupplyCloseFragment" + hidden)
    }

    /**
     * RecyclerView RvItem子控件点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This check mirrors the single id registered in mSupplyAdapter, so taps on other child
        // views are ignored.
        if (view.id == R.id.againSupplyTV) {
            //跳转 重新申请 页面
            val mSupplyItem = mSupplyAdapter.getItem(position)
            // Copies the listed fields of the row into a new details object, and isAgainSupply
            // marks it as a re-application. Fields not copied keep whatever default
            // SkuSupplyDetailsVoData gives them.
            val mSupplyDetailsVoData = SkuSupplyDetailsVoData().apply {
                isAgainSupply = true
                this.supplyId = mSupplyItem.supplyId
                this.supplyTitle = mSupplyItem.supplyTitle
                this.skuTypeId = mSupplyItem.skuTypeId
                this.skuTypeName = mSupplyItem.skuTypeName
                this.spec = mSupplyItem.spec
                this.priceType = mSupplyItem.priceType
                this.priceMin = mSupplyItem.priceMin
                this.priceMax = mSupplyItem.priceMax
                this.stockUnit = mSupplyItem.stockUnit
                this.stockNum = mSupplyItem.stockNum
                this.stockType = mSupplyItem.stockType
                this.sourceProvinceCodes = mSupplyItem.sourceProvinceCodes
            }
            // Passes the copy as a Serializable extra under KEY_SUPPLY_DETAIL to the
            // /Main/SpiceSupplyUpdate route.
            ARouter.getInstance().build("/Main/SpiceSupplyUpdate").withSerializable(
                "KEY_SUPPLY_DETAIL",
                mSupplyDetailsVoData as Serializable
            ).navigation()
        }
    }

    /**
     * RecyclerView Item点击事件
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //防连续点击
        if (AntiShakeUtils.isInvalidClick(view)){
            return
        }
        val mSupplyItem = mSupplyAdapter.getItem(position)
        // The detail route receives the supply id as a string extra under KEY_SUPPLY_ID.
        ARouter.getInstance().build("/Main/SpiceSupplyDetail").withString("KEY_SUPPLY_ID",mSupplyItem.supplyId.toString()).navigation()

    }
}
