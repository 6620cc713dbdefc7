/*
 * Lists the entries from the view model's waiting-join page list in a pull-to-refresh
 * RecyclerView, and lets each row be approved or rejected. initData sets page type 2, then sets up
 * the refresh layout and the adapter. onResume calls refreshData, and the list observer either
 * fills the adapter or shows the empty panel. Approve and reject clicks send an approval request;
 * its success observer calls autoRefresh and posts SP_UPDATE_EMPLOYEE_INFO on RxBus. getNoReadInfo
 * gathers unread row ids into idList, and hasReadCompany then sends them, so the two must be
 * called in that order.
 */
package com.fd.spice.android.main.companymanager

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.companymanager.ApprovalStatusEnum
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeDTOParam
import com.fd.spice.android.main.companymanager.adapter.CompanyEmployeeAdapter
import com.fd.spice.android.main.databinding.SpFragmentCompanyemployeeBinding
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog

/**
 * 企业员工审批界面
 */
class CompanyEmployeeApplyFragment : BaseFragmentFragmentation<SpFragmentCompanyemployeeBinding, CompanyManagerVM>(),
    OnItemChildClickListener {

    companion object {

        fun newInstance(): CompanyEmployeeApplyFragment {
            return CompanyEmployeeApplyFragment()
        }
    }
    /**
     * Both the approve and reject buttons are registered for child clicks. setEmployeeType(1) is
     * applied before any data reaches the adapter.
     */
    private val mCompanyEmployeeApplyAdapter by lazy { CompanyEmployeeAdapter().apply {
        addChildClickViewIds(R.id.agreeEmployeeBtn, R.id.noagreeEmployeeBtn)
        setOnItemChildClickListener(this@CompanyEmployeeApplyFragment)
        setEmployeeType(1)
    }}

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
        return R.layout.sp_fragment_companyemployee
    }

    override fun initVariableId(): Int {
        return BR.companyViewModel
    }

    override fun initData() {
        // Page type 2 goes on this fragment's own CompanyManagerVM, separate from the instance the
        // company-admin page builds.
        viewModel.currPageType = 2
        initRefreshLayout()
        initRV()
    }

    private fun initRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setDisableContentWhenRefresh(true)//是否在刷新的时候禁止列表的操作
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
        // Load-more is enabled here, but the list observer switches it off after every result.
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).setEnableLoadMore(true)
    }

    public override fun onResume() {
        super.onResume()
        KLog.i("CompanyEmployeeApplyFragment onResume")
        viewModel.refreshData()
    }


    /**
     * 初始化 RV
     */
    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).adapter = mCompanyEmployeeApplyAdapter
        viewModel.apply {
            // Logs the whole result as JSON. Then, as on the company page, it stops refresh and
            // load-more and disables load-more for every result.
            mGetWaitJoinCompanyPageListSuccess.observe(this@CompanyEmployeeApplyFragment) {
                KLog.json(Gson().toJson(it))
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .finishRefresh(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .setEnableLoadMore(false)
                // A null or 0-item list hides the RecyclerView and shows the no-data text. In that
                // case the adapter's old rows are not replaced, only hidden.
                if (it.list != null && it.list!!.size > 0) {
                    mCompanyEmployeeApplyAdapter.setNewInstance(it.list)
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
                }
            }
            // After an approve or reject succeeds, autoRefresh starts the layout's refresh. The
            // posted event string reaches other RxBus subscribers. The adapter rows are not
            // touched here.
            mApprovalCompanySuccess.observe(this@CompanyEmployeeApplyFragment) {
                requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                    .autoRefresh()
                RxBus.getDefault().post(EventBean("SP_UPDATE_EMPLOYEE_INFO"))
            }
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        KLog.i("onHiddenChanged CompanyEmployeeApplyFragment$hidden")
    }
    /**
     * Filled only by getNoReadInfo and read only by hasReadCompany.
     */
    val idList :MutableList<Long> = mutableListOf()
    //获取列表中未读条目的id
    fun getNoReadInfo(){
        // Cleared first, so repeated calls do not pile up duplicate ids. Only rows whose read flag
        // is explicitly false are collected. For example, rows with read = false, true and null
        // add only the first row's id. Each collected row must have a non-null id for the !! to
        // pass.
        idList.clear()
        if (mCompanyEmployeeApplyAdapter.data!=null&&
                mCompanyEmployeeApplyAdapter.data.size > 0){
            mCompanyEmployeeApplyAdapter.data.forEach {
                if (it.read!=null&&!it.read!!){
                    idList.add(it.id!!)
                }
            }
        }
    }
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.agreeEmployeeBtn -> {
                KLog.i(" agreeEmployeeBtn onItemChildClick")
                // The Long row id is converted to a String for the request. Approve and reject
                // differ only in the enum value they send.
                viewModel.approvalUserCompany(CompanyEmployeeApprovalDTOParm().apply {
                    approvalStatusEnum= ApprovalStatusEnum.APPROVED
                    id =mCompanyEmployeeApplyAdapter.getItem(position).id!!.toString()
                })
            }
            R.id.noagreeEmployeeBtn -> {
                KLog.i(" noagreeEmployeeBtn onItemChildClick")
                viewModel.approvalUserCompany(CompanyEmployeeApprovalDTOParm().apply {
                    approvalStatusEnum= ApprovalStatusEnum.REJECTED
                    id =mCompanyEmployeeApplyAdapter.getItem(position).id!!.toString()
                })
            }
        }
    }
    fun hasReadCompany(){
        // Does nothing while idList is empty, so getNoReadInfo has to run first. toList sends a
        // separate copy, so a later clear of idList does not change the request.
        if (idList.size>0){
            viewModel.companyReadRequest(CompanyEmployeeDTOParam().apply {
                idStringList = idList.toList()
            })
        }
    }
}
