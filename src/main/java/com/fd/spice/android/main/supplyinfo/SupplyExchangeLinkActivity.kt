/*
 * Shows a supply's exchange-contact records in three tabs (all, waiting, exchanged), each a
 * fragment hosted in a CstViewPager. In initData, ARouter injection fills mSupplyID, which is
 * parsed to a Long and handed to each fragment before the pager adapter is set. Tapping a tab
 * header restyles all three headers and moves the pager to the index given by the EXCHANGE_*
 * constants. An RxBus subscription rewrites the tab titles with each fragment's count when an
 * update event arrives, and onDestroy removes that subscription.
 */
package com.fd.spice.android.main.supplyinfo

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.companymanager.CompanyViewPager
import com.fd.spice.android.main.databinding.SpMainActivitySupplyexchangelinkBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.views.mzbannerview.CstViewPager
import com.gyf.immersionbar.ImmersionBar

import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ResUtils

import io.reactivex.disposables.Disposable

class SupplyExchangeLinkActivity : BaseActivityFragmentationx<SpMainActivitySupplyexchangelinkBinding, SKUSupplyDetailVM>(), View.OnClickListener {

    /**
     * Created in initData and also stored in mFragments; updateTitle reads the count through these
     * fields with !!, so it relies on initData having run.
     */
    var waitFragment: SupplyExchangeWaitFragment? = null
    var agreeFragment: SupplyExchangeAgreeFragment? = null
    /**
     * Pages indexed by EXCHANGE_ALL, EXCHANGE_WAIT and EXCHANGE_AGREE; its size of 3 matches the
     * indices 0 to 2 that onClick passes to setCurrentItem.
     */
    private val mFragments = kotlin.arrayOfNulls<Fragment>(3)
    var allFragment: SupplyExchangeAllFragment? = null
    @JvmField
    var mSupplyID: String = ""

    private var mSubscription: Disposable? = null

    /**
     * Page indices into mFragments and the pager; onClick uses the same numbers 0, 1 and 2 as
     * literals.
     */
    companion object {
        val EXCHANGE_ALL = 0
        val EXCHANGE_WAIT = 1
        val EXCHANGE_AGREE = 2
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_supplyexchangelink
    }

    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {

        // Must run before the toLong calls below, since this is what copies the intent extra into
        // mSupplyID.
        ARouter.getInstance().inject(this)

        // Dark status bar icons over global_color; fitsSystemWindows keeps the content below the
        // bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.global_color)
                .fitsSystemWindows(true).init()
        window.navigationBarColor = Color.WHITE;

        allFragment = SupplyExchangeAllFragment.newInstance()
        waitFragment = SupplyExchangeWaitFragment.newInstance()
        agreeFragment = SupplyExchangeAgreeFragment.newInstance()

        mFragments[EXCHANGE_ALL] = allFragment
        mFragments[EXCHANGE_WAIT] = waitFragment
        mFragments[EXCHANGE_AGREE] = agreeFragment

        // toLong throws NumberFormatException unless mSupplyID is a decimal number; for example
        // "42" becomes 42L for all three fragments.
        allFragment!!.supplyId = mSupplyID.toLong()
        waitFragment!!.supplyId = mSupplyID.toLong()
        agreeFragment!!.supplyId = mSupplyID.toLong()

        // With three pages, a limit of 2 keeps every page loaded whichever tab is current.
        findViewById<CstViewPager>(R.id.exchangeLinkInfoViewpager).offscreenPageLimit = 2
        // The adapter receives mFragments in index order, so each pager position equals its
        // EXCHANGE_* constant.
        findViewById<CstViewPager>(R.id.exchangeLinkInfoViewpager).adapter = CompanyViewPager(mFragments, supportFragmentManager)

        val closePageBtn = findViewById<LinearLayout>(R.id.closePageBtn)
        val allExchangeEventLL = findViewById<LinearLayout>(R.id.allExchangeEventLL)
        val waitExchangeEventLL = findViewById<LinearLayout>(R.id.waitExchangeEventLL)
        val agreeExchangeEventLL = findViewById<LinearLayout>(R.id.agreeExchangeEventLL)

        // All four header views share this activity's onClick, which dispatches on the view id.
        closePageBtn.setOnClickListener(this)
        allExchangeEventLL.setOnClickListener(this)
        waitExchangeEventLL.setOnClickListener(this)
        agreeExchangeEventLL.setOnClickListener(this)
    }

    /**
     * The subscription is stored so onDestroy can remove it; any event with a different eventCode
     * is ignored.
     */
    override fun initViewObservable() {
        //交换联系人信息更新后刷新tab标题中的数量
        mSubscription = RxBus.getDefault().toObservable(EventBean::class.java)
                .subscribe {
                    if (it.eventCode == "SP_UPDATE_EXCHANGELINKMAN_INFO") {
                        updateTitle()
                    }
                }
        RxSubscriptions.add(mSubscription)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription registered in initViewObservable and clears the field, so a
        // second call does nothing.
        mSubscription?.let { RxSubscriptions.remove(it) }
        mSubscription = null
    }

    /**
     * Each title is padding, then the label, then the fragment's current count; a wait-fragment
     * count of 3 gives "待交换（3）" after the spaces.
     */
    private fun updateTitle() {
        // Skips the refresh when allExchangeTV is not found in the current view hierarchy; the
        // other two views are looked up without that check.
        if (findViewById<TextView>(R.id.allExchangeTV)  != null) {
            findViewById<TextView>(R.id.allExchangeTV).text = "     " + "全部（" + allFragment!!.getExchangeSize() + "）"
            findViewById<TextView>(R.id.waitExchangeTV).text = "     " + "待交换（" + waitFragment!!.getExchangeSize() + "）"
            findViewById<TextView>(R.id.agreeExchangeTV).text = "     " + "已交换（" + agreeFragment!!.getExchangeSize() + "）"
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v ?: return

        // Repeat clicks that AntiShakeUtils rejects are dropped before any tab change or finish.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }

        when {
            v.id == R.id.closePageBtn -> {
                finish()

            }
            // Each tab branch makes its own header red and bold with a visible underline, resets
            // the other two to black, normal weight and a hidden underline, then scrolls the pager
            // to that tab.
            v.id == R.id.allExchangeEventLL -> {
                findViewById<TextView>(R.id.allExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.allExchangeTV).paint.isFakeBoldText = true
                // Changing the paint's fake-bold flag does not redraw the view by itself, so
                // invalidate forces the new weight to show.
                findViewById<TextView>(R.id.allExchangeTV).invalidate()
                findViewById<View>(R.id.allEventLineView).visibility = View.VISIBLE

                findViewById<TextView>(R.id.waitExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.waitExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.waitExchangeTV).invalidate()
                findViewById<View>(R.id.allWaitLineView).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.agreeExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.agreeExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.agreeExchangeTV).invalidate()
                findViewById<View>(R.id.agreeEventLineView).visibility = View.INVISIBLE

                // Index 0 is EXCHANGE_ALL; true animates the scroll.
                findViewById<CstViewPager>(R.id.exchangeLinkInfoViewpager).setCurrentItem(0, true)

            }
            v.id == R.id.waitExchangeEventLL -> {
                findViewById<TextView>(R.id.allExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.allExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.allExchangeTV).invalidate()
                findViewById<View>(R.id.allEventLineView).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.waitExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.waitExchangeTV).paint.isFakeBoldText = true
                findViewById<TextView>(R.id.waitExchangeTV).invalidate()
                findViewById<View>(R.id.allWaitLineView).visibility = View.VISIBLE

                findViewById<TextView>(R.id.agreeExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.agreeExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.agreeExchangeTV).invalidate()
                findViewById<View>(R.id.agreeEventLineView).visibility = View.INVISIBLE

                // Index 1 is EXCHANGE_WAIT.
                findViewById<CstViewPager>(R.id.exchangeLinkInfoViewpager).setCurrentItem(1, true)

            }
            v.id == R.id.agreeExchangeEventLL -> {
                findViewById<TextView>(R.id.allExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.allExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.allExchangeTV).invalidate()
                findViewById<View>(R.id.allEventLineView).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.waitExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.waitExchangeTV).paint.isFakeBoldText = false
                findViewById<TextView>(R.id.waitExchangeTV).invalidate()
                findViewById<View>(R.id.allWaitLineView).visibility = View.INVISIBLE

                findViewById<TextView>(R.id.agreeExchangeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.agreeExchangeTV).paint.isFakeBoldText = true
                findViewById<TextView>(R.id.agreeExchangeTV).invalidate()
                findViewById<View>(R.id.agreeEventLineView).visibility = View.VISIBLE

                // Index 2 is EXCHANGE_AGREE.
                findViewById<CstViewPager>(R.id.exchangeLinkInfoViewpager).setCurrentItem(2, true)

            }
        }

    }

}
