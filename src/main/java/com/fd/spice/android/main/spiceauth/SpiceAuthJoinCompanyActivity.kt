/*
 * Lets the user type a seven-character team code, look up the company it belongs to, and ask to
 * join it. initData wires a TextWatcher that shows the verify link and highlights the commit
 * button only at exactly seven characters, plus click listeners for close, verify and commit.
 * Verify calls getBycompanyCode, and its answer comes back through mGetCompanyInfoByCodeSuccess to
 * fill in the company name. Commit calls joinCompanyCode. When mJoinCompanySuccess fires, shared
 * SpiceAppManager state is reset, the company result page opens and this screen closes.
 */
package com.fd.spice.android.main.spiceauth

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
import com.fd.spice.android.main.databinding.SpMainActivityAuthjoincompanyBinding

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class SpiceAuthJoinCompanyActivity : BaseActivity<SpMainActivityAuthjoincompanyBinding, SpiceAuthViewModel>(), View.OnClickListener{
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_authjoincompany
    }

    override fun initVariableId(): Int {
        return BR.certViewModel
    }

    override fun initViewModel(): SpiceAuthViewModel {

        return SpiceAuthViewModel(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        // Runs after every edit, so going from 7 characters to 6 takes the else branch, hiding the
        // verify link and restoring the plain button background.
        findViewById<EditText>(R.id.edtCompanyCode).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {

                // A complete team code has 7 characters
                if(p0?.length == 7){
                    findViewById<TextView>(R.id.verifyCodeTV).visibility = View.VISIBLE
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                }else{
                    findViewById<TextView>(R.id.verifyCodeTV).visibility = View.GONE
                    findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }

            }
        })
        val textCompanyCode = findViewById<TextView>(R.id.companyCodeTitleTV)
        // The title ends up as a red "*" followed by the uncoloured label text.
        setTextSpan(textCompanyCode,"团队码")
        findViewById<TextView>(R.id.verifyCodeTV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.commitBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        // A null result, or one without companyName, shows a "team code does not exist" toast and
        // leaves the name field as it was. Otherwise the name is shown and the commit button gets
        // the red background.
        viewModel.mGetCompanyInfoByCodeSuccess.observe(this, Observer {
            if(it == null || it.companyName == null){
                ToastUtils.show("团队码不存在！")
            }else{
                findViewById<TextView>(R.id.companyNameTV).setText(it.companyName + "")
                findViewById<Button>(R.id.commitBtn).setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
            }
        })

        viewModel.mJoinCompanySuccess.observe(this, Observer {
            // Updates the shared flags before navigating, so screens that read SpiceAppManager
            // afterwards see them: the update flag set, company auth status cleared, and connect
            // status 0.
            SpiceAppManager.isNeedUpdateAuthCenter = true
            SpiceAppManager.companyAuthStatus = null
            SpiceAppManager.conectCompanyStatus  = 0
            // Opens the result page and then finishes, so going back from the result page does not
            // return to this form.
            ARouter.getInstance().build("/Main/SpiceAuthCompanyResult").navigation()
            finish()
        })
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (com.fd.spice.android.main.utils.AntiShakeUtils.isInvalidClick(v)) {
            return
        }

        when(v.id){
            R.id.closePageBtn ->{
                finish()
            }

            R.id.verifyCodeTV ->{
                // Sends whatever text is present; the length rule only controls whether this link
                // is visible, not what this call receives.
                viewModel.getBycompanyCode(findViewById<EditText>(R.id.edtCompanyCode).text.toString())
            }

            R.id.commitBtn ->{
                // Repeats the watcher's rule. The button stays clickable at other lengths, but a
                // tap then does nothing.
                if(findViewById<EditText>(R.id.edtCompanyCode).text.toString().length == 7){
                    viewModel.joinCompanyCode(findViewById<EditText>(R.id.edtCompanyCode).text.toString())
                }

            }
        }
    }


    // Prefixes the title with a red "*" marking a required field
    private fun setTextSpan(textView: TextView, str:String) {
        val builder = SpannableStringBuilder("")
        // The builder is empty, so index is 0. After "*" is appended, length is 1, and the span
        // covers exactly [0,1).
        val index = builder.length
        builder.append("*")
        // Exclusive at the end, so str appended at position 1 falls outside the span and keeps the
        // default colour.
        builder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(str)
        textView.setText(builder)
    }

}
