/*
 * Shows the user's saved contact addresses in a list and lets each row be made the default,
 * deleted after confirmation, or opened for editing. Loading goes through SpiceAddressVM: its list
 * event fills the adapter, and its delete-success and default-success events each trigger a fresh
 * query. The shared SpiceAppManager.isNeedUpdateAddress flag decides whether onResume reloads;
 * initData sets it to true so the first resume fetches the list. Row clicks record the chosen
 * address in csLinkAddressVO, which the delete confirmation reads later.
 */
package com.fd.spice.android.main.spicemine.address

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.databinding.SpMainActivityAddressmanagerBinding
import com.fd.spice.android.main.spicemine.ChooseProvinceDialog
import com.fd.spice.android.main.spicemine.adapter.AddressListAdapter
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog

class AddressListInfoActivity : BaseActivity<SpMainActivityAddressmanagerBinding, SpiceAddressVM>(), View.OnClickListener {

    /**
     * Points at the adapter's own data list and is set only when a non-empty list arrives; row
     * clicks index into it with !!.
     */
    private var addressList: MutableList<LinkmanAddressVo>? = null

    /**
     * The last-clicked row's address, kept so the delete dialog's confirm callback can read its id
     * after the dialog closes.
     */
    private var csLinkAddressVO: LinkmanAddressVo? = null

    /** 地址列表适配器 */
    private val mAddressListAdapter: AddressListAdapter by lazy {
        val adapter = AddressListAdapter()
        adapter.setOnEventClickListener { position, type ->
            csLinkAddressVO = addressList!![position]
            KLog.i("position:${position} type:${type} id:${csLinkAddressVO!!.id.toString()} deft:${csLinkAddressVO!!.deft}")
            // Event type 1 sets the default address, type 2 asks before deleting, and any other
            // value opens the edit page.
            when(type) {
                1 -> {
                    // A request is sent only when deft is explicitly false; a null or true value
                    // does nothing.
                    if (csLinkAddressVO?.deft != null && csLinkAddressVO?.deft!! == false) {
                        if (csLinkAddressVO != null && csLinkAddressVO?.id != null) viewModel.setDeftAddressInfo(csLinkAddressVO?.id!!)
                    }
                }
                2 -> showConfirmDelDialog()
                else -> {
                    // Stores the row in the shared app holder before routing to the modify page.
                    SpiceAppManager.currUpdateLinkAddressInfo = csLinkAddressVO
                    ARouter.getInstance().build("/Main/SpiceAddressModify").navigation()
                }
            }
        }
        adapter
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.sp_main_activity_addressmanager

    override fun initVariableId(): Int = BR.addressViewModel

    override fun initViewModel(): SpiceAddressVM {
        return SpiceAddressVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        // Set here so the check in onResume loads the list.
        SpiceAppManager.isNeedUpdateAddress = true

        findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE

        findViewById<RecyclerView>(R.id.rvAddressInfo).adapter = mAddressListAdapter

        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.createAddressBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {

        viewModel.mAddressListEvent.observe(this, {
            // A null or empty list only swaps in the no-data view, so addressList still holds the
            // previous rows.
            if (it.list != null && it.list!!.size > 0) {
                KLog.i("mAddressListEvent size:${it.list!!.size}")
                mAddressListAdapter.setNewInstance(it.list)
                this.addressList = mAddressListAdapter.data
                findViewById<RecyclerView>(R.id.rvAddressInfo).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.rvAddressInfo).visibility = View.GONE
                findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
            }
        })

        // After a removal the whole list is fetched again instead of editing the adapter locally.
        viewModel.mRemoveSuccess.observe(this, {
            viewModel.getAddressListInfo()
        })

        viewModel.mSetDeftSuccess.observe(this, {
            viewModel.getAddressListInfo()
        })
    }

    override fun onResume() {
        super.onResume()
        if (SpiceAppManager.isNeedUpdateAddress) {
            // Cleared before the fetch, so later resumes skip reloading until something sets the
            // flag to true again.
            SpiceAppManager.isNeedUpdateAddress = false
            viewModel.getAddressListInfo()
        }
    }

    override fun onClick(view: View?) {
        // Clicks with a null view are ignored.
        view ?: return
        when (view.id) {
            R.id.closePageBtn -> finish()
            R.id.createAddressBtn -> ARouter.getInstance().build("/Main/SpiceAddressCreate").navigation()
        }
    }

    private fun showChooseProvinceDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ChooseProvinceDialog(this).apply {
                setOnItemClickListener {

                }
            })
            .show()
    }

    private fun showConfirmDelDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(PromptDialog(this).apply {
                setPromptContent("确认要删除该地址吗？")

                setOnConfirmClickListener {
                    // Deletes the address captured when the row was clicked; nothing is sent if it
                    // or its id is null.
                    if (csLinkAddressVO != null && csLinkAddressVO?.id != null) viewModel.removeAddressInfo(csLinkAddressVO?.id!!)
                }
            })
            .show()
    }
}
