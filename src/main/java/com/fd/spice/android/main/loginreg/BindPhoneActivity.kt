/*
 * Binds a phone number to the account through an SMS code: the user enters a number, picks an area
 * code on another screen, requests a code, then submits phone, code and the stored openId and
 * unionId to log in. Every click goes through onClick, which reads the input views and calls
 * LoginRegVM. The view model's mSendCodeSuccess and mloginCodeSuccess LiveData then drive the
 * countdown and the closing of this screen. isSendCode is shared by the countdown, sendCodeSelect
 * and the phone watcher, so the get-code label stays grey while a countdown runs. The area code
 * arrives as an RxBus event and is held only as the text of chooseAreaTV.
 */
package com.fd.spice.android.main.loginreg

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityBindphoneBinding
import com.fd.spice.android.main.parambean.SysUserLoginByMsgParam
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * 绑定手机号页面
 */
class BindPhoneActivity : BaseActivity<SpMainActivityBindphoneBinding,LoginRegVM>(), View.OnClickListener{
    /**
     * True from a successful code send until the countdown finishes; sendCodeSelect and the phone
     * watcher read it to pick the get-code colour.
     */
    var isSendCode : Boolean = false
    /**
     * Subscription to area-code events, created in initViewObservable and disposed in onDestroy so
     * the bus stops calling into this activity's views.
     */
    private var mAreaCodeDisposable : Disposable? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_bindphone
    }

    override fun initVariableId(): Int {
        return BR.loginRegViewModel
    }

    /**
     * Builds the view model directly from the application and repository singletons, with no
     * factory in between.
     */
    override fun initViewModel(): LoginRegVM {
        val instance = BaseApplication.getInstance()
        val instance1 = MainRepository.getInstance()
        val fbyFactory = LoginRegVM(instance,instance1)
        return fbyFactory
    }



    override fun initData() {
        ARouter.getInstance().inject(this)
        // Registers text watchers that keep the clear icons, the get-code colour and the bind
        // button background in step with the two fields.
        this.edtEditAfter()
        // All seven views share onClick as their listener; chooseAreaTV and chooseAreaLL both open
        // the same area picker.
        findViewById<ImageView>(R.id.clearPhoneIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearCodeIV).setOnClickListener(this)
        findViewById<TextView>(R.id.getCodeTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.backLL).setOnClickListener(this)
        findViewById<Button>(R.id.bindPhoneBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.chooseAreaTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseAreaLL).setOnClickListener(this)
    }

    override fun initViewObservable() {
        viewModel.mSendCodeSuccess.observe(this,{
            isSendCode = true
            // Disabling the get-code view stops onClick from receiving taps on it, so no second
            // code can be requested during the countdown.
            findViewById<TextView>(R.id.getCodeTV).setEnabled(false)
            this.sendCodeSelect()
            // Counts from mCounDownSecond (60) down to 1, once per second, so the label reads 60S,
            // 59S and so on. The timer is tied to ON_DESTROY so it stops with the activity.
            // mCounDownSecond is declared further down, but as a property it is set during
            // construction, before this runs.
            Interval(1,1, TimeUnit.SECONDS,mCounDownSecond).life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    findViewById<TextView>(R.id.getCodeTV).setText(count.toString() + "S")
                }
                .finish {
                    // When the countdown ends the view is re-enabled, and sendCodeSelect restores
                    // the red "获取验证码" label.
                    isSendCode = false
                    findViewById<TextView>(R.id.getCodeTV).setEnabled(true)
                    sendCodeSelect()
                }
                .start()
        })
        viewModel.mloginCodeSuccess.observe(this,{
            // A successful login closes this screen and also the login screen behind it, so
            // pressing back does not return to either.
            finish()
            AppManger.getManger().killActivity(LoginRegActivity::class.java)
        })
        //接收选择的地区编号
        mAreaCodeDisposable = RxBus.getDefault().toObservable(EventBean::class.java)
            .subscribe { t: EventBean? ->
                if ("SP_AREACODE_INFO" == t!!.eventCode && t != null && t.data != null) {
                    // The event data becomes the area code text, which both the send-code and
                    // login requests read back from chooseAreaTV.
                    findViewById<TextView>(R.id.chooseAreaTV).setText("" + t.data!!)
                }
            }
    }
    override fun onDestroy() {
        // Disposed before super so that no area event arriving from now on reaches the views.
        mAreaCodeDisposable?.dispose()
        super.onDestroy()
    }
    override fun onClick(v: View?) {
        if(v == null){
            return
        }
        when (v!!.id) {
            //返回
            R.id.backLL->{
                finish()
            }
            //清除输入手机
            R.id.clearPhoneIV->{
                findViewById<EditText>(R.id.edtPhone).setText("")
            }
            //选择地区编号
            R.id.chooseAreaTV->{
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }
            //选择地区编号
            R.id.chooseAreaLL->{
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }
            //清除验证码
            R.id.clearCodeIV->{
                findViewById<EditText>(R.id.edtCode).setText("")
            }
            R.id.getCodeTV->{  //获取验证码
                // Only a non-empty phone number is checked. The number and area code are passed as
                // typed to sendPhoneCode with the MSG_LOGIN type.
                if(findViewById<EditText>(R.id.edtPhone).getText().length > 0){
                    viewModel.sendPhoneCode(MJApiService.SendMsgCodeType.MSG_LOGIN,
                        findViewById<EditText>(R.id.edtPhone).getText().toString(),
                        findViewById<TextView>(R.id.chooseAreaTV).getText().toString())
                }
            }
            //登录
            R.id.bindPhoneBtn->{
                // Uses the same rule as the watchers' active background: a non-empty phone and a
                // code of exactly 6 characters. The background is only visual and the button stays
                // clickable, so the rule is applied again here; for example, a 5-character code
                // does nothing.
                if (findViewById<EditText>(R.id.edtPhone).getText().toString().length > 0 && findViewById<EditText>(R.id.edtCode).getText().toString().length == 6) {
                    val sysUserLoginByMsgParam = SysUserLoginByMsgParam()
                    sysUserLoginByMsgParam.phoneNum = findViewById<EditText>(R.id.edtPhone).getText().toString()
                    sysUserLoginByMsgParam.code = findViewById<EditText>(R.id.edtCode).getText().toString()
                    //envRelease正式服
                    if (MJApiService.envRelease) { //正式app
                        sysUserLoginByMsgParam.appId = "WECHAT_APP_ID_RELEASE"
                    } else {
                        sysUserLoginByMsgParam.appId = "WECHAT_APP_ID_DEBUG"
                    }
                    sysUserLoginByMsgParam.openId = SysAccountManager.openId
                    sysUserLoginByMsgParam.unionId = SysAccountManager.unionId
                    sysUserLoginByMsgParam.phoneAreaCode = findViewById<TextView>(R.id.chooseAreaTV).getText().toString()
                    viewModel.loginByMsg(sysUserLoginByMsgParam)

                }
            }
        }
    }
    /**
     * 验证码的倒计时和文字填充
     * isSendCode 控制在倒计时过程中对验证码点击相应的更改
     */
    //验证码的点击事件的倒计时
    private val mCounDownSecond = 60L
    /**
     * While a countdown runs, only the colour changes, leaving the seconds text in place;
     * otherwise both colour and label are reset.
     */
    fun sendCodeSelect() {
        if (isSendCode == true) {
            findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
        } else {
            findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
            findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
        }
    }
    /**
     * 对手机号进行输入监听
     * visibility 来控制删除按钮是否显示出来
     */
    //对手机号的输入监听 visibility 是对删除按钮是否显示出来
    private fun edtEditAfter() {
        //手机号码输入完毕后进行操作
        findViewById<EditText>(R.id.edtPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A blank or whitespace-only field hides the clear icon with INVISIBLE, so it
                // keeps its place in the layout.
                findViewById<ImageView>(R.id.clearPhoneIV).setVisibility(if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE)
                // With a phone number present, the get-code label is red unless a countdown is
                // running. The bind button looks active only if the code already has 6 characters.
                if (s != null && s!!.length > 0) {
                    if (isSendCode == true) {
                        findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    } else {
                        findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
                        findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_red))
                    }
                    if (findViewById<EditText>(R.id.edtCode).getText().toString().length == 6) {
                        findViewById<Button>(R.id.bindPhoneBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {
                        findViewById<Button>(R.id.bindPhoneBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                } else {
                    // An empty phone field greys the label and the bind button and resets the
                    // label text. During a countdown the next tick writes the seconds back over
                    // it.
                    findViewById<TextView>(R.id.getCodeTV).setText("获取验证码")
                    findViewById<TextView>(R.id.getCodeTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    findViewById<Button>(R.id.bindPhoneBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        //验证码输入完毕后进行操作
        findViewById<EditText>(R.id.edtCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.clearCodeIV).setVisibility(if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE)
                // Mirrors the phone watcher: the button looks active only when the code is exactly
                // 6 characters and the phone field is non-empty.
                if (s != null && s!!.length == 6 && findViewById<EditText>(R.id.edtPhone).getText().length > 0) { //验证码输入完毕后进行操作
                    findViewById<Button>(R.id.bindPhoneBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    findViewById<Button>(R.id.bindPhoneBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
