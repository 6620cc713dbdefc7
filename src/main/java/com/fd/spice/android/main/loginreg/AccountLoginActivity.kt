/*
 * Runs the phone-number-and-password login screen. initData loads the country/region data, builds
 * the clickable agreement and find-password texts, starts a short timer that hides the agreement
 * tip, and wires text watchers and click handlers. initViewObservable closes this screen and
 * LoginRegActivity once the view model reports success, and puts area codes received over RxBus
 * into chooseAreaTV. The isAgreeProtocol flag is shared by the checkbox toggles, the agreement
 * dialog and the login button, and login is only requested while it is true. onDestroy releases
 * the country data, the timer and the bus subscription.
 */
package com.fd.spice.android.main.loginreg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.Observer

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityAccountloginBinding
import com.fd.spice.android.main.webview.WebViewActivity
import com.lxj.xpopup.XPopup
import com.sahooz.library.countryregionpicker.CountryOrRegion

import java.io.IOException

import org.json.JSONException

import kotlinx.android.synthetic.main.sp_main_activity_accountlogin.*

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

class AccountLoginActivity : BaseActivity<SpMainActivityAccountloginBinding, LoginRegVM>() ,View.OnClickListener {
    /**
     * Set by both agreement toggles and by the dialog's first callback; the login request in
     * onClick needs it to be true.
     */
    private var isAgreeProtocol = false
    /**
     * False pairs with PasswordTransformationMethod and true with HideReturnsTransformationMethod;
     * the pwdVisibleIV branch flips it and the field together.
     */
    private var isPwdVisible = false
    /**
     * Holds the RxBus subscription made in initViewObservable so onDestroy can dispose it.
     */
    private var areaCodeDisposable: Disposable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_accountlogin
    }

    override fun initVariableId(): Int {
        return BR.loginRegViewModel
    }

    override fun initViewModel(): LoginRegVM {
        // Builds the view model directly from the application instance and the repository
        // singleton.
        return LoginRegVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }


    override fun initData() {
        ARouter.getInstance().inject(this)
        try {
            // Load failures are only printed, so the screen still opens; the loaded data is
            // released by CountryOrRegion.destroy() in onDestroy.
            CountryOrRegion.load(this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        initProtocolTv()
        initFindPwdTv()

        countDownTimer()

        // Both watchers apply one rule: the button turns red only when the phone has at least one
        // character and the password at least six. For example, phone "138" with password "12345"
        // keeps the grey background, and typing a sixth password character turns it red. The clear
        // icon uses isNullOrBlank while the button uses raw length, so a phone of two spaces hides
        // the icon but still counts as filled.
        edtPhone.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                clearPhoneIV.visibility = if (s.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                if(s != null && s.length > 0 && edtPwd.text.length >= 6){
                    loginBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg);
                }else{
                    loginBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg);
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Mirrors the phone watcher from the password side, so whichever field changes last sets
        // the background.
        edtPwd.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(s != null && s.length >= 6 && edtPhone.text.length > 0){
                    loginBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg);
                }else{
                    loginBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg);
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        });
        // Every clickable view routes to onClick below, which dispatches on the view id.
        clearPhoneIV.setOnClickListener(this)
        pwdVisibleIV.setOnClickListener(this)
        backLL.setOnClickListener(this)
        agreeProtocolLL.setOnClickListener(this)
        agreeProtocolBtn.setOnClickListener(this)
        loginBtn.setOnClickListener(this)
        chooseAreaTV.setOnClickListener(this)
        chooseAreaLL.setOnClickListener(this);
    }

    override fun initViewObservable() {
        // Finishes this screen and also removes LoginRegActivity through AppManger, so the user
        // does not land back on it.
        viewModel.mloginPWDSuccess.observe(this, Observer {
            this.finish()
            AppManger.getManger().killActivity(LoginRegActivity::class.java)
        })



        // Receives every EventBean on the default bus and reacts only to the SP_AREACODE_INFO
        // code, showing its data as text.
        areaCodeDisposable = RxBus.getDefault().toObservable(EventBean::class.java).subscribe {
            if (it.eventCode == "SP_AREACODE_INFO") {
                if (it != null && it.data != null) {
                    chooseAreaTV.text = "" + it.data
                }

            }
        }
    }

    override fun onClick(v: View?) {
        if (null == v) {
            return
        }
        when (v.id) {
            R.id.backLL -> {
                this.finish()
            }
            R.id.clearPhoneIV -> {


                edtPhone?.setText("")
            }

            // The area row and the area text open the same route.
            R.id.chooseAreaLL -> {
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }

            R.id.chooseAreaTV -> {
                ARouter.getInstance().build("/Main/AreaCodeInfo").navigation()
            }
            // The button and its row toggle the same flag and icon.
            R.id.agreeProtocolBtn -> {
                if (isAgreeProtocol) {
                    isAgreeProtocol = false
                    agreeProtocolBtn?.setBackgroundResource(R.drawable.zxw_select_no_icon)
                } else {

                    isAgreeProtocol = true
                    agreeProtocolBtn?.setBackgroundResource(R.drawable.zxw_select_yes_icon)
                }
            }
            R.id.agreeProtocolLL -> {
                if (isAgreeProtocol) {
                    isAgreeProtocol = false
                    agreeProtocolBtn?.setBackgroundResource(R.drawable.zxw_select_no_icon)
                } else {
                    isAgreeProtocol = true
                    agreeProtocolBtn?.setBackgroundResource(R.drawable.zxw_select_yes_icon)
                }
            }
            R.id.pwdVisibleIV -> {
                if (isPwdVisible) {
                    isPwdVisible = false
                    edtPwd?.transformationMethod =
                        PasswordTransformationMethod.getInstance();
                    pwdVisibleIV?.setImageResource(R.drawable.sp_password_invisible_no_icon);

                } else {
                    isPwdVisible = true
                    edtPwd?.transformationMethod =
                        HideReturnsTransformationMethod.getInstance();
                    pwdVisibleIV?.setImageResource(R.drawable.sp_password_visible_no_icon);
                }
                // Changing the transformation method moves the caret, so it is put back at the end
                // of the text.
                edtPwd?.setSelection(edtPwd.text.length);

            }
            R.id.loginBtn -> {
                // The dialog opens only when agreement is missing and does not block this method.
                // A tap without prior agreement therefore shows the dialog and sends no request;
                // after accepting it, a further tap logs in.
                showProtocolDialog()
                if (isAgreeProtocol && edtPhone.getText().toString().length > 0 && edtPwd.getText()
                        .toString().length >= 6) {
                    viewModel.loginByAccountPwd(
                        edtPhone.getText().toString(),
                        edtPwd.getText().toString()
                    )
                }

            }
        }
    }


    /**
     * Builds the agreement sentence with two red, clickable ranges. Each range's bounds are taken
     * from the builder length before and after appending its text. "已阅读并同意" is 6 chars, so the
     * user agreement covers 6–10. The 3-char separator then places the privacy policy at 13–17.
     */
    private fun initProtocolTv() {
        protocolContentTV?.apply {
            var spanTv01 = SpannableStringBuilder("已阅读并同意")

            var userProtocolStart = spanTv01.length //"用户协议"文字起始位置
            spanTv01.append("用户协议")
            var userProtocolEnd = spanTv01.length //"用户协议"文字结束位置
            spanTv01.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
                userProtocolStart,
                userProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            KLog.d("userProtocolStart:$userProtocolStart userProtocolEnd:$userProtocolEnd")
            spanTv01.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/userProtocol")
                    }

                    // The empty override skips the default link styling, so no underline is drawn
                    // and the ForegroundColorSpan colour shows.
                    override fun updateDrawState(ds: TextPaint) {
                    }
                },
                userProtocolStart,
                userProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanTv01.append(" 和 ")
            var privateProtocolStart = spanTv01.length //"隐私政策"文字起始位置
            spanTv01.append("隐私政策")
            var privateProtocolEnd = spanTv01.length //"隐私政策"文字结束位置
            spanTv01.setSpan(
                ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
                privateProtocolStart,
                privateProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            KLog.d("privateProtocolStart:$privateProtocolStart privateProtocolEnd:$privateProtocolEnd")
            spanTv01.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/privateProtocol")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                    }
                },
                privateProtocolStart,
                privateProtocolEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanTv01.append("，未注册的手机号验证通过后将自动注册")

            this.text = spanTv01
            // A highlight colour of 0 removes the tap highlight; LinkMovementMethod is what
            // delivers taps to the ClickableSpans.
            highlightColor = 0
            movementMethod = LinkMovementMethod.getInstance()
        }
    }


    /**
     * Same approach as initProtocolTv: "忘记密码？" is 5 chars, so the red link "立即找回" spans 5–9 and
     * opens the find-password route.
     */
    private fun initFindPwdTv() {
        findPwdTV?.apply {
            var spanTv01 = SpannableStringBuilder("忘记密码？")

        var findPassword = spanTv01.length //"立即找回"文字起始位置
        spanTv01.append("立即找回")
        var findPassword2End = spanTv01.length //"立即找回"文字结束位置
        spanTv01.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            findPassword,
            findPassword2End,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanTv01.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/Main/LoginFindPwd").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                }
            },
            findPassword,
            findPassword2End,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.text = spanTv01
        highlightColor = 0
        movementMethod = LinkMovementMethod.getInstance()
    }
}

    /**
     * The dialog cannot be dismissed by an outside touch or by back, so the user must pick an
     * option. The first callback records agreement and updates the icon, and the second does
     * nothing.
     */
    private fun showProtocolDialog() {
        if (!isAgreeProtocol) {
            val dialog = AgreeProtocolDialog(this)
            dialog.setListener({
                                   isAgreeProtocol = true
                agreeProtocolBtn.setBackgroundResource(R.drawable.zxw_select_yes_icon)
            }, {

            })
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(dialog).show()
        }
    }

    /**
     * Kept as a field so onTick can cancel its own timer and onDestroy can stop it.
     */
    var timer: CountDownTimer? = null

    /* 倒计时结束后隐藏协议提示 */
    fun countDownTimer() {
        // With num = 4 the timer runs for 5000 ms with 1000 ms ticks. The ticks count num down
        // 4→3→2→1→0, and the tick that finds 0 cancels the timer and hides the tip.
        var num = 4
        var maxNum = num + 1
        // The timer runs one second longer than num counts down, so a tick is left after num
        // reaches 0. That tick hides the tip; onFinish hides it too in case that tick is skipped.
        timer = object : CountDownTimer(maxNum * 1000.toLong(), 1000) {
            override fun onFinish() {
                KLog.w("倒计时结束了..." + num)
                tipProtocolTV.visibility = View.GONE
            }

            override fun onTick(millisUntilFinished: Long) {
                KLog.w("当时计数：" + num)
                if (num == 0) {
                    KLog.w("结束 --- ")
                    timer?.cancel()
                    tipProtocolTV.visibility = View.GONE
                } else {
                    num--
                }
            }
        }
        timer?.start()
    }

    /**
     * Handles the region-picker result for request code 111, reading the "country" JSON extra and
     * showing its code with a leading "+".
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // The not-null assertions throw if the result has no intent or the region cannot be
            // parsed.
            val region = CountryOrRegion.fromJson(data!!.getStringExtra("country"))
            chooseAreaTV!!.text = "+" + region!!.code
        }
    }

    /**
     * Releases the country data, stops the timer so its callbacks do not touch views after
     * destruction, and ends the bus subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        CountryOrRegion.destroy()
        timer?.cancel()
        areaCodeDisposable?.dispose()
    }
}
