/*
 * Collects a supply listing (variety, origin regions, source provinces, stock, price mode,
 * validity, contact address, sample options, labels and two photo sets) and sends it to the view
 * model as a SkuSupplyAddOrUpDTOParam. Dialog choices and taps write into activity fields, and the
 * supply button reads them back, checks them in a fixed order and builds the request from them.
 * Photos upload one request per file as soon as they are picked. The returned FileDTOs go into
 * insertion-ordered maps keyed by server path, and those maps drive both the thumbnail slots and
 * the files sent. LiveData from the view model supplies the default contact address and the
 * success signal; on success the page notifies listeners over RxBus, closes MineSupplyActivity and
 * finishes.
 */
package com.fd.spice.android.main.supplyinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.net.ApiResponse
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.ServerInterfaceDefinition
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
import com.fd.spice.android.main.bean.sysdict.SysDict
import com.fd.spice.android.main.databinding.SpMainActivityAddsupplyBinding
import com.fd.spice.android.main.minesupply.MineSupplyActivity
import com.fd.spice.android.main.purchaseinfo.AddPurchaseExpriTimeDialog
import com.fd.spice.android.main.purchaseinfo.AddPurchaseSendGoodsMethodDialog
import com.fd.spice.android.main.purchaseinfo.AddPurchaseUnitDialog
import com.fd.spice.android.main.purchaseinfo.AllRegionChooseDialog
import com.fd.spice.android.main.purchaseinfo.SKUPurchaseCreateActivity
import com.fd.spice.android.main.purchaseinfo.SKUTypeChooseDialog
import com.fd.spice.android.main.purchaseinfo.SkuAddressChooseDialog
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.skudialog.SKUTypeItemDecoration
import com.fd.spice.android.main.skudialog.adapter.SKUTypeLabelAdapter
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.setTextSpanBrandColor
import com.fd.spice.android.main.utils.toPaths
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.lxj.xpopup.XPopup

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

import java.io.File

/**
 * Serves as the click listener for every tappable view and as the label adapter's child-click
 * listener, so all user input flows through onClick and onItemChildClick.
 */
class SKUSupplyCreateActivity : BaseActivity<SpMainActivityAddsupplyBinding, SKUSupplyDetailVM>(),View.OnClickListener, OnItemChildClickListener {
    /**
     * Filled either by the default-address LiveData or by the address dialog; submit refuses to
     * proceed while it is null, and its id becomes linkmanAddressId.
     */
    var csLinkAddressVO: LinkmanAddressVo? = null
    /**
     * The choice dialogs below start null, are built on first open, and the same instance is
     * reused on every later open.
     */
    private var skuAddressChooseDialog: SkuAddressChooseDialog? = null
    private var skuRegionChooseDialog: AllRegionChooseDialog? = null
    private var skuProducingChooseDialog: ProducingOrgChooseDialog? = null
    private var skuTypeDialog: SKUTypeChooseDialog? = null

    /**
     * 0 means a quantity is typed into edtStockNum, which is shown and validated; 1 hides that
     * input, and no stockNum is put in the request.
     */
    var stockType: Int = 0

    /**
     * Passed to requestPermissions for CALL_PHONE and matched again in onRequestPermissionsResult.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * Shown in TelPhoneDialog and dialed by callPhone.
     */
    private val curCallPhone = "12300000000"

    /**
     * Selected variety; while null, submit stops at the first check. Its id becomes skuTypeId, and
     * its getSkuType text starts the supply title.
     */
    private var currSKUType: TSkuType? = null
    /**
     * Source provinces chosen in ProducingOrgChooseDialog, keyed by code; submit needs at least
     * one, and the keys become sourceProvinceCodes.
     */
    private var csProduceOrgMap: Map<Int, SkuPurchaseOriginVo>? = null
    /**
     * Origin regions from AllRegionChooseDialog; the keys become originCodes. When this is null or
     * empty, a list holding only code 100 is sent instead, the same case the label shows as 不限.
     */
    private var csChanDiMap: Map<Int, SkuPurchaseOriginVo>? = null
    /**
     * Stays null until one of the two sample options is tapped; while null, sendType is never set
     * on the request and no sample fields are checked.
     */
    private var isNeedYangPin: Boolean? = null
    /**
     * Set only by the send-goods dialog; it is required only when samples are needed.
     */
    var mailType: Int? = null

    internal val MAX_COUNT_IMAGE = 5//默认最大可选择图片数量
    /**
     * Recomputed as MAX_COUNT_IMAGE minus the csServerPhotoMap size after every upload and delete.
     * For example, 3 uploaded leaves 2, so a later pick of 4 uploads only the first 2.
     */
    internal var mMaxImgCount = MAX_COUNT_IMAGE//剩余可选择图片数量
    internal val MAX_BRAND_COUNT_IMAGE = 9//默认最大可选择图片数量
    /**
     * Same rule for inspection images: 9 minus csServerBrandPhotoMap size, used to trim picker
     * results.
     */
    internal var mMaxBrandImgCount = MAX_BRAND_COUNT_IMAGE//剩余可选择图片数量

    /**
     * Starts at 2, so until a price option is tapped no price field is validated or sent.
     */
    private var priceType: Int = 2//0区间、1一口价、2面议
    /**
     * Product images returned by the upload endpoint, keyed by their server path. LinkedHashMap
     * keeps insertion order, so list index n is thumbnail slot n and the index delPhotoImg(n)
     * removes. The map stays null until the first successful upload.
     */
    internal var csServerPhotoMap: MutableMap<String, FileDTO>? = null
    /**
     * Inspection images uploaded with organizationType "brand"; the same path-keyed, ordered
     * layout as csServerPhotoMap, spread over nine slots.
     */
    internal var csServerBrandPhotoMap: MutableMap<String, FileDTO>? = null
    /**
     * Dialog item 1 sets 0 and item 2 sets 1; either change clears the typed stock amount.
     */
    var producerNumUnit: Int = 1//0公斤、1吨

    /**
     * The expiry dialog maps choices 1, 2 and 3 to 7, 15 and 30; any other choice maps to -1. The
     * value is sent as supplyValidityDay.
     */
    var validityDay: Int = 7//供货有效期，-1为长期有效

    /**
     * Selected labels as dictValue to dictKey. The keys are sent as labelCodes in the order they
     * were tapped, and the adapter is handed this same map to draw selection.
     */
    var csSKUTypeLabelMap: MutableMap<String, String> = LinkedHashMap<String, String>()
    /**
     * Built on first use; it registers skuNameLabelTV as a child-click view so label taps reach
     * onItemChildClick.
     */
    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        SKUTypeLabelAdapter().apply {
            addChildClickViewIds(R.id.skuNameLabelTV)
            setOnItemChildClickListener(this@SKUSupplyCreateActivity)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addsupply
    }

    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    /**
     * The view model is built directly from the application instance and the repository singleton.
     */
    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Wires every listener, sets up the label grid, shows the default stock mode and marks the
     * required titles. It then asks the view model for the default address, whose reply arrives
     * through mAddressDeftEvent.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        // Attaches the price and spec text watchers before any input can happen.
        doEdtAfter()
        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.choosePinTypeLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseStockUnitLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.expreTimelLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linkInfoLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.choosePayFangshiLL).setOnClickListener(this)
        findViewById<ImageView>(R.id.delfirstPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delsecondPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delThreePhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFourPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFivePhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.addPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delfirstBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delsecondBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delThreeBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFourBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFiveBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delsixBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delsevenBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.deleightBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delnineBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.addLineFirstBrandPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.noNeedYangPinEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.needYangPinEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceOneEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceRangeEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceMianYiEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseOrgiProducerLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseChanDiLocalLL).setOnClickListener(this)
        findViewById<TextView>(R.id.supplyEventTV).setOnClickListener(this)
        // Attaches the label adapter; the layout manager, animator and decoration are set a few
        // lines below.
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).adapter = mSKUTypeLabelAdapter

        // Initial icons and the visible input match the default stockType 0.
        findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_yes)
        findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_no)
        findViewById<LinearLayout>(R.id.stockNumEnterLL).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.stockNumSelIV).setOnClickListener(this)
        findViewById<TextView>(R.id.stockNumSelTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.stockNumVerySelIV).setOnClickListener(this)
        findViewById<TextView>(R.id.stockNumVerySelTV).setOnClickListener(this)

        // Labels flow in three vertical staggered columns.
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).addItemDecoration(SKUTypeItemDecoration())
        // Fills the grid from the shared label list in SpiceAppManager; selection state lives only
        // in csSKUTypeLabelMap.
        mSKUTypeLabelAdapter.setNewInstance(SpiceAppManager.skuSupplyLabels as MutableList?)
        findViewById<LinearLayout>(R.id.createPurchaseLL).setOnClickListener(this)

        // Each required field's title is passed with its label word to setTextSpanBrandColor.
        setTextSpanBrandColor(findViewById<TextView>(R.id.pinZhongTitleTV), "品种")
        setTextSpanBrandColor(findViewById<TextView>(R.id.chandiTitleTV), "产地")
        setTextSpanBrandColor(findViewById<TextView>(R.id.stockNumTitleTV), "库存")
        setTextSpanBrandColor(findViewById<TextView>(R.id.priceTitleTV), "价格")
        setTextSpanBrandColor(findViewById<TextView>(R.id.orgiProducerTitleTV), "货源地")
        setTextSpanBrandColor(findViewById<TextView>(R.id.expreTimeTitleTV), "有效期")
        setTextSpanBrandColor(findViewById<TextView>(R.id.linkTitleTV), "联系方式")

        // Result arrives asynchronously through mAddressDeftEvent, observed in initViewObservable.
        viewModel.getAddressDeftInfo()
        // 输入框获取焦点时把页面滚动到下方，避免被键盘遮挡
        findViewById<EditText>(R.id.edtGuige).setOnFocusChangeListener { v, hasFocus -> findViewById<NestedScrollView>(R.id.supplyScrollView).setScrollY(1500) }
        // The same fixed 1500-pixel scroll applies to the processing-type field; since hasFocus is
        // not checked, it runs on both gaining and losing focus.
        findViewById<EditText>(R.id.edtJiaGongType).setOnFocusChangeListener { v, hasFocus -> findViewById<NestedScrollView>(R.id.supplyScrollView).setScrollY(1500) }
    }

    override fun initViewObservable() {
        // Stores whatever arrives, even null, but fills the contact views only when a linkman name
        // is present; otherwise the placeholder stays visible.
        viewModel.mAddressDeftEvent.observe(this, {
                it ->
            csLinkAddressVO = it
            if (it!=null && it.getLinkmanName()!=null) {
                setLinkmanAddressInfo()
            }
        })

        // Success path: hide the spinner that submit showed, broadcast the update, set the shared
        // flag, close MineSupplyActivity and finish this page.
        viewModel.mSupplyCreateSucc.observe(this, Observer {
            ToastUtils.show("供货信息发布成功")
            findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.GONE)

            // Any RxBus subscriber filtering on the SP_UPDATE_SUPPLY_INFO tag receives this event.
            RxBus.getDefault().post(EventBean("SP_UPDATE_SUPPLY_INFO"))
            SpiceAppManager.isShowSupply = true
            // Removes MineSupplyActivity from the stack that AppManger tracks before this activity
            // finishes.
            AppManger.getManger().killActivity(MineSupplyActivity::class.java)
            finish()
        })
    }

    /**
     * Toggles a label: the first tap adds dictValue to dictKey, and a second tap on the same label
     * removes it. Only the tapped position is redrawn.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.skuNameLabelTV) {
            val item: SysDict = mSKUTypeLabelAdapter.getItem(position)
            if (csSKUTypeLabelMap.containsKey(item.dictValue)) {
                csSKUTypeLabelMap.remove(item.dictValue)
            } else {
                // Both dictValue and dictKey are forced non-null here, so a label missing either
                // throws on tap.
                csSKUTypeLabelMap.put(item.dictValue!!, item.dictKey!!)
            }
            // The adapter reads the selection from this shared map when the item rebinds.
            mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
            mSKUTypeLabelAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Dispatches every click registered in initData by view id; a null view or a rapid repeat tap
     * is ignored.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (AntiShakeUtils.isInvalidClick(v)) {
            //过滤重复点击
            return
        }
        when (v?.id) {
            R.id.fullScreenCL -> {
                hideSoftInput()
            }
            R.id.closePageBtn -> {
                // Status 0: confirming only finishes the page and discards the form.
                showConfirmClearDialog(0, "确认返回")
            }
            R.id.createPurchaseLL -> {
                // If SKUPurchaseCreateActivity is already alive, confirming just finishes so the
                // user lands back on it; otherwise status 1 makes confirm start a new one before
                // finishing.
                if (AppManger.getManger().activityClassIsLive(SKUPurchaseCreateActivity::class.java)) {
                    showConfirmClearDialog(0, "确认跳转")
                } else {
                    showConfirmClearDialog(1, "确认跳转")
                }
            }
            R.id.choosePinTypeLL -> {
                showSKUTypeDialog()
            }
            R.id.chooseOrgiProducerLL -> {
                showProduceOrgChooseRegion()
            }
            R.id.chooseChanDiLocalLL -> {
                showChooseRegion()
            }
            R.id.choosePayFangshiLL -> {
                showSendGoodsMethodDialog()
            }
            // Icon and text both select stock mode 0 and show the quantity input; the already
            // typed value is kept.
            R.id.stockNumSelIV,R.id.stockNumSelTV -> {
                stockType = 0
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).setVisibility(View.VISIBLE)
            }
            // Mode 1 hides the quantity input; submit then skips the stock checks and sends no
            // stockNum.
            R.id.stockNumVerySelIV,R.id.stockNumVerySelTV -> {
                stockType = 1
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).setVisibility(View.GONE)
            }
            R.id.chooseStockUnitLL -> {
                showChooseUnitDialog()
            }
            R.id.expreTimelLL -> {
                showExpreTimeDialog()
            }
            // Sample wanted: shows the weight and postage rows, which submit then requires.
            R.id.needYangPinEventLL -> {
                isNeedYangPin = true
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).setVisibility(View.VISIBLE)
            }
            // No sample: hides those rows, and submit sends sendType 0 without reading them.
            R.id.noNeedYangPinEventLL -> {
                isNeedYangPin = false
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).setVisibility(View.GONE)
            }
            R.id.linkInfoLL -> {
                showAddressDialog()
            }
            // Each delete button passes its slot index, which matches the key order of
            // csServerPhotoMap.
            R.id.delfirstPhotoIV -> {
                delPhotoImg(0)
            }
            R.id.delsecondPhotoIV -> {
                delPhotoImg(1)
            }
            R.id.delThreePhotoIV -> {
                delPhotoImg(2)
            }
            R.id.delFourPhotoIV -> {
                delPhotoImg(3)
            }
            R.id.delFivePhotoIV -> {
                delPhotoImg(4)
            }
            // If read-storage permission is granted, the picker opens. On the Huawei market
            // without it, the picker opens directly only when a SIM is present and the user is not
            // the reviewer; otherwise an explanation dialog appears first, and its confirm opens
            // the picker. On other markets the picker opens directly.
            R.id.addPhotoIV -> {
                if (checkPermission()) {
                    uploadSupplyPhoto()
                } else {
                    if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            uploadSupplyPhoto()
                        } else {
                            showConfirmPermissionDialog("权限使用说明","摄像头权限和读取外部存储权限，用于拍照和上传本地图片做供货的主图")
                        }
                    } else {
                        uploadSupplyPhoto()
                    }
                }
            }
            // Indices 0 to 8 map to the nine inspection-image slots in map key order.
            R.id.delfirstBrandPhotoIV -> {
                delBrandPhotoImg(0)
            }
            R.id.delsecondBrandPhotoIV -> {
                delBrandPhotoImg(1)
            }
            R.id.delThreeBrandPhotoIV -> {
                delBrandPhotoImg(2)
            }
            R.id.delFourBrandPhotoIV -> {
                delBrandPhotoImg(3)
            }
            R.id.delFiveBrandPhotoIV -> {
                delBrandPhotoImg(4)
            }
            R.id.delsixBrandPhotoIV -> {
                delBrandPhotoImg(5)
            }
            R.id.delsevenBrandPhotoIV -> {
                delBrandPhotoImg(6)
            }
            R.id.deleightBrandPhotoIV -> {
                delBrandPhotoImg(7)
            }
            R.id.delnineBrandPhotoIV -> {
                delBrandPhotoImg(8)
            }
            // Both add buttons, the one on the first row and the one on the second row, use the
            // same permission gate and picker.
            R.id.addLineFirstBrandPhotoIV -> {
                showHuaweiPermission()
            }
            R.id.addLineSecondBrandPhotoIV -> {
                showHuaweiPermission()
            }
            // Fixed price: clears the range inputs so stale values are not read, and shows only
            // the single-price input.
            R.id.priceOneEventLL -> {
                priceType = 1
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.priceOneInfoLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).setVisibility(View.GONE)
            }
            // Range price: clears the single-price input and shows the min and max inputs.
            R.id.priceRangeEventLL -> {
                priceType = 0
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.priceOneInfoLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).setVisibility(View.VISIBLE)
            }
            // Negotiable: clears all three inputs and hides the price block; submit then sends no
            // priceMin or priceMax.
            R.id.priceMianYiEventLL -> {
                priceType = 2
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.priceLL).setVisibility(View.GONE)

            }
            // Validation runs in this order: variety, stock, price, source provinces, contact; the
            // sample checks run later while the request is being built. The first failure shows a
            // toast and returns without sending anything.
            R.id.supplyEventTV -> {
                if (currSKUType == null) {
                    ToastUtils.show("请选择品种！")
                    return
                }
                if (priceType < 0) {
                    ToastUtils.show("请选择价格！")
                    return
                }
                // Only in mode 0. The text must parse as a float in (0, 10000]: for example "0"
                // and "10001" are rejected, "10000" passes, and "abc" fails the parse check.
                if (stockType == 0) {
                    if (findViewById<EditText>(R.id.edtStockNum).getText().toString().toFloatOrNull() == null) {
                        ToastUtils.show("请输入库存数量！")
                        return
                    }
                    val afterTrickleDotValue = findViewById<EditText>(R.id.edtStockNum).getText().toString().toFloat()
                    if (afterTrickleDotValue <= 0 || afterTrickleDotValue > 10000) {
                        ToastUtils.show("库存量需再0~10000之间！")
                        return
                    }
                }

                // Range mode needs both values to parse, both to be at most 10000 and above 0, and
                // min not above max; for example, min 5 with max 3 fails only the last check.
                if (priceType == 0){
                    if (findViewById<EditText>(R.id.edtMinPrice).getText().toString().toFloatOrNull() == null || findViewById<EditText>(R.id.edtMaxPrice).getText().toString().toFloatOrNull() == null) {
                        ToastUtils.show("请输入价格！")
                        return
                    }
                    val minPrice = findViewById<EditText>(R.id.edtMinPrice).getText().toString().toFloat()
                    val maxPrice = findViewById<EditText>(R.id.edtMaxPrice).getText().toString().toFloat()
                    if (minPrice > 10000 || maxPrice > 10000) {
                        ToastUtils.show("请输入10000元以内的价格！")
                        return
                    }
                    if (minPrice <= 0 || maxPrice <= 0) {
                        ToastUtils.show("请输入大于零的价格！")
                        return
                    }
                    if (minPrice > maxPrice) {
                        ToastUtils.show("价格范围填写不正确！")
                        return
                    }
                } else if (priceType == 1){
                    if (findViewById<EditText>(R.id.edtAllPrice).getText().toString().toFloatOrNull() == null) {
                        ToastUtils.show("请输入价格！")
                        return
                    }
                    val minPrice = findViewById<EditText>(R.id.edtAllPrice).getText().toString().toFloat()
                    if (minPrice > 10000) {
                        ToastUtils.show("请输入10000元以内的价格！")
                        return
                    }
                    if (minPrice <= 0) {
                        ToastUtils.show("请输入大于零的价格！")
                        return
                    }
                }
                // At least one source province is required; the empty case also covers a dialog
                // that was confirmed with nothing picked.
                if (csProduceOrgMap == null || csProduceOrgMap?.size!! <= 0) {
                    ToastUtils.show("请选择货源地！")
                    return
                }

                if (csLinkAddressVO == null) {
                    ToastUtils.show("请选择联系方式")
                    return
                }

                var createVO = SkuSupplyAddOrUpDTOParam()
                // currSKUType was checked non-null at the top of this branch; its id is widened to
                // Long.
                createVO.skuTypeId = currSKUType?.getId()!!.toLong()
                // A non-empty origin map sends its codes; otherwise the one-element fallback list
                // is sent.
                if (csChanDiMap != null && csChanDiMap?.size!! > 0) {
                    createVO.originCodes = csChanDiMap?.keys!!.toMutableList()
                } else {
                    //不限
                    var allChanDiList: MutableList<Int> = ArrayList<Int>()
                    allChanDiList.add(100)
                    createVO.originCodes = allChanDiList
                }
                // The keys were checked non-empty above, so sourceProvinceCodes always holds at
                // least one code.
                createVO.sourceProvinceCodes = csProduceOrgMap?.keys!!.toMutableList()
                createVO.stockType = stockType
                // Re-parses the already validated text; in mode 1, stockNum is left at its
                // default.
                if (stockType == 0) {
                    createVO.stockNum = findViewById<EditText>(R.id.edtStockNum).getText().toString().toFloat()
                }
                // The unit is always sent, even in mode 1 where no quantity is given.
                createVO.stockUnit = producerNumUnit
                createVO.priceType = priceType
                // Mode 2 leaves both price fields unset.
                if (priceType == 0){
                    createVO.priceMin = findViewById<EditText>(R.id.edtMinPrice).getText().toString().toFloat()
                    createVO.priceMax = findViewById<EditText>(R.id.edtMaxPrice).getText().toString().toFloat()
                } else if (priceType == 1) {
                    createVO.priceMin = findViewById<EditText>(R.id.edtAllPrice).getText().toString().toFloat()
                    createVO.priceMax = findViewById<EditText>(R.id.edtAllPrice).getText().toString().toFloat()
                }
                createVO.supplyValidityDay = validityDay
                createVO.linkmanAddressId = csLinkAddressVO!!.getId()

                // Title = variety name + spec (or the literal 统货 when the spec is empty) +
                // processing type when one is entered. For example, name A, spec B and no
                // processing type gives "AB", while name A with both fields empty gives "A统货".
                var strDesc: String =  currSKUType!!.getSkuType().toString()
                if (findViewById<EditText>(R.id.edtGuige).getText().length > 0) {
                    createVO.spec = findViewById<EditText>(R.id.edtGuige).getText().toString()
                    strDesc = strDesc + findViewById<EditText>(R.id.edtGuige).getText()
                } else {
                    strDesc = strDesc+"统货"
                }
                if (findViewById<EditText>(R.id.edtJiaGongType).getText().length > 0) {
                    createVO.processType = findViewById<EditText>(R.id.edtJiaGongType).getText().toString()
                    strDesc = strDesc + findViewById<EditText>(R.id.edtJiaGongType).getText()
                }

                // Labels are sent only when at least one is selected.
                if (csSKUTypeLabelMap.size > 0) {
                    createVO.labelCodes = csSKUTypeLabelMap.keys.toMutableList()
                }
                // When samples are wanted, both weight and postage mode must be set; a failure
                // here returns after the request was partly built, and nothing is sent.
                if (isNeedYangPin != null) {
                    if (isNeedYangPin == true) {
                        createVO.sendType = 1
                        if (findViewById<EditText>(R.id.edtJiYangNum).getText().toString().toFloatOrNull() == null) {
                            ToastUtils.show("请输入克重！")
                            return
                        }
                        if (mailType == null) {
                            ToastUtils.show("请选择邮费方式！")
                            return
                        }
                        createVO.sampleWeight = findViewById<EditText>(R.id.edtJiYangNum).getText().toString().toFloat()
                        createVO.mailType = mailType!!
                    } else {
                        createVO.sendType = 0
                    }
                }

                // Image lists are sent in map insertion order and only when non-empty.
                if (csServerPhotoMap != null && csServerPhotoMap?.size!! > 0) {
                    createVO.productFiles = csServerPhotoMap!!.values.toMutableList()
                }
                if (csServerBrandPhotoMap != null && csServerBrandPhotoMap?.size!! > 0) {
                    createVO.inspectionFiles = csServerBrandPhotoMap!!.values.toMutableList()
                }
                createVO.supplyTitle = strDesc

                // The spinner is hidden again by the mSupplyCreateSucc observer.
                findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.VISIBLE)
                // Logs the full request as JSON before sending.
                KLog.i("createVO:"+ Gson().toJson(createVO))
                viewModel.createSupplyInfo(createVO)
            }
        }
    }

    /**
     * A modal prompt that neither an outside touch nor back can dismiss; its confirm opens the
     * product-photo picker without requesting any permission first.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {
        val context = this@SKUSupplyCreateActivity
        val dialog = PromptDialog(context)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            uploadSupplyPhoto()
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Same gate as the product add button, but it opens the inspection-image picker.
     */
    private fun showHuaweiPermission() {
        if (checkPermission()) {
            showBrandSelectPhoto()
        } else {
            if (SpiceAppManager.isHuaWeiMarket()) {
                if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                    showBrandSelectPhoto()
                } else {
                    showConfirmBrandPermissionDialog("权限使用说明", "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做供货的质检信息图片")
                }
            } else {
                showBrandSelectPhoto()
            }
        }
    }

    /**
     * Twin of showConfirmPermissionDialog whose confirm leads to showBrandSelectPhoto.
     */
    private fun showConfirmBrandPermissionDialog(titleString: String, contentStr: String) {
        val context = this@SKUSupplyCreateActivity
        val dialog = PromptDialog(context)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            showBrandSelectPhoto()
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Only READ_EXTERNAL_STORAGE is checked; camera permission is not part of this test.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens an image-only multi-picker on the top activity, with camera hidden for the Huawei
     * reviewer, compression on and at most MAX_COUNT_IMAGE picks. Because that cap ignores images
     * already uploaded, onResult trims the paths to mMaxImgCount. For example, with 2 uploaded,
     * picking 5 uploads the first 3.
     */
    private fun uploadSupplyPhoto() {
        PictureSelector.create(AppManger.getManger().getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5120L)
            .maxSelectNum(MAX_COUNT_IMAGE)
            .isCompress(true)
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true)
            .isPreviewImage(false)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    if (result == null || result.size <= 0) {
                        return
                    }
                    // A full set drops the new picks silently.
                    if (mMaxImgCount == 0) {
                        return
                    }
                    if (result.toPaths().size <= mMaxImgCount) {
                        uploadPhotoArray(result.toPaths())
                    } else if (result.toPaths().size > mMaxImgCount) {
                        uploadPhotoArray(result.toPaths().subList(0, mMaxImgCount))
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same picker set up for inspection images with a cap of MAX_BRAND_COUNT_IMAGE, trimmed in
     * onResult to mMaxBrandImgCount.
     */
    private fun showBrandSelectPhoto() {
        PictureSelector.create(AppManger.getManger().getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5120L)
            .maxSelectNum(MAX_BRAND_COUNT_IMAGE)
            .isCompress(true)
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true)
            .isPreviewImage(false)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    if (result == null || result.size <= 0) {
                        return
                    }
                    // No free slot left, so the picks are dropped.
                    if (mMaxBrandImgCount == 0) {
                        return
                    }
                    if (result.toPaths().size <= mMaxBrandImgCount) {
                        uploadBrandPhotoArray(result.toPaths())
                    } else if (result.toPaths().size > mMaxBrandImgCount) {
                        uploadBrandPhotoArray(result.toPaths().subList(0, mMaxBrandImgCount))
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The three price inputs pass their text to dealEditContent after each change; the spec input
     * updates its character counter and hides its prompt.
     */
    private fun doEdtAfter() {
        findViewById<EditText>(R.id.edtAllPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(), findViewById<EditText>(R.id.edtAllPrice), true)
            }
        })
        findViewById<EditText>(R.id.edtMinPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(), findViewById<EditText>(R.id.edtMinPrice), true)
            }
        })
        findViewById<EditText>(R.id.edtMaxPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(s.toString(), findViewById<EditText>(R.id.edtMaxPrice), true)
            }
        })
        findViewById<EditText>(R.id.edtGuige).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shows the current length over 10, for example "4/10" after four characters.
                    findViewById<TextView>(R.id.edtGuiGeShengYuTV).setText("" + s.length + "/10")
                }
                // Any edit, including clearing the field, hides the spec prompt.
                findViewById<TextView>(R.id.edtGuigePromptTV).setVisibility(View.INVISIBLE)
            }
        })
    }

    /**
     * Cuts text that starts with "0." to its first four characters; since the inner check needs
     * more than 4, only texts of five or more characters change. For example, "0.123" becomes
     * "0.12", "0.12" is left as is and "12.345" is untouched. The setText call fires the watcher
     * again, but the new four-character text fails the length check, so it stops.
     */
    private fun dealEditContent(content: String, editText: EditText, isCanFloat: Boolean) {
        if (content.length > 3) {
            if (content.startsWith("0.") && isCanFloat) {
                if (content.length > 4) {
                    editText.setText(content.substring(0, 4))
                }
            }
        }
    }

    /**
     * Ignores an empty list; otherwise each path gets its own uploadBrandPhotoInfo scope. The
     * requests are not awaited one after another, so entries join the map in the order responses
     * arrive.
     */
    private fun uploadBrandPhotoArray(filePathArray: List<String>) {
        scopeNetLife {
            if (filePathArray==null || filePathArray.isEmpty()) {
                //空的
                return@scopeNetLife
            }
            scopeNetLife {
                filePathArray.forEach { imgUrl ->
                    uploadBrandPhotoInfo(imgUrl)
                }
            }
        }
    }

    /**
     * Uploads one file as multipart form data with organizationType "brand". An empty or missing
     * result shows a failure toast. Otherwise each returned DTO is stored under its path, the
     * remaining count is recomputed and the nine slots are redrawn.
     */
    private fun uploadBrandPhotoInfo(filePath: String) {
        scopeNetLife {
            findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.VISIBLE)
            var file = File(filePath)
            // The request is sent to the shared upload endpoint and awaited on the next lines;
            // getValidData decides whether the response carries usable data.
            var photoVO = Post<ApiResponse<List<FileDTO?>>>(ServerInterfaceDefinition.API_COMMON_UPLOAD) {
                param("organizationType", "brand")
                param("fileList", file)
            }
            val vos = photoVO.await()
            val voList = vos.getValidData()
            if (voList == null || voList.size <= 0) {
                ToastUtils.show("上传失败")
                findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.GONE)
                return@scopeNetLife
            }
            KLog.i("上传图片获取返回："+ voList.size)
            findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.GONE)
            // The map is created on the first successful upload, which is why the show and delete
            // methods can force it non-null.
            if (csServerBrandPhotoMap == null) {
                csServerBrandPhotoMap = LinkedHashMap<String, FileDTO>()
            }
            voList.forEach {
                // A DTO without a path throws here; a path already present replaces the old entry
                // instead of adding a new one.
                csServerBrandPhotoMap?.put(it!!.path!!, it)
            }
            // For example, 4 stored inspection images leave 9 - 4 = 5 more picks.
            mMaxBrandImgCount = MAX_BRAND_COUNT_IMAGE - csServerBrandPhotoMap!!.size
            showBrandServerPhotoInfo()
        }
    }

    /**
     * Same flow as uploadBrandPhotoArray for product images.
     */
    private fun uploadPhotoArray(filePathArray: List<String>) {
        scopeNetLife {
            if (filePathArray==null || filePathArray.isEmpty()) {
                //空的
                return@scopeNetLife
            }
            scopeNetLife {
                filePathArray.forEach { imgUrl ->
                    uploadPhotoInfo(imgUrl)
                }
            }
        }
    }

    /**
     * Same as uploadBrandPhotoInfo but tagged "productFile" and stored in csServerPhotoMap, with
     * the remaining count taken from MAX_COUNT_IMAGE.
     */
    private fun uploadPhotoInfo(filePath: String) {
        scopeNetLife {
            findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.VISIBLE)
            var file = File(filePath)
            var photoVO = Post<ApiResponse<List<FileDTO?>>>(ServerInterfaceDefinition.API_COMMON_UPLOAD) {
                param("organizationType", "productFile")
                param("fileList", file)
            }
            val vos = photoVO.await()
            val voList = vos.getValidData()
            if (voList == null || voList.size <= 0) {
                ToastUtils.show("上传失败")
                findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.GONE)
                return@scopeNetLife
            }
            KLog.i("上传图片获取返回："+voList.size)
            findViewById<ProgressBar>(R.id.progressBarLife).setVisibility(View.GONE)
            if (csServerPhotoMap == null) {
                csServerPhotoMap = LinkedHashMap<String, FileDTO>()
            }
            voList.forEach {
                csServerPhotoMap?.put(it!!.path!!, it)
            }
            // For example, 3 stored product images leave 5 - 3 = 2 more picks.
            mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
            showServerPhotoInfo()
        }
    }

    /**
     * Redraws five fixed slots from the map keys: slot n is shown when size > n, and the add
     * button hides only when all five are filled. For example, size 3 shows slots 0 to 2, hides 3
     * and 4 and keeps add visible. It must only run after csServerPhotoMap exists.
     */
    internal fun showServerPhotoInfo() {
        if (csServerPhotoMap!!.size > 0) {
            // The server path key is passed straight to ImageLoader as the image source.
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).let { ImageLoader.load(it, csServerPhotoMap!!.keys.toList().first()) }
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delfirstPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delfirstPhotoIV).setVisibility(View.GONE)
        }
        if (csServerPhotoMap!!.size > 1) {
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).let { ImageLoader.load(it, csServerPhotoMap!!.keys.toList().get(1)) }
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delsecondPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delsecondPhotoIV).setVisibility(View.GONE)
        }
        if (csServerPhotoMap!!.size > 2) {
            findViewById<ShapeableImageView>(R.id.threePhotoIV).let { ImageLoader.load(it, csServerPhotoMap!!.keys.toList().get(2)) }
            findViewById<ShapeableImageView>(R.id.threePhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delThreePhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.threePhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delThreePhotoIV).setVisibility(View.GONE)
        }
        if (csServerPhotoMap!!.size > 3) {
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).let { ImageLoader.load(it, csServerPhotoMap!!.keys.toList().get(3)) }
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delFourPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delFourPhotoIV).setVisibility(View.GONE)
        }
        // The fifth slot also decides the add button, since a full set leaves nothing to add.
        if (csServerPhotoMap!!.size > 4) {
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).let { ImageLoader.load(it, csServerPhotoMap!!.keys.toList().get(4)) }
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delFivePhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.addPhotoIV).setVisibility(View.GONE)
        } else {
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delFivePhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.addPhotoIV).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Deletes by position in the current key order; the later entries shift down one slot on
     * redraw. The delete buttons are visible only for filled slots, so delPos stays below the map
     * size.
     */
    private fun delPhotoImg(delPos: Int) {
        csServerPhotoMap!!.remove(csServerPhotoMap!!.keys.toList().get(delPos))
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
        showServerPhotoInfo()
    }


    /**
     * Nine slots in two rows. Row one holds five and hides its add button once five are filled.
     * Row two appears when there are more than five, or exactly five so its add button is
     * reachable, and hides its add button only at nine. For example, size 4 keeps row two hidden,
     * size 5 shows it empty with its add button and size 9 hides both add buttons.
     */
    internal fun showBrandServerPhotoInfo() {
        if (csServerBrandPhotoMap!!.size > 0) {
            findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().first()) }
            findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delfirstBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delfirstBrandPhotoIV).setVisibility(View.GONE)
        }
        if (csServerBrandPhotoMap!!.size > 1) {
            findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(1)) }
            findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delsecondBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delsecondBrandPhotoIV).setVisibility(View.GONE)
        }
        if (csServerBrandPhotoMap!!.size > 2) {
            findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(2)) }
            findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delThreeBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delThreeBrandPhotoIV).setVisibility(View.GONE)
        }
        if (csServerBrandPhotoMap!!.size > 3) {
            findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(3)) }
            findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delFourBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delFourBrandPhotoIV).setVisibility(View.GONE)
        }
        if (csServerBrandPhotoMap!!.size > 4) {
            findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(4)) }
            findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delFiveBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.addLineFirstBrandPhotoIV).setVisibility(View.GONE)
        } else {
            findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delFiveBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.addLineFirstBrandPhotoIV).setVisibility(View.VISIBLE)
        }
        // The sixth image controls row two's visibility; the exactly-five case is handled just
        // below.
        if (csServerBrandPhotoMap!!.size > 5) {
            findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(5)) }
            findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delsixBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delsixBrandPhotoIV).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).setVisibility(View.GONE)
        }
        // This overrides the GONE set just above for exactly five images, showing row two only for
        // its add button.
        if (csServerBrandPhotoMap!!.size == 5){
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).setVisibility(View.VISIBLE)
        }
        if (csServerBrandPhotoMap!!.size > 6) {
            findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(6)) }
            findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delsevenBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delsevenBrandPhotoIV).setVisibility(View.GONE)
        }
        if (csServerBrandPhotoMap!!.size > 7) {
            findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(7)) }
            findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.deleightBrandPhotoIV).setVisibility(View.VISIBLE)
        } else {
            findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.deleightBrandPhotoIV).setVisibility(View.GONE)
        }
        // The ninth image fills the set, so row two's add button hides.
        if (csServerBrandPhotoMap!!.size > 8) {
            findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV).let { ImageLoader.load(it, csServerBrandPhotoMap!!.keys.toList().get(8)) }
            findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.delnineBrandPhotoIV).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).setVisibility(View.GONE)
        } else {
            findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.delnineBrandPhotoIV).setVisibility(View.GONE)
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Same positional delete as delPhotoImg, applied to the nine inspection images.
     */
    private fun delBrandPhotoImg(delPos: Int) {
        csServerBrandPhotoMap!!.remove(csServerBrandPhotoMap!!.keys.toList().get(delPos))
        mMaxBrandImgCount = MAX_BRAND_COUNT_IMAGE - csServerBrandPhotoMap!!.size
        showBrandServerPhotoInfo()
    }

    /**
     * Confirm finishes this page in both cases; status 1 first starts SKUPurchaseCreateActivity.
     * Cancelling leaves the form intact.
     */
    private fun showConfirmClearDialog(status: Int , titleString: String) {
        val context = this@SKUSupplyCreateActivity
        val dialog = PromptDialog(context)
        dialog.setPromptTitle(titleString)
        dialog.setOnConfirmClickListener {
            // 1：需要打开发布采购页面；0：直接关闭当前页面
            if (status == 1) {
                startActivity(Intent(context, SKUPurchaseCreateActivity::class.java))
            }
            finish()
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Dialog item 1 stores mailType 0 with label 寄付; any other item stores 1 with label 到付. The
     * value is sent only when samples are wanted.
     */
    private fun showSendGoodsMethodDialog() {
        val context = this@SKUSupplyCreateActivity
        val dialog = AddPurchaseSendGoodsMethodDialog(context)
        dialog.setOnItemClickListener { mailType: Int ->
            if (mailType == 1) {
                this@SKUSupplyCreateActivity.mailType = 0
                findViewById<TextView>(R.id.payFangShiTV).setText("寄付")
            } else {
                this@SKUSupplyCreateActivity.mailType = 1
                findViewById<TextView>(R.id.payFangShiTV).setText("到付")
            }
            findViewById<TextView>(R.id.payFangShiTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Converts the chosen option into validityDay and shows it as days, or 长期有效 for -1. For
     * example, option 2 shows "15天".
     */
    private fun showExpreTimeDialog() {
        val context = this@SKUSupplyCreateActivity
        val dialog = AddPurchaseExpriTimeDialog(context)
        dialog.isPurchase = true
        dialog.setOnItemClickListener { expriTimeType: Int ->
            when(expriTimeType){
                1 -> validityDay = 7
                2 -> validityDay = 15
                3 -> validityDay = 30
                else -> validityDay = -1
            }
            if (validityDay < 0) {
                findViewById<TextView>(R.id.expreTimeTV).setText("长期有效")
            } else {
                findViewById<TextView>(R.id.expreTimeTV).setText(""+validityDay+"天")
            }
            findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            findViewById<TextView>(R.id.expretimePromptTV).setVisibility(View.INVISIBLE)
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Switching units clears the typed quantity, so an amount entered under one unit is never sent
     * under the other; other item values leave the unit as it was.
     */
    private fun showChooseUnitDialog() {
        val context = this@SKUSupplyCreateActivity
        val dialog = AddPurchaseUnitDialog(context)
        dialog.setOnItemClickListener { unitType: Int ->
            when(unitType){
                1 -> {
                    findViewById<TextView>(R.id.stockUnitTV).setText("公斤")
                    producerNumUnit = 0
                    findViewById<EditText>(R.id.edtStockNum).setText("")
                }
                2 -> {
                    findViewById<TextView>(R.id.stockUnitTV).setText("吨")
                    producerNumUnit = 1
                    findViewById<EditText>(R.id.edtStockNum).setText("")
                }
            }
            findViewById<TextView>(R.id.stockUnitTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Builds the dialog once but re-registers the listener and preselects the current address on
     * each open, then refreshes its list before showing.
     */
    private fun showAddressDialog() {
        if (skuAddressChooseDialog == null) {
            skuAddressChooseDialog = SkuAddressChooseDialog(this@SKUSupplyCreateActivity)
        }
        // On pick, this page copies the dialog's selected address and redraws the contact block.
        skuAddressChooseDialog!!.setOnItemClickListener {
            csLinkAddressVO = skuAddressChooseDialog!!.csLinkAddressVO
            setLinkmanAddressInfo()
        }
        skuAddressChooseDialog!!.csLinkAddressVO = csLinkAddressVO
        skuAddressChooseDialog!!.updateListInfo()
        XPopup.Builder(this@SKUSupplyCreateActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuAddressChooseDialog).show()
    }

    /**
     * Swaps the placeholder for the address block. Names longer than 7 characters are cut to 7, so
     * a 9-character name shows its first 7. The address joins province, city, area and details
     * with spaces; a null part prints as "null" through Kotlin's nullable toString. Requires
     * csLinkAddressVO to be non-null.
     */
    private fun setLinkmanAddressInfo() {
        findViewById<TextView>(R.id.linkInfoTV).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.skuAddressInfoLL).setVisibility(View.VISIBLE)
        if (csLinkAddressVO!!.getLinkmanName() != null && csLinkAddressVO!!.getLinkmanName()!!.length > 7) {
            findViewById<TextView>(R.id.linkNameTV).setText(csLinkAddressVO!!.getLinkmanName()!!.substring(0, 7))
        } else {
            findViewById<TextView>(R.id.linkNameTV).setText(csLinkAddressVO!!.getLinkmanName())
        }
        findViewById<TextView>(R.id.linkMobileTV).setText(csLinkAddressVO!!.getLinkmanMobile())
        findViewById<TextView>(R.id.addressInfoTV).setText(csLinkAddressVO!!.getProvinceName().toString() + " " + csLinkAddressVO!!.getCityName().toString() + " " + csLinkAddressVO!!.getAreaName().toString() + " " + csLinkAddressVO!!.getAddressDetails().toString())
    }

    /**
     * Does nothing until the shared region list in SpiceAppManager is loaded.
     */
    private fun showChooseRegion() {
        if (SpiceAppManager.dataWorldAllDetailList == null) {
            return
        }
        if (skuRegionChooseDialog == null) {
            skuRegionChooseDialog = AllRegionChooseDialog(this@SKUSupplyCreateActivity)
        }
        skuRegionChooseDialog!!.setOnItemClickListener {
            KLog.i("skuRegionChooseDialog :"+Gson().toJson(skuRegionChooseDialog!!.allChooseRegionMap))
            // The dialog's map is forced non-null here; an empty selection resets the label to 不限
            // and leaves the empty map in csChanDiMap.
            csChanDiMap = skuRegionChooseDialog!!.allChooseRegionMap!!
            if (csChanDiMap == null || csChanDiMap!!.size <= 0) {
                findViewById<TextView>(R.id.chanDiInfoTV).setText("不限")
                findViewById<TextView>(R.id.chanDiInfoTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                return@setOnItemClickListener
            }
            var chandiStr: String = ""
            // Entries whose province id starts with "10000" show only the province name, and the
            // others show province, city and area. Each entry ends with a comma and the last one
            // is cut, so two entries read "A,B".
            csChanDiMap!!.values.forEach {
                if (it.getProvinceId().toString().startsWith("10000")) {
                    chandiStr = chandiStr + "" + it.getProvinceName() + ","
                } else {
                    chandiStr = chandiStr + "" + it.getProvinceName() + it.getCityName() + it.getAreaName() + ","
                }
            }
            findViewById<TextView>(R.id.chanDiInfoTV).setText(chandiStr.substring(0, chandiStr.length - 1))
            findViewById<TextView>(R.id.chanDiInfoTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(this@SKUSupplyCreateActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuRegionChooseDialog).show()
    }

    /**
     * On confirm, an empty choice resets the label to the grey 请选择 hint; otherwise the province
     * names are joined with commas. The popup is kept from moving up with the keyboard.
     */
    private fun showProduceOrgChooseRegion() {
        if (skuProducingChooseDialog == null) {
            skuProducingChooseDialog = ProducingOrgChooseDialog(this@SKUSupplyCreateActivity)
        }
        skuProducingChooseDialog!!.setOnItemClickListener {
            KLog.i("skuProducingChooseDialog :"+Gson().toJson(skuProducingChooseDialog!!.allChooseRegionMap))
            csProduceOrgMap = skuProducingChooseDialog!!.allChooseRegionMap
            if (csProduceOrgMap == null || csProduceOrgMap!!.size <= 0) {
                findViewById<TextView>(R.id.orgiProducerTV).setText("请选择")
                findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                return@setOnItemClickListener
            }
            var chandiStr: String = ""
            for (it in csProduceOrgMap!!.values) {
                chandiStr = chandiStr + "" + it.getProvinceName() + ","
            }
            findViewById<TextView>(R.id.orgiProducerTV).setText(chandiStr.substring(0, chandiStr.length - 1))
            findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(this@SKUSupplyCreateActivity)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuProducingChooseDialog).show()
    }

    /**
     * Hands the current variety to the reused dialog and refreshes it. On confirm, the label and
     * currSKUType both take the dialog's choice, and a null choice clears the variety. The
     * customer-service link opens the phone dialog.
     */
    private fun showSKUTypeDialog() {
        if (skuTypeDialog == null) {
            skuTypeDialog = SKUTypeChooseDialog(this@SKUSupplyCreateActivity)
        }
        skuTypeDialog!!.titleStr = "品种"
        skuTypeDialog!!.currSKUType = currSKUType
        skuTypeDialog!!.updateShowType()
        skuTypeDialog!!.setOnItemClickListener {
            if (skuTypeDialog!!.currSKUType != null) {
                findViewById<TextView>(R.id.typeLabelTV).setText(skuTypeDialog!!.currSKUType!!.getSkuType())
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            } else {
                findViewById<TextView>(R.id.typeLabelTV).setText("请选择")
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
            }
            currSKUType = skuTypeDialog!!.currSKUType
            Unit
        }
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }
        XPopup.Builder(this@SKUSupplyCreateActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog).show()
    }

    /**
     * An empty (interrupted) result counts as denied. callPhone checks the permission again
     * before dialing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone()
            } else {
                ToastUtils.show("请添加拨号权限后重试")
            }
        }
    }

    /**
     * The confirm button dials through callPhone, and cancel does nothing.
     */
    private fun showTelPhoneDialog() {
        val context = this@SKUSupplyCreateActivity
        val dialog = TelPhoneDialog(context)
        dialog.setShowContent(curCallPhone)
        dialog.setListener({ callPhone() }, {  })
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Dials at once only when CALL_PHONE is granted; otherwise the check below requests it, and
     * onRequestPermissionsResult calls this again once the grant arrives.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            this.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + curCallPhone)))
        }
    }
    /**
     * Returns true when CALL_PHONE is granted; when it is not, it requests the permission as a
     * side effect and returns false.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CALL_PHONE), CALL_PHONE_REQUEST_CODE)
            false
        } else {
            true
        }
    }

    private fun checkBtnStatus() {
    }
    
}
