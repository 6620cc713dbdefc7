/*
 * Shows a certification centre with person, company and park cards, refreshes their status every
 * time the screen resumes, and sends each card's button to the matching flow. onResume asks the
 * view model for the signed-in account's status. initViewObservable receives the result, keeps it
 * in userAuthStatusData and repaints every label and button. onClick reads that same stored object
 * to pick an ARouter path, so card taps do nothing until the first result arrives. Company and
 * park taps copy status fields into SpiceAppManager before navigating.
 */
package com.fd.spice.android.main.spiceauth

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.userauth.UserAuthStatusData
import com.fd.spice.android.main.databinding.SpMainActivityCertcenterBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

class SpiceAuthActivity : BaseActivity<SpMainActivityCertcenterBinding, SpiceAuthViewModel>(),
    View.OnClickListener {

    /**
     * Latest status delivered by the view model. It is null until the first delivery, and each
     * card's click branch returns early while it is null.
     */
    private var userAuthStatusData: UserAuthStatusData? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_certcenter
    }

    /**
     * Binds the view model to the layout variable certViewModel, so the layout's data-binding
     * expressions can reach it.
     */
    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    /**
     * Built directly from the application and repository singletons rather than obtained from a
     * factory.
     */
    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        // Dark status-bar icons over a transparent bar, with fitsSystemWindows off, so the content
        // is laid out beneath the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.sp_transpant)
            .fitsSystemWindows(false)
            .init()

        window.navigationBarColor = Color.WHITE

        // This activity is the single listener for the close row and all three card buttons;
        // onClick tells them apart by view id.
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)

        findViewById<Button>(R.id.userCertBtn).setOnClickListener(this)
        findViewById<Button>(R.id.companyCertBtn).setOnClickListener(this)
        findViewById<Button>(R.id.yuanquCertBtn).setOnClickListener(this)


    }

    override fun initViewObservable() {
        // Each delivery repaints all three cards from scratch and replaces the stored status. For
        // the person card, only personAuthStatus 1 counts as certified; any other value, null
        // included, shows not certified with the start button.
        viewModel.mGetUserAuthStatusInfoSuccess.observe(this, Observer {
            KLog.json(Gson().toJson(it))
            userAuthStatusData = it
            if (it.personAuthStatus == 1) {
                findViewById<TextView>(R.id.userCertStatusTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.userCertStatusTV).setText("已认证")
                findViewById<TextView>(R.id.userCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_yes)
                findViewById<Button>(R.id.userCertBtn).setText("查看认证")
            } else {
                findViewById<TextView>(R.id.userCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.userCertStatusTV).setText("未认证")
                findViewById<TextView>(R.id.userCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_no)
                findViewById<Button>(R.id.userCertBtn).setText("立即认证")
            }


            // Company card mapping. Status 1 means certified. Status 2 defers to
            // conectCompanyStatus: 1 shows certified, 0 shows in progress, and anything else shows
            // failed with the start button. Status 0 shows in progress. Null defers to
            // conectCompanyStatus again, but there any value other than 0 or 1 shows not
            // certified. Any other number also shows not certified. Example: companyAuthStatus 2
            // with conectCompanyStatus 3 gives the label 失败 and the button 立即认证.
            if (it.companyAuthStatus == 1) {
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.companyCertStatusTV).setText("已认证")
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_yes)
                findViewById<Button>(R.id.companyCertBtn).setText("查看认证")
            } else if (it.companyAuthStatus == 2) {
                if (it.conectCompanyStatus == 1) {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_red))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("已认证")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_yes)
                    findViewById<Button>(R.id.companyCertBtn).setText("查看认证")
                } else if (it.conectCompanyStatus == 0) {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_red))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("认证中")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_yes)
                    findViewById<Button>(R.id.companyCertBtn).setText("查看认证")
                } else {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_red))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("失败")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_yes)
                    findViewById<Button>(R.id.companyCertBtn).setText("立即认证")
                }
            } else if (it.companyAuthStatus == 0) {
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.companyCertStatusTV).setText("认证中")
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_no)
                findViewById<Button>(R.id.companyCertBtn).setText("查看认证")
            } else if (it.companyAuthStatus == null) {
                if (it.conectCompanyStatus == 0) {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("认证中")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_no)
                    findViewById<Button>(R.id.companyCertBtn).setText("查看认证")
                } else if (it.conectCompanyStatus == 1) {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_red))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("已认证")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_yes)
                    findViewById<Button>(R.id.companyCertBtn).setText("查看认证")

                } else {
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                    findViewById<TextView>(R.id.companyCertStatusTV).setText("未认证")
                    findViewById<TextView>(R.id.companyCertStatusTV)
                        .setBackgroundResource(R.drawable.sp_cert_status_no)
                    findViewById<Button>(R.id.companyCertBtn).setText("立即认证")

                }
            } else {
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.companyCertStatusTV).setText("未认证")
                findViewById<TextView>(R.id.companyCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_no)
                findViewById<Button>(R.id.companyCertBtn).setText("立即认证")
            }

            // Park card: 1 means certified, 2 means failed with a retry label, 0 means in
            // progress, and anything else, null included, means not certified.
            if (it.parkAuthStatus == 1) {
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.yuanquCertStatusTV).setText("已认证")
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_yes)
                findViewById<Button>(R.id.yuanquCertBtn).setText("查看认证")

            } else if (it.parkAuthStatus == 2) {
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_red))
                findViewById<TextView>(R.id.yuanquCertStatusTV).setText("失败")
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_yes)
                findViewById<Button>(R.id.yuanquCertBtn).setText("重新认证")

            } else if (it.parkAuthStatus == 0) {
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.yuanquCertStatusTV).setText("认证中")
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_no)
                findViewById<Button>(R.id.yuanquCertBtn).setText("查看认证")
            } else {
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setTextColor(ResUtils.getColor(R.color.sp_black_333))
                findViewById<TextView>(R.id.yuanquCertStatusTV).setText("未认证")
                findViewById<TextView>(R.id.yuanquCertStatusTV)
                    .setBackgroundResource(R.drawable.sp_cert_status_no)
                findViewById<Button>(R.id.yuanquCertBtn).setText("立即认证")
            }

        })
    }

    /**
     * Requesting here rather than once in initData makes the cards refresh after returning from
     * any certification flow opened from this screen.
     */
    override fun onResume() {
        super.onResume()
        val accountInfo = SysAccountManager.getSysAccountInfo()
        // With no account or no account id, no request is made, and the cards keep their layout
        // defaults and stay unclickable.
        if (accountInfo != null) {
            if (accountInfo!!.id != null) {
                viewModel.getUserAuthStatus(accountInfo!!.id.toString())
            }
        }


    }

    /**
     * Routes card taps based on the last delivered status.
     */
    override fun onClick(v: View?) {
        if (v == null)
            return
        // Clicks that AntiShakeUtils reports as invalid are dropped before any routing happens.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        val id = v.id
        if (id == R.id.closePageBtn) { //关闭认证中心
            finish()

        } else if (id == R.id.userCertBtn) {
            if (userAuthStatusData == null)
                return
            // Certified people go to the result page; every other status opens the person form.
            if (userAuthStatusData!!.personAuthStatus == 1) {
                ARouter.getInstance().build("/Main/SpiceAuthPersonResult")
                    .navigation()
            } else {
                ARouter.getInstance().build("/Main/SpiceAuthPerson").navigation()

            }
        } else if (id == R.id.companyCertBtn) {
            if (userAuthStatusData == null)
                return
            // Stored before branching, so the result page is reached with the current company
            // status. The connection branch below overwrites it with null.
            SpiceAppManager.companyAuthStatus = userAuthStatusData!!.companyAuthStatus
            if (userAuthStatusData!!.companyAuthStatus == 1) { //已认证
                ARouter.getInstance().build("/Main/SpiceAuthCompanyResult").navigation()
            } else if (userAuthStatusData!!.companyAuthStatus == null
                || userAuthStatusData!!.companyAuthStatus == 2
            ) {
                // When a company link exists (conectCompanyStatus 0 or 1), the result page is
                // opened with companyAuthStatus cleared and the link status stored instead.
                // Example: companyAuthStatus 2 and conectCompanyStatus 0 store null and 0, then
                // navigate. Any other link status falls through to the create-or-join choice.
                if (userAuthStatusData!!.conectCompanyStatus == 1
                    || userAuthStatusData!!.conectCompanyStatus == 0
                ) {
                    KLog.i(
                        "userAuthStatusData!!.conectCompanyStatus:" + userAuthStatusData!!.conectCompanyStatus.toString() +
                                " userAuthStatusData!!.companyAuthStatus:" + userAuthStatusData!!.companyAuthStatus
                    )
                    SpiceAppManager.companyAuthStatus = null
                    SpiceAppManager.conectCompanyStatus = userAuthStatusData!!.conectCompanyStatus
                    ARouter.getInstance().build("/Main/SpiceAuthCompanyResult")
                        .navigation()
                } else { //认证失败
                    showChooseCompanyDialog()

                }
            } else if (userAuthStatusData!!.companyAuthStatus == 0) {
                ARouter.getInstance().build("/Main/SpiceAuthCompanyResult")
                    .navigation()
            } else {
                showChooseCompanyDialog()
            }

        } else if (id == R.id.yuanquCertBtn) {
            if (userAuthStatusData == null)
                return
            // Copied before branching, so the park result page or form is opened with the current
            // park status stored.
            SpiceAppManager.parkAuthStatus = userAuthStatusData!!.parkAuthStatus
            // Certified (1) and in progress (0) go to the park result page. Failed (2), null or
            // any other value reopens the park form.
            if (userAuthStatusData!!.parkAuthStatus == 1
                || userAuthStatusData!!.parkAuthStatus == 0
            ) {
                ARouter.getInstance().build("/Main/SpiceAuthParkResult")
                    .navigation()
            } else {
                ARouter.getInstance().build("/Main/SpiceAuthPark").navigation()
            }

        }
    }

    /**
     * Asks the user whether to create a company or join an existing one. Item position 1 routes to
     * company creation, and every other position routes to joining.
     */
    private fun showChooseCompanyDialog() {
        val mainPopup = ChooseCompanyDialog(this@SpiceAuthActivity)
        mainPopup.setOnItemClickListener { position ->
            if (position == 1) { //新建企业
                ARouter.getInstance().build("/Main/SpiceAuthCompany").navigation()
            } else { //加入企业
                ARouter.getInstance().build("/Main/SpiceAuthJoinCompany").navigation()

            }

        }
        // Outside touches and the back key do not dismiss the popup, so it stays open until the
        // dialog itself closes.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mainPopup)
            .show()
    }
}
