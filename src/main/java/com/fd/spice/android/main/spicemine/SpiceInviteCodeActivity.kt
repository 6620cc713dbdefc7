/*
 * Lets the user enter a seven-character invite code, look up who owns it, and submit it. Typing
 * clears any earlier lookup result, and the verify control is shown only when the code is exactly
 * seven characters long. Tapping verify calls getUserByInviterCode. The mGetInviteCodeUserSucc
 * observer then either keeps the returned user and shows its avatar and username, or hides the
 * detail block and shows a toast. Committing calls setUserInviterCode, and the
 * mSetInviteCodeSuccess observer writes the kept user and a success flag to SpiceAppManager before
 * closing. SpiceAppManager.inviteUser is therefore non-null only if a successful lookup happened
 * after the last edit.
 */
package com.fd.spice.android.main.spicemine

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.UserByInviteCodeData
import com.fd.spice.android.main.databinding.SpMainActivityMineinviteBinding
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.google.android.material.imageview.ShapeableImageView

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Spice 填写邀请码
 */
class SpiceInviteCodeActivity :
    BaseActivity<SpMainActivityMineinviteBinding, SpiceMineVM>(),
    View.OnClickListener {

    /**
     * Holds the last lookup result that had a non-null username. It is cleared when the code
     * text changes, so it only belongs to the current code. It stays null if no lookup succeeded.
     */
    private var currCheckInviteUser: UserByInviteCodeData? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_mineinvite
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


        findViewById<EditText>(R.id.edtInviteCode).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the previous lookup, even retyping the same code, so verify must
                // run again before a commit carries inviter data.
                currCheckInviteUser = null
                // Exactly seven characters turns the flow on; six or eight both hide the verify
                // control and switch commit to the "no" background.
                if (s != null && s.length == 7) {
                    findViewById<TextView>(R.id.verifyCodeTV).visibility = View.VISIBLE
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                } else {
                    findViewById<TextView>(R.id.verifyCodeTV).visibility = View.GONE
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
            }
        })


        // The detail block starts hidden and is shown only by a lookup result that has a username.
        findViewById<LinearLayout>(R.id.inviteDetailLL).visibility = View.GONE

        // Produces the title "*邀请码" with only the star colored red.
        setTextSpan(findViewById<TextView>(R.id.inviteCodeTitleTV), "邀请码")
        findViewById<TextView>(R.id.verifyCodeTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.commitBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        viewModel.mGetInviteCodeUserSucc.observe(
            this,
           Observer {
                // A null result and a result without a username both take the same "code does not
                // exist" path.
                it?.let {
                    if (it.username != null) {
                        //有效
                        currCheckInviteUser = it
                        val icon = it.icon
                        // A missing or empty icon string shows the default avatar.
                        if (icon != null && icon.length > 0) {
                            //有头像
                            ImageLoader.load(findViewById<ShapeableImageView>(R.id.faceIV), icon, R.drawable.res_avatar_male)
                        } else {
                            findViewById<ShapeableImageView>(R.id.faceIV).setImageResource(R.drawable.res_avatar_male)
                        }
                        // Appending "" turns the username into a String for setText.
                        findViewById<TextView>(R.id.invitePhoneTV).setText(it.username + "")

                        //修改commit按钮背景，显示邀请人信息
                        findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                        findViewById<LinearLayout>(R.id.inviteDetailLL).visibility = View.VISIBLE
                    } else {
                        //无效
                        findViewById<LinearLayout>(R.id.inviteDetailLL).visibility = View.GONE
                        ToastUtils.show("邀请码不存在！")
                    }
                } ?: run {
                    //无效
                    findViewById<LinearLayout>(R.id.inviteDetailLL).visibility = View.GONE
                    ToastUtils.show("邀请码不存在！")
                }

            }
        )

        viewModel.mSetInviteCodeSuccess.observe(this, Observer {
            // Stores whatever currCheckInviteUser holds at this point, which is null when commit
            // was tapped without a successful lookup of the current code.
            SpiceAppManager.inviteUser = currCheckInviteUser
            SpiceAppManager.isSetInviteCodeSucc = true
            finish()
        })

    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Returns early when AntiShakeUtils.isInvalidClick rejects the click, so a rejected click
        // sends no lookup or commit request.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.closePageBtn -> {
                finish()
            }
            R.id.verifyCodeTV -> {
                // Sends whatever text is in the field. The control is visible only at length
                // seven, so normally that is a seven-character code.
                viewModel.getUserByInviterCode(findViewById<EditText>(R.id.edtInviteCode).text.toString())
            }
            R.id.commitBtn -> {
                // The length rule is checked again here because the commit button stays clickable
                // when it shows the "no" background. Shorter or longer codes do nothing, and no
                // toast is shown.
                if (findViewById<EditText>(R.id.edtInviteCode).text.toString().length == 7) {
                    viewModel.setUserInviterCode(findViewById<EditText>(R.id.edtInviteCode).text.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * 在标题前加红色星号
     */
    private fun setTextSpan(textView: TextView, content: String) {
        // The star goes into an empty builder, so its span covers [0,1). SPAN_INCLUSIVE_EXCLUSIVE
        // keeps the color off text appended at the end, so the title added afterwards is not red
        // and only "*" is.
        val stringBuilder2 = SpannableStringBuilder("")
        var startSpace = stringBuilder2.length
        stringBuilder2.append("*")
        var endSpace = stringBuilder2.length
        stringBuilder2.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            startSpace,
            endSpace,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder2.append(content)
        textView.text = stringBuilder2
    }
}
