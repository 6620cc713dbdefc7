/*
 * Shows the user's supply listings in three pager tabs (all, in supply, closed) and handles the
 * page's header clicks. Those clicks close the page, open a multi-select SKU filter whose chosen
 * keys are pushed into all three tab fragments, or start a new supply entry. A new entry is
 * replaced by an authorisation prompt when the account has no auth status. The filter dialog can
 * open a phone dialog whose confirm path runs callPhone. callPhone requests CALL_PHONE and returns
 * when it is missing, and onRequestPermissionsResult calls it again once the grant arrives.
 */
package com.fd.spice.android.main.minesupply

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
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.companymanager.CompanyViewPager
import com.fd.spice.android.main.databinding.SpMainActivityMinesupplyBinding
import com.fd.spice.android.main.purchaseinfo.SKUTypeChooseDialog
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.supplyinfo.GoAuthSupplyDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.sp_main_activity_minesupply.*

import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Acts as its own click listener; onClick dispatches by view id for the three views registered at
 * the end of initData.
 */
class MineSupplyActivity :
    BaseActivityFragmentationx<SpMainActivityMinesupplyBinding, MineSupplyVM>(),
    View.OnClickListener {

    /**
     * Created on first use by showSKUTypeDialog and then kept, so the same instance is shown on
     * every later opening.
     */
    private var skuTypeDialog: SKUTypeChooseDialog? = null

    /**
     * Links the request made in ifHaveCallPhonePermission to the result checked in
     * onRequestPermissionsResult; both places must use this value.
     */
    private val CALL_PHONE_REQUEST_CODE = 111

    //客服电话
    private val curCallPhone = "12300000000"

    /**
     * Tab positions used as indexes into mFragments; their order must match the order of mTitles.
     */
    companion object {
        val SUPPLY_ALL = 0
        val SUPPLY_ING = 1
        val SUPPLY_CLOSE = 2
    }

    private val mTitles = arrayOf("全部", "供货中", "已关闭")
    /**
     * Filled at the SUPPLY_* indexes in initData before the pager adapter is given this array.
     */
    private val mFragments = arrayOfNulls<Fragment>(3)
    /**
     * The fragments are created with the activity and held in fields, so the filter callback can
     * reach each one directly instead of going through the pager.
     */
    private var allFragment = MineSupplyAllFragment.newInstance()
    private var supplyingFragment = MineSupplyingFragment.newInstance()
    private var supplyCloseFragment = MineSupplyCloseFragment.newInstance()


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_minesupply
    }

    override fun initVariableId(): Int {
        return BR.mineSupplyVM
    }

    override fun initViewModel(): MineSupplyVM {
        return MineSupplyVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initViewObservable() {
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.global_color)
            .fitsSystemWindows(true)
            .init()
        window.navigationBarColor = Color.WHITE
        mFragments[SUPPLY_ALL] = allFragment
        mFragments[SUPPLY_ING] = supplyingFragment
        mFragments[SUPPLY_CLOSE] = supplyCloseFragment
        // With three pages, a limit of 2 keeps every page within reach of the current one, so all
        // three fragments stay attached whichever tab is shown.
        supplyInfoViewpager.offscreenPageLimit = 2
        supplyInfoViewpager.adapter =
            CompanyViewPager(mFragments, supportFragmentManager)
        tabLaySuppply.setViewPager(supplyInfoViewpager, mTitles)
        tabLaySuppply.isSelected = true
        //先切到第二个标签再切回第一个
        tabLaySuppply.currentTab = 1
        tabLaySuppply.currentTab = 0

        //设置关闭按钮
        closePageBtn.setOnClickListener(this)
        screenLL.setOnClickListener(this)
        createSupplyTV.setOnClickListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request holds only CALL_PHONE, so grantResults[0] is its result. An empty result
        // (request interrupted) counts as denied, so the request is not asked again in a loop.
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                // Retries the dial that was held back while the permission was missing.
                callPhone()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        //防止手抖多次点击
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.closePageBtn -> { //关闭页面
                finish()
            }
            R.id.screenLL -> { //SKU选择器
                showSKUTypeDialog()
            }
            R.id.createSupplyTV -> { //新增供货
                //判断下认证信息是否为空，如果为空，则提示去认证
                if (SysAccountManager.getSysAccountInfo() == null || SysAccountManager.getSysAccountInfo()!!.authStatus == null || SysAccountManager.getSysAccountInfo()!!.authStatus!!.isEmpty()) {
                    showGoAuthDialog()
                } else {
                    ARouter.getInstance()
                        .build("/Main/SpiceSupplyCreate")
                        .navigation()
                }
            }
            else -> {
            }
        }
    }


    private fun showSKUTypeDialog() {
        if (skuTypeDialog == null) {
            skuTypeDialog =
                SKUTypeChooseDialog(this)
        }
        //默认标题
        skuTypeDialog!!.titleStr = "筛选"
        // The title and multi-choice flag are set on every show, not only when the dialog is first
        // created.
        skuTypeDialog!!.isMutilChoose = true
        // Listeners are reassigned on each show, replacing the ones set on the reused dialog last
        // time.
        skuTypeDialog!!.setOnItemClickListener {
            //这里带回当前的选择
            var curListKT = skuTypeDialog!!.currSKUTypeMap?.keys?.toMutableList()
            allFragment.setSkuType(curListKT)
            supplyingFragment.setSkuType(curListKT)
            supplyCloseFragment.setSkuType(curListKT)
        }

        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }

        // Touches outside the dialog and back presses do not dismiss it, so it closes only through
        // its own controls.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog).show()
    }

    /**
     * 去认证 dialog
     */
    private fun showGoAuthDialog() {
        var goAuthSupplyDialog = GoAuthSupplyDialog(this)
        // The first callback does nothing; only the second one navigates, to the auth center
        // route.
        goAuthSupplyDialog.setOnItemClickListener(
            {

            },
            {
                ARouter.getInstance().build("/Main/SpiceAuthCenter").navigation()
            }
        )
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(goAuthSupplyDialog)
            .show()
    }

    /**
     * 显示+执行拨打电话
     */
    private fun showTelPhoneDialog() {
        //这里弹出拨打电话提示框
        var telPhoneDialog = TelPhoneDialog(this)
        telPhoneDialog.setShowContent(curCallPhone)
        // Confirm runs callPhone with the number shown above; the cancel callback is empty.
        telPhoneDialog.setListener(
            {
                callPhone()
            },
            {

            }
        )

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(telPhoneDialog)
            .show()
    }

    /**
     * 拨打电话
     */
    private fun callPhone() {
        // When the permission is missing nothing is dialed here; the request already started
        // brings control back through onRequestPermissionsResult.
        if (ifHaveCallPhonePermission()) {
            this.startActivity(
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$curCallPhone")
                )
            )
        }
    }

    //是否有拨打电话的权限
    private fun ifHaveCallPhonePermission(): Boolean {
        //判断是否已经赋予权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //这里就是权限没打开情况
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE), CALL_PHONE_REQUEST_CODE
            )
            // Returning false after starting the request means a check also has a side effect:
            // each call without the permission shows the system prompt again.
            return false
        } else {
            return true
        }
    }

}
