/*
 * Shows a paged list of supplier contacts in a pull-to-refresh list and lets the user pin, unpin,
 * remove, set main products for, or call each contact. initData sets the view model type and loads
 * the first page; observers on the view model's LiveData then replace the list on refresh results
 * or append on load-more results, and switch the load-more state and the end footer. Each row
 * action calls the view model, and the matching success LiveData triggers autoRefresh, which
 * reloads the list from the first page. Two fields are shared across methods: popupWindow holds
 * the one open actions menu, closed before other UI opens, and curCallPhone holds the number that
 * the dial dialog shows and callPhone dials.
 */
package com.fd.spice.android.main.spicemine.contactlinkman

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
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo
import com.fd.spice.android.main.databinding.SpFragmentLinkmanBinding
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.spicemine.contactlinkman.adapter.MineUserLinkmanAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.sp_fragment_linkman.*

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * 供应商联系人列表页面
 */
class SupplierLinkmanFragment : BaseFragmentFragmentation<SpFragmentLinkmanBinding, UserLinkmanVM>()
    , OnItemChildClickListener, OnItemClickListener {

    /**
     * Factory that takes no arguments and sets no arguments on the fragment.
     */
    companion object {
        fun newInstance(): SupplierLinkmanFragment {
            val fragment = SupplierLinkmanFragment()
            return fragment
        }

    }

    /**
     * The open actions menu, or null when none is showing; scroll, row taps and child taps close
     * and clear it, so at most one menu exists at a time.
     */
    private var popupWindow: PopupWindow?= null
    /**
     * Created on first use by showSKUTypeDialog and reused after that, so its selection map is
     * reassigned each time it opens.
     */
    var skuTypeDialog: SKUTypeMutileChooseDialog?=null
    /**
     * Must be set before showTelPhoneDialog; it stays set so that a permission grant can reopen
     * the dial dialog for the same number.
     */
    private var curCallPhone: String ?= null
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the call-phone permission
     * request.
     */
    private val CALL_PHONE_REQUEST_CODE = 111

    /**
     * Total from the latest refresh page; it keeps its previous value when a page has no total,
     * and stays 0 until the first page arrives.
     */
    private var totalSupplier:Int=0

    /**
     * Built on first access; taps on the three registered child view ids reach onItemChildClick,
     * and whole-row taps reach onItemClick.
     */
    private val mLinkmanAdapter:MineUserLinkmanAdapter by lazy {
        MineUserLinkmanAdapter().apply {
            addChildClickViewIds(R.id.moreEventBtn, R.id.setMainProductTV, R.id.linkContactTV)
            setOnItemChildClickListener(this@SupplierLinkmanFragment)
            setOnItemClickListener(this@SupplierLinkmanFragment)
        }
    }

    override fun initViewModel(): UserLinkmanVM {
        return UserLinkmanVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_linkman
    }

    override fun initVariableId(): Int {
        return BR.linkmanViewModel
    }



    /**
     * The type is set before refreshData so the first request already uses it, and the refresh
     * layout and adapter are wired first so the first result has a list to land in.
     */
    override fun initData() {
        viewModel.currType = 2
        initRefreshLayout()
        initRV()
        viewModel.refreshData()

    }

    /**
     * Content is blocked while refreshing, and load-more is allowed even when the first page
     * doesn't fill the screen; the observers later turn load-more off when no pages remain.
     */
    private fun initRefreshLayout() {
        homeSmartRefreshLayout.setDisableContentWhenRefresh(true)
        homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        homeSmartRefreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        KLog.i("SupplierLinkmanFragment onResume")
    }

    /**
     * 设置sku搜索类型信息
     */
    fun setSkuType(skuTypeIds:MutableList<Int>?,searchName:String?) {
        // Stores the filter on the view model and triggers a refresh, so the list reloads from the
        // first page with the new ids and name; either value may be null.
        KLog.i("setSkuType  supply fragment")
        viewModel.skuTypeIds = skuTypeIds
        viewModel.searchName = searchName
        homeSmartRefreshLayout.autoRefresh()
    }

    private fun initRV() {
        rvLinkManHome.adapter = mLinkmanAdapter
        // Any scroll closes an open menu, because the menu is anchored to a row that may move
        // away.
        rvLinkManHome.setOnScrollChangeListener { _, _, _, _, _ ->
            if (popupWindow!=null) {
                if(popupWindow!!.isShowing){
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
    }

    override fun initViewObservable() {

        // Refresh results replace the whole list; finishing both the refresh and the load-more
        // indicators clears any spinner still showing.
        viewModel.mLinkmanListInfo.observe(this, Observer { pageInfo ->
            pageInfo.run {
                if(total!=null) {
                    totalSupplier = total!!
                }
                homeSmartRefreshLayout.finishRefresh(true)
                homeSmartRefreshLayout.finishLoadMore()
                if (hasMore()) {
                    homeSmartRefreshLayout.setEnableLoadMore(true)
                } else {
                    homeSmartRefreshLayout.setEnableLoadMore(false)
                }
                // With rows and no further pages, the end footer is added only if none exists;
                // with more pages, all footers are removed so an old end marker doesn't remain. A
                // null or empty list swaps the list for the empty layout.
                if (list != null && list!!.size > 0) {
                    mLinkmanAdapter.setNewInstance(pageInfo.list)
                    noDataLL.visibility = View.GONE
                    rvLinkManHome.visibility = View.VISIBLE
                    if (!hasMore()) {
                        if (!mLinkmanAdapter.hasFooterLayout()) {
                            mLinkmanAdapter.addFooterView(this.showNoDataTV(requireContext()))
                        }
                    } else {
                        mLinkmanAdapter.removeAllFooterView()
                    }
                } else {
                    //显示无数据
                    mLinkmanAdapter.setNewInstance(arrayListOf())
                    noDataLL.visibility = View.VISIBLE
                    rvLinkManHome.visibility = View.GONE
                }

                //更新列表中标记
                RxBus.getDefault().post(
                    EventBean(
                        "SP_UPDATE_LINKMAN_INFO"  //通知更新联系人信息
                    )
                )

            }

        })

        // Load-more results are appended, not replaced; an empty page only updates the load-more
        // state and leaves the existing rows and footer unchanged.
        viewModel.mMoreLinkmanListInfo.observe(this, Observer { pageInfo ->
            pageInfo.run {
                homeSmartRefreshLayout.finishLoadMore()
                if (pageInfo.hasMore()) {
                    homeSmartRefreshLayout.setEnableLoadMore(true)
                } else {
                    homeSmartRefreshLayout.setEnableLoadMore(false)
                }

                if (pageInfo.list != null && pageInfo.list!!.size > 0) {
                    mLinkmanAdapter.addData(pageInfo.list!!)

                    if (!pageInfo.hasMore()) {
                        if (!mLinkmanAdapter.hasFooterLayout()) {
                            mLinkmanAdapter.addFooterView(pageInfo.showNoDataTV(requireContext()))
                        }
                    }


                }
            }
        })

        // Each successful action (set main products, remove, pin, unpin) ends in autoRefresh, so
        // the whole list reloads instead of patching the changed row.
        viewModel.msetMainProductsSucc.observe(this, Observer {
            //成功设置主营产品
            homeSmartRefreshLayout.autoRefresh()
        })


        viewModel.mRemoveContackSucc.observe(this, Observer {
            //成功移除联系人
            homeSmartRefreshLayout.autoRefresh()
        })

        viewModel.mtoppingContackSucc.observe(this, Observer {
            //成功置顶
            homeSmartRefreshLayout.autoRefresh()

        })

        viewModel.mtoppingCancelContackSucc.observe(this, Observer {
            //成功取消置顶
            homeSmartRefreshLayout.autoRefresh()

        })




    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged","onHiddenChanged QuotationAgreeFragment"+hidden)
    }


    /**
     * Prefers the server total: total 25 with 10 rows loaded returns 25. If the total is 0 or
     * never arrived, it falls back to the number of loaded rows, or 0 when there are none.
     */
    fun getSupplierSize(): Int {
        if(totalSupplier>0){
            return totalSupplier
        }else {
            return if (mLinkmanAdapter.data != null && mLinkmanAdapter.data!!.size > 0)
                mLinkmanAdapter.data!!.size
            else 0
        }
    }

    /**
     * Dispatches on the tapped child id. The more button opens the menu for that row; the other
     * two first close any open menu, then open the main-product dialog or the dial dialog.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id){
            R.id.moreEventBtn->{
                showLinkmanMenu(view,mLinkmanAdapter.getItem(position))
            }
            R.id.setMainProductTV->{
                if (popupWindow!=null) {
                    if(popupWindow!!.isShowing){
                        popupWindow!!.dismiss()
                        popupWindow = null
                    }
                }
                showSKUTypeDialog(mLinkmanAdapter.getItem(position))
            }
            R.id.linkContactTV->{
                if (popupWindow!=null) {
                    if(popupWindow!!.isShowing){
                        popupWindow!!.dismiss()
                        popupWindow = null
                    }
                }
                // Kept in the field so that a later permission grant can dial the same number.
                curCallPhone = mLinkmanAdapter.getItem(position).linkmanPhone
                showTelPhoneDialog()

            }
        }

    }

    /**
     * Row taps are debounced; a tap while a menu is showing only closes the menu and does nothing
     * else.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(AntiShakeUtils.isInvalidClick(view)) return
        if (popupWindow!=null) {
            if(popupWindow!!.isShowing){
                popupWindow!!.dismiss()
                popupWindow = null
                return
            }
        }

    }

    /**
     * Replaces any showing menu with a new one built for this contact and shown below the tapped
     * more button.
     */
    private fun showLinkmanMenu(viewMore: View, linkmanVo: UserLinkmanVo) {
        if (popupWindow!=null) {
            if(popupWindow!!.isShowing){
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }
        val popView = LayoutInflater.from(requireContext()).inflate(R.layout.sp_linkman_popview, null)
        popupWindow=PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)

        val setTopLL = popView.findViewById<LinearLayout>(R.id.setTopLL)

        val topTV: TextView = popView.findViewById(R.id.setTopTV)
        // A top value of 1 selects the unpin label and action; null or any other value selects
        // pin. The click handler repeats the same test, so the label and the action it triggers
        // agree.
        if (linkmanVo.top!=null && linkmanVo.top!=null && linkmanVo.top==1) {
            topTV.text = "取消置顶    "
        }else{
            topTV.text = "置顶联系人"
        }
        // Either branch sends the view model request, then closes the menu; the list reloads when
        // the matching success LiveData fires.
        setTopLL.setOnClickListener {
            if (linkmanVo.top!=null && linkmanVo.top!=null&& linkmanVo.top==1) {
                //取消置顶
                viewModel.cancelToppingmyTransaction(linkmanVo.id.toString())
                popupWindow!!.dismiss()
                popupWindow = null
            }else{
                //设置置顶
                viewModel.toppingmyTransaction(linkmanVo.id.toString())
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }

        val deleteLinkmanLL = popView.findViewById<LinearLayout>(R.id.deleteLinkmanLL)

        // Delete only opens a confirmation; the menu stays open until the user confirms, and
        // showConfirmDelDialog closes it then.
        deleteLinkmanLL.setOnClickListener {
            showConfirmDelDialog(linkmanVo)
        }

        popupWindow!!.showAsDropDown(viewMore)
    }

    /**
     * Only the call-phone request code is handled. An empty result or a denial shows a toast; a
     * grant reopens the dial dialog with the stored curCallPhone, so the user confirms once more
     * before dialing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            //申请拨打电话
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //申请权限被拒绝
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                //调起拨号功能
                showTelPhoneDialog()
            }

        }
    }

    /**
     * Tapping outside or pressing back doesn't close the dialog, so only its buttons do; the first
     * listener dials and the second does nothing.
     */
    private fun showTelPhoneDialog() {
        val dialog = TelPhoneDialog(requireContext())
        dialog.setShowContent(curCallPhone)

        dialog.setListener({
            //调起拨号
            callPhone()
        }, {})
        val builder = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
        builder.show()
    }

    /**
     * 调起拔号功能
     */
    private fun callPhone() {
        // When permission is missing, ifHaveCallPhonePermission requests it and returns false, so
        // no call starts now; dialing resumes through onRequestPermissionsResult.
        if (ifHaveCallPhonePermission()) {
            startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$curCallPhone")
                )
            )//号码前需要加"tel:"，Uri.parse()把字符串转成Uri
        }
    }

    /**
     * 判断是否有拨号权限
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        // Has a side effect: when permission is missing it starts the request before returning
        // false, and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 提示用户开启权限
            requestPermissions(
                arrayOf<String>(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        } else {
            return true
        }
    }

    private fun showSKUTypeDialog(linkmanVo: UserLinkmanVo) {
        if(skuTypeDialog==null) {
            skuTypeDialog = SKUTypeMutileChooseDialog(requireContext())
        }
        skuTypeDialog!!.titleStr = "设置主营产品"

        // Built from the contact's comma-separated fields and paired by position; for example, ids
        // "3,7" with names "A,B" give {3=A, 7=B}. The name list is read at each id's index.
        val cSkuMap = HashMap<Int,String>()
        //设置选中
        if(!linkmanVo.mainProductIds.isNullOrEmpty()) {
            KLog.i("linkmanVo.mainProductIds :"+linkmanVo.mainProductIds+" linkmanVo.mainProducts:"+linkmanVo.mainProducts)
            val ids = linkmanVo.mainProductIds!!.split(",")
            val skuNames = linkmanVo.mainProducts!!.split(",")
            var i = 0
            ids.forEach {
                cSkuMap.put(it.toInt(), skuNames.get(i))
                i++
            }
        }
        // The preselection is assigned before showCSMap, so the dialog opens with this contact's
        // current products marked.
        skuTypeDialog!!.csSKUTypeMap = cSkuMap
        skuTypeDialog!!.showCSMap()

        // The listener is set again on each open so it captures the current contact; on completion
        // it sends the keys of the dialog's current selection map as the id list.
        skuTypeDialog!!.setOnItemClickListener {
            //完成选择
            val pageParam = PageRequestParam()
            pageParam.id = linkmanVo.id
            pageParam.skuTypeIds = skuTypeDialog!!.csSKUTypeMap.keys.toMutableList()
            viewModel.setMainProducts(pageParam)

        }
        // This link overwrites curCallPhone with a fixed number before opening the dial dialog.
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            curCallPhone = "13800000000"
            showTelPhoneDialog()

        }
        val builder = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog)
        builder.show()
    }

    /**
     * Confirming sends the removal request and then closes the actions menu; the list reloads when
     * the removal success LiveData fires.
     */
    private fun showConfirmDelDialog(linkmanVo: UserLinkmanVo) {
        val dialog = PromptDialog(requireContext())
        dialog.setPromptContent("确认要移除联系人？")
        dialog.setOnConfirmClickListener {
            viewModel.removeTransaction(linkmanVo.id.toString())
            popupWindow!!.dismiss()
            popupWindow = null
        }

        val builder = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asCustom(dialog)
        builder.show()

    }
}
