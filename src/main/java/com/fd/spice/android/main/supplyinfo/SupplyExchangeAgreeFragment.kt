/*
 * Shows one page-based list of exchange contacts for supplyId, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. Refresh results from the view model replace the adapter data, and
 * load-more results are appended. hasMore decides whether load-more stays enabled and whether the
 * end-of-list footer is shown. A refresh runs on first load, when the fragment is shown again, and
 * when an SP_UPDATE_EXCHANGECONTACT_INFO event arrives on RxBus. Tapping the contact view of a
 * status-1 item opens a confirm dialog, which places a call after checking or requesting
 * CALL_PHONE.
 */
package com.fd.spice.android.main.supplyinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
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
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils
import io.reactivex.disposables.Disposable

class SupplyExchangeAgreeFragment :
    BaseFragmentFragmentation<SpFragmentSupplyexchangelinkBinding, SKUSupplyDetailVM>(),
    OnItemChildClickListener,
    OnItemClickListener {

    /**
     * The total from the latest refresh result. getExchangeSize prefers it over the loaded row
     * count.
     */
    private var count = 0
    /**
     * Set when a contact is tapped and read later by callPhone, which may run after the permission
     * callback.
     */
    private var curCallPhone: String? = null
    /**
     * Copied into the view model in initData, so it must be assigned before that runs.
     */
    var supplyId: Long? = null
    /**
     * Must match the code checked in onRequestPermissionsResult.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * Kept so onDestroyView can remove this exact bus subscription.
     */
    private var mSubscription: Disposable? = null

    /**
     * Created on first access. Only linkContactTV is registered for child clicks, and this
     * fragment handles both child and row clicks.
     */
    private val mExchangeAdapter: SupplyExchangeLinkInfoAdapter by lazy {
        SupplyExchangeLinkInfoAdapter().apply {
            addChildClickViewIds(R.id.linkContactTV)
            setOnItemChildClickListener(this@SupplyExchangeAgreeFragment)
            setOnItemClickListener(this@SupplyExchangeAgreeFragment)
        }
    }

    companion object {
        fun newInstance(): SupplyExchangeAgreeFragment {
            return SupplyExchangeAgreeFragment()
        }
    }

    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.sp_fragment_supplyexchangelink
    }

    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    /**
     * The view model gets type 3 and the id, and initRV wires the adapter and observers, before
     * autoRefresh starts the first load.
     */
    override fun initData() {
        viewModel.currType = 3
        viewModel.supplyId = supplyId
        initRefreshLayout()

        initRV()
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
    }

    private fun initRefreshLayout() {
        //禁止在刷新的时候拖动内容
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setDisableContentWhenRefresh(true)
        //当内容不满一页时是否可以上拉加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setEnableLoadMoreWhenContentNotFull(true)
        // Enabled at start. Each result then turns load-more on or off from hasMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
            .setEnableLoadMore(true)


    }

    override fun onResume() {
        super.onResume()
    }

    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).adapter = mExchangeAdapter
        // Refresh result. total is copied only when non-null, so a null total keeps the previous
        // count. finishRefresh and finishLoadMore are both called so that neither indicator keeps
        // spinning.
        viewModel.mExchangeLinkListSucc.observe(this) {
            if (it.total != null) {
                count = it.total!!
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .finishRefresh(true)
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .finishLoadMore()
            if (it.hasMore()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(false)
            }

            // A non-empty list takes this branch. A null or empty list shows the no-data panel.
            if (it.list != null && it.list!!.size > 0) {
                // Replaces the whole list, so rows from earlier pages are dropped on refresh.
                mExchangeAdapter.setNewInstance(it.list)
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).visibility =
                    View.VISIBLE

                // The hasFooterLayout check keeps repeated refreshes from stacking a second
                // end-of-list footer.
                if (!it.hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                    mExchangeAdapter.addFooterView(it.showNoDataTV(requireContext()))
                } else if (it.hasMore()) {
                    // More pages remain, so any end-of-list footer from an earlier result is
                    // removed.
                    mExchangeAdapter.removeAllFooterView()
                }

            } else {
                requireView().findViewById<RecyclerView>(R.id.rvExchangeHome).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"

            }

        }


        // Load-more result. Rows are appended only when the list is non-null and non-empty. The
        // footer is added once, on the last page.
        viewModel.mMoreExchangeLinkListSucc.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .finishLoadMore()
            if (it.hasMore()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(false)
            }

            it.list?.let { it1 ->
                if (it1.size > 0) {
                    mExchangeAdapter.addData(it1)
                    if (!it.hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                        mExchangeAdapter.addFooterView(it.showNoDataTV(requireContext()))
                    }
                }

            }
        }
    }


    /**
     * Listens for every EventBean on the bus, but only SP_UPDATE_EXCHANGECONTACT_INFO triggers a
     * reload. Other event codes are ignored.
     */
    override fun initViewObservable() {
        RxSubscriptions.add(
            RxBus.getDefault().toObservable(
                EventBean::class.java
            ).subscribe {
                when (it.eventCode) {
                    "SP_UPDATE_EXCHANGECONTACT_INFO" -> {
                        if (requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout) != null) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                                .autoRefresh()
                        }

                    }

                }
            }.also { mSubscription = it }
        )
    }

    override fun onDestroyView() {
        // Removing the subscription here stops bus events from reaching a fragment whose view is
        // gone.
        RxSubscriptions.remove(mSubscription)
        super.onDestroyView()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linkContactTV -> {
                KLog.i(" linkContactTV onItemChildClick")
                // Only a status of 1 leads to the dialog. For example, an item with status 0 or
                // null ignores the tap.
                mExchangeAdapter.getItem(position).let {
                    if (it.status != null && it.status == 1) {
                        curCallPhone = it.linkmanPhone
                        showTelPhoneDialog()
                    }

                }


            }


        }
    }


    /**
     * Reloads each time the fragment becomes visible again. Hiding it does nothing but log.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).autoRefresh()
        }
        KLog.i("onHiddenChanged AGREEFRAGMENT:" + hidden)
    }

    /**
     * Returns the server total when it is positive, otherwise the number of loaded rows. For
     * example, total 25 with 10 rows loaded gives 25, total 0 with 10 rows gives 10, and no data
     * gives 0.
     */
    fun getExchangeSize(): Int {
        if (count > 0) {
            return count
        } else {
            if (mExchangeAdapter.data != null && mExchangeAdapter.data.size > 0) {
                return mExchangeAdapter.data.size
            }else{
                return 0
            }
        }


    }

    /**
     * Row taps do nothing. Only the contact child view acts.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty result (interrupted request) counts as denied. callPhone checks the
            // permission again, so this never dials without it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone()
            } else {
                ToastUtils.show("请添加拨号权限后重试")
            }
        }
    }

    /**
     * The dialog can't be closed by tapping outside or pressing back. The first listener calls
     * callPhone, and the second does nothing.
     */
    private fun showTelPhoneDialog() {
        var telPhoneDialog = TelPhoneDialog(requireContext())
        telPhoneDialog.setShowContent(curCallPhone)
        telPhoneDialog.setListener({

            callPhone()
        }, {

        })
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(telPhoneDialog)
            .show()

    }

    /**
     * ACTION_CALL dials at once rather than opening the dialer. Without permission, this only
     * starts the request, and dialing resumes from onRequestPermissionsResult.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone"));
            startActivity(intent);
        }

    }

    //申请权限
    private fun ifHaveCallPhonePermission(): Boolean {
        // Returns false after asking, so the caller skips dialing until the user answers.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            );
            return false;
        } else {
            return true;
        }
    }


}
