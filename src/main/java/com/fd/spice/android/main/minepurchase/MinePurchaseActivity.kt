/*
 * Shows the user's purchase requests in three tabs (all, in progress, closed), each backed by its
 * own fragment in a view pager linked to a tab strip. initData builds the fragments and wires the
 * buttons, so it must run before any click: the filter dialog's callback pushes the chosen SKU
 * type keys into all three fragments through non-null assertions. From the filter dialog the user
 * can open a phone dialog. Calling goes through callPhone, which asks for CALL_PHONE when it is
 * missing and is called again from onRequestPermissionsResult once the user grants it.
 */
package com.fd.spice.android.main.minepurchase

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
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.companymanager.CompanyViewPager
import com.fd.spice.android.main.databinding.SpMainActivityMinequopurchaseBinding
import com.fd.spice.android.main.purchaseinfo.SKUTypeChooseDialog
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_main_activity_minequopurchase.*
import me.goldze.mvvmhabit.base.BaseActivityFragmentationx
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class MinePurchaseActivity : BaseActivityFragmentationx<SpMainActivityMinequopurchaseBinding, MinePurchaseVM>(),
    View.OnClickListener {

    /**
     * The three tab fragments are created in initData and also stored in mFragments at the
     * PURCHASE_* indices, so these fields and the pager hold the same instances.
     */
    private var allFragment: MinePurchaseAllFragment? = null
    private var purchasingFragment: MinePurchasingFragment? = null
    private var closeFragment: MinePurchaseCloseFragment? = null
    private var skuTypeDialog: SKUTypeChooseDialog? = null
    private var currSKUType: TSkuType? = null
    /**
     * This request code must match between ifHaveCallPhonePermission and
     * onRequestPermissionsResult, or a granted permission would never reach callPhone.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    private val curCallPhone = "12345678900"

    companion object {
        /**
         * These values are indices into both mTitles and mFragments, so their order must follow
         * the titles array.
         */
        val PURCHASE_ALL = 0
        val PURCHASE_ING = 1
        val PURCHASE_CLOSE = 2
    }

    //tab名称
    private val mTitles = arrayOf("全部", "求购中", "已关闭")

    //存放切换的fragment
    private val mFragments = arrayOfNulls<Fragment>(mTitles.size)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_minequopurchase
    }

    override fun initVariableId(): Int {
        return BR.minePurchaseVM
    }

    override fun initViewModel(): MinePurchaseVM {
        return MinePurchaseVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.global_color)
            .fitsSystemWindows(true)
            .init()
        window.navigationBarColor = Color.WHITE


        //创建每个tab的fragment
        allFragment = MinePurchaseAllFragment.newInstance()
        purchasingFragment = MinePurchasingFragment.newInstance()
        closeFragment = MinePurchaseCloseFragment.newInstance()
        mFragments[PURCHASE_ALL] = allFragment
        mFragments[PURCHASE_ING] = purchasingFragment
        mFragments[PURCHASE_CLOSE] = closeFragment

        // With three pages, a limit of 2 keeps every fragment alive from any tab, so setSkuType
        // always reaches fragments that have been created by the pager.
        purchaseInfoViewpager.offscreenPageLimit = 2
        purchaseInfoViewpager.adapter = CompanyViewPager(mFragments,supportFragmentManager)
        tabLayPurchase.setViewPager(purchaseInfoViewpager, mTitles)

        //先切换到求购中，再切回全部
        tabLayPurchase.isSelected = true
        tabLayPurchase.currentTab = PURCHASE_ING
        tabLayPurchase.currentTab = PURCHASE_ALL

        closePageBtn.setOnClickListener(this)
        screenLL.setOnClickListener(this)
        createPurchaseTV.setOnClickListener(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // grantResults[0] answers the single CALL_PHONE permission requested in
            // ifHaveCallPhonePermission. An empty (interrupted) result counts as denied; a grant
            // goes to callPhone, which checks the permission again.
            if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored rather than treated as a click.
        view ?: return
        //防止暴力点击
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        when(view.id){
            R.id.closePageBtn ->{
                finish()
            }
            R.id.screenLL->{
                showSKUTypeDialog()
            }
            R.id.createPurchaseTV->{
                ARouter.getInstance()
                    .build("/Main/SpiceCreatePurchase")
                    .navigation()
            }
        }
    }

    private fun showSKUTypeDialog() {
        if (skuTypeDialog == null) {
            skuTypeDialog = SKUTypeChooseDialog(this)
        }
        // The dialog instance is reused, but its title, mode and both listeners are set again on
        // every opening.
        skuTypeDialog!!.run {
            titleStr = "筛选"
            isMutilChoose = true
            setOnItemClickListener {
                // The keys of the dialog's selected map become the filter. If the map is null,
                // null goes to each fragment. All three fragments receive the same list instance.
                val skuTypeKeys = skuTypeDialog!!.currSKUTypeMap?.keys?.toMutableList()
                allFragment!!.setSkuType(skuTypeKeys)
                purchasingFragment!!.setSkuType(skuTypeKeys)
                closeFragment!!.setSkuType(skuTypeKeys)
            }
            setOnLinkKeFuClickListener {
                showTelPhoneDialog()
            }
        }
        // Touching outside the dialog and pressing back are both disabled, so the dialog can only
        // close through its own controls.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog!!).show()
    }

    private fun showTelPhoneDialog() {
        val dialog = TelPhoneDialog(this)
        dialog.run {
            setShowContent(curCallPhone)
            // The first lambda runs on confirm and starts the call. The second, for cancel, does
            // nothing.
            setListener(
                { callPhone() },
                { })
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            // ACTION_CALL dials at once without a dialer confirmation and needs the CALL_PHONE
            // permission, hence the check just before it.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone")))
        }
    }

    private fun ifHaveCallPhonePermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is asynchronous, so this returns false at once. If the user grants it,
            // onRequestPermissionsResult calls callPhone again, and this check then passes.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        }
        return true
    }

    /**
     * No view model data is observed on this screen. The fragments handle their own loading.
     */
    override fun initViewObservable() {
    }
}
