/*
 * Screen for editing the user's address. The address is a region picked from ChooseProvinceDialog
 * plus a typed detail line. A text watcher restyles the submit button and the clear icon as the
 * detail text changes. On submit, the code checks that a region was picked on this screen and that
 * the detail is long enough. It then sends "region detail", joined by one space, through
 * SpiceMineVM.updateUserInfo. When mUpdateUserInfoEvent fires, the same string is rebuilt from the
 * views and stored in SysAccountManager.currAddress, and the screen closes. hasChooseProvice links
 * the dialog callback and the submit check.
 */
package com.fd.spice.android.main.spicemine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.databinding.SpMainActivityEditaddressBinding
import com.fd.spice.android.main.parambean.SysUserEditDTOParam
import com.lxj.xpopup.XPopup
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class SpiceEditAdressActivity : BaseActivity<SpMainActivityEditaddressBinding,SpiceMineVM>(), View.OnClickListener{
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_editaddress
    }

    override fun initVariableId(): Int {
        return BR.mineViewModel
    }

    override fun initViewModel(): SpiceMineVM {
        return SpiceMineVM(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        var edtSN = findViewById<EditText>(R.id.edtProvinceDetail)
        edtSN.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // 在文本改变之前调用
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 在文本改变时调用
            }

            // Only the button background and the clear icon change here; the button stays
            // clickable, and the real checks run in onClick.
            override fun afterTextChanged(s: Editable?) {
                // 在文本改变之后调用
                if (s != null) {
                    if (s!!.length > 0) {
                        findViewById<Button>(R.id.editAddressBtn).setBackgroundResource(R.drawable.sp_btn_bg_yes)
                        findViewById<ImageView>(R.id.clearAddressIV).visibility = View.VISIBLE
                    }else {
                        findViewById<Button>(R.id.editAddressBtn).setBackgroundResource(R.drawable.sp_btn_bg_no)
                        findViewById<ImageView>(R.id.clearAddressIV).visibility = View.GONE

                    }
                }else {
                    findViewById<Button>(R.id.editAddressBtn).setBackgroundResource(R.drawable.sp_btn_bg_no)
                    findViewById<ImageView>(R.id.clearAddressIV).visibility = View.GONE
                }
            }
        })
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearAddressIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.provinceLL).setOnClickListener(this)
        findViewById<Button>(R.id.editAddressBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        // Runs only after the update call reports back. It reads the views again, so the stored
        // address matches what was sent as long as the fields were not edited in between.
        viewModel.mUpdateUserInfoEvent.observe(this,{
            SysAccountManager.currAddress = findViewById<TextView>(R.id.provinceTV).text.toString()+" "+findViewById<EditText>(R.id.edtProvinceDetail).text
            finish()
        })
    }

    override fun onClick(v: View?) {
        v?.let {
            if (v.id == R.id.closePageBtn) {
                finish()
            }else if (v.id == R.id.fullScreenCL) {
                // Tapping the background closes the keyboard.
                hideSoftInput()
            }else if (v.id == R.id.provinceLL) {
                showChooseProvinceDialog()
            }else if (v.id == R.id.clearAddressIV) {
                // Setting empty text fires afterTextChanged, which hides the clear icon and greys
                // out the button.
                findViewById<EditText>(R.id.edtProvinceDetail).setText("")
            }else if (v.id == R.id.editAddressBtn) {
                // The flag is set only by the region dialog callback, so whatever provinceTV shows
                // at start, the user must pick a region here before submitting.
                if (!hasChooseProvice) {
                    ToastUtils.show("请选择所在地区")
                    return
                }
                // The trimmed length is what decides: "a " has length 2 but trims to 1, so it is
                // rejected, while "ab" passes.
                if (findViewById<EditText>(R.id.edtProvinceDetail).text.length < 2 || findViewById<EditText>(R.id.edtProvinceDetail).text.trim().length < 2) {
                    ToastUtils.show("请输入详细地址")
                    return
                }
                // 修改地址
                val sysUser = SysUserEditDTOParam()
                // The region text and the detail are joined with one space, for example "RegionX"
                // and "Street 5" give "RegionX Street 5".
                sysUser.address = findViewById<TextView>(R.id.provinceTV).text.toString()+" "+findViewById<EditText>(R.id.edtProvinceDetail).text
                viewModel.updateUserInfo(sysUser)
            }
        }
    }

    /**
     * Starts false for each new activity instance and is set to true once a region is picked.
     */
    private var hasChooseProvice = false

    /**
     * Builds a new dialog on every tap. The callback stores the picked region in provinceTV in
     * dark text and marks that a region was chosen.
     */
    private fun showChooseProvinceDialog() {
        var chooseProvinceDialog = ChooseProvinceDialog(this)
        chooseProvinceDialog.setOnItemClickListener {
            hasChooseProvice = true
            findViewById<TextView>(R.id.provinceTV).setText(it)
            findViewById<TextView>(R.id.provinceTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        // The dialog cannot be closed by touching outside it or by pressing back, and it does not
        // move up for the keyboard.
        XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(chooseProvinceDialog).show()
    }
}
