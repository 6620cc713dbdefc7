/*
 * Collects feedback text and an optional contact number and hands them to SettingVM.feedBack. The
 * page closes once the view model reports success through mFeedBackSuccess. A text watcher on the
 * feedback field keeps a character counter and the submit button's background in step with the
 * text. Tapping the full-screen background hides the soft keyboard.
 */
package com.fd.spice.android.main.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityFeedbackBinding

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class FeedBackActivity : BaseActivity<SpMainActivityFeedbackBinding, SettingVM>(), View.OnClickListener {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_feedback
    }

    override fun initVariableId(): Int {
        return BR.settingViewModel
    }

    override fun initViewModel(): SettingVM {
        return SettingVM(
            BaseApplication.getInstance(),
            MainRepository.getInstance()
        )
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<TextView>(R.id.feedBackTV).setOnClickListener(this)
        // Only afterTextChanged acts. It writes the current length over 300 into contentLenTV, so
        // 12 characters show 12/300. It switches the submit background to the red style for
        // non-empty text and to the no-bg style when the field is empty.
        findViewById<EditText>(R.id.edtFeedContent).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    findViewById<TextView>(R.id.contentLenTV).text = "${s.length}/300"
                    if (s!!.isNotEmpty()) {
                        findViewById<TextView>(R.id.feedBackTV).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                    } else {
                        findViewById<TextView>(R.id.feedBackTV).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    }
                }
            }

        })
    }

    override fun initViewObservable() {
        // Each success emission shows the thank-you toast and finishes the activity. The observer
        // is tied to this activity's lifecycle.
        viewModel.mFeedBackSuccess.observe(
            this
        ) {
            ToastUtils.show("感谢你对我们的支持，我们会认真处理你的反馈，尽快修复和完善相关功能。")

            finish()

        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val id = view.id
        if (id == R.id.closePageBtn) {
            finish()
        } else if (id == R.id.fullScreenCL) {
            hideSoftInput()
        } else if (id == R.id.feedBackTV) {
            // Empty feedback stops here with a prompt, so feedBack is never called with empty
            // content.
            if (!(findViewById<EditText>(R.id.edtFeedContent).text?.length!! > 0)) {
                ToastUtils.show("请输入您的意见或建议")
                return;
            }
            if (!(findViewById<EditText>(R.id.edtContactPhone).text != null && findViewById<EditText>(R.id.edtContactPhone).text.length > 0) || findViewById<EditText>(R.id.edtContactPhone).text.length > 0) {
                // A non-empty contact field is sent as entered, and an empty one is passed as
                // null.
                if (findViewById<EditText>(R.id.edtContactPhone).text != null && findViewById<EditText>(R.id.edtContactPhone).text.length > 0) {
                    viewModel.feedBack(findViewById<EditText>(R.id.edtFeedContent).text.toString(),findViewById<EditText>(R.id.edtContactPhone).text.toString())
                } else {
                    viewModel.feedBack(findViewById<EditText>(R.id.edtFeedContent).text.toString(),null)
                }
            } else {
                ToastUtils.show("请输入正确的手机号码")
            }
        }
    }

}
