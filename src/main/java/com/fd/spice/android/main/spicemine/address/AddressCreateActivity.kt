/*
 * Collects a contact name, phone number, region and detailed address, checks that each is filled
 * in, and submits them through SpiceAddressVM.addAddressInfo. The region IDs are not taken from
 * the form: they are read from the shared SpiceAppManager fields areaID, cityID and provinceID,
 * which this activity only clears. initData wires the text watchers and click listeners, and every
 * click goes to onClick. initViewObservable waits for mAddAddressSuccess, then posts an update
 * event and closes the page.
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
import com.fd.spice.android.base.contract.EventBean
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
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

//交易地址-添加交易地址
class AddressCreateActivity : BaseActivity<SpMainActivityAddaddressBinding,SpiceAddressVM>(), View.OnClickListener {

    /**
     * The base class inflates this layout and binds it through SpMainActivityAddaddressBinding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addaddress
    }

    /**
     * BR.addressViewModel is the layout's data-binding variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.addressViewModel
    }

    /**
     * Built directly from the application and repository singletons, with no factory.
     */
    override fun initViewModel(): SpiceAddressVM {
        return SpiceAddressVM(BaseApplication.getInstance(),MainRepository.getInstance())
    }

    /**
     * Injects ARouter fields first, then marks the required titles and attaches the watchers and
     * listeners.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        setDefaultTitleSpan()

        findViewById<EditText>(R.id.edtLinkName).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon follows the raw length, so a single space still shows it; deleting
            // the last character leaves length 0 and hides it.
            override fun afterTextChanged(s: Editable?) {
                if(null != s && s.length > 0){
                    findViewById<ImageView>(R.id.clearLinkNameIV).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.clearLinkNameIV).visibility = View.GONE
                }
            }
        })

        findViewById<EditText>(R.id.edtPhone).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(null != s && s.length > 0){
                    findViewById<ImageView>(R.id.clearPhoneIV).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.clearPhoneIV).visibility = View.GONE
                }
            }
        })

        findViewById<EditText>(R.id.edtProvinceDetail).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if(null != s && s.length > 0){
                    findViewById<ImageView>(R.id.clearAddressIV).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.clearAddressIV).visibility = View.GONE
                }
            }
        })

        // All seven views share this activity as their listener, so onClick tells them apart by
        // view id.
        findViewById<ImageView>(R.id.clearLinkNameIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearPhoneIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.clearAddressIV).setOnClickListener(this)
        findViewById<TextView>(R.id.provinceTV).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<Button>(R.id.createAddressBtn).setOnClickListener(this)
    }

    override fun initViewObservable() {
        // Sets the refresh flag and posts the event before it clears the region IDs and finishes,
        // so a later form does not reuse this selection's IDs.
        viewModel.mAddAddressSuccess.observe(this, androidx.lifecycle.Observer {
            SpiceAppManager.isNeedUpdateAddress = true
            RxBus.getDefault().post(EventBean("SP_UPDATE_ADDRESS_INFO"))
            //清空全局变量
            SpiceAppManager.areaID = null
            SpiceAppManager.cityID = null
            SpiceAppManager.provinceID = null
            this.finish()
        })
    }

    /**
     * Null views and clicks that AntiShakeUtils flags as invalid are dropped before the id
     * dispatch.
     */
    override fun onClick(v: View?) {
        if(null == v){
            return
        }

        if(AntiShakeUtils.isInvalidClick(v)){
            return
        }

        when(v.id){
            R.id.closePageBtn ->{
                // Only the three edit fields are checked, so a page with just a chosen region
                // closes without confirmation.
                if(findViewById<EditText>(R.id.edtLinkName).text.length > 0 || findViewById<EditText>(R.id.edtPhone).text.length > 0 || findViewById<EditText>(R.id.edtProvinceDetail).text.length > 0){
                    showConfirmClearDialog()
                }else{
                    this.finish()
                }
            }
            R.id.fullScreenCL ->{
                //隐藏键盘
                hideSoftInput()
            }
            R.id.clearLinkNameIV ->{
                // Setting empty text fires the watcher, which then hides this clear icon.
                findViewById<EditText>(R.id.edtLinkName).setText("")
            }
            R.id.clearPhoneIV ->{
                findViewById<EditText>(R.id.edtPhone).setText("")
            }
            R.id.clearAddressIV ->{
                findViewById<EditText>(R.id.edtProvinceDetail).setText("")
            }
            R.id.createAddressBtn ->{
                //检查必填项目是否完整
                if(findViewById<EditText>(R.id.edtLinkName).text.trim().isEmpty()){
                    ToastUtils.show("请输入联系人名字")
                    return
                }

                if(findViewById<EditText>(R.id.edtPhone).text.trim().isEmpty()){
                    ToastUtils.show("请输入联系人手机号")
                    return
                }

                if(findViewById<EditText>(R.id.edtPhone).text.trim().isEmpty()){
                    ToastUtils.show("请输入正确的手机号")
                    return
                }

                if(findViewById<TextView>(R.id.provinceTV).text.trim().isEmpty()){
                    ToastUtils.show("请选择所在地区")
                    return
                }

                if(findViewById<EditText>(R.id.edtProvinceDetail).text.trim().isEmpty()){
                    ToastUtils.show("请输入详细地址")
                    return
                }

                //执行添加地址接口
                val addressParam = AddressAddOrUpDTOParam()

                // The name and phone are sent untrimmed, exactly as typed, even though validation
                // trimmed them.
                addressParam.linkmanName = findViewById<EditText>(R.id.edtLinkName).text.toString()
                addressParam.linkmanMobile = findViewById<EditText>(R.id.edtPhone).text.toString()
                // The IDs come from shared state, not from the provinceTV text, and stay null if
                // nothing has set them.
                addressParam.areaId = SpiceAppManager.areaID
                addressParam.cityId = SpiceAppManager.cityID
                addressParam.provinceId = SpiceAppManager.provinceID
                addressParam.addressDetails = findViewById<EditText>(R.id.edtProvinceDetail).text.toString()

                // deft mirrors the default-address switch as true or false.
                if(findViewById<Switch>(R.id.deftAddressSwitch).isChecked){
                    addressParam.deft = true
                }else{
                    addressParam.deft = false
                }

                // The outcome arrives later through mAddAddressSuccess, which initViewObservable
                // observes.
                viewModel.addAddressInfo(addressParam)
            }
            R.id.provinceTV ->{
                showChooseProvinceDialog()
            }
        }
    }

    /**
     * Each required title becomes a red asterisk followed by the plain label. The span covers
     * index 0 to 1, only the "*". INCLUSIVE_EXCLUSIVE means text inserted at the start would turn
     * red, while the label appended after it stays the normal color.
     */
    private fun setDefaultTitleSpan(){
        findViewById<TextView>(R.id.linkNameTitleTV).apply {
            val ss = SpannableStringBuilder("")
            val linkNameTea = "*"
            var start = ss.length
            ss.append(linkNameTea)// "*"
            var end = ss.length
            ss.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),start, end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append("联系人") // 常规字符串
            this.text = ss
        }

        // Same build as the contact title, with the phone label.
        findViewById<TextView>(R.id.linkPhoneTitleTV).apply {
            var ss = SpannableStringBuilder("")
            var liaxiRenText = "*"
            var start = ss.length
            ss.append(liaxiRenText)// "*"
            var end = ss.length
            ss.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append("手机号") // 常规字符串
            this.text = ss
        }

        // Same build, with the region label.
        findViewById<TextView>(R.id.areaTitleTV).apply {
            var ss = SpannableStringBuilder("")
            var liaxiRenText = "*"
            var start = ss.length
            ss.append(liaxiRenText)// "*"
            var end = ss.length
            ss.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append("所在地区") // 常规字符串
            this.text = ss
        }

        // Same build, with the detailed-address label.
        findViewById<TextView>(R.id.areaDetailTitleTV).apply {
            var ss = SpannableStringBuilder("")
            var liaxiRenText = "*"
            var start = ss.length
            ss.append(liaxiRenText)// "*"
            var end = ss.length
            ss.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)),start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            ss.append("详细地址") // 常规字符串
            this.text = ss
        }
    }

    override fun onResume() {
        super.onResume()

    }

    //显示选择地址弹窗
    private fun showChooseProvinceDialog() {
        // The callback only writes the chosen text and switches it to the dark color; it does not
        // touch the region IDs that submission reads.
        val provinceDialog = ChooseProvinceDialog(this)
        provinceDialog.setOnItemClickListener {
            findViewById<TextView>(R.id.provinceTV).text = it
            findViewById<TextView>(R.id.provinceTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        // Outside taps and the back key do not close this popup.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(provinceDialog)
            .show()
    }

    //显示取消添加二次提示弹窗
    private fun showConfirmClearDialog() {
        val customDialog = PromptDialog(this)
        // Confirming discards the input by finishing; the SpiceAppManager region IDs are not
        // cleared on this path.
        customDialog.setOnConfirmClickListener {
            this.finish()
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(customDialog)
            .show()
    }
}
