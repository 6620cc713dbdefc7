/*
 * Shows the outcome of a company authentication or of a request to join a company. initData picks
 * which progress request to make from the statuses held in SpiceAppManager, and draws a first
 * state at once. The two view-model observers then replace the status fields, write the returned
 * company details into the stored SysAccountManager account and redraw. setAuthResult derives the
 * icon, headline, button label and visible detail rows only from companyAuthStatus and
 * conectCompanyStatus. The bottom button either closes the page or, in the failure state, also
 * opens the company authentication route.
 */
package com.fd.spice.android.main.spiceauth

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.userauth.TUserAuthInfo
import com.fd.spice.android.main.databinding.SpMainActivityAuthcompanyresultBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog

class SpiceAuthCompanyResultActivity : BaseActivity<SpMainActivityAuthcompanyresultBinding, SpiceAuthViewModel>(), View.OnClickListener {

    /**
     * Set only by the join-company result; while it is null, setAuthResult skips writing the
     * company name and code text in the join rows.
     */
    var connectCompanyInfo: TUserAuthInfo? = null
    /**
     * Status of the company's own authentication: 0 shows waiting and 1 shows success; any other
     * non-null value defers to conectCompanyStatus, or else to the failure state.
     */
    var companyAuthStatus: Int? = null
    /**
     * Status of the join request, read when companyAuthStatus is null or not 0 or 1; 1 shows team
     * success and any other non-null value shows waiting.
     */
    var conectCompanyStatus: Int? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authcompanyresult
    }

    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Copies into the fields only the status that chose the request, so one progress call is made,
     * or none when both SpiceAppManager statuses are null.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.commitResultTV).setOnClickListener(this)
        if (SpiceAppManager.companyAuthStatus != null) {
            KLog.i("SpiceAppManager.companyAuthStatus:" + SpiceAppManager.conectCompanyStatus)
            // A company status other than 2 is fetched as it is. For 2, join progress is used only
            // when the join status equals 1; for example, company 2 with join 0 still fetches
            // company progress and keeps 2 in the field.
            if (SpiceAppManager.companyAuthStatus != 2) {
                companyAuthStatus = SpiceAppManager.companyAuthStatus
                viewModel.getCompanyAuthProgress()
            } else {
                if (SpiceAppManager.conectCompanyStatus != null && SpiceAppManager.conectCompanyStatus == 1) {
                    conectCompanyStatus = SpiceAppManager.conectCompanyStatus
                    viewModel.getConnectCompanyAuthProgress()
                } else {
                    companyAuthStatus = SpiceAppManager.companyAuthStatus
                    viewModel.getCompanyAuthProgress()
                }
            }
        } else {
            // With no company status the join status alone decides; when both are null nothing is
            // fetched and both fields stay null.
            if (SpiceAppManager.conectCompanyStatus != null) {
                KLog.i("SpiceAppManager.conectCompanyStatus:" + SpiceAppManager.conectCompanyStatus)
                conectCompanyStatus = SpiceAppManager.conectCompanyStatus
                viewModel.getConnectCompanyAuthProgress()
            }
        }

        // Draws from the copied statuses straight away; the observers below call this again once a
        // result is posted.
        setAuthResult()
    }

    override fun initViewObservable() {
        // A join result moves the page to the join view: it keeps the record for setAuthResult and
        // copies its company name and code into the stored account.
        viewModel.mJoinCompanyAuthResultSuccess.observe(this, Observer {
           connectCompanyInfo = it
            conectCompanyStatus = it.authStatus
            // Clearing the company status makes setAuthResult take its join-only branches,
            // whatever company status was set before.
            companyAuthStatus = null
            val mSysUserVoData: SysUserVoData? =
                SysAccountManager.getSysAccountInfo()
            if (mSysUserVoData != null) {
                mSysUserVoData!!.companyName = it.companyName
                mSysUserVoData!!.companyCode = it.companyCode
                SysAccountManager.updateSysAccountInfo(mSysUserVoData)
            }
            setAuthResult()
        })
        // Only the status goes into a field; the detail values go into the stored account, which
        // setAuthResult reads back, so that update must come before the redraw.
        viewModel.mGetCompanyAuthResultSuccess.observe(this, Observer {
            companyAuthStatus = it.authStatus
            val mSysUserVoData: SysUserVoData? =
                SysAccountManager.getSysAccountInfo()
            if (mSysUserVoData != null) {
                mSysUserVoData!!.legalPersonIdcard =it.legalPersonIdcard
                mSysUserVoData!!.legalPersonName =it.legalPersonName
                mSysUserVoData!!.creditCode = it.creditCode
                mSysUserVoData!!.companyName= it.companyName
                SysAccountManager.updateSysAccountInfo(mSysUserVoData)
            }
            setAuthResult()
        })
    }

    /**
     * Makes two separate passes over the same two fields: the first sets icon, headline and button
     * label, the second fills and shows the detail rows.
     */
    fun setAuthResult() {
        // Example: company 2 with join 1 gives the success icon, the team headline and a close
        // label; company 2 with join null gives the failure icon and the re-authenticate label.
        if (companyAuthStatus != null) {
            if (companyAuthStatus == 0 ||
                companyAuthStatus == 1
            ) {
                if (companyAuthStatus == 1) {
                    findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_success_icon)
                    findViewById<TextView>(R.id.authResultTV).setText("企业认证成功")
                } else {
                    findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_waiting_icon)
                    findViewById<TextView>(R.id.authResultTV).setText("认证申请已提交，请耐心等待审核通过")
                }
                findViewById<TextView>(R.id.commitResultTV).setText("关闭")
            } else {
                if (conectCompanyStatus != null) {
                    if (conectCompanyStatus == 1) {
                        findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_success_icon)
                        findViewById<TextView>(R.id.authResultTV).setText("企业认证成功（团队）")
                    } else {
                        findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_waiting_icon)
                        findViewById<TextView>(R.id.authResultTV).setText("认证申请已提交，请耐心等待审核通过")
                    }
                    findViewById<TextView>(R.id.commitResultTV).setText("关闭")
                } else {
                    findViewById<TextView>(R.id.commitResultTV).setText("重新认证")
                    findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_fail_icon)
                    findViewById<TextView>(R.id.authResultTV).setText("认证审核未通过，请修改后重新提交")
                }
            }
        } else if (conectCompanyStatus != null) {
            if (conectCompanyStatus == 1) {
                findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_success_icon)
                findViewById<TextView>(R.id.authResultTV).setText("企业认证成功（团队）")
            } else {
                findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_waiting_icon)
                findViewById<TextView>(R.id.authResultTV).setText("认证申请已提交，请耐心等待审核通过")
            }
            findViewById<TextView>(R.id.commitResultTV).setText("关闭")
        } else {
            findViewById<TextView>(R.id.commitResultTV).setText("重新认证")
            findViewById<ImageView>(R.id.authStatusIV).setImageResource(R.drawable.sp_auth_fail_icon)
            findViewById<TextView>(R.id.authResultTV).setText("认证审核未通过，请修改后重新提交")
        }
        // Company 0 or 1 shows name, credit code, legal person and ID card taken from the stored
        // account; any other company status falls through to the join rows.
        if (companyAuthStatus != null) {
            if (companyAuthStatus == 0 ||
                companyAuthStatus == 1
            ) {
                findViewById<TextView>(R.id.firstContentTV).setText(SysAccountManager.getSysAccountInfo()!!.companyName)
                findViewById<TextView>(R.id.secondContentTV).setText(SysAccountManager.getSysAccountInfo()!!.creditCode)
                findViewById<TextView>(R.id.threeContentTV).setText(SysAccountManager.getSysAccountInfo()!!.legalPersonName)
                findViewById<TextView>(R.id.fourContentTV).setText(SysAccountManager.getSysAccountInfo()!!.legalPersonIdcard)
                findViewById<LinearLayout>(R.id.companyCodeLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.creditInfoLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.farenInfoLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.idcardInfoLL).setVisibility(View.VISIBLE)
            } else if (conectCompanyStatus != null) {
                if (conectCompanyStatus == 0 ||
                    conectCompanyStatus == 1
                ) {
                    if (connectCompanyInfo != null) {
                        findViewById<TextView>(R.id.firstContentTV).setText(connectCompanyInfo!!.companyName)
                        findViewById<TextView>(R.id.codeContentTV).setText(connectCompanyInfo!!.companyCode)
                    }
                    // Sets the name and code header labels to a fixed 78dp width, converted to
                    // pixels by dp, before the code row is shown.
                    var lp =
                        findViewById<TextView>(R.id.codeHeadTV).getLayoutParams()
                    lp.width = dp(78f)
                    findViewById<TextView>(R.id.codeHeadTV).setLayoutParams(lp)
                    lp =
                        findViewById<TextView>(R.id.firstHeadTV).getLayoutParams()
                    lp.width = dp(78f)
                    findViewById<TextView>(R.id.firstHeadTV).setLayoutParams(lp)
                    findViewById<LinearLayout>(R.id.companyCodeLL).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.creditInfoLL).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.farenInfoLL).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.idcardInfoLL).setVisibility(View.GONE)
                }
            }
        } else if (conectCompanyStatus != null) {
            if (conectCompanyStatus == 0 ||
                conectCompanyStatus == 1
            ) {
                if (connectCompanyInfo != null) {
                    findViewById<TextView>(R.id.firstContentTV).setText(connectCompanyInfo!!.companyName)
                    findViewById<TextView>(R.id.codeContentTV).setText(connectCompanyInfo!!.companyCode)
                }
                var lp =
                    findViewById<TextView>(R.id.codeHeadTV).getLayoutParams()
                lp.width = dp(78f)
                findViewById<TextView>(R.id.codeHeadTV).setLayoutParams(lp)
                lp =findViewById<TextView>(R.id.firstHeadTV).getLayoutParams()
                lp.width = dp(78f)
                findViewById<TextView>(R.id.firstHeadTV).setLayoutParams(lp)
                findViewById<LinearLayout>(R.id.companyCodeLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.creditInfoLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.farenInfoLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.idcardInfoLL).setVisibility(View.GONE)
            }
        }
    }

    override fun onClick(v : View?) {
        if(v == null){
            return
        }
        // Clicks that AntiShakeUtils.isInvalidClick rejects are dropped before any action.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        val id=v.getId()
        if (id == R.id.closePageBtn) {
            finish()
        } else if (id == R.id.commitResultTV) {
            // Navigation to the authentication page happens only when the button reads as
            // re-authenticate, i.e. the company status is not 0 or 1 and the connect status is
            // null. In every other case the button just closes this page.
            if(companyAuthStatus != 0 && companyAuthStatus != 1){
                if (conectCompanyStatus == null) {
                    //                认证审核未通过后跳转
                    ARouter.getInstance().build("/Main/SpiceAuthCompany").navigation()
                }
            }
            // finish runs on both paths, so this page also closes after it starts the
            // authentication route.
            finish()
        }
    }

}
