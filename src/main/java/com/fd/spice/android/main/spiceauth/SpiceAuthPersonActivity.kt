/*
 * Collects a real name and an 18-character ID number for the signed-in account and sends them to
 * the view model for authentication. The screen also shows red required-field asterisks and the
 * read-only mobile number. Two text watchers check both fields after every edit: they switch the
 * submit button between its active and inactive backgrounds and show or hide an ID-format hint.
 * Submitting builds a UserAuthInfoDTOParam and calls userAuth. When mCertUserSuccess emits, the
 * entered values are written into the stored account info, a refresh flag is set, and the result
 * route is opened before this page finishes; SpiceAuthPersonResultActivity reads the name and ID
 * back from that stored info.
 */
package com.fd.spice.android.main.spiceauth

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.userauth.param.UserAuthInfoDTOParam
import com.fd.spice.android.main.databinding.SpMainActivityAuthuserinfoBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_main_activity_authuserinfo.*

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils

class SpiceAuthPersonActivity : BaseActivity<SpMainActivityAuthuserinfoBinding, SpiceAuthViewModel>()
    , View.OnClickListener{

    /**
     * 如果当前页面存在ViewModel,请重写该方法。决定DataBinding绑定哪个ViewModel
     *
     * @return ViewModel的BR id, 如BR.mainViewModel
     */
    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    /**
     * 初始化viewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    override fun initViewModel(): SpiceAuthViewModel {
        return SpiceAuthViewModel(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    /**
     * 初始化根布局
     *
     * @param savedInstanceState
     * @return 布局layout的id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authuserinfo
    }

    /**
     * 初始化ViewObservable
     */
    override fun initViewObservable() {
        // Runs only after userAuth reports success, and copies whatever text is still in the two
        // fields at that moment, so the fields must keep their values until the result arrives.
        viewModel.mCertUserSuccess.observe(this, Observer {
            var sysInfo = SysAccountManager.getSysAccountInfo()!!
            sysInfo.realName = edtRealName.text.toString()
            sysInfo.idcard = edtIDCard.text.toString()
            // The account info is updated before navigating so that anything reading
            // SysAccountManager on the next screen already sees the new name and ID.
            SysAccountManager.updateSysAccountInfo(sysInfo)
            SpiceAppManager.isNeedUpdateAuthCenter = true

            ARouter.getInstance().build("/Main/SpiceAuthPersonResult").navigation()
            // Finishing here means pressing back on the result screen does not return to this
            // filled-in form.
            this@SpiceAuthPersonActivity.finish()
        })
    }

    override fun initData() {
        ARouter.getInstance().inject(this);

        setDefaultTitleSpan()

        var phoneNumTV = findViewById<TextView>(R.id.phoneNumTV)
        // The !! throws if no account info is stored, so this screen requires an existing account.
        var sysAccountInfo = SysAccountManager.getSysAccountInfo()!!
        phoneNumTV.text = "（当前账户，不可修改）" + sysAccountInfo.mobile

        edtRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The background only signals readiness; the commit branch of onClick repeats the
                // length checks itself. For example, name "A" with a 17-character ID gives the
                // inactive background, and typing the 18th ID character switches it to the active
                // one.
                if (s != null && s.length > 0 && edtIDCard.text.toString().length == 18) {
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        edtIDCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The hint's visibility is changed only when the text is exactly 18 characters
                // long; at any other length it stays as it was.
                if (s != null && s.length == 18) {
                    var idCardStr = s.toString()
                    // The pattern requires, in order: a first digit 1-9, five more digits, a year
                    // starting 18, 19 or 20, month 01-12, day 01-31, three digits, and a last
                    // digit or X/x. Example: 123456199001011234 matches, while 023456199001011234
                    // fails on its first digit.
                    var regex =
                        "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2][0-9]|3[0-1])\\d{3}([0-9Xx])\$"
                    if (idCardStr.matches(regex.toRegex())) {
                        promptIDcardTV.visibility = View.GONE
                    } else {
                        promptIDcardTV.visibility = View.VISIBLE
                    }
                }

                // Mirrors the name watcher, so the button state is the same whichever field was
                // edited last.
                if (s != null && s.length == 18 && edtRealName.text.toString().length > 0) {
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    commitBtn.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })

        closePageBtn.setOnClickListener(this)
        commitBtn.setOnClickListener(this)
    }

    /**
     * Builds the three field labels the same way: a "*" is appended first, colored red over range
     * [0,1), and the label text is appended after it. Because the span end is exclusive, the text
     * appended at that end is not colored.
     */
    private fun setDefaultTitleSpan() {
        var realNameStr = "真实姓名"
        var realNameTV = findViewById<TextView>(R.id.realNameTitleTV)
        var realNameSpan = SpannableStringBuilder("");
        var realNamestart = realNameSpan.length
        realNameSpan.append("*")
        var realNameEnd = realNameSpan.length
        realNameSpan.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), realNamestart, realNameEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        realNameSpan.append(realNameStr)
        realNameTV.text = realNameSpan


        var iDCardNumStr = "身份证号"
        var iDCardSpan = SpannableStringBuilder("");
        var idCardStart = iDCardSpan.length
        iDCardSpan.append("*")
        var idCardEnd = iDCardSpan.length
        iDCardSpan.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), idCardStart, idCardEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        iDCardSpan.append(iDCardNumStr)
        var idCardNumTV = findViewById<TextView>(R.id.idCardTitleTV)
        idCardNumTV.text = iDCardSpan

        var phoneNumStr = "手机号"
        var phoneNumSpan = SpannableStringBuilder("");
        var phoneNumStart = phoneNumSpan.length
        phoneNumSpan.append("*")
        var phoneNumtEnd = phoneNumSpan.length
        phoneNumSpan.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), phoneNumStart, phoneNumtEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        phoneNumSpan.append(phoneNumStr)
        var phoneNumTV = findViewById<TextView>(R.id.phoneTitleTV)
        phoneNumTV.text = phoneNumSpan
    }


    override fun onClick(v: View?) {
        if (v == null) return
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        var resId = v.id
        when (resId) {
            R.id.closePageBtn -> {
                // Closes at once only when both fields are empty; otherwise the user must confirm
                // in a dialog before the page closes.
                if(edtRealName.text.toString().length <= 0 && edtIDCard.text.toString().length <= 0) {
                    finish()
                }else{
                    showConfirmClearDialog()
                }
            }

            R.id.commitBtn -> {
                // These silent returns repeat the watchers' rules: a non-empty name and an ID of
                // exactly 18 characters.
                if (edtRealName.text.toString().length <= 0) return

                 if(edtIDCard.text.toString().length != 18) return

                var param = UserAuthInfoDTOParam()
                param.authType = 0
                var sysInfo = SysAccountManager.getSysAccountInfo()!!
                param.phoneNum = sysInfo.mobile
                param.realName = edtRealName.text.toString()
                param.idcard = edtIDCard.text.toString()

                // The outcome is delivered through mCertUserSuccess, which is observed in
                // initViewObservable.
                viewModel.userAuth(param)
            }
        }
    }


    private fun showConfirmClearDialog(){
        val promptDialog = PromptDialog(this)
        // Only the confirm action finishes the page. The popup cannot be dismissed by tapping
        // outside it or by pressing back.
        promptDialog.setOnConfirmClickListener { finish() }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(promptDialog).show()
    }

}
