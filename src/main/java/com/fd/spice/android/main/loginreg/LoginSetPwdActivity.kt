/*
 * Lets the user set a new password by typing it twice, then sends it through
 * LoginRegVM.updatePassword together with the verification code, phone number and area code held
 * in SysAccountManager. Two text watchers restyle the submit button and toggle a strength hint
 * while the user types, both using checkPWD. onClick handles closing, the show/hide toggle for
 * each field, and submission. When the view model's mUpdatePWDSuccess fires, the stored code and
 * phone number are cleared and the screen closes, so those SysAccountManager values must be set
 * before this screen opens or submitting does nothing.
 */
package com.fd.spice.android.main.loginreg

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivitySetpwdBinding
import kotlinx.android.synthetic.main.sp_main_activity_setpwd.*
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class LoginSetPwdActivity : BaseActivity<SpMainActivitySetpwdBinding, LoginRegVM>(), View.OnClickListener {

    /**
     * 密码是否可见
     */
    private var isFirstPWDVisible = false
    /**
     * Same flag for the second field. Each flag starts false to match the masked default and is
     * flipped on every tap of its eye icon in onClick.
     */
    private var isSecondPWDVisible = false

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_setpwd
    }

    override fun initVariableId(): Int {
        return BR.loginRegViewModel
    }

    override fun initViewModel(): LoginRegVM {
        val application: Application = BaseApplication.getInstance()
        // The view model is built directly from the application instance and the shared
        // MainRepository instance rather than from a factory.
        return LoginRegVM(application, MainRepository.getInstance())
    }

    override fun initData() {
        // Injects any router-supplied fields before the views are wired up.
        ARouter.getInstance().inject(this)
        edtFirstPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button only looks active when both fields hold at least 6 characters, so 6
                // and 5 characters give the inactive background. This changes appearance only:
                // taps still reach onClick either way.
                if (s != null && s.length >= 6 && edtSecondPwd.text.toString().length >= 6) {
                    setPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    setPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
                // 特殊字符组提示
                if (s != null && s.length >= 6 ) {
                    if (checkPWD(s.toString())) {
                        enterPromptTV.visibility = View.GONE
                    } else {
                        enterPromptTV.visibility = View.VISIBLE
                    }
                }
            }
        })
        edtSecondPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the first watcher with the roles of the two fields swapped, so editing
                // either field refreshes the button.
                if (s != null && s.length >= 6 && edtFirstPwd.text.toString().length >= 6) {
                    setPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    setPwdBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
                // 特殊字符组提示
                if (s != null && s.length >= 6 ) {
                    if (checkPWD(s.toString())) {
                        enterPromptTV.visibility = View.GONE
                    } else {
                        enterPromptTV.visibility = View.VISIBLE
                    }
                }
            }
        })
        pwdFirstVisibleIV.setOnClickListener(this)
        secondPwdVisibleIV.setOnClickListener(this)
        closePageBtn.setOnClickListener(this)
        setPwdBtn.setOnClickListener(this)
    }

    /**
     *  验证密码中有大小写，数字，及特殊字符  "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$@$!%*.?&])[A-Za-z\\d$@$!.%*?&]{6,24}"
     */
    fun checkPWD(pwdInfo: String): Boolean {
        // The lookaheads require at least one lowercase letter, one uppercase letter, one digit
        // and one of $@!%*.?&, and the whole string must be 6 to 24 characters from that set.
        // "Abc12!" matches, while "abc123" fails for lacking an uppercase letter and a special
        // character.
        val regex = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[\$@\$!%*.?&])[A-Za-z\\d\$@\$!.%*?&]{6,24}"
        return Regex(regex).matches(pwdInfo)
    }

    override fun initViewObservable() {
        // Clears the code and phone number used for the update so a later visit cannot reuse them,
        // then leaves the screen.
        viewModel.mUpdatePWDSuccess.observe(this, {
            SysAccountManager.codeInfoStr = null
            SysAccountManager.phoneNumStr = null
            finish()
        })
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        v?: return
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.pwdFirstVisibleIV -> {
                if (isFirstPWDVisible) {
                    isFirstPWDVisible = false
                    edtFirstPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    pwdFirstVisibleIV.setImageResource(R.drawable.sp_password_invisible_no_icon)
                } else {
                    isFirstPWDVisible = true
                    edtFirstPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    pwdFirstVisibleIV.setImageResource(R.drawable.sp_password_visible_no_icon)
                }
                // Moves the cursor back to the end of the text after the transformation is
                // swapped.
                edtFirstPwd.setSelection(edtFirstPwd.text.length)
            }
            R.id.secondPwdVisibleIV -> {
                if (isSecondPWDVisible) {
                    isSecondPWDVisible = false
                    edtSecondPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    secondPwdVisibleIV.setImageResource(R.drawable.sp_password_invisible_no_icon)
                } else {
                    isSecondPWDVisible = true
                    edtSecondPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    secondPwdVisibleIV.setImageResource(R.drawable.sp_password_visible_no_icon)
                }
                // Same cursor handling for the second field.
                edtSecondPwd.setSelection(edtSecondPwd.text.length)
            }
            R.id.setPwdBtn -> {
                // The checks run in order: unequal lengths are rejected first, then differing
                // contents, then weak strength.
                if (edtSecondPwd.text.length != edtFirstPwd.text.length) {
                    ToastUtils.show("请正确填写6～16位密码")
                    return
                }
                if (edtSecondPwd.text.toString() != edtFirstPwd.text.toString()) {
                    ToastUtils.show("两次输入不一致")
                    return
                }
                // By this point both texts are equal, so both calls give the same result.
                if (checkPWD(edtFirstPwd.text.toString()) && checkPWD(edtSecondPwd.text.toString())) {
                    // If either stored value is null, the tap does nothing and shows no message.
                    if (SysAccountManager.codeInfoStr != null && SysAccountManager.phoneNumStr != null) {
                        viewModel.updatePassword(
                            SysAccountManager.codeInfoStr!!,
                            SysAccountManager.phoneNumStr!!,
                            edtFirstPwd.text.toString(),
                            SysAccountManager.phoneAreaCode!!)
                    }
                } else {
                    // Shown for any password that fails checkPWD, including one longer than 24
                    // characters.
                    ToastUtils.show("密码强度太低")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
