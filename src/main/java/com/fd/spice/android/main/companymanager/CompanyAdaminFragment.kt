/*
 * Shows the view model's company page list in a pull-to-refresh RecyclerView, and lets a row's
 * transfer button open a modal transfer dialog. initData sets page type 1 on the view model, then
 * sets up the refresh layout and binds the adapter. Each onResume calls refreshData. Results
 * arrive through the mGetCompanyPageListSuccess observer, which stops the refresh animations and
 * switches between the list and the empty-state panel. Row button clicks come back to this class
 * through OnItemChildClickListener and open the dialog for that row's companyCode.
 */
package com.fd.spice.android.main.companymanager

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.companymanager.adapter.CompanyManagerAdapter
import com.fd.spice.android.main.databinding.SpFragmentCompanymanagerBinding
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.utils.KLog

/**
 * 我管理的企业界面
 */
class CompanyAdaminFragment : BaseFragmentFragmentation<SpFragmentCompanymanagerBinding, CompanyManagerVM>(),
    OnItemChildClickListener {
    companion object {

        fun newInstance(): CompanyAdaminFragment {
            return CompanyAdaminFragment()
        }
    }
    /**
     * Built lazily on first access. Only sendCompanyManagerBtn is registered as a child click
     * view, so taps on other views in a row never reach onItemChildClick.
     */
    private val mCompanyManagerAdapter by lazy { CompanyManagerAdapter().apply {
        addChildClickViewIds(R.id.sendCompanyManagerBtn)
        setOnItemChildClickListener(this@CompanyAdaminFragment)
    }}

    /**
     * Every fragment builds its own CompanyManagerVM from the application singleton and the shared
     * MainRepository instance.
     */
    override fun initViewModel(): CompanyManagerVM {
        val application: Application = BaseApplication.getInstance()
        return CompanyManagerVM(
            application, MainRepository.getInstance()
        )
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_companymanager
    }

    override fun initVariableId(): Int {
        return BR.companyViewModel
    }

    override fun initData() {
        // Page type 1 is stored on this fragment's own view model before the refresh layout and
        // list are set up; the employee page stores 2 on its separate instance.
        viewModel.currPageType = 1
        initRefreshLayout()
        initRV()
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(true)//是否在刷新的时候禁止列表的操作
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
        // Load-more starts enabled here, but the list observer turns it off again after every
        // result.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
    }

    public override fun onResume() {
        super.onResume()
        KLog.i("CompanyAdaminFragment onResume")
        // Requeries on every resume, so coming back to this page reloads the list; the data comes
        // back through mGetCompanyPageListSuccess.
        viewModel.refreshData()
    }

    /**
     * 初始化 RV
     */
    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvCompanyHome).adapter = mCompanyManagerAdapter
        viewModel.apply {
            val owner: LifecycleOwner = this@CompanyAdaminFragment
            // Every result, empty or not, first stops the refresh and load-more animations, then
            // disables load-more, so the list acts as a single page.
            mGetCompanyPageListSuccess.observe(owner) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(false)
                // A null or empty list hides the RecyclerView and shows noDataLL with a fixed
                // message. For example, a result with 0 items does not call setNewInstance, so the
                // adapter keeps its previous rows, now hidden.
                if (it.list != null && it.list!!.size > 0) {
                    mCompanyManagerAdapter.setNewInstance(it.list)
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvCompanyHome).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvCompanyHome).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged CompanyAdaminFragment$hidden")
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // sendCompanyManagerBtn is the only registered child view, so this is the only branch. The
        // row's companyCode must be non-null for the !! to pass.
        when (view.id) {
            R.id.sendCompanyManagerBtn -> {
                KLog.i(" sendCompanyManagerBtn onItemChildClick")
                mCompanyManagerAdapter.getItem(position).let {
                    showCompanyTransferDialog(it.companyCode!!)
                }
            }
        }
    }

    /**
     * 转交企业弹窗
     */
    private fun showCompanyTransferDialog(companyCode: String) {
        // The company code is set before the dialog is shown. The dialog's item-click callback
        // finishes whichever activity AppManger reports as topmost.
        val mDialog = CompanyTransferDialog(requireContext())
        mDialog.run {
            this.companyCode = companyCode
            setOnItemClickListener {
                AppManger.getManger().topActivity.finish()
            }
        }
        // Tapping outside and pressing back are both turned off, so the user cannot dismiss the
        // popup either way.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mDialog)
            .show()
    }
}
