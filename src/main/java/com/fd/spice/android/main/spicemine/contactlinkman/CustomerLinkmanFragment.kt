/*
 * Shows a paged, pull-to-refresh list of contacts and lets the user pin, unpin, delete or call a
 * contact, or set its main products. The view model fetches pages and posts them through LiveData.
 * initViewObservable replaces the adapter data on a first-page result and appends on a next-page
 * result, and hasMore decides load-more and the end-of-list footer. Each successful pin, unpin,
 * delete or main-products change calls autoRefresh on the refresh layout. Calling goes through
 * curCallPhone: an action stores the number and shows a confirm dialog, and the call starts only
 * once CALL_PHONE is granted.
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
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.PageRequestParam
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVo
import com.fd.spice.android.main.bean.mytranscation.UserLinkmanVoData
import com.fd.spice.android.main.databinding.SpFragmentLinkmanBinding
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.spicemine.contactlinkman.adapter.MineUserLinkmanAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class CustomerLinkmanFragment : BaseFragmentFragmentation<SpFragmentLinkmanBinding, UserLinkmanVM>()
    ,OnItemChildClickListener,OnItemClickListener {

    /**
     * The row menu now on screen, or null. It is kept in a field so that scrolling, row taps and
     * other row actions can close it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Created on first use in showSKUTypeDialog, then reused for every contact.
     */
    internal var skuTypeDialog: SKUTypeMutileChooseDialog? = null

    companion object{
        fun newInstance() : CustomerLinkmanFragment {
            return CustomerLinkmanFragment()
        }
    }
    /**
     * Last non-null total from any page result. getCustomerSize prefers it over the number of
     * loaded rows.
     */
    private var total = 0
    override fun initViewModel(): UserLinkmanVM {
        return UserLinkmanVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_fragment_linkman
    }

    override fun initVariableId(): Int {
        return com.fd.spice.android.main.BR.linkmanViewModel
    }

    override fun initData() {
        // Set before the first refreshData call so that the first request already carries it.
        viewModel.currType = 1
        initRefreshLayout()
        initRV()
        // The first load is started directly, not through the refresh layout's autoRefresh.
        viewModel.refreshData()
    }

    private fun initRefreshLayout() {


        // Blocks touches on the list while a refresh runs.
        binding.homeSmartRefreshLayout.setDisableContentWhenRefresh(true)

        // Lets load-more fire even when the rows do not fill the screen.
        binding.homeSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        binding.homeSmartRefreshLayout.setEnableLoadMore(true)

    }

    override fun onResume() {
        super.onResume()
        KLog.i("CustomerLinkmanFragment onResume")
    }

    /**
     * Stores the new filters on the view model first, so the refresh started next uses them.
     */
    fun setSkuType(skuTypeIds: List<Int>?, searchName: String?) {
        KLog.i("setSkuType  supply fragment")
        viewModel.skuTypeIds = skuTypeIds
        viewModel.searchName = searchName
        binding.homeSmartRefreshLayout.autoRefresh()
    }
    /**
     * Matched in onRequestPermissionsResult to pick out the CALL_PHONE request.
     */
    private val CALL_PHONE_REQUEST_CODE = 111

    private fun initRV() {
        binding.rvLinkManHome.adapter = mLinkmanAdapter
        // Any scroll closes the menu, because showAsDropDown placed it at the anchor row's
        // position and it does not move with the row.
        binding.rvLinkManHome.setOnScrollChangeListener { view, i, i1, i2, i3 ->
            if(popupWindow !=null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
                popupWindow = null
            }
        }

    }

    override fun initViewObservable() {

        // After a delete succeeds, the list reloads through the refresh layout.
        viewModel.mRemoveContackSucc.observe(this
        ) {
            binding.homeSmartRefreshLayout.autoRefresh()
        }

        // First-page results replace whatever is loaded.
        viewModel.mLinkmanListInfo.observe(
            this
        ) { t: UserLinkmanVoData ->
            t.total?.let { total = it }

            // Both the refresh and load-more states are finished, so no indicator stays visible.
            binding.homeSmartRefreshLayout.finishRefresh(true)
            binding.homeSmartRefreshLayout.finishLoadMore()
            if (t.hasMore()) {
                binding.homeSmartRefreshLayout.setEnableLoadMore(true)
            } else {
                binding.homeSmartRefreshLayout.setEnableLoadMore(false)

            }
            // For example, a page of 5 rows with hasMore false sets the data to those 5 rows and
            // adds the footer if none is there.
            if (t.list != null && t.list!!.size > 0) {
                (mLinkmanAdapter as MineUserLinkmanAdapter).setNewInstance(t.list)
                binding.noDataLL.visibility = View.GONE
                binding.rvLinkManHome.visibility = View.VISIBLE
                // The end-of-list footer is added once, on the last page. The hasFooterLayout check
                // stops a second copy.
                if (t.hasMore()) {
                    // A footer left by an earlier last page is removed when the new result has
                    // more pages.
                    mLinkmanAdapter.removeAllFooterView()
                }
                if(!t.hasMore() && !mLinkmanAdapter.hasFooterLayout()) {
                    (mLinkmanAdapter as MineUserLinkmanAdapter).addFooterView(t.showNoDataTV(requireContext()))
                }
            } else {
                (mLinkmanAdapter as MineUserLinkmanAdapter).setNewInstance(ArrayList<UserLinkmanVo>())
                // An empty result clears the adapter and shows the no-data view in place of the
                // list.
                binding.rvLinkManHome.visibility = View.GONE
                binding.noDataLL.visibility = View.VISIBLE
            }
            // Posted after every first-page result, whether empty or not.
            RxBus.getDefault().post(EventBean("SP_UPDATE_LINKMAN_INFO"))
        }

        // Next-page results are appended. An empty page leaves the rows and footer as they are but
        // still updates the load-more state.
        viewModel.mMoreLinkmanListInfo.observe(
            this
        ) { t: UserLinkmanVoData ->
            t.total?.let { total = it }
            binding.homeSmartRefreshLayout.finishLoadMore()
            if (t.hasMore()) {
                binding.homeSmartRefreshLayout.setEnableLoadMore(true)

            } else {
                binding.homeSmartRefreshLayout.setEnableLoadMore(false)
            }
            val list = t.list
            if (list != null && list.size > 0) {
                (mLinkmanAdapter as MineUserLinkmanAdapter).addData(list)
                if(!t.hasMore() && !mLinkmanAdapter.hasFooterLayout()) {
                    (mLinkmanAdapter as MineUserLinkmanAdapter).addFooterView(t.showNoDataTV(requireContext()))
                }
            }


        }

        // Each of these success signals reloads the list, so the new pin state or products show
        // up.
        viewModel.msetMainProductsSucc.observe(this) {
            binding.homeSmartRefreshLayout.autoRefresh()
        }
        viewModel.mtoppingContackSucc.observe(this) {
            binding.homeSmartRefreshLayout.autoRefresh()
        }
        viewModel.mtoppingCancelContackSucc.observe(this) {
            binding.homeSmartRefreshLayout.autoRefresh()
        }
    }


    /**
     * Built on first access, which happens in initRV. Taps on the three child ids go to
     * onItemChildClick, and plain row taps go to onItemClick.
     */
    private val mLinkmanAdapter : BaseQuickAdapter<UserLinkmanVo, *> by lazy {
        MineUserLinkmanAdapter(
        ).apply {
            addChildClickViewIds(R.id.moreEventBtn, R.id.setMainProductTV,R.id.linkContactTV)
            setOnItemChildClickListener(this@CustomerLinkmanFragment)
            setOnItemClickListener(this@CustomerLinkmanFragment)
        }
    }

    /**
     * With total 40 and 20 rows loaded, this returns 40. With total 0 and 12 rows loaded, it
     * returns 12.
     */
    fun getCustomerSize(): Int {
        if (total > 0) {
            return total
        } else{
            if (mLinkmanAdapter.data != null && mLinkmanAdapter.data.size > 0) {
                return mLinkmanAdapter.data.size
            } else {
                return 0
            }
        }
    }



    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.i("onHiddenChanged", "onHiddenChanged QuotationAgreeFragment"+hidden)

    }

    /**
     * Number for the call dialog and callPhone. A row's call button or the dialog's service link
     * sets it, and it is read again after a permission grant.
     */
    private var curCallPhone:String? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.moreEventBtn) {
            showLinkmanMenu(view,mLinkmanAdapter.getItem(position))
        } else  if (view.id == R.id.setMainProductTV) {
            // Closes the row menu before the dialog opens.
            if(popupWindow !=null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            showSKUTypeDialog(mLinkmanAdapter.getItem(position))
        } else if (view.id == R.id.linkContactTV) {
            if(popupWindow !=null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss()
            }
            // Stored before the dialog opens, so both confirming and a later permission grant use
            // this contact's number.
            curCallPhone = mLinkmanAdapter.getItem(position).linkmanPhone
            showTelPhoneDialog()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated quick taps are ignored.
        if (AntiShakeUtils.isInvalidClick(view)) return
        if(popupWindow !=null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
    }
    /**
     * Any open menu is closed first, so only one exists at a time. linkmanVo.top decides both the
     * label and the action: 1 means pinned, so the action unpins, and null or any other value
     * pins.
     */
    private fun showLinkmanMenu(viewMore: View, linkmanVo: UserLinkmanVo) {

        if(popupWindow !=null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.sp_linkman_popview, null)
        popupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT)
        val setTopLL = contentView.findViewById<LinearLayout>(R.id.setTopLL)
        val setTopTV = contentView.findViewById<TextView>(R.id.setTopTV)
        if(linkmanVo.top != null && linkmanVo.top == 1) {
            setTopTV.setText("取消置顶    ")

        } else {
            setTopTV.setText("置顶联系人")

        }
        setTopLL.setOnClickListener {
            if (linkmanVo.top != null && linkmanVo.top == 1) {
                viewModel.cancelToppingmyTransaction(linkmanVo.id.toString())
            } else {
                viewModel.toppingmyTransaction(linkmanVo.id.toString())
            }
            // The menu closes right after the request is sent. The list reloads when the matching
            // success LiveData fires.
            popupWindow!!.dismiss()

        }
        val deleteLinkmanLL = contentView.findViewById<LinearLayout>(R.id.deleteLinkmanLL)
        // Delete asks for confirmation first. The menu stays open until the user confirms.
        deleteLinkmanLL.setOnClickListener {
            showConfirmDelDialog(linkmanVo)
        }

        // Shown just below the tapped more button.
        popupWindow!!.showAsDropDown(viewMore)

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to super.
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty result counts as denied. A grant reopens the dialog; placing the call still
            // re-checks the permission.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                showTelPhoneDialog()
            }
        }
    }

    /**
     * Outside taps and the back key do not close this dialog. Only its buttons do, and the second
     * callback does nothing here.
     */
    private fun showTelPhoneDialog() {
        val telPhoneDialog = TelPhoneDialog(requireContext())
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
     * If the permission is missing, the check requests it and returns false, so no call starts. A
     * grant reopens the dialog, and confirming again places the call.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            val intent = Intent(Intent.ACTION_CALL)
            // ACTION_CALL dials the tel: number straight away, without opening the dialer first.
            intent.data = Uri.parse("tel:$curCallPhone")
            startActivity(intent)
        }
    }

    /**
     * Also requests the permission whenever it is missing, as a side effect of checking.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        val hasPermission: Boolean
        hasPermission =
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED
        return if (hasPermission) true else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            false
        }
    }


    private fun showSKUTypeDialog(linkmanVo: UserLinkmanVo) {

        if(skuTypeDialog==null) {
            skuTypeDialog = SKUTypeMutileChooseDialog(requireContext())
        }
        skuTypeDialog!!.titleStr = "设置主营产品"
        val map = HashMap<Int,String >()
        // The id list and the name list are comma-separated and paired by position. For example,
        // "3,7" with "A,B" gives {3="A", 7="B"}.
        if(!linkmanVo.mainProductIds.isNullOrEmpty()) {
            KLog.i("linkmanVo.mainProductIds :${linkmanVo.mainProductIds} linkmanVo.mainProducts:${linkmanVo.mainProducts}")
            val idList = linkmanVo.mainProductIds!!.split(",")
            val textList = linkmanVo.mainProducts!!.split(",")
            var index = 0
            for(id in idList) {
                map.put(id.toInt(), textList[index])
                index ++
            }
        }
        // The map is replaced on each call, so the reused dialog shows the tapped contact's
        // products and not the previous contact's.
        skuTypeDialog!!.csSKUTypeMap = map
        skuTypeDialog!! .showCSMap()

        // On confirm, sends the contact id together with the dialog's current map keys as
        // skuTypeIds. Success fires msetMainProductsSucc, which reloads the list.
        skuTypeDialog!!.setOnItemClickListener {
            val pageRequestParam = PageRequestParam()
            pageRequestParam.id = linkmanVo.id
            // The keys are read when the click happens.
            val idList = skuTypeDialog!!.csSKUTypeMap.keys
            pageRequestParam.skuTypeIds = idList.toMutableList()
            viewModel.setMainProducts(pageRequestParam)

        }
        // Puts a fixed number into curCallPhone and reuses the same call dialog and permission
        // flow.
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            curCallPhone = "13000000000"
            showTelPhoneDialog()
        }

        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog).show()
    }

    /**
     * Confirming calls removeTransaction and closes the row menu. mRemoveContackSucc then reloads
     * the list.
     */
    private fun showConfirmDelDialog(linkmanVo: UserLinkmanVo) {
        val promptDialog = PromptDialog(requireContext())
        promptDialog.setPromptContent("确认要移除联系人？")
        promptDialog.setOnConfirmClickListener { (viewModel).removeTransaction(linkmanVo.id.toString())
            popupWindow!!.dismiss()
        }
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(promptDialog).show()
    }
}
