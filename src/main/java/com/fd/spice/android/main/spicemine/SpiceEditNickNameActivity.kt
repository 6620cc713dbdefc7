/*
 * Lets the user change their nickname. The field is prefilled from SysAccountManager, and a text
 * watcher swaps the save button's background as the length crosses two characters. A click on save
 * runs length and character checks, then hands a SysUserEditDTOParam to
 * SpiceMineVM.updateUserInfo. The local nickname in SysAccountManager changes only when the view
 * model's mUpdateUserInfoEvent fires; that observer then closes the page.
 */
package com.fd.spice.android.main.spicemine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityEditnicknameBinding
import com.fd.spice.android.main.parambean.SysUserEditDTOParam

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * 更改昵称
 */
class SpiceEditNickNameActivity :
    BaseActivity<SpMainActivityEditnicknameBinding, SpiceMineVM>(),
    View.OnClickListener {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_editnickname
    }

    override fun initVariableId(): Int {
        return BR.mineViewModel
    }

    override fun initViewModel(): SpiceMineVM {
        return SpiceMineVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        // Nothing is prefilled when no nickname is cached. This setText runs before the watcher
        // below is attached, so the button keeps its layout background until the first edit.
        SysAccountManager.currNickname?.let {
            findViewById<EditText>(R.id.edtNickname).setText(it)
        }

        findViewById<EditText>(R.id.edtNickname).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // This only changes the background: two or more characters give the "yes" drawable,
            // the same threshold onClick enforces. The button stays clickable either way, so
            // onClick repeats the check.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > 1) {
                        findViewById<Button>(R.id.editNickNameBtn).setBackgroundResource(R.drawable.sp_btn_bg_yes)
                    } else {
                        findViewById<Button>(R.id.editNickNameBtn).setBackgroundResource(R.drawable.sp_btn_bg_no)
                    }
                } else {
                    findViewById<Button>(R.id.editNickNameBtn).setBackgroundResource(R.drawable.sp_btn_bg_no)
                }

            }
        })

        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.editNickNameBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        viewModel.mUpdateUserInfoEvent.observe(this, Observer {
            // The field is read when the event arrives, not when the request was sent, so edits
            // made while the request was pending are what get cached.
            SysAccountManager.currNickname = findViewById<EditText>(R.id.edtNickname).text.toString()
            finish()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.editNickNameBtn -> {
                // Input with fewer than two raw characters is ignored without any message.
                if (findViewById<EditText>(R.id.edtNickname).text.length < 2) {
                    return
                }

                // This catches padding with spaces: "  a " has raw length 4 but trimmed length 1,
                // so it is rejected with a toast. The untrimmed text is still what gets sent
                // below.
                val trimTxt = findViewById<EditText>(R.id.edtNickname).text.trim()
                if (trimTxt.length < 2) {
                    ToastUtils.show("昵称请不要输入空格")
                    return
                }

                if (isLetterDigit(findViewById<EditText>(R.id.edtNickname).text.toString())) {
                    var sysUserEditDTOParam = SysUserEditDTOParam()
                    sysUserEditDTOParam.nickName =
                        findViewById<EditText>(R.id.edtNickname).text.toString()
                    viewModel.updateUserInfo(sysUserEditDTOParam)
                } else {
                    ToastUtils.show("请输入正确的昵称")
                }

            }
            else -> {

            }
        }
    }

    /**
     * Accepts the string as soon as any one character is a letter or digit by Character's rules.
     * Chinese ideographs count as letters, so "中文" and "a!!" pass while "!!" and "" fail. The
     * regex fallback only runs when no letter or digit was found.
     */
    fun isLetterDigit(str: String): Boolean {
        var isDigit = false  //定义一个boolean值，用来表示是否包含数字
        var isLetter = false //定义一个boolean值，用来表示是否包含字母
        for (i in str.indices) { //循环遍历字符串
            if (Character.isDigit(str[i])) { //用char包装类中的判断数字的方法判断每一个字符
                isDigit = true
            }
            if (Character.isLetter(str[i])) { //用char包装类中的判断字母的方法判断每一个字符
                isLetter = true
            }
        }
        val regex = "^[a-zA-Z0-9]+\$"
        return if (isDigit || isLetter) { //如果包含数字或字母，则返回true，否则按正则判断
            true
        } else (str.matches(regex.toRegex()))
    }

    //昵称全中文
    fun isChinese(str: String): Boolean {
        // The range covers the common CJK unified ideographs. matches() needs the whole string to
        // match, so "中a" and "中 文" fail.
        val regex = "[\u4e00-\u9fa5]+"
        if (str.trim().isNotEmpty() && str.matches(regex.toRegex())) {
            return true
        }
        return false
    }

    //昵称字母和数字
    fun isAlphaNumeric(str: String): Boolean {
        // Uses the same whole-string matching, limited to ASCII letters and digits: "ab12" passes,
        // while "ab 12" and "é" fail.
        val regex = "[a-zA-Z0-9]+"
        if (str.trim().isNotEmpty() && str.matches(regex.toRegex())) {
            return true
        }
        return false
    }

}
