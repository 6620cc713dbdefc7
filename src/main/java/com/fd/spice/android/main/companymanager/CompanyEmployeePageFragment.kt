/*
 * Shows the company's employee list as one page of the company manager screen, with a
 * pull-to-refresh layout, an empty-state view and a remove button on each row. The view model
 * loads the list and publishes it through mGetEmployeePageListSuccess. This fragment observes that
 * result to fill the adapter or to show the no-data text. A remove click sends a request with
 * enable set to false through approvalUserCompany. That request's success, the fragment being
 * shown again, and an SP_UPDATE_EMPLOYEE_INFO event on RxBus each call autoRefresh on the layout.
 * The RxBus subscription is kept in a field so it is disposed before resubscribing and when the
 * view is destroyed.
 */
package com.fd.spice.android.main.companymanager

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.companymanager.CompanyEmployeeApprovalDTOParm
import com.fd.spice.android.main.companymanager.adapter.CompanyEmployeeAdapter
import com.fd.spice.android.main.databinding.SpFragmentCompanyemployeeBinding
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import io.reactivex.disposables.Disposable

class CompanyEmployeePageFragment : BaseFragmentFragmentation<SpFragmentCompanyemployeeBinding, CompanyManagerVM>()
    , OnItemChildClickListener
{

    // Created on first access, which registers the remove-button click id and this fragment as
    // listener once; setEmployeeType(2) is passed to the adapter for this page.
    private val mCompanyEmployeeAdapter : CompanyEmployeeAdapter by lazy {
        CompanyEmployeeAdapter().apply {
            addChildClickViewIds(R.id.removeEmployeeBtn)
            setOnItemChildClickListener(this@CompanyEmployeePageFragment)
            setEmployeeType(2)
        }
    }

    // Holds the RxBus event subscription. It is disposed before each new subscribe in initRV and
    // again in onDestroyView, so at most one subscription from this fragment is live.
    private var mUpdateEmployeeDisposable: Disposable? = null

    override fun initViewModel(): CompanyManagerVM {
        // Constructs a new CompanyManagerVM directly from the application and repository
        // singletons.
        val viewModelFactory = CompanyManagerVM(BaseApplication.getInstance(),MainRepository.getInstance())
        return viewModelFactory
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.sp_fragment_companyemployee
    }

    override fun initVariableId(): Int {
        return BR.companyViewModel
    }

    companion object {
        fun newInstance(): CompanyEmployeePageFragment {
            val fragment = CompanyEmployeePageFragment()
            return fragment
        }
    }

    override fun initData() {
        // Set before the refresh layout and observers are set up, so list requests made through
        // this view model use page type 3.
        viewModel.currPageType = 3
        initRefreshLayout()
        initRV()
    }

    private fun initRefreshLayout()
    {
        requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout).apply {
            // Content is blocked while refreshing, and load-more is allowed even when the list
            // does not fill the screen; the list observer turns load-more off again after each
            // result.
            setDisableContentWhenRefresh(true)
            setEnableLoadMoreWhenContentNotFull(true)
            setEnableLoadMore(true)
        }
    }

    override fun onResume() {
        super.onResume()
        KLog.i("CompanyEmployeePageFragment onResume")
        // Reloads the list every time the fragment resumes, so returning from another screen shows
        // current data.
        viewModel.refreshData()
    }


    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).apply {
            adapter = mCompanyEmployeeAdapter
        }

        // Runs for every list result. It first ends any running refresh or load-more animation,
        // then disables load-more, so after a result arrives only pull-to-refresh or autoRefresh
        // fetches again.
        viewModel.mGetEmployeePageListSuccess.observe(this){
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .finishRefresh(true)

            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .setEnableLoadMore(false)

            // A null or empty list hides the RecyclerView and shows the no-data layout. Otherwise
            // setNewInstance replaces the adapter's data as a whole rather than appending it.
            if(it.list!=null && it.list!!.size>0){
                mCompanyEmployeeAdapter.setNewInstance(it.list)

                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).visibility = View.VISIBLE

            }else{
                requireView().findViewById<RecyclerView>(R.id.rvCompanyEmployeeHome).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.noDataLL).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.noDataTV).text = "暂无数据！"
            }
        }

        // In this fragment approvalUserCompany is called only to remove an employee, so a success
        // reloads the list and the removed row disappears.
        viewModel.mApprovalCompanySuccess.observe(this){
            //删除员工
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .autoRefresh()
        }

        //与其他页面交互时，接受到刷新事件 - 更新员工列表
        mUpdateEmployeeDisposable?.dispose()
        // Only events whose eventCode equals SP_UPDATE_EMPLOYEE_INFO start a refresh; every other
        // event is ignored.
        mUpdateEmployeeDisposable = RxBus.getDefault().toObservable(EventBean::class.java).subscribe { bean ->
            if (bean.eventCode == "SP_UPDATE_EMPLOYEE_INFO") {
                if(requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)!=null)
                {
                    requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                        .autoRefresh()
                }
            }
        }

    }

    override fun onDestroyView() {
        // Disposing here stops later RxBus events from reaching requireView after the view is
        // gone, where requireView would throw.
        mUpdateEmployeeDisposable?.dispose()
        mUpdateEmployeeDisposable = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again refreshes the list; becoming hidden only logs.
        if(!hidden)
        {
            requireView().findViewById<SmartRefreshLayout>(R.id.homeSmartRefreshLayout)
                .autoRefresh()
        }
        Log.i("onHiddenChanged","onHiddenChanged CompanyEmployeePageFragment"+hidden)
    }



    //  OnItemChildClickListener
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The remove button is the only view registered for child clicks, so clicks with other ids
        // do nothing.
        if(view.id == R.id.removeEmployeeBtn){
            KLog.i(" removeEmployeeBtn onItemChildClick")
            //移除该员工
            var parm = CompanyEmployeeApprovalDTOParm().also {
                it.enable = false
                val currentItem = mCompanyEmployeeAdapter.getItem(position)
                // The row's id must be non-null, because !! throws otherwise; for example, a row
                // whose id is 42 sends id "42" with enable false.
                it.id = currentItem.id!!.toString()
            }
            viewModel.approvalUserCompany(parm)

        }

    }

    private fun showConfirmAuthDialog(){
        var dialog = PromptDialog(getContext()!!).also{
            it.setPromptContent("您未认证企业管理，是否认证企业管理")
            it.setOnConfirmClickListener {
                //跳转企业认证页面
                ARouter.getInstance()
                    .build("/Main/SpiceAuthCompany")
                    .navigation()
            }
        }
        XPopup.Builder(getContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }


}
