/*
 * Shows the exchange-contact list for one supply in a pull-to-refresh list, with data loaded
 * through SKUSupplyDetailVM. initData copies supplyId and currType into the view model, then
 * starts a refresh. The view model's LiveData results fill the adapter, the end-of-list footer and
 * the empty view. Tapping an item's contact button either dials the contact or asks the view model
 * to approve the exchange. A successful approval is posted on RxBus, and this fragment's own
 * subscription turns that event into another refresh.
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

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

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
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.sp_fragment_supplyexchangelink.*

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Registered as both the child-click and item-click listener of its adapter, but only child clicks
 * do anything.
 */
class SupplyExchangeAllFragment :
    BaseFragmentFragmentation<SpFragmentSupplyexchangelinkBinding, SKUSupplyDetailVM>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Read only in initData, which copies it to the view model, so it must be set before that
     * runs.
     */
    var supplyId: Long? = null
    /**
     * Lazy, so the adapter is built on first access from initRV. Only linkContactTV is registered
     * as a child-click view, so onItemChildClick fires only for that button.
     */
    private val mExchangeAdapter by lazy {
        SupplyExchangeLinkInfoAdapter().apply {
            addChildClickViewIds(R.id.linkContactTV)
            setOnItemChildClickListener(this@SupplyExchangeAllFragment)
            setOnItemClickListener(this@SupplyExchangeAllFragment)
        }
    }

    /**
     * Updated only when a refresh result has a non-null total. Load-more results leave it
     * unchanged.
     */
    private var count = 0

    /**
     * Load-more is enabled here from the start. The result observers later switch it on or off
     * according to hasMore().
     */
    private fun initRefreshLayout() {
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        homeSmartRefreshLayout.setEnableLoadMore(true)
    }

    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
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

    /**
     * The view model fields are set before autoRefresh so that the first load uses this supply.
     * currType is set to 1 on every call.
     */
    override fun initData() {
        viewModel.currType = 1
        viewModel.supplyId = supplyId
        initRefreshLayout()
        initRV()
        homeSmartRefreshLayout.autoRefresh()
    }



    override fun onResume() {
        super.onResume()
    }

    private var mEventSubscription: Disposable? = null

    /**
     * Drops the bus subscription added in initViewObservable, so later events no longer reach this
     * fragment's views.
     */
    override fun onDestroyView() {
        RxSubscriptions.remove(mEventSubscription)
        mEventSubscription = null
        super.onDestroyView()
    }

    private fun initRV() {
        rvExchangeHome.adapter = mExchangeAdapter
    }


    override fun initViewObservable() {
        viewModel.mExchangeLinkListSucc.observe(this, Observer { data ->
            data.apply {
                total?.apply {
                    count = this
                }
                // Both are finished because either a refresh or a load-more may still be pending
                // when the first page arrives.
                homeSmartRefreshLayout.finishRefresh(true)
                homeSmartRefreshLayout.finishLoadMore()
                if (hasMore()) {
                    homeSmartRefreshLayout.setEnableLoadMore(true)
                } else {
                    homeSmartRefreshLayout.setEnableLoadMore(false)
                }
                // A non-empty list replaces the adapter data and returns early. A null or empty
                // list reaches the empty-state view below.
                list?.apply {
                    if (this.size > 0) {
                        mExchangeAdapter.setNewInstance(data.list)
                        noDataLL.visibility = View.GONE
                        rvExchangeHome.visibility = View.VISIBLE
                        //没有更多了
                        if (!hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                            // The footer check keeps repeated refreshes from stacking a
                            // second end-of-list footer.
                            mExchangeAdapter.addFooterView(data.showNoDataTV(requireContext()))
                        } else if (hasMore()) {
                            // A footer left over from an earlier end-of-list refresh is removed
                            // once more pages are available again.
                            mExchangeAdapter.removeAllFooterView()
                        }
                        return@Observer
                    }
                }
                // Also reached when list is null. The previous adapter data stays in place, hidden
                // behind the empty view.
                rvExchangeHome.visibility = View.GONE
                noDataLL.visibility = View.VISIBLE
                noDataTV.text="暂无数据！"
            }
        })
        // Appends a page. An empty or null page changes neither the list nor the empty view.
        viewModel.mMoreExchangeLinkListSucc.observe(this, Observer { data ->
            homeSmartRefreshLayout.finishLoadMore()
            if (data.hasMore()) {
                homeSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            data.list?.apply {
                if (this.size > 0) {
                    mExchangeAdapter.addData(this)
                    if (!data.hasMore() && !mExchangeAdapter.hasFooterLayout()) {
                        mExchangeAdapter.addFooterView(data.showNoDataTV(requireContext()))
                    }
                }
            }
        })

        //审批成功通知
        viewModel.mApprovalLinkSucc.observe(this, Observer {
            //审批成功通知 刷新列表
            RxBus.getDefault().post(EventBean("SP_UPDATE_EXCHANGECONTACT_INFO"))
        })
        // Receives every EventBean on the bus and refreshes only for the approval code. The safe
        // call skips the refresh if the refresh layout is no longer available.
        RxSubscriptions.add(
            RxBus.getDefault().toObservable(EventBean::class.java)
                .subscribe { v -> // 传进来的什么bean  就有什么广播
                    if (v.eventCode == "SP_UPDATE_EXCHANGECONTACT_INFO") {
                        homeSmartRefreshLayout?.autoRefresh()
                    }
                }.also { mEventSubscription = it })

    }

    /**
     * Prefers the server total over the loaded rows. For example, count 12 with 5 rows loaded
     * returns 12, while count 0 with 5 rows returns 5.
     */
    fun getExchangeSize():Int{
        return if (count>0){
            count
        }else{
            if (mExchangeAdapter.data!=null&&mExchangeAdapter.data.size>0){
                mExchangeAdapter.data.size
            }else{
                0
            }

        }
    }




    /**
     * The list is refreshed every time the fragment is shown again, not just on its first display.
     */
    override fun onHiddenChanged(hidden: Boolean) {

        super.onHiddenChanged(hidden)
        if (!hidden) {
            homeSmartRefreshLayout.autoRefresh()
        }
        Log.i("onHiddenChanged", "onHiddenChanged homeSmartRefreshLayout" + hidden)

    }

    /**
     * Status 1 dials the item's linkmanPhone. Any other status sends an approval request for the
     * item id, and the !! throws if that id is null.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.linkContactTV) {
            KLog.i(" linkContactTV onItemChildClick")
            var item = mExchangeAdapter.getItem(position)
            if (item.status == 1) {
                curCallPhone = item.linkmanPhone
                //弹窗
                showTelPhoneDialog()
            } else {//0待审批，审批 1 通过 -1 拒绝
                viewModel.approvalExchange(item.id!!)
            }
        }
    }


    /**
     * Set just before the dialog opens and read by callPhone, so a call made after a permission
     * grant still dials the same number.
     */
    private var curCallPhone: String? = null
    /**
     * The dialog can only be closed through its own buttons, because outside touches and back
     * presses are disabled. Confirming calls callPhone, and cancelling does nothing.
     */
    private fun showTelPhoneDialog() {
        val telPhoneDialog = TelPhoneDialog(requireContext())
        telPhoneDialog.setShowContent(curCallPhone)
        telPhoneDialog.setListener({
            callPhone()
        }) {
            // cancel: nothing to do
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(telPhoneDialog).show()


    }

    /**
     * Sent with the CALL_PHONE request and compared in onRequestPermissionsResult to recognise
     * that request's result.
     */
    private val CALL_PHONE_REQUEST_CODE: Int = 111
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // A denied or empty first result shows the toast. A grant goes back through callPhone,
            // which checks the permission again.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }
    }

    /**
     * When the permission is missing, the check starts a permission request and returns false. The
     * call is then retried from onRequestPermissionsResult after a grant.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone")))
        }
    }

    /**
     * Has a side effect: besides answering the check, it starts a permission request when
     * CALL_PHONE is not granted.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        }
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    companion object {
        /**
         * Returns a fragment with supplyId still null. The caller assigns it before initData runs.
         */
        fun newInstance(): SupplyExchangeAllFragment {
            val fragment = SupplyExchangeAllFragment();
            return fragment
        }
    }
}
