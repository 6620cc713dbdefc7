/*
 * Runs a phone login and registration screen that offers SMS-code login with an optional
 * 7-character invite code, one-key login through JVerificationInterface, WeChat login, and links
 * to account/password login and an area-code picker. initData wires every clickable view to
 * onClick. onClick checks protocol agreement, either from the checkbox or confirmed in
 * AgreeProtocolDialog, before it calls LoginRegVM. Results return as LiveData observed in
 * initViewObservable, while RxBus EventBean messages deliver the WeChat auth code, the chosen area
 * code and one-key login success. Text watchers keep the clear icons, the send-code label and the
 * login button background matched to the fields, and onDestroy cancels the tip timer and disposes
 * the RxBus subscription.
 */
package com.fd.spice.android.main.loginreg

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.UserByInviteCodeData
import com.fd.spice.android.main.databinding.SpMainActivityLoginBinding
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Implements View.OnClickListener, so the single onClick below handles every view registered in
 * initData and checkSIM.
 */
class LoginRegActivity : BaseActivity<SpMainActivityLoginBinding, LoginRegVM>(), View.OnClickListener {
    /** 刷新倒计时 */
    private val mCounDownSecond = 60L

    /**
     * Holds the RxBus subscription made in initEvent; onDestroy disposes it so events no longer
     * reach the views of a destroyed activity.
     */
    private var disposable: Disposable? = null

    /**
     * Kept in a field so the timer's own onTick can cancel it early, and so onDestroy can cancel
     * it.
     */
    private var timer: CountDownTimer? = null

    /**
     * True from a successful code send until the lockout Interval finishes; sendCodeSelect and the
     * phone watcher read it to choose a gray or red label.
     */
    private var isSendCode = false

    private lateinit var alertDialog: AlertDialog

    /** 是否同意相关服务协议 */
    private var isAgreeProtocol = false

    /** 是否已发起微信登录请求 */
    private var hasRequestWX = false

    /** 检索到的邀请人信息不为空时 */
    private var currCheckInviteUser: UserByInviteCodeData? = null

    /**
     * Layout that BaseActivity inflates into SpMainActivityLoginBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_login
    }

    /**
     * Binding variable id under which the view model is set, so layout expressions can reach it as
     * loginRegViewModel.
     */
    override fun initVariableId(): Int {
        return BR.loginRegViewModel
    }

    /**
     * Builds the view model directly with the application and the shared MainRepository instance.
     */
    override fun initViewModel(): LoginRegVM {
        return LoginRegVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Called during setup: routing injection first, then an optional asynchronous one-key
     * pre-login, then protocol text, the tip timer, the field watchers and the click listeners.
     */
    override fun initData() {
        ARouter.getInstance().inject(this);

        //如果有SIM卡的话
        if (isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
            // If the SDK did not initialize, this only logs, and quickLoginTV keeps the visibility
            // set in the layout.
            if (JVerificationInterface.isInitSuccess()) {
                // Pre-fetches the number with a 5000 ms timeout. The callback runs later, and
                // checkSIM compares the stored code with JIGUANG_PRELOGIN_SUCC to decide whether
                // one-key login is offered.
                JVerificationInterface.preLogin(AppManger.getManger().topActivity, 5000) { code, content, p2 ->
                    KLog.i("jiguang succ code:" + code + " content:" + content);
                    // Stored on the LoginManager singleton so checkSIM can read it.
                    LoginManager.getInstance().jiguangLoginCode = code;
                    checkSIM()
                }
            } else {
                KLog.i("jiguang init fail");
            }
        }

        initProtocolTv()
        // Starts the roughly five-second timer that hides tipProtocolTV.
        countDownTimer()
    //注册输入框监听
        edtEditAfter()

        // Each listener here ends in onClick's when, so a new clickable view needs an entry both
        // here and there.
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)//关闭页面
        findViewById<LinearLayout>(R.id.agreeProtocolLL).setOnClickListener(this)//协议“选择按钮”
        findViewById<ImageButton>(R.id.agreeProtocolBtn).setOnClickListener(this)//协议“选择按钮”
        findViewById<View>(R.id.agreeProtocolView).setOnClickListener(this)//协议“选择按钮”
        findViewById<Button>(R.id.loginBtn).setOnClickListener(this)//登录注册提交
        findViewById<TextView>(R.id.loginAccountPWDTV).setOnClickListener(this)//账号密码登录
        findViewById<ImageButton>(R.id.wxLoginBtn).setOnClickListener(this)//微信登录
        findViewById<ImageView>(R.id.clearPhoneIV).setOnClickListener(this)//清空手机号按钮
        findViewById<ImageView>(R.id.clearCodeIV).setOnClickListener(this)//清空短信验证码按钮
        findViewById<ImageView>(R.id.clearInviteCodeIV).setOnClickListener(this)//清空邀请码
        findViewById<TextView>(R.id.getCodeTV).setOnClickListener(this)//获取验证码
        findViewById<TextView>(R.id.chooseAreaTV).setOnClickListener(this)//选择国家地区
        findViewById<LinearLayout>(R.id.chooseAreaLL).setOnClickListener(this)//选择国家地区
    }

    /**
     * True only for SIM_STATE_READY; an absent, PIN- or PUK-locked or not-yet-ready SIM counts as
     * false, and one-key login is then skipped.
     */
    fun isSimCardInserted(context: Context): Boolean {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Runs from the pre-login callback. On success it shows quickLoginTV, attaches the click
     * handler and asks for READ_PHONE_STATE if it is not yet granted. On any other code it uses
     * INVISIBLE, so the view keeps its space in the layout.
     */
    private fun checkSIM() {
        //极光预取号成功时显示一键登录
        if (LoginManager.getInstance()
                        .jiguangLoginCode == LoginManager.getInstance().JIGUANG_PRELOGIN_SUCC) {

            findViewById<TextView>(R.id.quickLoginTV).setVisibility(View.VISIBLE)
            if (SpiceAppManager.isHuaWeiMarket()) {
                findViewById<TextView>(R.id.quickLoginTV).setOnClickListener(this)
                ifHaveReadPhonePermission()
            } else {
                findViewById<TextView>(R.id.quickLoginTV).setOnClickListener(this)
                ifHaveReadPhonePermission()
            }
        } else {
            findViewById<TextView>(R.id.quickLoginTV).setVisibility(View.INVISIBLE)
        }
    }

    /**
     * super runs first so the base class still receives the result; after that the result is
     * handled according to which request code came back.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == SpiceAppManager.READ_PHONE_STATE_REQUEST_CODE) {
            if (permissions.size == 0) {
            } else {
                // grantResults is read only after the permissions array was found non-empty, and
                // index 0 matches the single permission requested in ifHaveReadPhonePermission.
                val v = grantResults[0]
                if (v == PackageManager.PERMISSION_GRANTED) {

                }
            }
        } else if (requestCode == SpiceAppManager.READ_PHONE_INTERNET_REQUEST_CODE) {
            // The toast shows when the result is empty or the first permission was denied.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //拒绝权限执行操作
                ToastUtils.show("请添加网络权限后重试")
            }
        }
    }

    /**
     * Returns true at once when the permission is granted. Otherwise it opens the system prompt
     * and returns false right away, and the user's answer arrives later in
     * onRequestPermissionsResult under READ_PHONE_STATE_REQUEST_CODE.
     */
    private fun ifHaveReadPhonePermission(): Boolean {
        //查看是否有权限
        if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            //弹出一个框，提示用户允许读取手机权限
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    SpiceAppManager.READ_PHONE_STATE_REQUEST_CODE)
            return false
        } else {
            return true
        }
    }

    /**
     * Checks the grant only; unlike ifHaveReadPhonePermission it never opens a prompt.
     */
    private fun checkPhonePermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * initEvent runs first so the RxBus subscription exists before any screen event. Each observer
     * is bound to this activity's lifecycle.
     */
    override fun initViewObservable() {
        initEvent()

        //检测远程手机号邀请码是否存在
        viewModel.mInviteUserEvent.observe(this, Observer { inviteEventData ->
            currCheckInviteUser = if (inviteEventData?.username != null) inviteEventData else null

            // An inviter counts as found only when the event is non-null and carries a username; a
            // null event or a null username takes the else branch.
            if(inviteEventData != null && inviteEventData.username != null) {
                //邀请码存在
                if(inviteEventData.icon != null && inviteEventData.icon != null && inviteEventData.icon!!.length > 0) {
                    // The avatar is loaded only for a non-empty icon, with res_avatar_male as
                    // placeholder; otherwise faceIV keeps its current image.
                    val inviteFaceIV = findViewById<ShapeableImageView>(R.id.faceIV)
                    ImageLoader.load(inviteFaceIV, inviteEventData.icon!!, R.drawable.res_avatar_male)
                }
                findViewById<TextView>(R.id.invitePhoneTV).setText(""+inviteEventData.username)

                findViewById<LinearLayout>(R.id.inviteDetailLL).setVisibility(View.VISIBLE)

                // loginBtn is hidden while the inviter details appear, and the finish callback of
                // the Interval below shows it again.
                findViewById<Button>(R.id.loginBtn).setVisibility(View.INVISIBLE)

                // A three-step interval, one second apart, tied to ON_DESTROY so it stops with the
                // activity; loginBtn is therefore hidden for about three seconds.
                Interval(1, 1, TimeUnit.SECONDS, 3)
                    .life(this, Lifecycle.Event.ON_DESTROY)
                    .subscribe { }
                    .finish { findViewById<Button>(R.id.loginBtn).setVisibility(View.VISIBLE) }.start()
            } else {
                //邀请码不存在
                findViewById<LinearLayout>(R.id.inviteDetailLL).setVisibility(View.GONE)

                // The toast also shows when the lookup returns a null event.
                ToastUtils.show("邀请码不存在！")
            }
        })

        //发生短信成功
        viewModel.mSendCodeSuccess.observe(this, Observer { _ ->
            isSendCode = true
            // Disabling the view blocks repeat sends during the lockout. isSendCode is set just
            // above, so sendCodeSelect paints the label gray.
            findViewById<TextView>(R.id.getCodeTV).setEnabled(false)
            sendCodeSelect()
            // Runs mCounDownSecond steps one second apart. Each step writes the interval's current
            // count followed by S into getCodeTV.
            Interval(1, 1, TimeUnit.SECONDS, mCounDownSecond)
                .life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { //应用于自定义事件, 每次循环都进入此事件
                    findViewById<TextView>(R.id.getCodeTV).setText("${count}S")
                }.finish {
                    /* onDone 事件
                    正常结束, 将进入此事件 */
                    isSendCode = false
                    // isSendCode is cleared before sendCodeSelect, so the label goes back to red
                    // "获取验证码" and becomes clickable.
                    findViewById<TextView>(R.id.getCodeTV).setEnabled(true)
                    sendCodeSelect()
                }.start()
        })
        //短信登录成功
        viewModel.mloginCodeSuccess.observe(this, Observer {
            // Closing is the only step taken on SMS login success; no navigation happens here.
            finish()
        })
        //极光登录成功
        viewModel.mloginJiGuangSuccess.observe(this, Observer {
            finish()
        })
        //微信请求回来的登录信息
        viewModel.mLoginVXEvent.observe(this, Observer { loginEventData ->
            hasRequestWX = false

            // Only an explicit userExist == true closes the screen. A null event, a null flag or
            // false leads to phone binding instead.
            if (loginEventData?.userExist != null && loginEventData.userExist == true) {
                finish()
            } else {
                if(loginEventData?.unionId != null) {
                    // unionId and openId are copied only when non-null, so a missing field does
                    // not overwrite a value already held in SysAccountManager.
                    SysAccountManager.unionId = loginEventData?.unionId
                }
                if(loginEventData?.openId != null) {
                    SysAccountManager.openId = loginEventData?.openId
                }
                //跳转到绑定手机页面
                ARouter.getInstance().build("/Main/BindPhone").navigation()
            }
        })
    }

    /**
     * Pre-fetches with the same 5000 ms timeout as initData, but only logs the result and does not
     * store it in LoginManager.
     */
    private fun preLogin() {
        if(JVerificationInterface.isInitSuccess()) {

            JVerificationInterface.preLogin(this, 5000
            ) { code, content, p2 ->
                KLog.i("jiguang succ code:" + code + " content:" + content);
            }

        } else {
            KLog.i("jiguang init fail");
        }
    }

    /**
     * Gray during the lockout. Otherwise red, and the countdown text is replaced by the default
     * label.
     */
    fun sendCodeSelect() {
        if (isSendCode) {
            findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
        } else {
            findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
            findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
        }
    }

    private fun edtEditAfter() {
        //手机号，输入结束后，事件监听
        val edtPhone = findViewById<EditText>(R.id.edtPhone)
        // afterTextChanged recomputes all states from the current text of both fields, so edits in
        // either order end in the same state.
        edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //清空按钮
                findViewById<ImageView>(R.id.clearPhoneIV).setVisibility(if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE)
                if (s != null && s!!.length > 0) {

                    // During the lockout only the color changes, so the countdown text written by
                    // the Interval stays.
                    if (isSendCode) {
                        findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    } else {
                        findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
                        findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                    }

                    // The button looks active only with a non-empty phone and exactly 6 code
                    // characters. For example, phone "1" with code "123456" turns it red, and code
                    // "12345" does not. This is visual only; onClick checks the fields again.
                    if (findViewById<EditText>(R.id.edtCode).getText().toString().length == 6) {//可点击注册状态
                        findViewById<Button>(R.id.loginBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {//不可点击状态
                        findViewById<Button>(R.id.loginBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }

                } else {
                    findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
                    //不可点击
                    findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    findViewById<Button>(R.id.loginBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        val edtCode = findViewById<EditText>(R.id.edtCode)
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //清空按钮
                findViewById<ImageView>(R.id.clearCodeIV).setVisibility(if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE)
                // Same rule as the phone watcher seen from the code field: exactly 6 characters
                // plus a non-empty phone. Clearing the phone later is handled by the phone
                // watcher.
                if (s != null && s!!.length == 6 && findViewById<EditText>(R.id.edtPhone).getText().length > 0) {//可点击注册状态
                    findViewById<Button>(R.id.loginBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {//不可点击状态
                    findViewById<Button>(R.id.loginBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //邀请码，输入结束后，事件监听
        val inviteCodeEdt = findViewById<EditText>(R.id.inviteCodeEdt)
        inviteCodeEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //清空按钮
                findViewById<ImageView>(R.id.clearInviteCodeIV).setVisibility(if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE)
                currCheckInviteUser = null
                // Every edit drops the checked inviter. Only exactly 7 chars triggers a lookup, and
                // every edit that reaches 7 again queries again. Other lengths just hide the detail
                // row.
                if (s != null && s!!.length == 7) {//邀请码为7位时查询邀请人
                    // The result comes back through mInviteUserEvent, whose observer sets
                    // currCheckInviteUser again only when a username is present.
                    viewModel.getUserByInviterCodeData(s!!.toString())
                } else {
                    findViewById<LinearLayout>(R.id.inviteDetailLL).setVisibility(View.GONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * A null view returns at once, and AntiShakeUtils drops rapid repeat clicks on the same view
     * before any action runs.
     */
    override fun onClick(view: View?) {
        if(view == null) {
            return
        }
        //防抖动
        if (AntiShakeUtils.isInvalidClick(view)) {
            return
        }
        when (view?.id) {
            R.id.closePageBtn -> {//关闭页面
                //用户取消登录的事件
                RxBus.getDefault().post(EventBean("SP_UPDATE_LOGINSTATE_CANCEL"))
                finish()
            }
            R.id.clearPhoneIV -> {//清空手机号
                findViewById<EditText>(R.id.edtPhone).setText("")
            }
            R.id.clearCodeIV -> {//清空验证码
                findViewById<EditText>(R.id.edtCode).setText("")
            }
            R.id.clearInviteCodeIV -> {//清空邀请码
                findViewById<EditText>(R.id.inviteCodeEdt).setText("")
            }
            R.id.quickLoginTV -> {//一键快捷登录
                KLog.i("quickLoginTV --- ")
                // LoginManager performs the one-key login. Success comes back as
                // SP_JIGUANG_LOGIN_SUCC on RxBus or through mloginJiGuangSuccess, and both close
                // this screen.
                LoginManager.getInstance().loginJiguangAuth()
            }
            R.id.getCodeTV -> {//获取验证码
                // The dialog appears only when the protocol is not yet agreed, and its confirm
                // callback sends the code itself. The flag is still false here at that moment, so
                // the return below keeps one tap from sending twice.
                showProtocolDialog(true)

                if (!isAgreeProtocol) return

                //判断手机号的位数
                if (findViewById<EditText>(R.id.edtPhone).getText().length > 0) {
                            viewModel.sendPhoneCode(
                                MJApiService.SendMsgCodeType.MSG_LOGIN,
                                    findViewById<EditText>(R.id.edtPhone).getText().toString(),
                                    findViewById<TextView>(R.id.chooseAreaTV).text.toString()
                                )
                }
            }
            // agreeProtocolView, agreeProtocolBtn and agreeProtocolLL each toggle the same flag
            // and the same icon, so the three branches must change together.
            R.id.agreeProtocolView -> {//"同意服务协议"的选择，按钮
                if (isAgreeProtocol) {
                    isAgreeProtocol = false
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_no_icon)
                } else {
                    isAgreeProtocol = true
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_yes_icon)
                }
            }
            R.id.agreeProtocolBtn -> {//"同意服务协议"的选择，按钮
                if (isAgreeProtocol) {
                    isAgreeProtocol = false
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_no_icon)
                } else {
                    isAgreeProtocol = true
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_yes_icon)
                }
            }
            R.id.agreeProtocolLL -> {//"同意服务协议"的选择，按钮
                if (isAgreeProtocol) {
                    isAgreeProtocol = false
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_no_icon)
                } else {
                    isAgreeProtocol = true
                    findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_yes_icon)
                }
            }
            // The protocol dialog here only records agreement and does not submit, so the user
            // taps again after confirming.
            R.id.loginBtn -> {//注册登录

                //必须同意协议，且手机号和短信验证码都没有问题
                showProtocolDialog(false)

                // Checked again here because the button background set by the watchers does not
                // block clicks. A 5-character code or an empty phone sends nothing.
                if(isAgreeProtocol && findViewById<EditText>(R.id.edtPhone).getText().toString().length > 0 &&
                        findViewById<EditText>(R.id.edtCode).getText().toString().length == 6) {
                    val param = SysUserLoginByMsgParam()

                    param.phoneNum = findViewById<EditText>(R.id.edtPhone).getText().toString()
                    param.code = findViewById<EditText>(R.id.edtCode).getText().toString()
                    //邀请人存在且邀请码为7位时，一并提交邀请码
                    if (currCheckInviteUser != null && findViewById<EditText>(R.id.inviteCodeEdt).text.toString().length == 7) {
                        // Sent only when the latest lookup found an inviter and the field still
                        // holds 7 characters; every edit clears currCheckInviteUser until a new
                        // lookup succeeds.
                        param.inviterCode = findViewById<EditText>(R.id.inviteCodeEdt).text.toString()
                    }
                    // Area code from chooseAreaTV, which the SP_AREACODE_INFO event updates.
                    param.phoneAreaCode = findViewById<TextView>(R.id.chooseAreaTV).text.toString()

                    KLog.i("loginByMsg")
                    // Success comes back through mloginCodeSuccess, which closes the screen.
                    viewModel.loginByMsg(param)
                }
            }
            R.id.chooseAreaTV -> {//国家地区选择
                // The picker's choice returns as SP_AREACODE_INFO and is handled in initEvent.
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }
            R.id.chooseAreaLL -> {//国家地区选择
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }
            R.id.loginAccountPWDTV -> {//账号密码登录
                ARouter.getInstance().build("/Main/LoginAccount").navigation()
            }
            R.id.wxLoginBtn -> {//微信登录

                // As with loginBtn, confirming in the dialog only agrees; the WeChat request goes
                // out only when the flag was already true at this tap.
                showProtocolDialog(false)
                hasRequestWX = false
                //必须同意服务协议
                if (isAgreeProtocol) {
                    //向微信请求授权code
                    WeChatLoginUtils(this).sendWeChatAuthRequest()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 同意服务协议的界面，子文字可以点击跳转到对应的h5网页法务网址
     */
    private fun initProtocolTv() {
        // Span offsets come from builder.length before and after each append. "已阅读并同意" has 6
        // characters, so "用户协议" spans 6 to 10, " 和 " spans 10 to 13 and "隐私政策" spans 13 to 17.
        val contentTV = findViewById<TextView>(R.id.protocolContentTV)

        val builder = SpannableStringBuilder()
        var start: Int
        var end: Int

        start = builder.length
        builder.append("已阅读并同意")
        end = builder.length

        start = end
        builder.append("用户协议")
        end = builder.length
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span, while text added at
        // the end, such as " 和 ", stays outside it.
        builder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        KLog.d("userProtocolStart:" +start + " userProtocolEnd:" + end)
        builder.setSpan(object : ClickableSpan() {
            // The empty override stops ClickableSpan from applying its default link color and
            // underline, so the ForegroundColorSpan red is what shows.
            override fun updateDrawState(ds: TextPaint) {
            }

            override fun onClick(widget: View) {
                //url是下划线文字要跳转的网页
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/userProtocol") }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        start = end
        builder.append(" 和 ")
        end = builder.length

        start = end
        builder.append("隐私政策")
        end = builder.length
        builder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        KLog.d("privateProtocolStart:" +start + " privateProtocolEnd:" + end)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
            }

            override fun onClick(widget: View) {
                //url是下划线文字要跳转的网页
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/privateProtocol") }
        }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        start = end
        builder.append("，未注册的手机号验证通过后将自动注册")
        end = builder.length

        contentTV.setText(builder)
        // Transparent highlight removes the colored press background that tapping a span would
        // otherwise show.
        contentTV.setHighlightColor(Color.TRANSPARENT)
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        contentTV.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * 约5秒后，自动关闭协议提示
     */
    fun countDownTimer() {
        var num = 4
        // Total 5000 ms ((4 + 1) * 1000) with a 1000 ms interval. Each tick lowers num from 4
        // toward 0, and the tick that finds num at 0 cancels the timer and hides tipProtocolTV.
        // onFinish hides it too in case that tick is skipped.
        timer = object : CountDownTimer((num + 1) * 1000L, 1000L) {
            /**
             * 每隔多少毫秒执行一次倒计时的方法
             * @param millisUntilFinished 还剩多少毫秒执行一次
             */
            override fun onTick(millisUntilFinished: Long) {
                KLog.w("当时计数：" + num)
                if (num == 0) {
                    KLog.w("结束 --- ")
                    // timer is assigned before start() is called, so it is already set when onTick
                    // reads it here.
                    timer?.cancel() //停止
                    findViewById<TextView>(R.id.tipProtocolTV).setVisibility(View.GONE)
                } else {
                    num--
                }
            }

            override fun onFinish() {
                KLog.w("倒计时结束了..." + num)
                findViewById<TextView>(R.id.tipProtocolTV).setVisibility(View.GONE)
            }
        }
        timer?.start()
    }

    /**
     *  显示注册流程中相关协议弹框
     */
    private fun showProtocolDialog(isSendCode: Boolean) {
        // isSendCode here is the parameter and shadows the lockout field. The popup cannot be
        // dismissed by touching outside or by pressing Back. Confirming sets the flag and icon
        // and, for a send-code request with a non-empty phone, sends the code.
        if (!isAgreeProtocol) {
            val dialog = AgreeProtocolDialog(this@LoginRegActivity)
            dialog.setListener({
                isAgreeProtocol = true
                findViewById<ImageButton>(R.id.agreeProtocolBtn).setBackgroundResource(R.drawable.zxw_select_yes_icon)

                if(isSendCode) {
                    if (findViewById<EditText>(R.id.edtPhone).getText().length > 0) {
                        viewModel.sendPhoneCode(MJApiService.SendMsgCodeType.MSG_LOGIN, findViewById<EditText>(R.id.edtPhone).text.toString(),
                                findViewById<TextView>(R.id.chooseAreaTV).text.toString()
                        )
                    }
                }

            }, {
            })
            XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show()
        }
    }

    private fun initEvent() {
        // Receives every EventBean on RxBus and switches on eventCode; codes not listed here are
        // ignored.
        disposable = RxBus.getDefault().toObservable(EventBean::class.java).subscribe {
            when (it.eventCode) {
                "LOGIN_WX_CODE" -> {
                    KLog.i("LOGIN_WX_CODE received")
                    if (it != null && it.data != null) {
                        val code: String = it.data as String
                        KLog.i("loginByVX")
                        // Set before loginByVX; the mLoginVXEvent observer clears it when the
                        // result arrives.
                        hasRequestWX = true
                        viewModel.loginByVX(code)
                    }
                }
                "SP_AREACODE_INFO" -> {
                    //选择地区回调
                    if (it != null && it.data != null) {
                        // The area text set here later feeds sendPhoneCode and phoneAreaCode.
                        findViewById<TextView>(R.id.chooseAreaTV).setText(it.data!!.toString())
                    }
                }
                //极光登录成功，收回验证码界面
                "SP_JIGUANG_LOGIN_SUCC" -> {
                    finish()
                }
            }
        }
    }

    //弹出对话框（请求权限 回调提示）
    private fun showConfirmPermissionDialog(title: String, content: String) {
        // Confirm runs ifHaveReadPhonePermission again, which prompts once more if the permission
        // is still not granted.
        val dialog = PromptDialog(this@LoginRegActivity)
        dialog.setPromptTitle(title)
        dialog.setPromptContent(content)
        dialog.setOnConfirmClickListener { ifHaveReadPhonePermission() }
        XPopup.Builder(this@LoginRegActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog).show()
    }

    //销毁Activity
    override fun onDestroy() {
        super.onDestroy()
        // Stops the tip timer so its onTick and onFinish no longer touch views after destruction.
        timer?.cancel() //停止

        //解除订阅
        disposable?.run {
            dispose()
        }
        // Cleared after disposing, so disposable never holds a finished subscription.
        disposable = null
    }
}
