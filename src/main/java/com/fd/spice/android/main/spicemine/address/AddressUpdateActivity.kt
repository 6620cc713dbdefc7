/*
 * Edits an existing contact address. On start it pre-fills the form from
 * SpiceAppManager.currUpdateLinkAddressInfo, copies that record's province, city and area IDs into
 * SpiceAppManager, and asks the view model for the record's details. Text watchers show or hide
 * each field's clear icon, and every tap goes through a single onClick that switches on the view
 * id. On submit it validates the fields and builds an AddressAddOrUpDTOParam from the field text
 * and the shared region IDs, then calls updateAddressInfo. When mUpdateAddressSuccess emits, it
 * resets the shared state and closes the screen.
 */
package com.fd.spice.android.main.spicemine.address

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.linkaddress.AddressAddOrUpDTOParam
import com.fd.spice.android.main.databinding.SpMainActivityAddaddressBinding
import com.fd.spice.android.main.spicemine.ChooseProvinceDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Implements View.OnClickListener so that each clickable view registered in initData is handled by
 * the one onClick method, dispatched by view id.
 */
class AddressUpdateActivity : BaseActivity<SpMainActivityAddaddressBinding?, SpiceAddressVM?>(),
    View.OnClickListener {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addaddress
    }

    override fun initVariableId(): Int {
        return BR.addressViewModel
    }

    /**
     * Passes the application instance and the MainRepository singleton to the view model.
     */
    override fun initViewModel(): SpiceAddressVM {
        return BaseApplication.getInstance()?.let {
            SpiceAddressVM(
                it,
                MainRepository.getInstance()
            )
        }!!
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        findViewById<TextView>(R.id.titleTV).setText("修改地址")
        setDefaultTitleSpan()
        // The form is pre-filled only when a record was placed in SpiceAppManager before launch;
        // otherwise the fields stay empty and the region IDs keep whatever values they already
        // had.
        if (null != SpiceAppManager.currUpdateLinkAddressInfo) {
            findViewById<EditText>(R.id.edtLinkName).setText(SpiceAppManager.currUpdateLinkAddressInfo?.getLinkmanName())
            findViewById<EditText>(R.id.edtPhone).setText(SpiceAppManager.currUpdateLinkAddressInfo?.getLinkmanMobile())
            findViewById<EditText>(R.id.edtProvinceDetail).setText(SpiceAppManager.currUpdateLinkAddressInfo?.getAddressDetails())
            // getDeft may return null, and only true turns the switch on; false or null leaves the
            // switch in its layout default state.
            if (null != SpiceAppManager.currUpdateLinkAddressInfo?.getDeft()) {
                if (SpiceAppManager.currUpdateLinkAddressInfo?.getDeft() == true) {
                    findViewById<Switch>(R.id.deftAddressSwitch).setChecked(true)
                }
            }
            // The region label is the province, city and area names joined by single spaces, for
            // example "P C A", matching the text the region picker writes into the same view.
            findViewById<TextView>(R.id.provinceTV).setText(
                SpiceAppManager.currUpdateLinkAddressInfo?.getProvinceName()
                    .toString() + " " + SpiceAppManager.currUpdateLinkAddressInfo?.getCityName()
                    .toString() + " " + SpiceAppManager.currUpdateLinkAddressInfo?.getAreaName()
            )
            // The darker text colour marks the label as holding a chosen region rather than
            // placeholder text.
            findViewById<TextView>(R.id.provinceTV).setTextColor(
                ResUtils.getColor(
                    R.color.sp_black_333
                )
            )
            // The shared IDs are seeded from the record so that a submit without reopening the
            // picker still sends the original region; onClick reads these same fields back into
            // the request.
            SpiceAppManager.areaID = SpiceAppManager.currUpdateLinkAddressInfo?.getAreaId()
            SpiceAppManager.cityID = SpiceAppManager.currUpdateLinkAddressInfo?.getCityId()
            SpiceAppManager.provinceID = SpiceAppManager.currUpdateLinkAddressInfo?.getProvinceId()
            // Requests details for the record id; the result is handled inside the view model and
            // is not observed in this class.
            viewModel?.getAddressDetailInfo(SpiceAppManager.currUpdateLinkAddressInfo?.getId().toString())
        }
        // Each of the three watchers keeps its clear icon visible while its field holds text and
        // hides it when the field is empty, including after a clear icon empties the field.
        findViewById<EditText>(R.id.edtLinkName).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 0) {
                    findViewById<ImageView>(R.id.clearLinkNameIV).setVisibility(View.VISIBLE)
                } else {
                    findViewById<ImageView>(R.id.clearLinkNameIV).setVisibility(View.GONE)
                }
            }
        })
        findViewById<EditText>(R.id.edtPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.length > 0) {
                    findViewById<ImageView>(R.id.clearPhoneIV).setVisibility(View.VISIBLE)
                } else {
                    findViewById<ImageView>(R.id.clearPhoneIV).setVisibility(View.GONE)
                }
            }
        })
        findViewById<EditText>(R.id.edtProvinceDetail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (null != s && s.length > 0) {
                    findViewById<ImageView>(R.id.clearAddressIV).setVisibility(View.VISIBLE)
                } else {
                    findViewById<ImageView>(R.id.clearAddressIV).setVisibility(View.GONE)
                }
            }
        })
        // All seven views share this activity as their listener, so any new clickable view also
        // needs a branch in onClick.
        findViewById<ImageView>(R.id.clearLinkNameIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearPhoneIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearAddressIV).setOnClickListener(this)
        findViewById<TextView>(R.id.provinceTV).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.createAddressBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        // Runs after a successful update. It flags that the address list should reload and clears
        // the region IDs and the current record, so the next edit or add screen does not inherit
        // them. Only then does it close the page.
        viewModel?.mUpdateAddressSuccess?.observe(this@AddressUpdateActivity) {
            SpiceAppManager.isNeedUpdateAddress = true
            SpiceAppManager.areaID = null
            SpiceAppManager.cityID = null
            SpiceAppManager.provinceID = null
            SpiceAppManager.currUpdateLinkAddressInfo = null
            this@AddressUpdateActivity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(view: View?) {
        if (null == view) return
        // Clicks that AntiShakeUtils reports as invalid are dropped before any branch runs, and
        // that includes the submit branch.
        if (AntiShakeUtils.isInvalidClick(view)) return
        if (view.id == R.id.closePageBtn) {
            this@AddressUpdateActivity.finish()
        } else if (view.id == R.id.fullScreenCL) {
            // Tapping the background only dismisses the keyboard.
            hideSoftInput()
        } else if (view.id == R.id.clearLinkNameIV) {
            // Setting empty text fires the field's watcher, which hides this clear icon.
            findViewById<EditText>(R.id.edtLinkName).setText("")
        } else if (view.id == R.id.clearPhoneIV) {
            findViewById<EditText>(R.id.edtPhone).setText("")
        } else if (view.id == R.id.clearAddressIV) {
            findViewById<EditText>(R.id.edtProvinceDetail).setText("")
        } else if (view.id == R.id.createAddressBtn) {
            // Checks run in order: name, phone, region, detail. The first empty field shows its
            // toast and returns without sending anything. Text is trimmed before the length test,
            // so a field of only spaces counts as empty.
            val linkNameStr: Editable = findViewById<EditText>(R.id.edtLinkName).getText()
            if (linkNameStr.toString().trim().length <= 0) {
                ToastUtils.show("请输入联系人名字")
                return
            }
            val phoneStr: Editable = findViewById<EditText>(R.id.edtPhone).getText()
            if (phoneStr.toString().trim().length <= 0) {
                ToastUtils.show("请输入联系人手机号")
                return
            }
            val phoneStr1: Editable = findViewById<EditText>(R.id.edtPhone).getText()
            if (phoneStr1.toString().trim().length <= 0) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
            val provinceStr: CharSequence = findViewById<TextView>(R.id.provinceTV).getText()
            // This check tests the label's text, not the region IDs, so it passes whenever the
            // label shows any text.
            if (provinceStr.toString().trim().length <= 0) {
                ToastUtils.show("请选择所在地区")
                return
            }
            val addressDetailStr: Editable = findViewById<EditText>(R.id.edtProvinceDetail).getText()
            if (addressDetailStr.toString().trim().length <= 0) {
                ToastUtils.show("请输入详细地址")
                return
            }
            val addressAddOrUpDTOParam = AddressAddOrUpDTOParam()
            // The id comes from the shared record and is null if that record was never set.
            addressAddOrUpDTOParam.setId(SpiceAppManager.currUpdateLinkAddressInfo?.getId())
            // The untrimmed field text is sent, so " Li " passes validation as "Li" but is
            // submitted with its spaces.
            addressAddOrUpDTOParam.setLinkmanName(
                findViewById<EditText>(R.id.edtLinkName).getText().toString()
            )
            addressAddOrUpDTOParam.setLinkmanMobile(
                findViewById<EditText>(R.id.edtPhone).getText().toString()
            )
            // The region IDs come from SpiceAppManager, not from the label text. initData seeds
            // them, and the picker callback in this class does not change them.
            addressAddOrUpDTOParam.setAreaId(SpiceAppManager.areaID)
            addressAddOrUpDTOParam.setCityId(SpiceAppManager.cityID)
            addressAddOrUpDTOParam.setProvinceId(SpiceAppManager.provinceID)
            addressAddOrUpDTOParam.setAddressDetails(
                findViewById<EditText>(R.id.edtProvinceDetail).getText().toString()
            )
            // Copies the switch state into the request as a plain true or false.
            if (findViewById<Switch>(R.id.deftAddressSwitch).isChecked == true) {
                addressAddOrUpDTOParam.setDeft(true)
            } else {
                addressAddOrUpDTOParam.setDeft(false)
            }
            // The outcome comes back through mUpdateAddressSuccess, which initViewObservable
            // observes.
            viewModel?.updateAddressInfo(addressAddOrUpDTOParam)
        } else if (view.id == R.id.provinceTV) {
            showChooseProvinceDialog()
        }
    }

    // Prefixes each required field title with a red "*"
    private fun setDefaultTitleSpan() {
        // The span covers the range [0, 1), which is only the "*". SPAN_INCLUSIVE_EXCLUSIVE leaves
        // text appended after it, the title, in the normal colour. The same pattern is repeated
        // below for the other three titles.
        val linkNameBuilder = SpannableStringBuilder("")
        val linkNameStart = linkNameBuilder.length
        linkNameBuilder.append("*")
        linkNameBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            linkNameStart, linkNameBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        linkNameBuilder.append("联系人")
        findViewById<TextView>(R.id.linkNameTitleTV).setText(linkNameBuilder)

        val linkPhoneBuilder = SpannableStringBuilder("")
        val linkPhoneStart = linkPhoneBuilder.length
        linkPhoneBuilder.append("*")
        linkPhoneBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            linkPhoneStart, linkPhoneBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        linkPhoneBuilder.append("手机号")
        findViewById<TextView>(R.id.linkPhoneTitleTV).setText(linkPhoneBuilder)

        val areaBuilder = SpannableStringBuilder("")
        val areaStart = areaBuilder.length
        areaBuilder.append("*")
        areaBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            areaStart, areaBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        areaBuilder.append("所在地区")
        findViewById<TextView>(R.id.areaTitleTV).setText(areaBuilder)

        val areaDetailBuilder = SpannableStringBuilder("")
        val areaDetailStart = areaDetailBuilder.length
        areaDetailBuilder.append("*")
        areaDetailBuilder.setSpan(
            ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),
            areaDetailStart, areaDetailBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        areaDetailBuilder.append("详细地址")
        findViewById<TextView>(R.id.areaDetailTitleTV).setText(areaDetailBuilder)
    }

    private fun showChooseProvinceDialog() {
        val chooseProvinceDialog: ChooseProvinceDialog = ChooseProvinceDialog(this@AddressUpdateActivity)
        // The callback only sets the label text and its filled colour. It does not touch
        // SpiceAppManager's region IDs.
        chooseProvinceDialog.setOnItemClickListener { provinceTxt: String ->
            findViewById<TextView>(R.id.provinceTV).setText(provinceTxt)
            findViewById<TextView>(R.id.provinceTV).setTextColor(ResUtils.getColor(com.fd.spice.android.main.R.color.sp_black_333))
        }
        // Touching outside the popup or pressing back does not dismiss it, so the user has to
        // leave through the dialog itself.
        val bulilder: XPopup.Builder = XPopup.Builder(this@AddressUpdateActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        bulilder.asCustom(chooseProvinceDialog).show()
    }

    /**
     * Confirming the prompt closes this page without submitting. The popup uses the same
     * non-dismissable settings as the region picker.
     */
    private fun showConfirmClearDialog() {
        val promptDialog: PromptDialog = PromptDialog(this@AddressUpdateActivity)
        promptDialog.setOnConfirmClickListener {
            this@AddressUpdateActivity.finish()
        }
        val builder: XPopup.Builder = XPopup.Builder(this@AddressUpdateActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        builder.asCustom(promptDialog).show()
    }
}
