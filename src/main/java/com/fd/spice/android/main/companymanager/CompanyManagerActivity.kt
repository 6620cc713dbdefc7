/*
 * Hosts the company manager screen, a view pager of three fragments for administrators,
 * authorization requests and the employee list, driven by a sliding tab layout. initData places
 * each fragment at its index constant and hands the array to CompanyViewPager. It then binds the
 * tabs with matching titles and starts on tab 0. Selecting tab 1 calls getNoReadInfo on the apply
 * fragment, and destroying the activity calls its hasReadCompany. The close button finishes the
 * activity, ignoring rapid repeated clicks.
 */
package com.fd.spice.android.main.companymanager

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityCompanymanagerBinding
import com.fd.spice.android.main.tablayout.SlidingTabLayout
import com.fd.spice.android.main.tablayout.listener.OnTabSelectListener
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.views.mzbannerview.CstViewPager
import com.gyf.immersionbar.ImmersionBar
import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog

class CompanyManagerActivity : BaseActivityFragmentationx<SpMainActivityCompanymanagerBinding, CompanyManagerVM>()
    , View.OnClickListener
    , OnTabSelectListener {


    // Tab titles. Their order must match the index constants and the fragment array slots, since
    // the tab layout pairs titles with pager positions.
    private val mCompanyTitles = arrayOf("管理员", "授权申请","员工管理")
    // All three slots are filled in initData, and CompanyViewPager's !! throws for any slot left
    // null.
    private val mCompanyFragments = arrayOfNulls<Fragment>(3)
    // Kept in its own field so onTabSelect and onDestroy call into the same instance that sits in
    // the pager.
    private val applyFragment = CompanyEmployeeApplyFragment.newInstance();

    companion object{
        /**
         * Indices into mCompanyFragments, which are also the tab positions.
         */
        val COMPANY_ADAMIN = 0
        val COMPANY_EMPLOYEE_APPLY = 1
        val COMPANY_EMPLOYEE_LIST = 2
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_companymanager
    }

    override fun initVariableId(): Int {
        return BR.compannyManagerViewModel
    }

    override fun initViewModel(): CompanyManagerVM {
        val companyManagerVM = CompanyManagerVM(BaseApplication.getInstance(), MainRepository.getInstance())
        return companyManagerVM
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        //使用ImmersionBar快速处理
        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .statusBarColor(R.color.global_color) //状态栏颜色，不写默认透明色
            .fitsSystemWindows(true)
            .init()

        //设置导航栏颜色为白色
        getWindow().setNavigationBarColor(Color.WHITE);
        mCompanyFragments[COMPANY_ADAMIN] = CompanyAdaminFragment.newInstance()
        mCompanyFragments[COMPANY_EMPLOYEE_APPLY] = applyFragment
        mCompanyFragments[COMPANY_EMPLOYEE_LIST] = CompanyEmployeePageFragment.newInstance()

        //viewpager加载adapter
        findViewById<CstViewPager>(R.id.companyInfoViewpager).offscreenPageLimit = 2;

        findViewById<CstViewPager>(R.id.companyInfoViewpager).adapter =
            CompanyViewPager(mCompanyFragments,
                supportFragmentManager)

        findViewById<SlidingTabLayout>(R.id.tabLayCompanyManager).setViewPager(findViewById(R.id.companyInfoViewpager),mCompanyTitles)
        findViewById<SlidingTabLayout>(R.id.tabLayCompanyManager).setSelected(true)
        // Starts on the administrator tab.
        findViewById<SlidingTabLayout>(R.id.tabLayCompanyManager).setCurrentTab(0)
        findViewById<SlidingTabLayout>(R.id.tabLayCompanyManager).setOnTabSelectListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
    }

    override fun onTabSelect(position: Int) {
        KLog.i("onTabSelect:"+position)
        // Position 1 is COMPANY_EMPLOYEE_APPLY, and it is the only tab that triggers a call.
        if(position==1){
            applyFragment.getNoReadInfo()
        }
    }

    override fun onTabReselect(position: Int) {
        KLog.i( "onTabReselect:" + position)
    }

    override fun onClick(v: View?) {
        if (null == v) return

        // Drops rapid repeated clicks on the same view.
        if (AntiShakeUtils.isInvalidClick(v)) {
            //快速点击
            return
        }
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        applyFragment.hasReadCompany()
    }

    override fun initViewObservable() {
    }



}
