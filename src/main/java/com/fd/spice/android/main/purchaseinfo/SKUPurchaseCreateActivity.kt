/*
 * Builds and submits a purchase request form: dialogs and toggles fill fields on the activity,
 * photos upload to the server as soon as they are picked, and the submit button reads all of it.
 * The fields written by dialog callbacks are currSKUType, csPurchaseMap, csLinkAddressVO,
 * mailType, producerNumUnit, purchaseValidityDay and csSKUTypeLabelMap. Uploaded photos are kept
 * in csServerPhotoMap, and mMaxImgCount is recomputed after every upload or delete so the picker
 * never offers more slots than remain. The submit branch of onClick checks the inputs in a fixed
 * order, stops at the first failure with a toast, and otherwise passes a
 * SkuPurchaseNewAddOrUpDTOParam to viewModel.createPurchase. Success arrives through
 * mCreatePurchaseSucc, which announces the change on RxBus, closes MinePurchaseActivity and
 * finishes this screen.
 */
package com.fd.spice.android.main.purchaseinfo

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.databinding.SpMainActivityAddpurchaseBinding
import com.fd.spice.android.main.minepurchase.MinePurchaseActivity
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.skudialog.SKUTypeItemDecoration
import com.fd.spice.android.main.skudialog.adapter.SKUTypeLabelAdapter
import com.fd.spice.android.main.supplyinfo.GoAuthSupplyDialog
import com.fd.spice.android.main.supplyinfo.SKUSupplyCreateActivity
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.setTextSpanBrandColor
import com.fd.spice.android.main.utils.toPaths
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.lxj.xpopup.XPopup

import kotlinx.android.synthetic.main.sp_main_activity_addpurchase.*

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.load
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

import java.io.File

/**
 * The activity is its own click listener for every tappable view and the child-click listener of
 * the label adapter, so all user actions come back to onClick or onItemChildClick.
 */
class SKUPurchaseCreateActivity :
    BaseActivity<SpMainActivityAddpurchaseBinding, PurchaseInfoVM>(),
    View.OnClickListener,
    OnItemChildClickListener {

    /**
     * Stays null until the SKU type dialog returns a choice, and submit refuses to continue while
     * it is null.
     */
    private var currSKUType: TSkuType? = null
    /**
     * Has three states: null while neither option has been tapped (sendType is then left unset),
     * true (weight and mailType become required), and false (sendType 0 is sent).
     */
    private var isNeedYangPin: Boolean? = null
    /**
     * The default of 2 means a fresh form submits with no price values. Mode 0 reads edtMinPrice
     * and edtMaxPrice, mode 1 reads edtAllPrice into both min and max, and mode 2 sends neither.
     */
    private var priceType = 2//0 价格范围 1一口价 2面议
    /**
     * The unit dialog writes 1 for "吨" and 0 for "公斤". The value is sent unchanged next to the
     * typed quantity, and no conversion between units is done.
     */
    var producerNumUnit = 1
    /**
     * The expiry dialog writes 7, 15 or 30, or -1 for "长期有效". Whichever value is set is sent as
     * purchaseValidityDay.
     */
    var purchaseValidityDay = 7
    /**
     * Set only by the mail-type dialog (0 or 1). Submit requires it only when isNeedYangPin is
     * true.
     */
    var mailType : Int? = null
    /**
     * Maps a label's dictValue to its dictKey, and each tap toggles an entry. The keys become
     * labelCodes on submit. The same map object is handed to the adapter so it can mark the chosen
     * labels.
     */
    var csSKUTypeLabelMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Created lazily on first use in initData. Only taps on skuNameLabelTV inside a row are routed
     * to onItemChildClick.
     */
    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        SKUTypeLabelAdapter().apply {
            addChildClickViewIds(R.id.skuNameLabelTV)
            setOnItemChildClickListener(this@SKUPurchaseCreateActivity)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addpurchase
    }

    override fun initVariableId(): Int {
        return BR.purchaseViewModel
    }

    override fun initViewModel(): PurchaseInfoVM {
        return PurchaseInfoVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Text watchers are attached before any input can happen. The label list comes from
     * SpiceAppManager.skuPurchaseLabels, and getAddressDeftInfo starts the default-address fetch
     * whose result arrives in initViewObservable.
     */
    override fun initData() {
        ARouter.getInstance().inject(this);
        doEdtAfter()
        closePageBtn.setOnClickListener(this)
        fullScreenCL.setOnClickListener(this)
        choosePinTypeLL.setOnClickListener(this)
        chooseBuyDanWeiLL.setOnClickListener(this)
        expreTimelLL.setOnClickListener(this)

        linkInfoLL.setOnClickListener(this)

        choosePayFangshiLL.setOnClickListener(this)
        delfirstPhotoIV.setOnClickListener(this)
        delsecondPhotoIV.setOnClickListener(this)
        delThreePhotoIV.setOnClickListener(this)
        delFourPhotoIV.setOnClickListener(this)
        delFivePhotoIV.setOnClickListener(this)
        addPhotoIV.setOnClickListener(this)
        noNeedYangPinEventLL.setOnClickListener(this)
        needYangPinEventLL.setOnClickListener(this)

        priceOneEventLL.setOnClickListener(this)
        priceRangeEventLL.setOnClickListener(this)
        priceMianYiEventLL.setOnClickListener(this)
        chooseOrgiLocalLL.setOnClickListener(this)
        purchaseEventTV.setOnClickListener(this)
        createSupplyLL.setOnClickListener(this)
        rvSkuTypeLabel.adapter = mSKUTypeLabelAdapter
        // Labels flow into three vertical columns of varying height.
        rvSkuTypeLabel.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSkuTypeLabel.itemAnimator = DefaultItemAnimator()
        rvSkuTypeLabel.addItemDecoration(SKUTypeItemDecoration())
        mSKUTypeLabelAdapter.setNewInstance(SpiceAppManager.skuPurchaseLabels?.toMutableList())

        pinZhongTitleTV.setTextSpanBrandColor("品种")
        chandiTitleTV.setTextSpanBrandColor("产地")
        priceTitleTV.setTextSpanBrandColor("价格")
        buyCountTitleTV.setTextSpanBrandColor("求购量")
        expreTimeTitleTV.setTextSpanBrandColor("有效期")
        linkTitleTV.setTextSpanBrandColor("联系方式")
        // If the fetch returns a contact, the user can submit without opening the address dialog.
        viewModel.getAddressDeftInfo()

        // The listener ignores hasFocus, so the view jumps to the fixed scroll offset 1500 both
        // when the field gains focus and when it loses it.
        edtGuige.setOnFocusChangeListener { v, hasFocus -> purchaseScrollView.scrollY = 1500 }
        edtJiaGongType.setOnFocusChangeListener { v, hasFocus -> purchaseScrollView.scrollY = 1500 }
    }

    override fun initViewObservable() {
        // The result is stored even when it is null or has no linkmanName. It is only displayed
        // when a name is present, but any non-null value already satisfies the contact check on
        // submit.
        viewModel.mAddressDeftEvent.observe(this, {
            this.csLinkAddressVO = it
            if(this.csLinkAddressVO!=null&&this.csLinkAddressVO!!.linkmanName!=null){
                setLinkmanAddressInfo()
            }

        })
        // The success event is posted and the flag set before finish(), so other listeners and
        // screens see the update before this screen goes away.
        viewModel.mCreatePurchaseSucc.observe(this, {
            progressBarLife.visibility=View.GONE
            ToastUtils.show("求购信息发布成功")
            RxBus.getDefault().post(EventBean("SP_UPDATE_PURCHASE_INFO"))
            SpiceAppManager.isShowPurchase = true
            AppManger.getManger().killActivity(MinePurchaseActivity::class.java)
            finish()
        })
    }

    /**
     * Only the call-permission request is handled here. An empty (interrupted) result counts as
     * denied; a grant goes to callPhone, which checks the permission again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) callPhone()
            else ToastUtils.show("请添加拨号权限后重试")
        }
    }

    /**
     * Toggles a label. The first tap adds it and a second tap removes it. The map is reassigned to
     * the adapter and only the tapped row is rebound, so the other rows keep their drawn state.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.skuNameLabelTV -> {
                val curSKUTypeLabel:SysDict = mSKUTypeLabelAdapter.getItem(position)
                if (csSKUTypeLabelMap.containsKey(curSKUTypeLabel.dictValue)) {
                    csSKUTypeLabelMap.remove(curSKUTypeLabel.dictValue)
                }else{
                    // Adding uses !! on both dictValue and dictKey, so a label row missing either
                    // one throws here. Removal only needs dictValue.
                    csSKUTypeLabelMap.put(curSKUTypeLabel.dictValue!!,curSKUTypeLabel.dictKey!!)
                }
                mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
                mSKUTypeLabelAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * AntiShakeUtils drops rapid repeat taps before any branch runs. The when compares the tapped
     * view against the layout's views by equality.
     */
    override fun onClick(v: View?) {
        v?.run {
            if (AntiShakeUtils.isInvalidClick(v)) { return }
            when (this) {
                fullScreenCL -> {
                    hideSoftInput()
                }
                closePageBtn -> {
                    // Status 0 only finishes this screen after confirmation, and the form contents
                    // are discarded.
                    showConfirmClearDialog(0, "确认返回")
                }
                createSupplyLL -> {
                    // If a supply-create screen is already alive, the dialog only finishes this
                    // one. With a non-empty authStatus, status 1 opens a new supply screen first.
                    // Without an account or authStatus, the auth dialog is shown instead.
                    if (AppManger.getManger().activityClassIsLive(SKUSupplyCreateActivity::class.java)) showConfirmClearDialog(0, "确认跳转")
                    else if (SysAccountManager.getSysAccountInfo() != null && SysAccountManager.getSysAccountInfo()!!.authStatus != null && SysAccountManager.getSysAccountInfo()!!.authStatus!!.length > 0) showConfirmClearDialog(1, "确认跳转")
                    else showGoAuthDialog()
                }
                choosePinTypeLL -> {
                    showSKUTypeDialog()
                }
                chooseOrgiLocalLL -> {
                    showChooseRegion()
                }
                choosePayFangshiLL -> {
                    showSendGoodsMethodDialog()
                }
                chooseBuyDanWeiLL -> {
                    showChooseUnitDialog()
                }
                expreTimelLL -> {
                    showExpreTimeDialog()
                }
                // The two extra rows are shown only for this choice. Their weight and mail-type
                // values are read on submit only while isNeedYangPin is true.
                needYangPinEventLL -> {
                    isNeedYangPin = true
                    noNeedYangPinSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    needYangPinSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                    sendYangPinFirstLL.visibility = View.VISIBLE
                    sendYangPinSecondLL.visibility = View.VISIBLE
                }
                noNeedYangPinEventLL -> {
                    isNeedYangPin = false
                    noNeedYangPinSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                    needYangPinSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    sendYangPinFirstLL.visibility = View.GONE
                    sendYangPinSecondLL.visibility = View.GONE
                }
                linkInfoLL -> {
                    showAddressDialog()
                }
                delfirstPhotoIV -> {
                    delPhotoImg(0)
                }
                delsecondPhotoIV -> {
                    delPhotoImg(1)
                }
                delThreePhotoIV -> {
                    delPhotoImg(2)
                }
                delFourPhotoIV -> {
                    delPhotoImg(3)
                }
                delFivePhotoIV -> {
                    delPhotoImg(4)
                }
                addPhotoIV -> {
                    // With read-storage already granted, the picker opens directly. Otherwise the
                    // isHuaWeiMarket() path opens it directly only on a device with a SIM that is
                    // not the reviewer account; any other device there sees the explanation dialog
                    // first. Outside that path the picker opens directly.
                    if (checkPermission()) uploadPurchasePhoto()
                    else if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this@SKUPurchaseCreateActivity) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            uploadPurchasePhoto()
                        } else {
                            showConfirmPermissionDialog("权限使用说明", "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做求购的主图")
                        }
                    } else {
                        uploadPurchasePhoto()
                    }
                }
                // Switching price mode clears the fields of the other mode, so switching back
                // starts empty. Submit reads only the fields of the current priceType anyway.
                priceOneEventLL -> {
                    priceType = 1
                    edtMinPrice.setText("")
                    edtMaxPrice.setText("")
                    priceOneSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                    priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceMianYiSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceLL.visibility = View.VISIBLE
                    priceOneInfoLL.visibility = View.VISIBLE
                    priceRangeInfoLL.visibility = View.GONE
                }
                priceRangeEventLL -> {
                    priceType = 0
                    edtAllPrice.setText("")
                    priceOneSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                    priceMianYiSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceLL.visibility = View.VISIBLE
                    priceOneInfoLL.visibility = View.GONE
                    priceRangeInfoLL.visibility = View.VISIBLE
                }
                priceMianYiEventLL -> {
                    priceType = 2
                    edtMinPrice.setText("")
                    edtMaxPrice.setText("")
                    edtAllPrice.setText("")
                    priceOneSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceRangeSelIV.setImageResource(R.drawable.sp_select_icon_no)
                    priceMianYiSelIV.setImageResource(R.drawable.sp_select_icon_yes)
                    priceLL.visibility = View.GONE
                }
                // Submit checks, in order: SKU type, price for the current mode, quantity, then
                // contact. The parameter object is built next, and the isNeedYangPin checks inside
                // that build can still return before any network call is made.
                purchaseEventTV ->{

                    if (currSKUType==null){
                        ToastUtils.show("请选择品种！")
                        return
                    }

                    if (priceType<0){
                        ToastUtils.show("请选择价格！")
                        return
                    }else{
                        if (priceType==0){
                            // toFloatOrNull rejects empty or non-numeric text such as "" or ".",
                            // so the toFloat calls below cannot throw.
                            if (edtMinPrice.text.toString().toFloatOrNull()==null||edtMaxPrice.text.toString().toFloatOrNull()==null){
                                ToastUtils.show("请输入价格！")
                                return
                            }else{
                                // The three range checks run in order: upper bound, then positive,
                                // then min not above max. Min "20" and max "15" pass the first two
                                // checks and fail the third. Min "0" and max "5" fail the second.
                                // Equal values such as "8" and "8" pass.
                                if (edtMinPrice.text.toString().toFloat()>10000f||edtMaxPrice.text.toString().toFloat()>10000f){
                                    ToastUtils.show("请输入10000元以内的价格！")
                                    return
                                }
                                if (edtMinPrice.text.toString().toFloat()<=0f||edtMaxPrice.text.toString().toFloat()<=0f){
                                    ToastUtils.show("请输入大于零的价格！")
                                    return
                                }
                                if (edtMinPrice.text.toString().toFloat()>edtMaxPrice.text.toString().toFloat()){
                                    ToastUtils.show("价格范围填写不正确！")
                                    return
                                }
                            }
                        }else if (priceType==1){
                            // Fixed price follows the same rules as the range: it must parse, be
                            // at most 10000 and be greater than 0.
                            if (edtAllPrice.text.toString().toFloatOrNull()==null){
                                ToastUtils.show("请输入价格！")
                                return
                            }else{
                                if (edtAllPrice.text.toString().toFloat()>10000f){
                                    ToastUtils.show("请输入10000元以内的价格！")
                                    return
                                }
                                if (edtAllPrice.text.toString().toFloat()<=0f){
                                    ToastUtils.show("请输入大于零的价格！")
                                    return
                                }

                            }
                        }
                    }

                    // A quantity of "0" or below gets the same toast as an empty field. Either
                    // unit is accepted.
                    if (edtBuyCount.text.toString().toFloatOrNull()==null){
                        ToastUtils.show("请输入求购量！")
                        return
                    }else{
                        if (edtBuyCount.text.toString().toFloat()<=0){
                            ToastUtils.show("请输入求购量！")
                            return
                        }
                    }

                    if (csLinkAddressVO==null){
                        ToastUtils.show("请选择联系方式")
                        return
                    }

                    val mSkuPurchaseNewAddOrUpDTOParam = SkuPurchaseNewAddOrUpDTOParam()
                    mSkuPurchaseNewAddOrUpDTOParam.skuId = currSKUType!!.id!!.toLong()
                    // Origins are the keys from the region dialog. When none are chosen (null, or
                    // emptied to "不限"), a single code 100 is sent instead.
                    if (csPurchaseMap!=null&&csPurchaseMap!!.size>0){
                        mSkuPurchaseNewAddOrUpDTOParam.originCodes = csPurchaseMap!!.keys.toMutableList()
                    }else{
                        val oldCodes:MutableList<Int> = ArrayList<Int>()
                        oldCodes.add(100)
                        mSkuPurchaseNewAddOrUpDTOParam.originCodes = oldCodes
                    }

                    // For priceType 2, neither price field is set. For type 1, the same number
                    // goes into both bounds: "35" becomes min 35 and max 35.
                    mSkuPurchaseNewAddOrUpDTOParam.priceType = priceType
                    if (priceType==0){
                        mSkuPurchaseNewAddOrUpDTOParam.purchasePriceMin = edtMinPrice.text.toString().toFloat()
                        mSkuPurchaseNewAddOrUpDTOParam.purchasePriceMax = edtMaxPrice.text.toString().toFloat()
                    }else if (priceType==1){
                        mSkuPurchaseNewAddOrUpDTOParam.purchasePriceMin = edtAllPrice.text.toString().toFloat()
                        mSkuPurchaseNewAddOrUpDTOParam.purchasePriceMax = edtAllPrice.text.toString().toFloat()
                    }
                    mSkuPurchaseNewAddOrUpDTOParam.producerNumUnit =  producerNumUnit
                    mSkuPurchaseNewAddOrUpDTOParam.producerNum = edtBuyCount.text.toString().toFloat()
                    mSkuPurchaseNewAddOrUpDTOParam.purchaseValidityDay =  purchaseValidityDay
                    mSkuPurchaseNewAddOrUpDTOParam.linkmanAddressId = csLinkAddressVO!!.id
                    // The title is the SKU type name, then the spec text or "统货" when the spec is
                    // empty, then the process text if any, with no separators. For example, type
                    // "A", an empty spec and process "B" give "A统货B".
                    var skuName = currSKUType!!.skuType
                    if (edtGuige.text.length>0){
                        mSkuPurchaseNewAddOrUpDTOParam.purchaseSpec = edtGuige.text.toString()
                        skuName += edtGuige.text
                    }else{
                        skuName += "统货"
                    }
                    if (edtJiaGongType.text.length>0){
                        mSkuPurchaseNewAddOrUpDTOParam.processType = edtJiaGongType.text.toString()
                        skuName += edtJiaGongType.text
                    }

                    // labelCodes is left unset when no label is toggled on.
                    if (csSKUTypeLabelMap.size>0){
                        mSkuPurchaseNewAddOrUpDTOParam.labelCodes = csSKUTypeLabelMap.keys.toMutableList()
                    }
                    if (isNeedYangPin!=null){
                        if (isNeedYangPin == true){
                            mSkuPurchaseNewAddOrUpDTOParam.sendType = 1
                            // Any parseable weight is accepted here, including 0. The mail type
                            // must have been chosen in its dialog.
                            if (edtJiYangNum.text.toString().toFloatOrNull()==null){
                                ToastUtils.show("请输入克重！")
                                return
                            }
                            if (mailType==null){
                                ToastUtils.show("请选择邮费方式！")
                                return
                            }
                            mSkuPurchaseNewAddOrUpDTOParam.sampleWeight = edtJiYangNum.text.toString().toFloat()
                            mSkuPurchaseNewAddOrUpDTOParam.mailType = mailType
                        }else{
                            mSkuPurchaseNewAddOrUpDTOParam.sendType = 0
                        }
                    }

                    // Photos are sent as FileDTO values in the map's insertion order, which is
                    // also their on-screen slot order.
                    if (csServerPhotoMap!=null&&csServerPhotoMap!!.size>0){
                        mSkuPurchaseNewAddOrUpDTOParam.files = csServerPhotoMap!!.values.toMutableList()
                    }

                    mSkuPurchaseNewAddOrUpDTOParam.purchaseTitle = skuName

                    // The progress bar is hidden again in the mCreatePurchaseSucc observer.
                    progressBarLife.visibility=View.VISIBLE
                    viewModel.createPurchase(mSkuPurchaseNewAddOrUpDTOParam)
                }

            }
        }
    }

    /**
     * Opens the image picker on the top activity with multi-select capped at MAX_COUNT_IMAGE. The
     * camera button is hidden for the reviewer account. The chosen paths are trimmed to the
     * remaining slot count and uploaded in one request.
     */
    private fun uploadPurchasePhoto() {
        PictureSelector
            .create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer) // 是否显示拍照按钮 true or false
            .imageEngine(PrctureSelectorGlideEngine()) // 外部传入图片加载引擎，必传项
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5 * 1024)
            .maxSelectNum(MAX_COUNT_IMAGE) // 最大图片选择数量 int
            .isCompress(true) // 是否压缩 true or false
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .isAndroidQTransform(true) // 是否需要处理Android Q 拷贝至应用沙盒的操作
            .isPreviewImage(false) // 是否可预览图片 true or false
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null || result.isNullOrEmpty()) {
                        return
                    }
                    // A budget of 0 means five photos are already held, so the whole selection is
                    // dropped. With 3 stored the budget is 2, so picking 4 images uploads only the
                    // first 2 via subList(0, 2).
                    if (mMaxImgCount==0) return
                    if (result.toPaths().size<=mMaxImgCount){
                        uploadPhotoArray(result.toPaths())
                    }else{
                        if (result.toPaths().size>mMaxImgCount){
                            uploadPhotoArray(result.toPaths().subList(0,mMaxImgCount))
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Explains the permissions before the picker opens. Confirm always opens the picker, and the
     * dialog cannot be dismissed by back or an outside touch.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener { uploadPurchasePhoto() }
        XPopup.Builder(this@SKUPurchaseCreateActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
    }
    /**
     * Only the read-storage permission decides whether the picker opens without the extra checks
     * in onClick.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Connects the three price fields to dealEditContent, and connects the spec field to its
     * length counter and prompt.
     */
    private fun doEdtAfter(){
        edtMinPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(),edtMinPrice,true)
            }
        } )
        edtMaxPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(),edtMaxPrice,true)
            }
        } )
        edtAllPrice.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(),edtAllPrice,true)
            }
        } )
        edtGuige.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Shows the current length over 10, for example "4/10" after four characters.
                    // The counter only displays the count.
                    edtGuiGeShengYuTV.text = "${this.length}/10"
                }
                edtGuigePromptTV.visibility = View.INVISIBLE
            }
        } )
    }

    /**
     * Trims only text that starts with "0." and is longer than four characters, keeping the first
     * four: "0.125" becomes "0.12". Text like "1.255" is left as is. setText fires
     * afterTextChanged again, but the four-character result fails the length test, so the trim
     * happens once.
     */
    private fun dealEditContent(content: String, editText: EditText, isCanFloat: Boolean) {
        if (content.length > 3) {
            if (content.startsWith("0.") && isCanFloat) {
                if (content.length > 4) {
                    val tempString = content.substring(0, 4)
                    editText.setText(tempString)
                }
            }
        }
    }
    /////////////////////图片上传///////////////////////////

    internal var csServerPhotoMap: MutableMap<String, FileDTO>? = null
    /**
     * Uploads one file as multipart form data. On success it adds the result to csServerPhotoMap
     * (created on the first upload, keyed by fileUrl so a repeated URL overwrites), recomputes the
     * slot budget and redraws. finally hides the progress bar whether or not the request succeeds,
     * and scopeNetLife ties the request to this activity's lifecycle.
     */
    private fun uploadPhotoInfo(filePath: String) {
        scopeNetLife {
            progressBarLife.visibility=View.VISIBLE
            try {
            val file = File(filePath)
            val mFileServerVO = Post<FileDTO>("/fastdfs/oss/uploadFile") {
                    setMultiForm()
                    param("file", file)
            }.await()
            if (csServerPhotoMap==null){
                csServerPhotoMap = mutableMapOf()
            }
            csServerPhotoMap?.put(mFileServerVO.fileUrl!!,mFileServerVO)

            // The budget is the number of free slots. Three stored photos give 5 - 3 = 2, and five
            // or more give 0.
            if (csServerPhotoMap!=null&&csServerPhotoMap!!.size>=MAX_COUNT_IMAGE){
                mMaxImgCount = 0
            }else{
                mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
            }

            showServerPhotoInfo()
            } finally {
                progressBarLife.visibility=View.GONE
            }
        }
    }

    /**
     * Sends every path as a repeated "file" parameter in one request and stores each returned
     * FileDTO by fileUrl. With 2 stored and 3 returned the map holds 5, the budget drops to 0, and
     * the redraw hides the add button.
     */
    private fun uploadPhotoArray(filePathArray: List<String>) {
        scopeNetLife {
            progressBarLife.visibility=View.VISIBLE
            try {
            val mFileServerVOArray = Post<List<FileDTO>>("/fastdfs/oss/uploadMoreFile") {
                for(file in filePathArray){
                    param("file", File(file))
                }
            }.await()
            if (csServerPhotoMap==null){
                csServerPhotoMap = mutableMapOf()
            }
            for(mFileServerVO in mFileServerVOArray){
                csServerPhotoMap?.put(mFileServerVO.fileUrl!!,mFileServerVO)
            }
            if (csServerPhotoMap!=null&&csServerPhotoMap!!.size>=5){
                mMaxImgCount = 0
            }else{
                mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
            }
            showServerPhotoInfo()
            } finally {
                progressBarLife.visibility=View.GONE
            }
        }
    }

    /**
     * Fills the five slots from the map's keys in insertion order. Slot i and its delete icon are
     * visible only when the map holds more than i entries. The add button disappears only when the
     * fifth slot is filled. The map must already exist when this runs.
     */
    internal fun showServerPhotoInfo(){
        if(csServerPhotoMap!!.size>0){
            firstPhotoIV.load(csServerPhotoMap!!.keys.toList().first())
            firstPhotoIV.visibility = View.VISIBLE
            delfirstPhotoIV.visibility = View.VISIBLE
        }else{
            firstPhotoIV.visibility = View.GONE
            delfirstPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size>1){
            secondPhotoIV.load(csServerPhotoMap!!.keys.toList().get(1))
            secondPhotoIV.visibility = View.VISIBLE
            delsecondPhotoIV.visibility = View.VISIBLE
        }else{
            secondPhotoIV.visibility = View.GONE
            delsecondPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size>2){
            threePhotoIV.load(csServerPhotoMap!!.keys.toList().get(2))
            threePhotoIV.visibility = View.VISIBLE
            delThreePhotoIV.visibility = View.VISIBLE
        }else{
            threePhotoIV.visibility = View.GONE
            delThreePhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size>3){
            fourPhotoIV.load(csServerPhotoMap!!.keys.toList().get(3))
            fourPhotoIV.visibility = View.VISIBLE
            delFourPhotoIV.visibility = View.VISIBLE
        }else{
            fourPhotoIV.visibility = View.GONE
            delFourPhotoIV.visibility = View.GONE
        }
        if(csServerPhotoMap!!.size>4){
            fivePhotoIV.load(csServerPhotoMap!!.keys.toList().get(4))
            fivePhotoIV.visibility = View.VISIBLE
            delFivePhotoIV.visibility = View.VISIBLE
            addPhotoIV.visibility = View.GONE
        }else{
            fivePhotoIV.visibility = View.GONE
            delFivePhotoIV.visibility = View.GONE
            addPhotoIV.visibility = View.VISIBLE
        }
    }

    /**
     * Set by the default-address observer or by the address dialog. Submit requires it and sends
     * only its id.
     */
    var csLinkAddressVO: LinkmanAddressVo? = null
    private var skuAddressChooseDialog: SkuAddressChooseDialog? = null
    /**
     * The dialog is created once and reused. Its listener is set again on each opening, and the
     * current contact is passed in before updateListInfo so the list can reflect it.
     */
    private fun showAddressDialog() {
        if (skuAddressChooseDialog == null) skuAddressChooseDialog = SkuAddressChooseDialog(this)
        skuAddressChooseDialog!!.setOnItemClickListener {
            csLinkAddressVO = skuAddressChooseDialog!!.csLinkAddressVO
            setLinkmanAddressInfo()
        }
        skuAddressChooseDialog!!.csLinkAddressVO = csLinkAddressVO
        skuAddressChooseDialog!!.updateListInfo()
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(skuAddressChooseDialog).show()
    }

    private fun setLinkmanAddressInfo(){
        linkInfoTV.visibility = View.GONE
        skuAddressInfoLL.visibility = View.VISIBLE
        // Names longer than seven characters are cut to their first seven: "ABCDEFGHIJ" shows as
        // "ABCDEFG".
        if (csLinkAddressVO!!.linkmanName!=null&&csLinkAddressVO!!.linkmanName!!.length>7){
            linkNameTV.text = csLinkAddressVO!!.linkmanName!!.substring(0, 7)
        }else{
            linkNameTV.text = csLinkAddressVO!!.linkmanName
        }
        linkMobileTV.text = csLinkAddressVO!!.linkmanMobile
        addressInfoTV.text = "${csLinkAddressVO!!.provinceName}" +
                " ${csLinkAddressVO!!.cityName}" +
                " ${csLinkAddressVO!!.areaName}" +
                " ${csLinkAddressVO!!.addressDetails}"
    }

    /**
     * Keyed by origin code, and the keys become originCodes on submit. The map is replaced as a
     * whole each time the region dialog reports.
     */
    private  var csPurchaseMap: MutableMap<Int, SkuPurchaseOriginVo>? = null
    private var skuRegionChooseDialog:AllRegionChooseDialog? = null
    /**
     * Does nothing while SpiceAppManager.dataWorldAllDetailList is null. The dialog is reused
     * between openings.
     */
    private fun showChooseRegion() {
        if (SpiceAppManager.dataWorldAllDetailList == null) return
        if (skuRegionChooseDialog == null) skuRegionChooseDialog = AllRegionChooseDialog(this)
        skuRegionChooseDialog!!.setOnItemClickListener {

            KLog.i("skuRegionChooseDialog :"+Gson().toJson(skuRegionChooseDialog!!.allChooseRegionMap))
            csPurchaseMap = skuRegionChooseDialog!!.allChooseRegionMap!!
            if (csPurchaseMap==null||csPurchaseMap!!.size<=0){
                orgiProducerTV.text = "不限"
                orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }else{
                // Builds one comma-joined label. Entries whose provinceId text starts with "10000"
                // add the province name only; the rest add province, city and area run together.
                // The final substring drops the trailing comma, so two entries give "P1,P2C2A2".
                var mRegionName = ""
                for (mSkuPurchaseOriginVo in csPurchaseMap!!.values){
                    if ("${mSkuPurchaseOriginVo.provinceId}".startsWith("10000")){
                        mRegionName+=mSkuPurchaseOriginVo.provinceName+","
                    }else{
                        mRegionName+=mSkuPurchaseOriginVo.provinceName+mSkuPurchaseOriginVo.cityName+mSkuPurchaseOriginVo.areaName+","
                    }
                }
                orgiProducerTV.text = mRegionName.substring(0,mRegionName.length-1)
                orgiProducerTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(skuRegionChooseDialog).show()
    }


    ///////////////二级选择弹出框加载///////////////////
    private var skuTypeDialog:SKUTypeChooseDialog? = null
    /**
     * The dialog is reused and is given the current type, so reopening keeps the selection. When
     * the dialog reports a choice, the label text is updated and currSKUType is copied back. A
     * null choice restores the "请选择" placeholder in the hint color.
     */
    private fun showSKUTypeDialog() {
        if (skuTypeDialog==null) skuTypeDialog = SKUTypeChooseDialog(this)

        skuTypeDialog!!.titleStr = "品种"
        skuTypeDialog!!.currSKUType = currSKUType
        skuTypeDialog!!.updateShowType()
        skuTypeDialog!!.setOnItemClickListener {
            if (skuTypeDialog!!.currSKUType != null) {
                typeLabelTV.text = skuTypeDialog!!.currSKUType!!.skuType
                typeLabelTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            } else {
                typeLabelTV.text = "请选择"
                typeLabelTV.setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
            }

            currSKUType = skuTypeDialog!!.currSKUType
        }
        // The dialog's customer-service link opens the phone dialog, which can lead to a
        // permission request.
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(skuTypeDialog).show()
    }

    /**
     * A new auth dialog is built each time and wired to GoAuthDialogCancelAction and
     * GoAuthDialogConfirmAction. It cannot be dismissed by back or an outside touch.
     */
    private fun showGoAuthDialog() {
        val mGoAuthSupplyDialog = GoAuthSupplyDialog(this)
        mGoAuthSupplyDialog.setOnItemClickListener(GoAuthDialogCancelAction, GoAuthDialogConfirmAction)
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(mGoAuthSupplyDialog).show()
    }

    private fun checkBtnStatus() {
    }

    ///////////////二级选择弹出框加载///////////////////

    ///////////////联系客服加载///////////////////
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * Shown in the phone dialog and dialed by callPhone as a tel: URI.
     */
    private val curCallPhone = "12345678900"
    /**
     * Confirm goes to callPhone, and the cancel action does nothing.
     */
    private fun showTelPhoneDialog() {
        val mTelPhoneDialog = TelPhoneDialog(this)
        mTelPhoneDialog.setShowContent(curCallPhone)
        mTelPhoneDialog.setListener({ callPhone() }, {})
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(mTelPhoneDialog).show()
    }

    /**
     * ACTION_CALL dials without a further prompt. If the permission is missing, the check below
     * requests it, and onRequestPermissionsResult calls this method again after a grant.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone")))
        }
    }

    /**
     * Has a side effect: when CALL_PHONE is not granted, it starts the permission request and
     * returns false right away.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(this, permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission.CALL_PHONE), CALL_PHONE_REQUEST_CODE)
            false
        } else true
    }

    /**
     * Any status other than 1 only finishes this screen. Because finish() runs after
     * startActivity, the new screen opens before this one closes.
     */
    private fun showConfirmClearDialog(status: Int, titleString: String) {
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        // status 1 opens the supply page before leaving this one
        dialog.setOnConfirmClickListener {
            if (status == 1) {
                startActivity(Intent(this, SKUSupplyCreateActivity::class.java))
            }
            finish()
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(dialog).show()
    }


    /**
     * The number of photo slots still free. It starts equal to MAX_COUNT_IMAGE and is recomputed
     * after every upload and delete, and picker results are trimmed to it.
     */
    private var mMaxImgCount: Int = 5
    private val MAX_COUNT_IMAGE = 5

    /**
     * delPos is the slot index, which matches the key order showServerPhotoInfo uses. Deleting
     * index 1 of [a, b, c] leaves [a, c]: c moves up one slot and the budget becomes 3.
     */
    private fun delPhotoImg(delPos:Int){
        csServerPhotoMap!!.remove(csServerPhotoMap!!.keys.toList()[delPos])
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
        showServerPhotoInfo()
    }

    /**
     * Option 1 sets mailType 0 and shows "寄付". Any other option sets 1 and shows "到付". The text
     * turns dark once any choice is made.
     */
    private fun showSendGoodsMethodDialog() {
        val mAddPurchaseSendGoodsMethodDialog = AddPurchaseSendGoodsMethodDialog(this)
        mAddPurchaseSendGoodsMethodDialog.setOnItemClickListener {
            when(it){
                1->{
                    mailType = 0
                    payFangShiTV.text = "寄付"
                }
                else->{
                    mailType = 1
                    payFangShiTV.text = "到付"
                }
            }
            payFangShiTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(mAddPurchaseSendGoodsMethodDialog).show()
    }

    /**
     * Options map 1→7, 2→15 and 3→30 days. Any other option gives -1, which is shown as "长期有效" and
     * sent as -1. The prompt text is hidden after the first choice.
     */
    private fun showExpreTimeDialog(){
        val mAddPurchaseExpriTimeDialog = AddPurchaseExpriTimeDialog(this)
        mAddPurchaseExpriTimeDialog.isPurchase = true
        mAddPurchaseExpriTimeDialog.setOnItemClickListener {
            when(it){
                1->{
                    purchaseValidityDay = 7
                }
                2->{
                    purchaseValidityDay = 15
                }
                3->{
                    purchaseValidityDay = 30
                }
                else->{
                    purchaseValidityDay = -1
                }
            }
            if (purchaseValidityDay<0){
                expreTimeTV.text = "长期有效"
            }else{
                expreTimeTV.text = "${purchaseValidityDay}天"
            }
            expreTimeTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
            expretimePromptTV.visibility = View.INVISIBLE
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(mAddPurchaseExpriTimeDialog).show()
    }

    /**
     * Option 2 sets unit 1 ("吨") and option 1 sets unit 0 ("公斤"), and each clears the quantity so
     * a number typed for the old unit has to be entered again. Any other option changes nothing
     * except the text color.
     */
    private fun showChooseUnitDialog(){
        val mAddPurchaseUnitDialog = AddPurchaseUnitDialog(this)
        mAddPurchaseUnitDialog.setOnItemClickListener {
            when(it){
                2->{
                    buyUnitTV.text = "吨"
                    producerNumUnit = 1
                    edtBuyCount.setText("")
                }
                1->{
                    buyUnitTV.text = "公斤"
                    producerNumUnit = 0
                    edtBuyCount.setText("")
                }
            }
            buyUnitTV.setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(mAddPurchaseUnitDialog).show()
    }


}
