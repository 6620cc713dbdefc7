/*
 * Shows the user's current supply listings in a pull-to-refresh, paged list and sends taps to a
 * detail screen or a re-listing screen. initData sets the view model's type, sets up the refresh
 * layout and the RecyclerView, starts the first load, and listens on RxBus for an update event
 * that reloads the list. Two LiveData streams from the view model drive the list: the first
 * replaces the rows or shows the empty view, the second appends pages. Both streams turn load-more
 * on or off from hasMore and add a "no more" footer on the last page. onResume reloads when a
 * shared flag in SpiceAppManager is set, and onDestroyView drops the bus subscription.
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
import com.fd.spice.android.main.databinding.SpFragmentMinesupplyBinding
import com.fd.spice.android.main.minesupply.adapter.MineSupplyInfoAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ResUtils
import io.reactivex.disposables.Disposable

class MineSupplyingFragment :
    BaseFragmentFragmentation<SpFragmentMinesupplyBinding, MineSupplyVM>(),OnItemChildClickListener, OnItemClickListener{

    companion object {
        fun newInstance(): MineSupplyingFragment {
            return MineSupplyingFragment()
        }
    }

    /**
     * Holds the bus subscription so onDestroyView can remove it from RxSubscriptions; it is null
     * before initData and after the view is destroyed.
     */
    private var mUpdateSubscription: Disposable? = null

    /**
     * Built on first use, so the click id and both listeners are registered once; taps on
     * againSupplyTV go to onItemChildClick, and taps elsewhere on a row go to onItemClick.
     */
    private val mSupplyAdapter: MineSupplyInfoAdapter by lazy {
        MineSupplyInfoAdapter().apply {
            addChildClickViewIds(R.id.againSupplyTV)
            setOnItemChildClickListener(this@MineSupplyingFragment)
            setOnItemClickListener(this@MineSupplyingFragment)
        }
    }

    override fun initViewModel(): MineSupplyVM {
        return MineSupplyVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int =R.layout.sp_fragment_minesupply

    override fun initVariableId(): Int = BR.mineSupplyVM

    override fun initData() {
        // Set before refreshData is called below, so the type is already on the view model when
        // the first load starts.
        viewModel.currType = 2
        initRefreshLayout()
        initRV()
        viewModel.refreshData() //刷新数据
        // 更新供应数据，刷新本页面
        RxSubscriptions.add(
            RxBus.getDefault().toObservable(EventBean::class.java)
                .subscribe { eventBean ->
                    if (eventBean.eventCode == "SP_UPDATE_SUPPLY_INFO") {
                        // Events with any other code are ignored; a match reloads through the
                        // refresh layout's autoRefresh rather than by calling the view model
                        // directly.
                        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)?.apply {
                            this.autoRefresh()
                        }
                    }

                }.also { mUpdateSubscription = it }
        )
    }


    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
            // Blocks touches on the list while a refresh runs, and allows load-more even when the
            // first page does not fill the screen.
            setDisableContentWhenRefresh(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setEnableLoadMore(true)
        }
    }
    override fun onResume() {
        super.onResume()
        // The flag is shared and used once: clearing it before reloading means each time it is set
        // causes a single reload here.
        if(SpiceAppManager.isUpdateSupply){
            SpiceAppManager.isUpdateSupply  = false//重置
            viewModel.refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the disposable from RxSubscriptions stops the bus callback from reaching a view
        // that no longer exists; nulling it prevents a second removal.
        mUpdateSubscription?.let { RxSubscriptions.remove(it) }
        mUpdateSubscription = null
    }
    // 重新设置当前品类并刷新
    fun setSkuType(skuTypeIds:List<Int>?) {
        (viewModel as MineSupplyVM).skuTypeIds = skuTypeIds
        // The ids are stored on the view model before autoRefresh starts the reload; requireView
        // throws if this is called while the fragment has no view.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
            this.autoRefresh()
        }
    }
    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvMineSupplyHome).adapter = mSupplyAdapter
        // 首次加载
        (viewModel as MineSupplyVM).mSupplyListInfo.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
                finishRefresh(true)
                finishLoadMore()
            }
            val hasMore = it.hasMore()
            if (hasMore){
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }
            if (it.list != null && it.list!!.size > 0) {
                    // setNewInstance replaces every row, so pages loaded earlier are dropped on
                    // each refresh.
                    mSupplyAdapter.setNewInstance(it.list)
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvMineSupplyHome).visibility = View.VISIBLE
                if (hasMore) {
                    // While more pages remain, a footer left over from an earlier last page is
                    // removed, so "no more" appears only once the final page is reached.
                    mSupplyAdapter.removeAllFooterView()
                }
                if (hasMore == false) {
                    // The hasFooterLayout check keeps repeated last pages from stacking several
                    // "no more" footers.
                    if (!mSupplyAdapter.hasFooterLayout()) {
                        // This footer is built by the list data object's showNoDataTV, while the
                        // load-more path below uses this fragment's own showNoDataTV.
                        mSupplyAdapter.addFooterView(it.showNoDataTV(requireContext()))
                    }
                }
                // Leaves early so the empty-state lines below run only for a null or empty list.
                return@observe
            }
            requireView().findViewById<RecyclerView>(R.id.rvMineSupplyHome).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.noDataTV).text="暂无数据！"

        }
        //加载更多
        (viewModel as MineSupplyVM).mSupplyMoreListInfo.observe(this) {
            // Load-more observer: it only finishes load-more, because no refresh is running; an
            // empty page adds no rows but still updates load-more from hasMore.
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
                finishLoadMore()
            }

            val hasMore = it.hasMore()

            if (hasMore ){
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
            }else{
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
            }

            val list = it.list
            if (list != null && list.size > 0) {
                // addData appends after the existing rows, so click positions keep matching the
                // adapter's data across pages.
                mSupplyAdapter.addData(list)
                if (hasMore == false) {
                    if (!mSupplyAdapter.hasFooterLayout()) {
                       mSupplyAdapter.addFooterView(showNoDataTV())
                    }
                }
            }

        }
    }
    /**
     * 切换Fragment默认会调用该方法
     * 第一次加载不会调用该生命周期
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only logs the new hidden state; the list is not reloaded when the fragment is shown
        // again.
        Log.i("onHiddenChanged", "onHiddenChanged MineSupplyingFragment$hidden")
    }

    /**
     * 获取 没有更多了 提示 View
     */
   fun showNoDataTV(): TextView {
        // The footer is full width and 40 dp tall, with the dp extension converting 40 to pixels
        // for the layout params.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            40F.dp()
        )
        val noDataTV = TextView(requireContext())
        noDataTV.apply {
            textSize = 14F
            gravity = Gravity.CENTER
            setTextColor(ResUtils.getColor(R.color.sp_gray_66))
            text = "没有更多了..."
            layoutParams = params
        }
        return noDataTV
    }

    /**
     * Re-listing copies the shown fields of the tapped row into a new SkuSupplyDetailsVoData with
     * isAgainSupply set to true, then passes it as a Serializable extra under KEY_SUPPLY_DETAIL to
     * the supply update route.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.againSupplyTV -> {
                // 重新上架
                val mSupplyListInfo = mSupplyAdapter.getItem(position)
                val tempData= SkuSupplyDetailsVoData().apply {
                    isAgainSupply = true
                    supplyId =mSupplyListInfo.supplyId //供应ID
                    supplyTitle = mSupplyListInfo.supplyTitle //供应标题
                    skuTypeId = mSupplyListInfo.skuTypeId
                    skuTypeName =mSupplyListInfo.skuTypeName
                    spec = mSupplyListInfo.spec
                    priceType = mSupplyListInfo.priceType
                    priceMin = mSupplyListInfo.priceMin
                    priceMax = mSupplyListInfo.priceMax
                    stockUnit =mSupplyListInfo.stockUnit
                    stockNum = mSupplyListInfo.stockNum
                    stockType =mSupplyListInfo.stockType
                    sourceProvinceCodes = mSupplyListInfo.sourceProvinceCodes

                }
                ARouter.getInstance().build("/Main/SpiceSupplyUpdate").withSerializable(
                    "KEY_SUPPLY_DETAIL",
                    tempData
                ).navigation()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // isInvalidClick rejects repeated taps on the same view, so a quick double tap opens the
        // detail screen only once.
        if (AntiShakeUtils.isInvalidClick(view)) {//防止多次点击
            return
        }
        // Only the supply id is sent to the detail route, converted to a string under
        // KEY_SUPPLY_ID.
        val mSupplyListInfo = mSupplyAdapter.getItem(position)
        ARouter
            .getInstance()
            .build("/Main/SpiceSupplyDetail")
            .withString(
                "KEY_SUPPLY_ID",
                mSupplyListInfo.supplyId.toString()
            )
            .navigation()

    }
}
