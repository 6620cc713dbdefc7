/*
 * Shows a paged list of exchange contacts for one supply item, with pull-to-refresh and load-more,
 * and lets the user either request a contact or call one whose status is 1. initData copies
 * supplyId and a fixed type into the view model, sets up the refresh layout and adapter, then
 * starts an auto refresh. The view model's first-page and next-page LiveData then fill the adapter
 * and set the refresh layout's load-more state. A successful approval is posted on RxBus as
 * SP_UPDATE_EXCHANGECONTACT_INFO, and the fragment's own subscription to that event refreshes the
 * list, as does showing the fragment again after it was hidden. Calling a contact stores the
 * number in curCallPhone, opens a phone dialog and goes through a CALL_PHONE permission check
 * before dialing.
 */
package com.fd.spice.android.main.supplyinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpFragmentSupplyexchangelinkBinding
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.supplyinfo.adapter.SupplyExchangeLinkInfoAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * @ClassName SupplyExchangeWaitFragment
 * @Description 兑换联系人列表
 */
class SupplyExchangeWaitFragment :
    BaseFragmentFragmentation<SpFragmentSupplyexchangelinkBinding, SKUSupplyDetailVM>(),
    OnItemChildClickListener, OnItemClickListener {

    companion object {
        fun newInstance(): SupplyExchangeWaitFragment {
            return SupplyExchangeWaitFragment()
        }
    }

    /**
     * Total reported by the last first-page result; it stays 0 until a refresh brings a non-null
     * total, and load-more pages never change it.
     */
    private var count = 0

    /**
     * Must be set before initData runs, because it is copied into the view model only there; later
     * changes do not reach the view model.
     */
    var supplyId: Long? = null


    /**
     * Matched in onRequestPermissionsResult to recognise the CALL_PHONE request made by
     * ifHaveCallPhonePermission.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * Kept in a field so the number outlives the permission round-trip: callPhone reads it again
     * after the user grants access.
     */
    private var curCallPhone: String? = null
    /**
     * Held so onDestroyView can remove this exact subscription from RxSubscriptions.
     */
    private var mUpdateSubscription: Disposable? = null


    override fun initViewModel(): SKUSupplyDetailVM {
        val mainRepository = MainRepository.getInstance()
        return SKUSupplyDetailVM(BaseApplication.getInstance(), mainRepository)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_supplyexchangelink
    }

    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    override fun initData() {
        // Both values must be on the view model before autoRefresh below, since the refresh is the
        // first request that uses them.
        viewModel.currType = 2
        viewModel.supplyId = supplyId
        initRefreshLayout()
        initRV()

        // Runs after initRV so the LiveData observers are registered before the first result can
        // arrive.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
    }

    private fun initRefreshLayout() {
        //刷新-加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setDisableContentWhenRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setEnableLoadMoreWhenContentNotFull(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setEnableLoadMore(true)

    }

    override fun onResume() {
        super.onResume()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).setAdapter(mExchangeAdapter)
        // First-page result: updates count, stops both the refresh and load-more spinners, and
        // sets whether another page may be loaded.
        viewModel.mExchangeLinkListSucc.observe(this, {
            it?.let {
                if (it.total != null) {
                    // A null total leaves count at its previous value, so getExchangeSize may fall
                    // back to the adapter size.
                    it.total?.let {
                        this.count = it
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                if (it.hasMore()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
                }

                // A non-empty list goes to the adapter and hides the no-data view; a null or empty
                // list shows "暂无数据！".
                if (it.list != null && it.list!!.size > 0) {
                    mExchangeAdapter.setNewInstance(it.list)
                    mExchangeAdapter.removeAllFooterView()
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).visibility = View.VISIBLE
                    // Any old footer was removed above, so a refresh that reaches the last page
                    // adds exactly one footer.
                    if (!it.hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                        mExchangeAdapter.addFooterView(it.showNoDataTV(this.requireContext()))
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
                }
            }

        })

        // Next-page result: appends to the adapter rather than replacing it, and adds the end
        // footer only once the last page arrives; an empty page changes only the load-more state.
        viewModel.mMoreExchangeLinkListSucc.observe(this, {
            it?.let { loadMoreModel ->
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).finishLoadMore()
                if (loadMoreModel.hasMore()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(false)
                }
                if (loadMoreModel.list != null && loadMoreModel.list!!.size > 0) {
                    mExchangeAdapter.addData(loadMoreModel.list!!)
                    if (!loadMoreModel.hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                        mExchangeAdapter.addFooterView(loadMoreModel.showNoDataTV(this.requireContext()))
                    }
                }
            }
        })

        // Broadcasts the update event instead of refreshing directly, so this fragment and any
        // other subscriber to the same code reload their data.
        viewModel.mApprovalLinkSucc.observe(this, {
            RxBus.getDefault().post(EventBean("SP_UPDATE_EXCHANGECONTACT_INFO"))
        })


        // The bus delivers every EventBean to this subscriber, so the eventCode check filters for
        // the update event; this is also how an approval made here ends in a refresh.
        mUpdateSubscription = RxBus.getDefault()
                .toObservable(EventBean::class.java)
                .subscribe {
                    if (it.eventCode == "SP_UPDATE_EXCHANGECONTACT_INFO") {
                        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                            ?.let { smartLayout ->
                                smartLayout.autoRefresh()
                            }
                    }
                }
        RxSubscriptions.add(mUpdateSubscription)

    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView because the subscriber calls requireView, which
        // throws once the view is gone.
        mUpdateSubscription?.let { RxSubscriptions.remove(it) }
        mUpdateSubscription = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads each time the fragment becomes visible again, so approvals made elsewhere
            // show up.
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
        }
        Log.i("onHiddenChanged", "onHiddenChanged SupplyExchangeWaitFragment" + hidden)
    }

    /**
     * Prefers the server total; without one it counts loaded rows. Example: total 12 with 10 rows
     * loaded gives 12; total never set with 5 rows loaded gives 5.
     */
    fun getExchangeSize(): Int {
        if (count > 0) {
            return count
        } else {
            if (mExchangeAdapter.data != null && mExchangeAdapter.data.size > 0) {
                return mExchangeAdapter.data.size
            }
            return 0
        }
    }

    /**
     * Created on first use in initRV; registering linkContactTV as a child click view is what
     * routes its taps to onItemChildClick.
     */
    private val mExchangeAdapter: SupplyExchangeLinkInfoAdapter by lazy {
        SupplyExchangeLinkInfoAdapter().apply {
            addChildClickViewIds(R.id.linkContactTV)
            setOnItemChildClickListener(this@SupplyExchangeWaitFragment)
            setOnItemClickListener(this@SupplyExchangeWaitFragment)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.linkContactTV) {
            KLog.i(" linkContactTV onItemChildClick")
            val info = mExchangeAdapter.getItem(position)
            // Status 1 leads to the call flow with the row's linkmanPhone; any other value,
            // including null, sends an approval request for the row's id.
            if (info.status != null && info.status == 1) {
                //审批通过
                curCallPhone = info.linkmanPhone
                showTelPhoneDialog()
            } else {
                //申请联系人
                viewModel.approvalExchange(info.id!!)
            }

        }
    }

    private fun showTelPhoneDialog() {
        // The first callback passed to setListener starts the call; the second does nothing.
        val dialog = TelPhoneDialog(requireContext()).apply {
            setShowContent(curCallPhone)
            setListener({
                callPhone()
            }, {

            })
        }


        // Touching outside and pressing back are both disabled, so only the dialog's own controls
        // close it.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the call request is handled here; other request codes pass through super alone.
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // A grant goes through callPhone, which checks the permission again before dialing.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }

    }

    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            // ACTION_CALL dials at once without the dialer's confirm step and needs CALL_PHONE,
            // which is why the check comes first.
            startActivity(
                Intent(Intent.ACTION_CALL, Uri.parse("tel:${curCallPhone}"))
            )
        }
    }

    private fun ifHaveCallPhonePermission(): Boolean {

        // When permission is missing it starts the system request and returns false, so the
        // current callPhone does nothing; the call resumes from onRequestPermissionsResult.
        return if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            false
        } else {
            true
        }
    }

    /**
     * Left empty, so tapping a row does nothing; only the linkContactTV child view reacts.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
