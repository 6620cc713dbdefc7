/*
 * A quotation list screen with five status tabs, each page a fragment in a ViewPager that shares
 * one tab strip. initData places the five fragments into mFragments by the index constants, then
 * attaches the pager adapter and the titles. The filter button opens a multi-choice SKU type
 * dialog, and each selection is sent to all five fragments. The same dialog can open a
 * customer-service call. The call goes through a CALL_PHONE permission check: when permission is
 * missing, the system is asked for it, and callPhone is only retried from
 * onRequestPermissionsResult once permission is granted.
 */
package com.fd.spice.android.main.spicemine.quotation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.companymanager.CompanyViewPager
import com.fd.spice.android.main.databinding.SpMainActivityMinequotationBinding
import com.fd.spice.android.main.purchaseinfo.SKUTypeChooseDialog
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_main_activity_minequotation.*
import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class MineQuotationActivity : BaseActivityFragmentationx<SpMainActivityMinequotationBinding, QuotationVM>()
    ,View.OnClickListener {

    private var skuTypeDialog: SKUTypeChooseDialog? = null
    /**
     * Must match the code checked in onRequestPermissionsResult, or a granted permission never
     * leads to a call.
     */
    private val CALL_PHONE_REQUEST_CODE = 111

    /**
     * Shown in the customer-service dialog and dialed as a tel: URI by callPhone.
     */
    private val curCallPhone = "12300000000"

    /**
     * Tab positions, also used as mFragments indices; they must stay in the same order as mTitles.
     */
    companion object {
        val QUOTATION_ALL = 0
        val QUOTATION_WAIT = 1
        val QUOTATION_AGREE = 2
        val QUOTATION_NOAGREE = 3
        val QUOTATION_CLOSE = 4
    }


    /**
     * Five titles, one for each index constant from QUOTATION_ALL (0) to QUOTATION_CLOSE (4).
     */
    private var mTitles: Array<String> = arrayOf("全部", "待采纳", "已采纳", "未采纳","已关闭")

    /**
     * Five empty slots, all filled in initData before the adapter reads the array.
     */
    private val mFragments = arrayOfNulls<Fragment>(5)

    /**
     * The fragments are created with the activity, so the pager and the filter callback use the
     * same instances.
     */
    private var allFragment: QuotationAllFragment? = QuotationAllFragment.newInstance()

    private var waitFragment: QuotationWaitFragment? = QuotationWaitFragment.newInstance()

    private var agreeFragment: QuotationAgreeFragment? = QuotationAgreeFragment.newInstance()

    private var noagreeFragment: QuotationNoAgreeFragment? = QuotationNoAgreeFragment.newInstance()

    private var closeFragment: QuotationCloseFragment? = QuotationCloseFragment.newInstance()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_minequotation
    }

    override fun initVariableId(): Int {
        return BR.quotationViewModel
    }

    override fun initViewModel(): QuotationVM? {
        // A new view model is built from the application instance and the MainRepository
        // singleton.
        return QuotationVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.global_color).fitsSystemWindows(true).init()
        window.navigationBarColor = Color.WHITE
        mFragments[QUOTATION_ALL] = allFragment
        mFragments[QUOTATION_WAIT] = waitFragment
        mFragments[QUOTATION_AGREE] = agreeFragment
        mFragments[QUOTATION_NOAGREE] = noagreeFragment
        mFragments[QUOTATION_CLOSE] = closeFragment

        // With five pages, a limit of 4 keeps every page in memory once created.
        quotationInfoViewpager.offscreenPageLimit = 4
        quotationInfoViewpager.adapter = CompanyViewPager(mFragments, supportFragmentManager)

        tabLayQuotation.setViewPager(quotationInfoViewpager, mTitles)
        tabLayQuotation.isSelected = true
        tabLayQuotation.currentTab = QUOTATION_WAIT
        // The second assignment wins, so the screen opens on the 全部 tab.
        tabLayQuotation.currentTab = QUOTATION_ALL

        closePageBtn.setOnClickListener(this)
        screenLL.setOnClickListener(this)
    }



    override fun initViewObservable() {

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty result, as when the request is cancelled, counts as denied. Only the first
            // result is read because only one permission is requested.
            if (grantResults.isEmpty() || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                //权限请求成功
                callPhone()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Clicks that AntiShakeUtils reports as invalid are dropped before they are dispatched by
        // view id.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when(v.id){
            R.id.closePageBtn -> {//关闭界面
                finish()
            }

            R.id.screenLL -> {//过滤查询
                showSKUTypeDialog()
            }


        }
    }

    /**
     * 产品类型过滤
     */
    private fun showSKUTypeDialog(){
        // The dialog is created once and reused; the title, mode and listeners are set again on
        // each open, replacing the earlier ones.
        if (skuTypeDialog == null) {
            skuTypeDialog = SKUTypeChooseDialog(this)
        }
        skuTypeDialog!!.titleStr = "筛选"
        skuTypeDialog!!.isMutilChoose = true
        skuTypeDialog!!.setOnItemClickListener {
            // The keys of currSKUTypeMap become the type list, or null if the map is null; the
            // same list instance is given to all five fragments.
            val typeList = skuTypeDialog!!.currSKUTypeMap?.keys?.toMutableList()
            allFragment!!.setSkuType(typeList)
            closeFragment!!.setSkuType(typeList)
            waitFragment!!.setSkuType(typeList)
            agreeFragment!!.setSkuType(typeList)
            noagreeFragment!!.setSkuType(typeList)
        }
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }

        // Touching outside and pressing back are both off, so the dialog closes only through its
        // own controls.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog)
            .show()
    }


    /**
     * 联系客服
     */
    private fun showTelPhoneDialog(){
        val telPhoneDialog = TelPhoneDialog(this)
        telPhoneDialog.setShowContent(curCallPhone)
        // Only the first callback acts, by starting a call; the second is empty.
        telPhoneDialog.setListener({
            callPhone()
        }, {

        })
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(telPhoneDialog)
            .show()
    }


    /**
     * 拨打客服电话
     */
    private fun callPhone() {
        // If permission is missing, the check starts a request and returns false, and the dial
        // then happens from onRequestPermissionsResult.
        if (ifHaveCallPhonePermission()) {
            /**
             * 直接拨打电话
             */
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + curCallPhone)))
        }
    }


    /**
     * 检查拨号权限是否拥有
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        // Returns true only when CALL_PHONE is already granted; otherwise it shows the system
        // request and returns false right away.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        } else {
            return true
        }
    }
}
