/*
 * Runs a password-recovery screen where the user enters a phone number, an area code and a 6-digit
 * SMS code. Taps on the code button ask the view model to send a code. Each success report from
 * the view model starts a 60-second countdown that keeps the button disabled. When the view model
 * confirms the code, the phone, code and area code are stored in SysAccountManager, and the screen
 * routes to the set-password page and closes. Text watchers on both inputs keep the clear icons,
 * the code button's colour and the next button's look in step, and an RxBus subscription fills in
 * the area code picked on another screen.
 */
package com.fd.spice.android.main.loginreg

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityFindpwdBinding
import java.util.concurrent.TimeUnit
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ResUtils

class LoginFindPwdActivity: BaseActivity<SpMainActivityFindpwdBinding, LoginRegVM>(),
    View.OnClickListener {
    /**是否发送验证码*/
    var isSendCode = false

    /**
     * Keeps the RxBus subscription made in initViewObservable so onDestroy can dispose it; until
     * disposed it stays registered with the bus and keeps writing to this activity's views.
     */
    private var mAreaCodeDisposable: io.reactivex.disposables.Disposable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_findpwd
    }

    override fun initVariableId(): Int {
        return BR.loginRegViewModel
    }

    override fun initViewModel(): LoginRegVM {
        return LoginRegVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)//初始化参数注入
        edtEditAfter()
        binding.clearPhoneIV.setOnClickListener(this)
        binding.clearCodeIV.setOnClickListener(this)
        binding.getCodeTV.setOnClickListener(this)
        binding.closePageBtn.setOnClickListener(this)
        binding.nextFindPwdBtn.setOnClickListener(this)
        binding.chooseAreaTV.setOnClickListener(this)
        binding.chooseAreaLL.setOnClickListener(this)
    }


    /**
     * Countdown length in seconds, passed to Interval together with the 1-second period.
     */
    private val mCounDownSecond: Long = 60

    override fun initViewObservable() {
        // On each successful send the flag is set and the button is disabled and greyed before the
        // timer starts, so taps cannot request another code during the countdown; life(ON_DESTROY)
        // stops the timer with the activity.
        viewModel!!.mSendCodeSuccess.observe(this, androidx.lifecycle.Observer {
            isSendCode = true
            binding.getCodeTV.isEnabled = false
            sendCodeSelect()
            /**验证码倒计时*/
            Interval(1, 1, TimeUnit.SECONDS, mCounDownSecond)
                .life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe {
                    // Each tick shows the current count with an "S" suffix, so a count of 45 reads
                    // "45S".
                    binding.getCodeTV.text = getCount().toString() + "S"
                }
                .finish {
                    // The flag is cleared before sendCodeSelect so that it picks the red colour
                    // and restores the default label over the last count.
                    isSendCode = false
                    binding.getCodeTV.isEnabled = true
                    sendCodeSelect()
                }
                .start()
        })
        // The three values go into SysAccountManager before navigating because the route is built
        // with no extras, and finish() removes this screen so Back does not return to it.
        viewModel!!.mVerificationCodeSuccess.observe(this, androidx.lifecycle.Observer {
            SysAccountManager.phoneNumStr = binding.edtPhone.text.toString()
            SysAccountManager.codeInfoStr = binding.edtCode.text.toString()
            // The area code is whatever the label shows: its layout text, or the last value
            // written by the RxBus handler.
            SysAccountManager.phoneAreaCode = binding.chooseAreaTV.text.toString()

            ARouter.getInstance().build("/Main/LoginSetPwd").navigation()
            finish()
        })

        // Every EventBean posted on the bus arrives here, and only events with code
        // "SP_AREACODE_INFO" and non-null data change the label; the data is turned into text by
        // concatenating it with a string.
        mAreaCodeDisposable = RxBus.getDefault().toObservable(EventBean::class.java)
            .subscribe {
                if (it.eventCode .equals("SP_AREACODE_INFO")){
                    if (it != null && it.data != null) {
                        binding.chooseAreaTV.text = "" + it.data
                    }
                }
            }
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the handler stops before teardown continues.
        mAreaCodeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * 获取验证码选择
     */
    fun sendCodeSelect(){
        // Grey while a code is pending; otherwise red with the default label, replacing any
        // countdown text.
        if (isSendCode){
            binding.getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
        }else{
            binding.getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_red))
            binding.getCodeTV.text ="获取验证码"
        }
    }

    /**
     * 触发编辑框内容文本修改事件
     */
    private fun edtEditAfter(){
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears only for non-blank text; INVISIBLE keeps its space in the
                // layout.
                val visibility = if (s != null && !s.isBlank()) View.VISIBLE else View.INVISIBLE
                binding.clearPhoneIV.setVisibility(visibility)
                // The emptiness test uses length, so spaces alone count as a number here even
                // though they hide the clear icon above.
                if (s!=null&&s.length>0){//手机是否不为空
                    if (isSendCode){
                        binding.getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    }else{
                        binding.getCodeTV.text ="获取验证码"
                        binding.getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_red))
                    }
                    /**是否验证码和手机号码都不为空*/
                    if (binding.edtCode.text.toString().length == 6) { // 判断验证码长度是否为6
                        binding.nextFindPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {
                        binding.nextFindPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                }else{
                    // An empty phone greys the code button and resets its label even during a
                    // countdown, and the next tick writes the count again.
                    binding.getCodeTV.text ="获取验证码"
                    binding.getCodeTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                    binding.nextFindPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }

            }
        })

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val visibility = if (s != null && !s.isBlank()) View.VISIBLE else View.INVISIBLE
                binding.clearCodeIV.setVisibility(visibility)
                // The phone is checked too, because whichever field changed last decides the
                // button's look.
                if (s!=null&&s.length==6&&binding.edtPhone.getText().length>0){
                    binding.nextFindPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                }else{
                    binding.nextFindPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }

            }
        })
    }

    override fun onClick(v: View?) {
        // A null view is ignored rather than matched against ids.
        if (v == null) {
            return
        }
        val i = v.getId()
        if (i == R.id.closePageBtn) {
            finish()
        } else if (i == R.id.clearPhoneIV) {
            binding.edtPhone.setText("")
        } else if (i == R.id.clearCodeIV) {
            binding.edtCode.setText("")
        } else if (i == R.id.chooseAreaLL) { // 选择地区
            ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
        }  else if (i == R.id.chooseAreaTV) { // 选择地区
            ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
        } else if (i == R.id.getCodeTV) { // 获取验证码
            //请求验证码
            var phone = binding.edtPhone.text
            // Nothing is sent for an empty phone; during a countdown the button is disabled, so
            // taps do not reach this branch.
            if (phone.length>0){
                viewModel!!.sendPhoneCode(
                    MJApiService.SendMsgCodeType.MSG_RESET_PASSWORD,
                    binding.edtPhone.text.toString(), binding.chooseAreaTV.text.toString()
                )
            }

        } else if (i == R.id.nextFindPwdBtn) { // 下一步
            // The background only signals readiness and does not disable the button, so this check
            // is what keeps an empty phone or a code that is not 6 characters from being verified.
            if (binding.edtPhone.text.toString().length>0&&binding.edtCode.text.toString().length == 6) {
                viewModel!!.verificationCode(MJApiService.SendMsgCodeType.MSG_RESET_PASSWORD,binding.edtPhone.text.toString(),
                    binding.edtCode.text.toString(),binding.chooseAreaTV.text.toString())
            }
        }
    }
}
