/*
 * Shows a customer list and a supplier list as two fragments in a ViewPager tied to a sliding tab
 * bar, with a close button and a filter dialog. initData builds the pager and tabs.
 * initViewObservable subscribes to bus events, and an update event rebuilds the tab titles with
 * each fragment's current count. The tab the user last picked is kept in currSelectPos, so a title
 * rebuild returns to it. The filter dialog sends its chosen SKU types and optional search text to
 * both fragments at once.
 */
package com.fd.spice.android.main.spicemine.contactlinkman

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.companymanager.CompanyViewPager
import com.fd.spice.android.main.databinding.SpMainActivityMineuserlinkmanBinding
import com.fd.spice.android.main.purchaseinfo.SKUTypeChooseSearchDialog
import com.fd.spice.android.main.tablayout.listener.OnTabSelectListener
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_main_activity_mineuserlinkman.*
import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import io.reactivex.disposables.Disposable

class LinkmanActivity : BaseActivityFragmentationx<SpMainActivityMineuserlinkmanBinding, UserLinkmanVM>(), View.OnClickListener, OnTabSelectListener {

    /**
     * Tab titles, rebuilt by updateTitle with counts appended; index 0 is the customer tab and
     * index 1 the supplier tab.
     */
    private var mTitles: Array<String>? = arrayOf("\u5ba2\u6237", "\u4f9b\u5e94\u5546")
    private var currSelectPos = 0
    private var currSKUType: TSkuType?=null
    private var skuTypeDialog: SKUTypeChooseSearchDialog?=null
    private var linkmanSubscription: Disposable?=null

    /**
     * Filled in initData at indices LINKMAN_CUSTOMER and LINKMAN_SUPPLIER, so each fragment's page
     * position matches its constant.
     */
    private val mFragments = arrayOfNulls<Fragment>(2)
    private val customerLinkFragment= CustomerLinkmanFragment.newInstance()
    private val supplierLinkFragment=SupplierLinkmanFragment.newInstance()

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.sp_main_activity_mineuserlinkman
    override fun initVariableId(): Int = com.fd.spice.android.main.BR.linkmanViewModel
    override fun initViewModel(): UserLinkmanVM {
        return UserLinkmanVM(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    companion object{
        val LINKMAN_CUSTOMER =0
        val LINKMAN_SUPPLIER =1
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.global_color).fitsSystemWindows(true).init()
        window.navigationBarColor = Color.WHITE

        mFragments[LINKMAN_CUSTOMER] = customerLinkFragment
        mFragments[LINKMAN_SUPPLIER] = supplierLinkFragment

        linkmanInfoViewpager.offscreenPageLimit = 1//预留1个页面，防止切换丢失状态

        linkmanInfoViewpager.adapter = CompanyViewPager(mFragments, supportFragmentManager)
        //将SlidingTabLayout和ViewPager进行关联
        tabLayLinkman.setViewPager(linkmanInfoViewpager,mTitles)
        //设置选中页面为指定页面
        tabLayLinkman.isSelected = true

        // Selects tab 1 and then tab 0, so the page shown on open is the customer tab.
        tabLayLinkman.currentTab=1
        tabLayLinkman.currentTab=0

        tabLayLinkman.isSelected = true

        tabLayLinkman.setOnTabSelectListener(this)

        closePageBtn.setOnClickListener(this)
        screenLL.setOnClickListener(this)
    }

    override fun initViewObservable() {
        // The subscription is registered with RxSubscriptions and removed in onDestroy, so the
        // activity stops getting events once it is destroyed.
        linkmanSubscription = RxBus.getDefault().toObservable(EventBean::class.java).subscribe { eventBean ->
            if(eventBean.eventCode == "SP_UPDATE_LINKMAN_INFO"){
                updateTitle()
            }
        }
        RxSubscriptions.add(linkmanSubscription)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference after removal stops this activity from keeping the finished
        // subscription.
        RxSubscriptions.remove(linkmanSubscription)
        linkmanSubscription = null
    }



    private fun updateTitle() {
        // A count is appended only when it is above zero. For example, 3 customers and 0 suppliers
        // give the customer title plus "(3)" and an unchanged supplier title.
        mTitles=arrayOf("\u5ba2\u6237" +(if(customerLinkFragment.getCustomerSize() >0) "(${customerLinkFragment.getCustomerSize()})" else ""), "\u4f9b\u5e94\u5546"+(if(supplierLinkFragment.getSupplierSize()>0) "(${supplierLinkFragment.getSupplierSize()})" else ""))
        // The tab bar is bound again with the new titles, then the position recorded by
        // onTabSelect is applied again.
        tabLayLinkman.setViewPager(linkmanInfoViewpager,mTitles)
        tabLayLinkman.currentTab=currSelectPos
        tabLayLinkman.isSelected=true
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Clicks that AntiShakeUtils marks as invalid, such as quick repeats, are dropped before
        // the id is checked.
        if (AntiShakeUtils.isInvalidClick(v)) return
        when(v.id){
            R.id.closePageBtn->{
                this.finish()
            }
            R.id.screenLL->{
                showSKUTypeDialog()
            }
        }
    }


    private fun showSKUTypeDialog(){
        // One dialog is created lazily and reused, so earlier selections stay in it; its settings
        // and listener are set again on every show.
        if(skuTypeDialog == null){
            skuTypeDialog = SKUTypeChooseSearchDialog(this)
        }
        skuTypeDialog?.isShowSearch = true
        skuTypeDialog?.titleStr = "筛选"
        skuTypeDialog?.isMutilChoose = true
        skuTypeDialog?.setOnItemClickListener {
            //刷新吧,通知界面刷新吧
            val skuTypesList = skuTypeDialog?.currSKUTypeMap?.run{ this.keys.toMutableList() }

            // A non-empty search text is passed as the keyword, and an empty one is passed as
            // null, so both fragments always get the same filter.
            if(skuTypeDialog?.edtSearchContent?.text!!.isNotEmpty()) {
                customerLinkFragment.setSkuType(skuTypesList,skuTypeDialog?.edtSearchContent?.text.toString())
                supplierLinkFragment.setSkuType(skuTypesList,skuTypeDialog?.edtSearchContent?.text.toString())
            }else{
                customerLinkFragment.setSkuType(skuTypesList,null)
                supplierLinkFragment.setSkuType(skuTypesList,null)
            }
        }
        // The popup can't be closed by an outside touch or the back key, so it closes only through
        // the dialog's own controls.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog ).show()
    }



    override fun onTabSelect(position: Int) {
        // Keeps the chosen tab so that updateTitle can restore it after the titles are rebuilt.
        currSelectPos = position
    }
    override fun onTabReselect(position: Int) {

    }
}
