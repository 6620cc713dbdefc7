/*
 * Runs the settings screen: it sends each row to a page, shows or hides rows based on login state,
 * saves the recommendation switch, and leads logout and the zhuxiao flow through confirmation
 * dialogs. The activity registers itself as the one click listener in initData, and onClick
 * chooses the action by view id. showSettingView runs on every onResume and again when the view
 * model reports a logout, so the rows always follow SysAccountManager. Both the logout dialog and
 * the second zhuxiao dialog end in SettingVM.logout.
 */
package com.fd.spice.android.main.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.AppUtils
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivitySettingBinding
import com.fd.spice.android.main.webview.WebViewActivity
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils

/**
 * 设置界面的Activity
 */
class SettingActivity : BaseActivity<SpMainActivitySettingBinding, SettingVM>() ,
    View.OnClickListener{

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_setting
    }

    override fun initVariableId(): Int {
        return BR.settingViewModel
    }

    override fun initViewModel(): SettingVM {
        return SettingVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * ARouter injects route fields before any listener is set. The version label adds a "V" to the
     * version name, so version name 1.2.0 shows as "V1.2.0".
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.baseInfoLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userCertLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.yuanquCertLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.addressManagerLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mineQuanYiLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.aboutSpiceInfoLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.feedBackLL).setOnClickListener(this)
        findViewById<TextView>(R.id.logoutTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.zhuxiaoLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userProtocolLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.userPrivateLL).setOnClickListener(this)
        findViewById<TextView>(R.id.versionInfoTV).setText("V" + AppUtils.getAppVersionName())

        // A missing key reads as true, so on a fresh install the switch starts on.
        val isRecommend = SPUtils.getInstance().getBoolean("KEY_APP_RECOMMEND_KEY", true)
        findViewById<Switch>(R.id.recommendSwitch).isChecked = isRecommend
        // The listener is attached only after isChecked is restored, so restoring the saved value
        // neither logs nor writes it back. Only user toggles save the new state.
        findViewById<Switch>(R.id.recommendSwitch).setOnCheckedChangeListener { _, ischeck ->
            KLog.i("recommendSwitch ischeck:" + ischeck)
            SPUtils.getInstance().put("KEY_APP_RECOMMEND_KEY", ischeck)
        }

    }

    override fun initViewObservable() {
        // Fires once for each successful logout. It clears account info and redraws the rows,
        // which hides the logout, zhuxiao and address rows.
        viewModel.mLogoutSuccess.observe(this, Observer {
            SysAccountManager.clearAccountInfo()
            showSettingView()
        })
    }

    /**
     * Redraws on each return to this screen, so a login or logout done on another page shows up
     * here.
     */
    override fun onResume() {
        super.onResume()
        showSettingView()
    }

    /**
     * Both branches hide userCertLL, yuanquCertLL and their divider lines, so this method never
     * shows them. Login only decides whether the logout, zhuxiao and address rows and their
     * dividers appear.
     */
    private fun showSettingView(){
        if(SysAccountManager.isLogin()){
            //登录
            findViewById<View>(R.id.baseInfoFirstLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.userCertLL).visibility = View.GONE
            findViewById<View>(R.id.baseInfoSecondLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.yuanquCertLL).visibility = View.GONE
            findViewById<TextView>(R.id.logoutTV).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.zhuxiaoLL).visibility = View.VISIBLE
            findViewById<View>(R.id.zhuxiaoInfoFirstLine).visibility = View.VISIBLE
            findViewById<View>(R.id.baseInfoThreeLine).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.addressManagerLL).visibility = View.VISIBLE

            // The prompt is hidden when authStatus contains "P" (for example "PH"). A null account
            // or a null authStatus is not true here, so the prompt shows. INVISIBLE keeps the
            // prompt's space in the layout, while GONE would remove it.
            if(SysAccountManager.getSysAccountInfo()?.authStatus?.contains("P") == true){
                findViewById<TextView>(R.id.userCertPromptTV).visibility = View.INVISIBLE
            }else{
                findViewById<TextView>(R.id.userCertPromptTV).visibility = View.VISIBLE
            }

        }else{
            //未登录
            findViewById<View>(R.id.baseInfoFirstLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.userCertLL).visibility = View.GONE
            findViewById<View>(R.id.baseInfoSecondLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.yuanquCertLL).visibility = View.GONE
            findViewById<TextView>(R.id.logoutTV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.zhuxiaoLL).visibility = View.GONE
            findViewById<View>(R.id.zhuxiaoInfoFirstLine).visibility = View.GONE
            findViewById<View>(R.id.baseInfoThreeLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.addressManagerLL).visibility = View.GONE

        }
    }

    /**
     * A null view is ignored. An id with no branch, such as mineQuanYiLL's empty branch, does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.userProtocolLL -> {
                //用户协议
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/userProtocol", "用户协议")
            }
            R.id.userPrivateLL -> {
                //隐私政策
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/privateProtocol", "隐私政策")
            }
            // A logged-in user goes to the edit page. Anyone else is sent to login through
            // LoginManager.gotoLogin(true).
            R.id.baseInfoLL -> {
                if (SysAccountManager.isLogin()){
                    ARouter.getInstance().build("/Main/SpiceEditInfo").navigation()
                }else{
                    LoginManager.getInstance().gotoLogin(true)
                }
            }
            R.id.zhuxiaoLL -> {
                //注销账户
                showZhuXiaoFirstDialog()
            }
            // Account info is force-unwrapped. If authStatus contains "P", the result page opens.
            // Otherwise, including when authStatus is null, the authentication page opens.
            R.id.userCertLL -> {
                //个人认证
                if(SysAccountManager.getSysAccountInfo()!!.authStatus?.contains("P") == true){
                    //查看个人认证
                    ARouter.getInstance().build("/Main/SpiceAuthPersonResult").navigation()
                }else{
                    //去认证
                    ARouter.getInstance().build("/Main/SpiceAuthPerson").navigation()
                }

            }
            // Works the same way as userCertLL, but checks for "H" instead of "P".
            R.id.yuanquCertLL -> {
                //园区/机构认证
                if(SysAccountManager.getSysAccountInfo()!!.authStatus?.contains("H") == true){
                    //查看园区/机构认证
                    ARouter.getInstance().build("/Main/SpiceAuthParkResult").navigation()
                }else{
                    //去认证
                    ARouter.getInstance().build("/Main/SpiceAuthPark").navigation()
                }
            }
            R.id.mineQuanYiLL -> {
                //我的权益
            }
            R.id.addressManagerLL -> {
                //地址管理
                ARouter.getInstance().build("/Main/SpiceAddressList").navigation()
            }
            // Opens the about page with the current app version as the appVersion query value,
            // under the same host as the protocol pages.
            R.id.aboutSpiceInfoLL -> {
                //关于spice
                val url = MJApiService.host + "h5/pagesAuth/about/AboutIformation?appVersion=" + AppUtils.getAppVersionName()
                WebViewActivity.toWebPage(url)
            }
            R.id.feedBackLL -> {
                //意见反馈
                ARouter.getInstance().build("/Main/SpiceFeedBack").navigation()
            }
            R.id.logoutTV -> {
                //退出登录
                showLogoutDialog()
            }
        }
    }


    /**
     * The dialog ignores outside taps and the back key, so the user has to press a button. Only
     * confirm sends the logout request, and the cancel callback is empty.
     */
    private fun showLogoutDialog(){
        val dialog = LogoutDialog(this)
        dialog.setListener({
            //确定
            viewModel.logout()
        }, {
            //取消
        })
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * This is the first of two steps. Confirming here only opens the second dialog. Neither dialog
     * can be dismissed by an outside tap or the back key.
     */
    private fun showZhuXiaoFirstDialog(){
        val dialog = ZhuXiaoFirstDialog(this)
        dialog.setListener({
            //确定
            showZhuXiaoSecondDialog()
        }, {
            //取消
        })
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Confirming calls the same viewModel.logout as the plain logout dialog, so success then runs
     * the same mLogoutSuccess path.
     */
    private fun showZhuXiaoSecondDialog(){
        val dialog = ZhuXiaoSecondDialog(this)
        dialog.setListener({
            //确定
            viewModel.logout()
        }, {

        })
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

}
