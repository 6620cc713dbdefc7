/*
 * Runs phone-number login through the Jiguang verify SDK and falls back to the app's own login
 * screen at the "/Main/Login" route. A single shared instance holds the loading dialog, the last
 * pre-login result code and the privacy-checkbox state, so every caller shares them.
 * preCheckLoginStatus can warm up the SDK beforehand, and gotoLogin opens the regular login
 * screen. loginAuthJiguang-style flow in loginJiguangAuth checks the permission and network, shows
 * a loading dialog, installs the auth-page UI from getFullScreenPortraitConfig and hands a
 * successful token to SpiceMineVM. Every UI call goes through AppManger's current top activity, so
 * one must exist when these methods run.
 */
package com.fd.spice.android.main.app

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.loginreg.AgreeProtocolDialog
import com.fd.spice.android.main.spicemine.SpiceMineVM
import com.fd.spice.android.main.utils.dp
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class LoginManager {

    companion object {
        /**
         * Created on first access; Kotlin's lazy uses synchronized initialization by default, so
         * concurrent first calls still get one object.
         */
        val instance: LoginManager by lazy { LoginManager() }

        // Callers use LoginManager.getInstance(); the JVM name keeps it apart from instance's getter.
        @JvmName("sharedInstance")
        fun getInstance(): LoginManager = instance
    }

    private var alertDialog: AlertDialog? = null
    /**
     * Holds the code from the most recent preLogin callback and stays 0 until the first callback
     * arrives.
     */
    var jiguangLoginCode: Int = 0;
    val JIGUANG_PRELOGIN_SUCC = 7000
    /**
     * Mirrors the auth page's privacy checkbox; onEvent sets it from the event text, and events
     * that mention neither state leave it unchanged.
     */
    private var jiguangAgree: Boolean = false

    /**
     * With isShowDialog true, the prompt can't be closed by an outside touch or the back key, so
     * the user must pick an option. Cancel posts "SP_UPDATE_LOGINSTATE_CANCEL" on RxBus, and
     * confirm opens the login route.
     */
    fun gotoLogin(isShowDialog: Boolean) {
        if (isShowDialog) {
            val dialog = GoLoginDialog(AppManger.getManger().topActivity)
            dialog.setOnItemClickListener({
                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_CANCEL"))
            }) {
                startLogin()
            }
            XPopup.Builder(AppManger.getManger().topActivity)
                    .dismissOnTouchOutside(false) // 触摸空白处是否关闭
                    .dismissOnBackPressed(false) // 按返回键是否关闭
                    .asCustom(dialog)
                    .show()
        } else {
            startLogin()
        }
    }

    private fun startLogin() {
        ARouter.getInstance().build("/Main/Login").navigation()
    }

    /**
     * 接口预登陆验证
     */
    fun preCheckLoginStatus() {
        if (JVerificationInterface.isInitSuccess()) {
            // The callback only records the code; a failed pre-login produces no message beyond
            // this log line.
            JVerificationInterface.preLogin(AppManger.getManger().topActivity, 5000) { code, content, _ ->
                KLog.i("jiguang succ code:" + code + " content:" + content)
                jiguangLoginCode = code
            }
        } else {
            KLog.i("jiguang init fail")
        }
    }

    fun loginJiguangAuth() {
        // On API 23 and above, a missing READ_PHONE_STATE permission stops the flow here. The
        // permission request is sent, but the login isn't retried in this method, so the caller
        // must call loginJiguangAuth again after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && AppManger.getManger().topActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(AppManger.getManger().topActivity, "[2016],msg = 当前缺少权限", 0).show()
            ActivityCompat.requestPermissions(AppManger.getManger().topActivity, arrayOf(Manifest.permission.READ_PHONE_STATE), SpiceAppManager.READ_PHONE_STATE_REQUEST_CODE)
            return
        }

        // This returns before showLoadingDialog, so there is no loading dialog left to close on
        // this path.
        if (!JVerificationInterface.checkVerifyEnable(AppManger.getManger().topActivity)) {
            // 当前网络环境不支持认证
            Toast.makeText(AppManger.getManger().topActivity, "[2016],msg = 当前网络环境不支持认证", 0).show()
            return
        }
        /**
         *  清除当前的预取号缓存
         *  */
        JVerificationInterface.clearPreLoginCache()
        // loading
        showLoadingDialog()

        /**
         * 全屏竖版授权页
         */
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig())

        // The loading dialog shown above stays up until this callback runs. The result work is
        // posted to the top activity's UI thread because it touches dialogs and views.
        JVerificationInterface.loginAuth(AppManger.getManger().topActivity, true, { code, message, operator, operatorReturn ->
            KLog.i("jiguang: [$code]message=$message, operator=$operator, operatorReturn=$operatorReturn")
            AppManger.getManger().topActivity.runOnUiThread {
                dismissLoadingDialog()
                // On code 6000, message carries the login token. A new SpiceMineVM with a new
                // MainRepository is built for each success, outside any lifecycle owner, and the
                // auth page is closed only after loginByJiGuang is started.
                if (code == 6000) {
                    val app = AppManger.getManger().topActivity.application
                    val repository = MainRepository()
                    val mineViewmodel = SpiceMineVM(app, repository)
                    mineViewmodel.loginByJiGuang(message)
                    JVerificationInterface.dismissLoginAuthActivity()
                    KLog.i("jiguang: onResult: loginSuccess token:$message")
                } else if (code == 6002) {
                } else {
                    KLog.i("jiguang: onResult: loginError")
                    toFailedActivigy(code, message)
                }
            }
        }, object : AuthPageEventListener() {
            override fun onEvent(cmd: Int, msg: String) {
                KLog.i("jiguang: [onEvent]. [$cmd]message=$msg")
                // Matches on text inside msg rather than on cmd, so the state depends on the SDK's
                // wording.
                if (msg.contains("checkbox checked")) {
                    jiguangAgree = true
                } else if (msg.contains("checkbox unchecked")) {
                    jiguangAgree = false
                }
            }
        })
    }


    /**
     * Both listeners are empty, so the dialog's buttons trigger nothing here beyond the dialog's
     * own behaviour.
     */
    private fun showProtocolDialog() {
        val dialog = AgreeProtocolDialog(AppManger.getManger().topActivity)
        dialog.isJiguang = true
        dialog.setListener({ }
        ) { }
        XPopup.Builder(AppManger.getManger().topActivity)
                .dismissOnTouchOutside(false) // 触摸空白处是否关闭
                .dismissOnBackPressed(false) // 按返回键是否关闭
                .asCustom(dialog)
                .show()
    }

    /**
     * Builds the auth-page UI from a fixed layout: slogan, number field, login button and privacy
     * block, each placed by its own Y offset. The logo is hidden even though an image path is set.
     * The privacy line joins the prefix, the two titled agreement links and the suffix. Two custom
     * views are added on top.
     */
    private fun getFullScreenPortraitConfig(): JVerifyUIConfig {
        val uiConfigBuilder = JVerifyUIConfig.Builder()
        uiConfigBuilder.setSloganTextColor(ResUtils.getColor(R.color.sp_gray_999))
        uiConfigBuilder.setSloganTextSize(12)//设置slogan文本字体大小
        uiConfigBuilder.setSloganOffsetY(200)
        uiConfigBuilder.setLogoOffsetY(103)
        uiConfigBuilder.setNumFieldOffsetY(150)//设置号码栏的y偏移量
        uiConfigBuilder.setNumberSize(30)
        uiConfigBuilder.setPrivacyState(false)//设置隐私条款默认是否勾选
        uiConfigBuilder.setLogoHidden(true)//隐藏logo
        uiConfigBuilder.setLogoImgPath("ic_update_logo")
        //状态栏参数设置
        uiConfigBuilder.setNavTransparent(true) //设置导航栏是否透明

        uiConfigBuilder.setNavReturnImgPath("sp_back_icon") //设置导航栏返回按钮的图片
        uiConfigBuilder.setCheckedImgPath("sp_jiguang_cs_yes")
        uiConfigBuilder.setUncheckedImgPath("sp_select_icon_no")
        uiConfigBuilder.setNumberColor(ResUtils.getColor(R.color.black))
        //登录按钮的设置
        uiConfigBuilder.setLogBtnImgPath("zxw_main_redbtn_bg") //设置登录按钮的图片
        uiConfigBuilder.setLogBtnTextColor(ResUtils.getColor(R.color.white))
        uiConfigBuilder.setLogBtnText("一键登录")
        uiConfigBuilder.setLogBtnOffsetY(370)
        uiConfigBuilder.setLogBtnWidth(300)
        uiConfigBuilder.setLogBtnHeight(45)
        uiConfigBuilder.setAppPrivacyColor(ResUtils.getColor(R.color.sp_gray_999), ResUtils.getColor(R.color.sp_red)) //设置隐私条款名称颜色
        uiConfigBuilder.setPrivacyTopOffsetY(300)
        uiConfigBuilder.setPrivacyTextWidth(300)
        uiConfigBuilder.setPrivacyText("已阅读并同意", "，未注册的手机号验证通过后将自动注册")
        val privacyList = mutableListOf<PrivacyBean>()
        // Both agreement URLs are built from MJApiService.host plus a fixed path, so they follow
        // whatever host is configured at the time this runs.
        privacyList.add(PrivacyBean("用户协议", MJApiService.host + "h5inline/protocol/userProtocol", "和"))
        privacyList.add(PrivacyBean("隐私政策", MJApiService.host + "h5inline/protocol/privateProtocol", "和"))
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(privacyList)
        uiConfigBuilder.setPrivacyWithBookTitleMark(true)
        uiConfigBuilder.setPrivacyCheckboxHidden(false)
        uiConfigBuilder.setPrivacyCheckboxSize(16)//checkbox 的大小
        uiConfigBuilder.setPrivacyTextSize(13)//设置privacy文本字体大小
        uiConfigBuilder.setPrivacyOffsetX(37)
        uiConfigBuilder.setPrivacyTextCenterGravity(false)//设置协议文字是否居中对齐
        // The hint toast is created here with the current top activity as its context, once per
        // config build.
        uiConfigBuilder.enableHintToast(true, Toast.makeText(AppManger.getManger().topActivity, "请同意隐私政策", Toast.LENGTH_SHORT))

        // The alternate-login button sits 435dp from the top, centred, at 300x45dp. Its height and
        // width are set on the same params object after the margins.
        val layoutParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParam.setMargins(0, dp(435f), 0, 0)
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        val loginMethodLoginMethodView = TextView(AppManger.getManger().topActivity)
        loginMethodLoginMethodView.text = "验证码登录"
        loginMethodLoginMethodView.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        loginMethodLoginMethodView.setBackgroundResource(R.drawable.sp_jiguang_loginphone_btn)
        loginMethodLoginMethodView.gravity = Gravity.CENTER
        layoutParam.width = dp(300f)
        layoutParam.height = dp(45f)
        loginMethodLoginMethodView.layoutParams = layoutParam
        // Tapping this view closes the auth page, then opens the same login route that startLogin
        // uses.
        uiConfigBuilder.addCustomView(loginMethodLoginMethodView, false) { _, _ ->
            JVerificationInterface.dismissLoginAuthActivity()
            ARouter.getInstance().build("/Main/Login").navigation()
        }

        // Inflated with no parent, so the FrameLayout params below are set by hand, with a 120dp
        // top margin. Its click handler does nothing.
        val slogView = LayoutInflater.from(AppManger.getManger().topActivity).inflate(R.layout.sp_jiguang_prompt_head, null, false)
        val frameParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        frameParams.setMargins(0, dp(120f), 0, 0)
        slogView.layoutParams = frameParams
        uiConfigBuilder.addCustomView(slogView, false) { _, _ -> }
        return uiConfigBuilder.build()
    }

    /**
     * For the six listed codes, the SDK message is replaced with a fixed text. Any other code
     * shows errorMsg unchanged, which may be null.
     */
    private fun toFailedActivigy(code: Int, errorMsg: String?) {
        var msg = errorMsg
        when (code) {
            2003 -> msg = "网络连接不通"
            6001 -> msg = "获取loginToken失败"
            6006 -> msg = "预取号结果超时，需要重新预取号"
            2016 -> msg = "当前网络环境不支持认证"
            2010 -> msg = "未开启读取手机状态权限"
            2005 -> msg = "请求超时"
        }
        ToastUtils.show(msg)
    }

    /**
     * 登录授权时的加载dialog
     */
    fun showLoadingDialog() {
        // Closes any previous loading dialog before alertDialog is overwritten, so an earlier one
        // isn't left showing.
        dismissLoadingDialog()
        alertDialog = AlertDialog.Builder(AppManger.getManger().topActivity).create()
        alertDialog!!.setCancelable(false)
        // Returning true for the search and back keys consumes them, so with setCancelable(false)
        // no key can close the dialog.
        alertDialog!!.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK }
        // show() comes before setContentView because AlertDialog builds its default content during
        // show. Setting the layout afterwards keeps it from being replaced.
        alertDialog!!.show()
        alertDialog!!.setContentView(R.layout.jverification_demo_loading_alert)
        alertDialog!!.setCanceledOnTouchOutside(false)
        // A transparent, full-window background lets the loading layout cover the whole screen.
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * 关闭登录授权时的加载dialog
     */
    fun dismissLoadingDialog() {
        // alertDialog is null only if no loading dialog was ever shown. After dismissal the
        // reference is kept, so isShowing decides whether dismiss is called.
        if (alertDialog != null) {
            if (alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }
}
