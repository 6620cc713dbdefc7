/*
 * A form screen that submits one price quotation for the purchase whose ID is injected from the
 * intent. The user picks single-price or range-price mode, chooses source regions in a dialog, and
 * enters a contact name and phone. onClick then validates everything, builds a SkuQuotationAdd and
 * hands it to the view model; when mCreateQuotationSucc emits, the page sets a shared flag and
 * finishes. The text watchers and the region dialog callback share isRangePrice, provinIdInfo and
 * producerInfoStr with onClick, and each calls checkBtnStatus to restyle the submit button. That
 * styling only signals readiness; onClick repeats the real checks.
 */
package com.fd.spice.android.main.purchaseinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.SysRegionVo
import com.fd.spice.android.main.bean.quotation.SkuQuotationAdd
import com.fd.spice.android.main.databinding.SpMainActivityAddquotationBinding
import com.fd.spice.android.main.regionaddress.RegionProvinceIndexDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.setTextSpanBrandColor
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.sp_main_activity_addquotation.*

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * 采购商-添加报价页
 */
class SKUQuotationPriceActivity : BaseActivity<SpMainActivityAddquotationBinding, PurchaseInfoVM>() ,  View.OnClickListener{

        /**
         * Stays null until the user taps one of the four price-mode views; true means range
         * pricing and false means a single price. While it is null, submission is refused and the
         * submit button keeps its inactive background.
         */
        private var isRangePrice:Boolean? = null

        /**
         * 省份列表选择
         */
        private var provinceIndexDialog: RegionProvinceIndexDialog? = null

        /**
         * 货源地省市ID
         */
        private var provinIdInfo: String? = ""

        /**
         * 货源地省市名称
         */
        private var producerInfoStr: String? = ""

        /**
         * Overwritten by the ARouter injection at the start of initData, and sent unchanged as
         * purchaseId. If the intent carries no ID it stays empty.
         */
        @JvmField
        var mPurchaseID = "" //采购（询盘）ID

        override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.sp_main_activity_addquotation

        /**
         * The data-binding variable that the view model is bound to in the layout.
         */
        override fun initVariableId(): Int = BR.purchaseViewModel

        /**
         * Builds the view model directly from the application instance and the repository returned
         * by MainRepository.getInstance().
         */
        override fun initViewModel(): PurchaseInfoVM {
            return PurchaseInfoVM(
                BaseApplication.getInstance(),
                MainRepository.getInstance()
            )
        }

        override fun initData() {
                // Must run before any submit, because it is what fills mPurchaseID from the
                // intent.
                ARouter.getInstance().inject(this)
                // Registers the watchers that restyle the submit button as fields change and trim
                // "0." prices.
                doAfterEdt()
                // Every clickable view routes to this activity's onClick, which dispatches by view
                // id.
                closePageBtn.setOnClickListener(this)
                priceOneTV.setOnClickListener(this)
                priceOneSelIV.setOnClickListener(this)
                priceRangeSelIV.setOnClickListener(this)
                priceRangeTV.setOnClickListener(this)
                fullScreenCL.setOnClickListener(this)
                orgiProducerTV.setOnClickListener(this)
                quotationTV.setOnClickListener(this)
                // Applies setTextSpanBrandColor with its label text to each of the four
                // required-field titles.
                setTextSpanBrandColor(orgProducerTitleTV,"货源地")
                setTextSpanBrandColor(priceTitleTV,"价格")
                setTextSpanBrandColor(linkManTitleTV,"联系人")
                setTextSpanBrandColor(phoneTitleTV,"手机号")
        }

        override fun initViewObservable() {

                //创建报价数据回调
                viewModel.mCreateQuotationSucc.observe(this){
                        // Records in the shared SpiceAppManager flag that a quotation was created,
                        // then closes the page.
                        SpiceAppManager.isCreateQuotation = true
                        finish()
                }
        }

        override fun onClick(v: View?) {
                // Clicks that AntiShakeUtils.isInvalidClick rejects are dropped before any branch
                // runs.
                if (v == null) return
                if (AntiShakeUtils.isInvalidClick(v)) return

                when(v.id){
                        // Tapping the background area only dismisses the soft keyboard.
                        R.id.fullScreenCL ->{
                                hideSoftInput()
                        }
                        R.id.closePageBtn -> {
                                // Closes at once only when the source region, phone and contact
                                // name are all empty; otherwise it asks for confirmation first.
                                // The price fields are not part of this check.
                                if(producerInfoStr.isNullOrEmpty() && edtPhone.text.isEmpty() && edtLinkName.text.isEmpty()){
                                        finish()
                                }else{
                                        showConfirmClearDialog()
                                }
                        }
                        R.id.orgiProducerTV -> { //货源地选择
                                showProvinceIndexDialog()
                        }
                        // The single-price label and its icon do the same thing: they select
                        // single mode and show only the single-price input. Values already typed
                        // in the hidden range fields are kept.
                        R.id.priceOneTV ->{
                                isRangePrice = false
                                priceOneSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                                priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_no)
                                priceLL.visibility = View.VISIBLE
                                priceOneInfoLL.visibility = View.VISIBLE
                                priceRangeInfoLL.visibility = View.GONE
                        }
                        R.id.priceOneSelIV ->{
                                isRangePrice = false
                                priceOneSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                                priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_no)
                                priceLL.visibility = View.VISIBLE
                                priceOneInfoLL.visibility = View.VISIBLE
                                priceRangeInfoLL.visibility = View.GONE
                        }
                        // The range label and its icon select range mode. priceLL is first shown
                        // when either mode is picked.
                        R.id.priceRangeSelIV ->{ //区间选择
                                isRangePrice = true
                                priceOneSelIV.setImageResource(R.drawable.sp_select_icon_no)
                                priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                                priceLL.visibility = View.VISIBLE
                                priceOneInfoLL.visibility = View.GONE
                                priceRangeInfoLL.visibility = View.VISIBLE
                        }
                        R.id.priceRangeTV ->{ //区间选择
                                isRangePrice = true
                                priceOneSelIV.setImageResource(R.drawable.sp_select_icon_no)
                                priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                                priceLL.visibility = View.VISIBLE
                                priceOneInfoLL.visibility = View.GONE
                                priceRangeInfoLL.visibility = View.VISIBLE
                        }
                        // Checks run in a fixed order, and the first failure shows a toast and
                        // returns, so only one message appears per tap.
                        R.id.quotationTV ->{ //确认报价
                                //参数校验
                                if(isRangePrice == null){
                                        ToastUtils.show("请输入报价！")
                                        return
                                }
                                if(isRangePrice == true){ //区间
                                        // Empty text and unparsable text show the same toast. For
                                        // example, "1.2.3" passes the emptiness check, but
                                        // toFloatOrNull gives null for it.
                                        if(edtMinPrice.text.toString().isEmpty() || edtMaxPrice.text.toString().isEmpty()){
                                                ToastUtils.show("请输入价格！")
                                                return
                                        }
                                        val minValue = edtMinPrice.text.toString().toFloatOrNull()
                                        val maxValue = edtMaxPrice.text.toString().toFloatOrNull()
                                        if(minValue == null || maxValue == null){
                                                ToastUtils.show("请输入价格！")
                                                return
                                        }
                                        // Limits are inclusive of 10000 and exclusive of 0.
                                        // "10000" passes, "12000" fails here, and "0" fails the
                                        // next check.
                                        if(minValue > 10000f || maxValue > 10000f){
                                                ToastUtils.show("请输入10000元以内的价格！")
                                                return
                                        }
                                        if(minValue <=0f || maxValue <= 0f){
                                                ToastUtils.show("请输入大于零的价格！")
                                                return
                                        }
                                        // Equal bounds are accepted. For example, min 5 with max 3
                                        // passes the bound and sign checks but fails here.
                                        if(minValue > maxValue){
                                                ToastUtils.show("价格范围填写不正确！")
                                                return
                                        }
                                }else{
                                        if(edtAllPrice.text.toString().isEmpty()){
                                                ToastUtils.show("请输入价格！")
                                                return
                                        }
                                        // The single-price field gets the same parse, upper-limit
                                        // and positive checks as the range fields.
                                        val value = edtAllPrice.text.toString().toFloatOrNull()
                                        if(value == null){
                                                ToastUtils.show("请输入价格！")
                                                return
                                        }
                                        if(value > 10000f ){
                                                ToastUtils.show("请输入10000元以内的价格！")
                                                return
                                        }
                                        if(value <=0f ){
                                                ToastUtils.show("请输入大于零的价格！")
                                                return
                                        }
                                }

                                // A region counts as chosen only when the dialog callback has left
                                // producerInfoStr non-empty.
                                if(producerInfoStr.isNullOrEmpty()){
                                        ToastUtils.show("请选择货源地！")
                                        return
                                }
                                if(edtLinkName.text.isEmpty()){
                                        ToastUtils.show("请填写联系人！")
                                        return
                                }
                                // Only emptiness is checked; the phone text is not tested for
                                // format.
                                if(edtPhone.text.isEmpty()){
                                        ToastUtils.show("手机号输入错误！")
                                        return
                                }

                                //创建报价参数组装
                                val addInfo = SkuQuotationAdd()
                                addInfo.linkmanName = edtLinkName.text.toString()
                                addInfo.linkmanPhone = edtPhone.text.toString()
                                addInfo.purchaseId = mPurchaseID
                                if(isRangePrice == true){ //区间
                                        // priceType 0 marks a range quotation that carries min and
                                        // max, and 1 marks a single price that uses buyoutPrice.
                                        addInfo.priceType = 0
                                        // toFloat cannot throw here, because the same text already
                                        // passed toFloatOrNull during validation.
                                        addInfo.quotationPriceMin = edtMinPrice.text.toString().toFloat()
                                        addInfo.quotationPriceMax = edtMaxPrice.text.toString().toFloat()
                                }else{
                                        addInfo.priceType = 1
                                        addInfo.buyoutPrice = edtAllPrice.text.toString().toFloat()
                                }
                                // Both values are comma-joined strings built in the same map order
                                // by the region dialog callback, so codes and names line up by
                                // position.
                                addInfo.sourceAddressCodes = provinIdInfo
                                addInfo.sourceAddressNames = producerInfoStr
                                // The result comes back through mCreateQuotationSucc, which
                                // initViewObservable observes.
                                viewModel.createQuotationInfo(addInfo)
                        }
                }
        }

        /**
         * 编辑框输入数据监听
         */
        private fun doAfterEdt(){
                // The contact name and phone watchers only re-evaluate the submit button style.
                edtLinkName.addTextChangedListener(object : TextWatcher{
                        override fun afterTextChanged(p0: Editable?) {
                                checkBtnStatus()
                        }

                        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                })
                edtPhone.addTextChangedListener(object : TextWatcher{
                        override fun afterTextChanged(p0: Editable?) {
                                checkBtnStatus()
                        }

                        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                })
                // For each price field, the unit label turns dark when there is text and turns
                // hint grey when the field is empty. The text is then trimmed if needed, and the
                // button style is refreshed. p0!! assumes the framework always passes a non-null
                // Editable.
                edtAllPrice.addTextChangedListener(object : TextWatcher{
                        override fun afterTextChanged(p0: Editable?) {
                                p0!!.let {
                                        if(p0.isNotEmpty()){
                                                priceAllFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                                        }else{
                                                priceAllFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                                        }
                                        // dealEditContent may call setText on this same field,
                                        // which fires afterTextChanged again. The second pass sees
                                        // the shortened text and leaves it alone, so the recursion
                                        // stops after one extra call.
                                        dealEditContent(it.toString(),edtAllPrice,true)
                                        checkBtnStatus()
                                }
                        }

                        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                })
                edtMinPrice.addTextChangedListener(object : TextWatcher{
                        override fun afterTextChanged(p0: Editable?) {
                                p0!!.let {
                                        if(p0.isNotEmpty()){
                                                priceMinFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                                        }else{
                                                priceMinFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                                        }
                                        dealEditContent(it.toString(),edtMinPrice,true)
                                        checkBtnStatus()
                                }
                        }

                        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                })
                edtMaxPrice.addTextChangedListener(object : TextWatcher{
                        override fun afterTextChanged(p0: Editable?) {
                                p0!!.let {
                                        if(p0.isNotEmpty()){
                                                priceMaxFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                                        }else{
                                                priceMaxFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                                        }
                                        dealEditContent(it.toString(),edtMaxPrice,true)
                                        checkBtnStatus()
                                }
                        }

                        override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {

                        }
                })
        }

        /**
         * 以"0."开头的输入最多保留两位小数
         */
        private fun dealEditContent(content: String,editText:EditText,isCanFloat:Boolean){
                // Only text starting with "0." is cut to four characters, which allows two
                // decimals. For example, "0.125" becomes "0.12", while "1.234" and "0.12" stay
                // unchanged. All three callers pass isCanFloat as true.
                if (content.length > 3 && content.startsWith("0.") && isCanFloat) {
                        if (content.length > 4) {
                                val dealStr = content.substring(0, 4)
                                editText.setText(dealStr)
                        }
                }
        }

        /**
         * 根据条件更新确定按钮样式
         */
        private fun checkBtnStatus(){
                // Shows the active background only when a region, contact name and phone are
                // present and a mode is chosen whose price fields are filled: both min and max in
                // range mode, or the single field in single mode. In every other case it shows the
                // inactive background. The button stays clickable either way.
                if(!producerInfoStr.isNullOrEmpty() && edtLinkName.text.isNotEmpty() && edtPhone.text.isNotEmpty()
                        && isRangePrice != null){
                        if(isRangePrice == true){ //区间
                                if(edtMinPrice.text.isNotEmpty() && edtMaxPrice.text.isNotEmpty()){
                                        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                                }else{
                                        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                                }
                        }else{ //定价
                                if(edtAllPrice.text.isNotEmpty()){
                                        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
                                }else{
                                        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                                }
                        }
                }else{
                        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                }
        }

        /**
         * 省份/地区选择弹框
         */
        private fun showProvinceIndexDialog() {
                // The dialog is created on the first tap and reused on later taps. The item-click
                // handler is registered again each time the dialog opens.
                if (provinceIndexDialog == null) {
                        provinceIndexDialog = RegionProvinceIndexDialog(this)
                }
                provinceIndexDialog?.let {
                        it.setOnItemClickListener {
                                if (provinceIndexDialog!!.csProvinceMap != null
                                        && provinceIndexDialog!!.csProvinceMap!!.size > 0
                                ) {
                                        // Both strings are rebuilt from scratch from csProvinceMap
                                        // in its iteration order. For example, entries named A
                                        // with id 11 and B with id 12 give "A,B" and "11,12" once
                                        // the trailing comma is dropped.
                                        producerInfoStr = ""
                                        provinIdInfo = ""
                                        val selectProvinceList: Map<Int, SysRegionVo> = provinceIndexDialog!!.csProvinceMap!!
                                        for (pro in selectProvinceList) {
                                                producerInfoStr += pro.value.name + ","
                                                provinIdInfo += pro.value.id.toString() + ","
                                        }
                                        // The map has at least one entry at this point, so each
                                        // string ends with a comma that can be removed.
                                        provinIdInfo = provinIdInfo!!.substring(0, provinIdInfo!!.length - 1)
                                        producerInfoStr = producerInfoStr!!.substring(0, producerInfoStr!!.length - 1)
                                        orgiProducerTV.text = producerInfoStr
                                        orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                                        //如果输入了数据需要立马校验按钮状态
                                        checkBtnStatus()
                                } else {
                                        //清空已选的货源地
                                        provinIdInfo = ""
                                        // An empty or null selection clears both strings, which
                                        // fails the region check in onClick, and restores the grey
                                        // placeholder text.
                                        producerInfoStr = ""
                                        orgiProducerTV.text = "请选择"
                                        orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                                        //如果输入了数据需要立马校验按钮状态
                                        checkBtnStatus()
                                }
                        }
                }
                // Outside taps and the back key do not dismiss this popup.
                XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(provinceIndexDialog)
                        .show()
        }

        /**
         * 关闭确认框
         */
        private fun showConfirmClearDialog() {
                // A new confirmation dialog is built on every close attempt. Confirming finishes
                // the page without submitting anything.
                val dialog = PromptDialog(this).apply {
                        setOnConfirmClickListener {
                                finish()
                        }
                }
                // Like the region popup, this confirmation cannot be dismissed by outside taps or
                // the back key.
                XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(dialog)
                        .show()
        }
}
