/*
 * Lets the user edit an existing SKU quotation or submit it again. In initData, the injected route
 * extra supplies a SkuQuotationVo that fills in the title, source address, price mode, contact
 * fields and submit label. A server fetch then refreshes the contact phone. isRangePrice is set by
 * the two price-mode helpers and decides which price fields are shown, which are checked by the
 * text watchers for the button look, and which are validated on submit. Submitting either sends a
 * new SkuQuotationAdd or updates the same object. Either success sets
 * SpiceAppManager.isCreateQuotation and closes the page.
 */
package com.fd.spice.android.main.purchaseinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.quotation.SkuQuotationAdd
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.fd.spice.android.main.databinding.SpMainActivityAddquotationBinding
import com.fd.spice.android.main.regionaddress.RegionProvinceIndexDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.setTextSpanBrandColor
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.sp_main_activity_addquotation.*
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * description: sku货源重新报价页面
 */
class SKUQuotationUpdatePriceActivity : BaseActivity<SpMainActivityAddquotationBinding, PurchaseInfoVM>(), View.OnClickListener {

    /**
     * Assigned by the ARouter syringe from the intent. initData and onClick dereference it with
     * !!, so the page expects the extra to be present.
     */
    @JvmField
    var quotationDetailInfo: SkuQuotationVo? = null
    /**
     * Null until setOnePriceAndStatus or setRangePriceAndStatus runs. While it is null,
     * checkBtnStatus shows the disabled look and submit stops with a toast.
     */
    private var isRangePrice: Boolean? = null  //报价模式是否是区间报价
    /**
     * Created on the first opening of the region picker and reused on every later opening.
     */
    private var provinceIndexDialog: RegionProvinceIndexDialog? = null
    /**
     * Comma-joined region ids, kept in step with producerInfoStr and sent as sourceAddressCodes.
     */
    private var provinIdInfo = ""
    /**
     * Comma-joined region names shown in orgiProducerTV. An empty value means no source is
     * selected, which blocks submission and the enabled look.
     */
    private var producerInfoStr = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addquotation
    }

    override fun initVariableId(): Int {
        return BR.purchaseViewModel
    }

    override fun initViewModel(): PurchaseInfoVM {
        return PurchaseInfoVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    override fun initData() {
        // Must run before anything reads quotationDetailInfo, because the syringe is what assigns
        // it from the intent.
        ARouter.getInstance().inject(this)

        // The again-quotation title is used only when isAgainUpdate is set. Otherwise, including
        // when no info was passed, the edit title is used.
        quotationDetailInfo?.let {
            if (it.isAgainUpdate) {
                titleTV.text = "重新报价"
            } else {
                titleTV.text = "编辑报价"
            }
        }?: run {
            titleTV.text = "编辑报价"
        }
        // The watchers are installed before the fields are filled below, so each setText here
        // already runs checkBtnStatus and the price trimming.
        doAfterEdt()

        closePageBtn.setOnClickListener(this)
        priceOneTV.setOnClickListener(this)
        priceOneSelIV.setOnClickListener(this)
        priceRangeSelIV.setOnClickListener(this)
        priceRangeTV.setOnClickListener(this)
        fullScreenCL.setOnClickListener(this)
        orgiProducerTV.setOnClickListener(this)
        quotationTV.setOnClickListener(this)

        setTextSpanBrandColor(orgProducerTitleTV, "货源地")
        setTextSpanBrandColor(priceTitleTV, "价格")
        setTextSpanBrandColor(linkManTitleTV, "联系人")
        setTextSpanBrandColor(phoneTitleTV, "手机号")

        // Seeds the current source selection from the quotation. Both values are dereferenced with
        // !!, so they must be non-null.
        producerInfoStr = quotationDetailInfo!!.sourceAddressNames!!
        provinIdInfo = quotationDetailInfo!!.sourceAddressCodes!!
        orgiProducerTV.text = producerInfoStr
        orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))


        // priceType 0 means range pricing and any other value means a single buyout price. This
        // matches the 0 or 1 written back on submit.
        if (quotationDetailInfo!!.priceType != 0) {
            edtAllPrice.setText(quotationDetailInfo!!.buyoutPrice.toString())
            priceAllFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            setOnePriceAndStatus()
        } else {
            priceMinFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            priceMaxFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            edtMinPrice.setText(quotationDetailInfo!!.quotationPriceMin.toString())
            edtMaxPrice.setText(quotationDetailInfo!!.quotationPriceMax.toString())
            setRangePriceAndStatus()
        }

        edtPhone.setText(quotationDetailInfo!!.linkmanPhone)
        edtLinkName.setText(quotationDetailInfo!!.linkmanName)

        // Edit mode shows updateNum in the label as a remaining count, for example 2 gives a label
        // ending in (剩余2次).
        if(quotationDetailInfo!!.isAgainUpdate){
            quotationTV.text = "保存并提交"
        }else{
            quotationTV.text = "保存并提交（剩余${quotationDetailInfo!!.updateNum}次）"
        }

        // Forces the enabled look after loading. This overrides the disabled look that
        // checkBtnStatus set during the first price setText above, while isRangePrice was still
        // null.
        quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)

        // Fetches the stored quotation only when an id exists. The reply arrives through
        // mgetQuotationInfoSucc.
        quotationDetailInfo!!.quotationId?.let {
            viewModel.getQuotationInfo(it)
        }
    }

    override fun initViewObservable() {
        // Only the phone is taken from the fetched data. It replaces both the model value and the
        // field, overwriting anything typed before the reply arrives.
        viewModel.mgetQuotationInfoSucc.observe(
            this,
            Observer { response ->
                if (response.data != null) {
                    quotationDetailInfo!!.linkmanPhone = response.data!!.linkmanPhone
                    edtPhone.setText(quotationDetailInfo!!.linkmanPhone)
                }
            })

        // The update and create observers behave the same way: each sets
        // SpiceAppManager.isCreateQuotation to true and then closes the page.
        viewModel.mUpdateQuotationSucc.observe(this, Observer {
            SpiceAppManager.isCreateQuotation = true
            finish()
        })

        viewModel.mCreateQuotationSucc.observe(this, Observer {
            SpiceAppManager.isCreateQuotation = true
            finish()
        })
    }

    override fun onClick(v: View?) {
        v?.let {
            // Clicks that AntiShakeUtils reports as invalid are dropped before any id is
            // dispatched.
            if (AntiShakeUtils.isInvalidClick(v)) {
                return
            }
            when (it.id) {
                R.id.fullScreenCL -> {
                    hideSoftInput()
                }
                R.id.closePageBtn -> {
                    finish()
                }
                R.id.orgiProducerTV -> {
                    //编辑地址
                    showProvinceIndexDialog()
                }
                R.id.priceOneTV, R.id.priceOneSelIV -> {
                    setOnePriceAndStatus()
                }
                R.id.priceRangeSelIV, R.id.priceRangeTV -> {
                    setRangePriceAndStatus()
                }
                // Checks run in a fixed order: price for the current mode, then source, contact
                // name and phone. The first failure shows a toast and returns without sending
                // anything.
                R.id.quotationTV -> {
                    //提交报价
                    isRangePrice?.let { isRange ->
                        if (isRange) {
                            // Checks run in this order: empty or no number, above 10000, not above 0,
                            // then min greater than max. 10000 itself is accepted and min equal to
                            // max is allowed.
                            if (!(edtMinPrice.text.toString().length > 0 && edtMaxPrice.text.toString().length > 0)) {
                                ToastUtils.show("请输入价格！")
                                return
                            }
                            // toFloatOrNull rejects text that is non-empty but not a number, such
                            // as a lone ".", which the length check above lets through.
                            val minPrice = edtMinPrice.text.toString().toFloatOrNull()
                            val maxPrice = edtMaxPrice.text.toString().toFloatOrNull()
                            if (minPrice == null || maxPrice == null) {
                                ToastUtils.show("请输入价格！")
                                return
                            }
                            if (minPrice > 10000 || maxPrice > 10000) {
                                ToastUtils.show("请输入10000元以内的价格！")
                                return
                            }
                            if (minPrice <= 0 || maxPrice <= 0) {
                                ToastUtils.show("请输入大于零的价格！")
                                return
                            }
                            // For example, min 12.5 with max 10 is rejected here.
                            if (minPrice > maxPrice) {
                                ToastUtils.show("价格范围填写不正确！")
                                return
                            }
                        } else {
                            if (!(edtAllPrice.text.toString().length > 0)) {
                                ToastUtils.show("请输入价格！")
                                return
                            }
                            // The single-price branch uses the same parse, the same 10000 ceiling
                            // and the same positivity check as the range branch.
                            val price = edtAllPrice.text.toString().toFloatOrNull()
                            if (price == null) {
                                ToastUtils.show("请输入价格！")
                                return
                            }
                            if (price > 10000) {
                                ToastUtils.show("请输入10000元以内的价格！")
                                return
                            }
                            if (price <= 0) {
                                ToastUtils.show("请输入大于零的价格！")
                                return
                            }
                        }
                    } ?: run {
                        ToastUtils.show("请输入报价！")
                        return
                    }

                    // Source, contact name and phone only need to be non-empty. The phone's format
                    // is not checked here.
                    if (!(producerInfoStr.length > 0)) {
                        ToastUtils.show("请选择货源地！")
                        return
                    }
                    if (!(edtLinkName.text.length > 0)) {
                        ToastUtils.show("请填写联系人！")
                        return
                    }
                    if (!(edtPhone.text.length > 0)) {
                        ToastUtils.show("手机号输入错误！")
                        return
                    }
                    // The validated form values are written back into quotationDetailInfo. The
                    // toFloat calls below do not throw, because the same text already parsed with
                    // toFloatOrNull.
                    quotationDetailInfo!!.linkmanName = edtLinkName.text.toString()
                    quotationDetailInfo!!.linkmanPhone = edtPhone.text.toString()
                    // Range mode records priceType 0 with min and max, and single mode records 1
                    // with buyoutPrice. The other mode's price fields keep their earlier values.
                    if (isRangePrice == true) {
                        quotationDetailInfo!!.priceType = 0
                        quotationDetailInfo!!.quotationPriceMin = edtMinPrice.text.toString().toFloat()
                        quotationDetailInfo!!.quotationPriceMax = edtMaxPrice.text.toString().toFloat()
                    } else {
                        quotationDetailInfo!!.priceType = 1
                        quotationDetailInfo!!.buyoutPrice = edtAllPrice.text.toString().toFloat()
                    }
                    quotationDetailInfo!!.sourceAddressNames = producerInfoStr
                    quotationDetailInfo!!.sourceAddressCodes = provinIdInfo
                    quotationDetailInfo!!.purchaseId = quotationDetailInfo!!.purchaseId

                    // An again-quotation builds a fresh SkuQuotationAdd from the form and sends it
                    // to createQuotationInfo. Otherwise the changed quotationDetailInfo itself is
                    // sent to updateQuotationInfo.
                    if(quotationDetailInfo!!.isAgainUpdate){//再次报价
                        val quotationInfo = SkuQuotationAdd().apply {
                            linkmanName = edtLinkName.text.toString()
                            linkmanPhone = edtPhone.text.toString()
                            // purchaseId is sent as text, converted with toString from the
                            // quotation's value.
                            purchaseId = quotationDetailInfo!!.purchaseId.toString()
                            if (isRangePrice == true) {
                                priceType = 0
                                quotationPriceMin = edtMinPrice.text.toString().toFloat()
                                quotationPriceMax = edtMaxPrice.text.toString().toFloat()
                            } else {
                                priceType = 1
                                buyoutPrice = edtAllPrice.text.toString().toFloat()
                            }
                            sourceAddressCodes = provinIdInfo
                            sourceAddressNames = producerInfoStr
                        }
                        viewModel.createQuotationInfo(quotationInfo)
                    }else{
                        quotationDetailInfo!!.quotationId = quotationDetailInfo!!.quotationId
                        viewModel.updateQuotationInfo(quotationDetailInfo!!)
                    }
                }
            }
        }
    }

    /**
     * Switches to single-price mode by showing only the one-price block and flipping the two
     * selection icons. It does not call checkBtnStatus, so the button look only changes on the
     * next text change or region pick.
     */
    private fun setOnePriceAndStatus() {
        isRangePrice = false
        priceOneSelIV.setImageResource(R.drawable.sp_select_icon_yes)
        priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_no)
        priceLL.visibility = View.VISIBLE
        priceOneInfoLL.visibility = View.VISIBLE
        priceRangeInfoLL.visibility = View.GONE
    }

    /**
     * Mirror of setOnePriceAndStatus for range mode: it shows the min and max block and hides the
     * one-price block.
     */
    private fun setRangePriceAndStatus() {
        isRangePrice = true
        priceOneSelIV.setImageResource(R.drawable.sp_select_icon_no)
        priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_yes)
        priceLL.visibility = View.VISIBLE
        priceOneInfoLL.visibility = View.GONE
        priceRangeInfoLL.visibility = View.VISIBLE
    }

    /**
     * Each watcher ends in checkBtnStatus. The three price watchers also grey their flag label
     * when the field is empty and pass the text through dealEditContent.
     */
    private fun doAfterEdt() {
        edtLinkName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        edtPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        edtAllPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    priceAllFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    priceAllFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
                dealEditContent(s.toString(), edtAllPrice, true)
                checkBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        edtMinPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    priceMinFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    priceMinFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
                dealEditContent(s.toString(), edtMinPrice, true)
                checkBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        edtMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0) {
                    priceMaxFlagTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
                } else {
                    priceMaxFlagTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                }
                dealEditContent(s.toString(), edtMaxPrice, true)
                checkBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Caps a value starting with "0." at four characters, so "0.125" becomes "0.12". The setText
     * call re-enters the watcher with length 4, which is not over 4, so this runs only one more
     * round. Other values, and calls with isCanFloat false, are left unchanged.
     */
    private fun dealEditContent(content: String, edt: EditText, isCanFloat: Boolean) {
        if (content.length > 3) {
            if (content.startsWith("0.")) {
                if (isCanFloat) {
                    if (content.length > 4) {
                        edt.setText(content.substring(0, 4))
                    }
                }
            }
        }
    }

    /**
     * Only switches the submit background between the enabled and disabled drawables and never
     * blocks clicks, so onClick repeats its own checks. The enabled look needs a source, a name, a
     * phone and the current mode's price fields all to be non-empty.
     */
    private fun checkBtnStatus() {
        if (!(producerInfoStr.length > 0) || !(edtLinkName.text.length > 0) || !(edtPhone.text.length > 0)) {
            quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
            return
        }
        isRangePrice?.let { isRange ->
            if (isRange) {
                if (!(edtMinPrice.text.length > 0) || !(edtMaxPrice.text.length > 0)) {
                    quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    return
                }
                quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
            } else {
                if (!(edtAllPrice.text.length > 0)) {
                    quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
                    return
                }
                quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_bg)
            }
        } ?: run {
            quotationTV.setBackgroundResource(R.drawable.zxw_main_redbtn_no_bg)
        }
    }

    /**
     * Opens the region picker with dismissal by outside touch and by back press turned off, so it
     * closes only from inside the dialog.
     */
    private fun showProvinceIndexDialog() {
        if (provinceIndexDialog == null) {
            provinceIndexDialog = RegionProvinceIndexDialog(this)
        }

        // Rebuilds both strings from csProvinceMap in its iteration order. For example, entries
        // named A with id 1 and B with id 2 give "A,B" and "1,2". The map holds at least one entry
        // in this branch, so each string ends with exactly one trailing comma for the substring
        // calls to drop.
        provinceIndexDialog?.setOnItemClickListener {
            if (provinceIndexDialog?.csProvinceMap != null && provinceIndexDialog?.csProvinceMap!!.size > 0) {
                producerInfoStr = ""
                provinIdInfo = ""
                for (entry in provinceIndexDialog!!.csProvinceMap!!.entries) {
                    producerInfoStr = "$producerInfoStr${entry.value.name},"
                    provinIdInfo = "$provinIdInfo${entry.value.id},"
                }
                provinIdInfo = provinIdInfo.substring(0, provinIdInfo.length - 1)
                producerInfoStr = producerInfoStr.substring(0, producerInfoStr.length - 1)
                orgiProducerTV.text = producerInfoStr
                orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            } else {
                provinIdInfo = ""
                producerInfoStr = ""
                orgiProducerTV.text = "请选择"
                orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
            }
            // Runs again here because the source selection is part of the enabled condition.
            checkBtnStatus()
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(provinceIndexDialog)
            .show()
    }
}
