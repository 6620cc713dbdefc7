/*
 * Runs a form for editing a supply listing, or for posting one again from an existing record, and
 * sends the result to the view model. When `supplyDetailInfo` is present, `setViewData` copies its
 * fields into the widgets and into the activity's selection state: chosen regions, source
 * provinces, labels, contact, price, stock, sample options, and the product and inspection photo
 * maps. The user changes that state through click handlers, reused choice dialogs and the image
 * picker. Picked images are uploaded at once, and the returned `FileDTO` records are kept in
 * ordered maps that drive fixed grids of five and nine slots. On submit, `onClick` checks the
 * required fields in a fixed order and builds a `SkuSupplyAddOrUpDTOParam`. It then calls create
 * or update depending on `isAgainSupply`, and the observers in `initViewObservable` close the page
 * once the view model reports success.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.bean.skutype.TSkuType
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData
import com.fd.spice.android.main.bean.suksupply.param.SkuSupplyAddOrUpDTOParam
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
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

import java.io.File

class SKUSupplyUpdateActivity :
    BaseActivity<SpMainActivityAddsupplyBinding, SKUSupplyDetailVM>(),
    View.OnClickListener, OnItemChildClickListener {

    /**
     * Exposed as a plain JVM field so it can be written from outside; `initData` reads it right
     * after `ARouter.inject(this)`, and `mSupplyDetailSucc` replaces it. Its `isAgainSupply` flag
     * picks the title, whether the validity period can be changed, and whether submit creates or
     * updates.
     */
    @JvmField
    var supplyDetailInfo: SkuSupplyDetailsVoData? = null

    /**
     * The layout inflated by the base activity; it must contain every view id this class looks up
     * with findViewById.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addsupply
    }

    /**
     * Builds the view model by hand from the application instance and the shared repository,
     * instead of leaving that to a factory.
     */
    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Binding variable id that the base class uses to put the view model into the layout as
     * `supplyViewModel`.
     */
    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    /**
     * The four choice dialogs are created on first use and then reused, so a dialog keeps its
     * internal state between openings.
     */
    private var skuTypeDialog: SKUTypeChooseDialog? = null
    private var skuAddressChooseDialog: SkuAddressChooseDialog? = null

    /**
     * Region dialogs for the place-of-origin selection and for the source-province selection.
     */
    private var skuRegionChooseDialog: AllRegionChooseDialog? = null
    private var skuProducingChooseDialog: ProducingOrgChooseDialog? = null

    /**
     * Chosen places of origin, keyed by area id; on submit its keys become `originCodes`, and when
     * it is empty a single code 100 is sent in their place.
     */
    private var csChanDiMap: MutableMap<Int, SkuPurchaseOriginVo>? = null
    /**
     * Chosen source provinces, keyed by province code; submit refuses to continue while it is null
     * or empty and sends only its keys.
     */
    private var csProduceOrgMap: MutableMap<Int, SkuPurchaseOriginVo>? = null

    //SKU类型
    private var currSKUType: TSkuType? = null

    /**
     * Selected contact entry; submit requires it and sends only its `id`, while the other fields
     * are used for display.
     */
    var csLinkAddressVO: LinkmanAddressVo? = null

    /**
     * Stays null until a sample choice is made or restored; submit sets `sendType` only when it is
     * non-null.
     */
    private var isNeedYangPin: Boolean? = null// 是否需要样品

    /**
     * Set from the send-method dialog or restored from the record; it is required only when
     * samples are needed.
     */
    var mailType: Int? = null//邮寄方式：0寄付，1到付

    /**
     * Days until the listing expires; a negative value means it never expires and is shown as
     * "长期有效". `setViewData` defaults it to 7 when the record has none.
     */
    var validityDay: Int? = null//有效期天

    /**
     * Fixed slot count of the product photo grid; `showServerPhotoInfo` lays out exactly this many
     * slots.
     */
    internal val MAX_COUNT_IMAGE = 5//商品图片上限

    //支持选择几张图片；
    internal var mMaxImgCount: Int = MAX_COUNT_IMAGE

    /**
     * Fixed slot count of the inspection photo grid, split into a row of five and a row of four.
     */
    internal val MAX_BRAND_COUNT_IMAGE = 9//质检信息图片上限

    //支持选择几张图片；
    internal var mMaxBrandImgCount: Int = MAX_BRAND_COUNT_IMAGE


    /**
     * Starts at -1, meaning nothing is chosen yet; submit rejects any negative value with a prompt
     * to pick a price type.
     */
    private var priceType: Int = -1// 0:区间，1:一口价,2:面议

    /**
     * Written to `stockUnit` on submit. It changes only through the unit dialog or a restored
     * record, and each dialog change clears the typed stock number.
     */
    var producerNumUnit: Int = 1 // 货源单位，0：公斤，1：吨

    /**
     * 库存类型
     * （0：自定义，1：非常充足）
     */
    var stockType = 1

    /**
     * Sets up the page in a fixed order: inject arguments, set the title, attach the price and
     * spec watchers, wire the click targets, configure the label list, fill the form from the
     * record, and finally start a detail fetch when posting again.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        // Posting again is titled "新建供货"; editing, and the case with no record at all, are titled
        // "编辑供货".
        if (supplyDetailInfo != null) {
            if (supplyDetailInfo!!.isAgainSupply) {
                findViewById<TextView>(R.id.titleTV).setText("新建供货")
            } else {
                findViewById<TextView>(R.id.titleTV).setText("编辑供货")
            }
        } else {
            findViewById<TextView>(R.id.titleTV).setText("编辑供货")
        }

        // The text watchers are attached before `setViewData` fills the fields, so restored prices
        // and specs pass through the same watchers as typed input.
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

        // The adapter is a lazy property, so this first read creates it and registers the label
        // tap handler before any items are set.
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).adapter = mSKUTypeLabelAdapter

        // The default stock state matches `stockType = 1`: the "very sufficient" option is ticked
        // and the quantity entry row is hidden until the custom option is picked.
        findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_yes)

        findViewById<LinearLayout>(R.id.stockNumEnterLL).visibility = View.GONE

        findViewById<ImageView>(R.id.stockNumSelIV).setOnClickListener(this)
        findViewById<TextView>(R.id.stockNumSelTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.stockNumVerySelIV).setOnClickListener(this)
        findViewById<TextView>(R.id.stockNumVerySelTV).setOnClickListener(this)



        //设置RecyclerView
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).layoutManager =
            StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL)
        // Three staggered columns keep label chips of different widths packed together.
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).itemAnimator =
            DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).addItemDecoration(
            SKUTypeItemDecoration())

        // Labels offered for choice come from the shared app state; which ones are chosen is
        // tracked separately in `csSKUTypeLabelMap`.
        mSKUTypeLabelAdapter.setNewInstance(SpiceAppManager.skuSupplyLabels as MutableList?)
        findViewById<LinearLayout>(R.id.createPurchaseLL).setOnClickListener(this)

        // Each required field title gets the brand-colored text treatment from the shared
        // extension.
        findViewById<TextView>(R.id.pinZhongTitleTV)!!.setTextSpanBrandColor("品种")
        findViewById<TextView>(R.id.chandiTitleTV)!!.setTextSpanBrandColor("产地")
        findViewById<TextView>(R.id.stockNumTitleTV)!!.setTextSpanBrandColor("库存")
        findViewById<TextView>(R.id.priceTitleTV)!!.setTextSpanBrandColor("价格")
        findViewById<TextView>(R.id.orgiProducerTitleTV)!!.setTextSpanBrandColor("货源地")
        findViewById<TextView>(R.id.expreTimeTitleTV)!!.setTextSpanBrandColor("有效期")
        findViewById<TextView>(R.id.linkTitleTV)!!.setTextSpanBrandColor("联系方式")

        // Fills the form from whatever record was passed in; a second fill follows from
        // `mSupplyDetailSucc` when the detail fetch below returns.
        setViewData()

        // Keeps the keyboard closed after the fields have been filled.
        hideSoftInput()

        // Only the post-again path asks the server for the full detail; editing relies on the
        // passed record as it is.
        if (supplyDetailInfo != null) {
            if (supplyDetailInfo!!.isAgainSupply) {
                //再次供货获取供货详情信息
                viewModel.getSupplyDetailInfo(supplyDetailInfo!!.supplyId!!)
            }
        }
        // Focusing the spec or the processing field jumps the scroll view to a fixed offset of
        // 1500 pixels, on both focus gain and focus loss.
        findViewById<EditText>(R.id.edtGuige).setOnFocusChangeListener { v, hasFocus ->
            findViewById<NestedScrollView>(R.id.supplyScrollView).scrollY = 1500
        }
        findViewById<EditText>(R.id.edtJiaGongType).setOnFocusChangeListener { v, hasFocus ->
            findViewById<NestedScrollView>(R.id.supplyScrollView).scrollY = 1500
        }
    }

    private fun checkBtnStatus() {

    }


    /**
     * Reacts to the three outcomes reported by the view model: a detail load, a successful update,
     * and a successful create.
     */
    override fun initViewObservable() {
        //注册相关的uc观察
        viewModel.mSupplyDetailSucc.observe(this) {
            // The loaded record replaces the one passed in and is marked as a repost, so the later
            // submit takes the create path.
            supplyDetailInfo = it
            supplyDetailInfo?.isAgainSupply = true
            setViewData()
        }
        // After an update, shared flags are set and an `SP_UPDATE_SUPPLY_INFO` event is posted on
        // RxBus for other screens before this page closes.
        viewModel.mSupplyUpdateSucc.observe(this) {
            SpiceAppManager.isUpdateSupply = true
            SpiceAppManager.isShowSupply = true
            RxBus.getDefault().post(EventBean("SP_UPDATE_SUPPLY_INFO"))
            finish()
        }
        // After a create, the same event is posted; the page also closes the mine-supply and
        // supply-create activities if they are open, then finishes itself.
        viewModel.mSupplyCreateSucc.observe(this) {
            KLog.i("mSupplyCreateSucc -- ")
            ToastUtils.show("供货信息发布成功")
            RxBus.getDefault().post(EventBean("SP_UPDATE_SUPPLY_INFO"))
            SpiceAppManager.isShowSupply = true
            AppManger.getManger().killActivity(MineSupplyActivity::class.java)
            AppManger.getManger().killActivity(SKUSupplyCreateActivity::class.java)
            finish()
        }

    }

    /**
     * Copies a record into the widgets and the selection state. It returns at once when there is
     * no record, so every later `!!` on `supplyDetailInfo` here runs only with a record present.
     */
    private fun setViewData() {
        if (supplyDetailInfo == null) {
            return
        }
        // Builds a local type holding only the id and name, which is all submit reads: the id
        // becomes `skuTypeId` and the name starts the title.
        if (supplyDetailInfo!!.skuTypeId != null) {
            currSKUType = TSkuType()
            currSKUType!!.id = supplyDetailInfo!!.skuTypeId!!.toInt()
            currSKUType!!.skuType = supplyDetailInfo!!.skuTypeName
            findViewById<TextView>(R.id.typeLabelTV).text = currSKUType!!.skuType
            findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        // The origin map is reset before filling, so a second call (after the detail fetch) does
        // not keep entries from the first record.
        csChanDiMap = mutableMapOf()
        // Text is built as comma-joined parts: ids beginning with "10000" show the province name
        // only, all others show province + city + area. For two such entries, "P1" and "P2C2A2",
        // the label reads "P1,P2C2A2".
        if (supplyDetailInfo!!.supplyOriginVos != null && supplyDetailInfo!!.supplyOriginVos!!.size > 0) {
            var chandi = ""
            supplyDetailInfo!!.supplyOriginVos!!.forEach {
                if (it.provinceName!!
                        .contains("不限")
                ) {
                    chandi += "" + it.provinceName + ","
                    // "不限" entries are only shown, not kept as chosen regions
                    return@forEach
                } else if (it.provinceId.toString().startsWith("10000")) {
                    chandi += "" + it.provinceName + ","
                } else {
                    chandi += "" + it.provinceName + it.cityName + it.areaName + ","
                }
                // Kept entries are keyed by area id, which is what submit sends as origin codes.
                csChanDiMap!![it.areaId!!.toInt()] = it
            }
            // Drops the trailing comma; the list is non-empty here, so the text always has at
            // least one comma to cut.
            findViewById<TextView>(R.id.chanDiInfoTV).text = chandi.substring(0, chandi.length - 1)
            findViewById<TextView>(R.id.chanDiInfoTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        // Type 0 is the custom quantity: that option is ticked and the entry row is shown; any
        // other value ticks "very sufficient" and hides the row.
        if (supplyDetailInfo!!.stockType != null) {
            stockType = supplyDetailInfo!!.stockType!!
            if (supplyDetailInfo!!.stockType == 0) {
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).visibility = View.VISIBLE
                if (supplyDetailInfo!!.stockUnit != null) {
                    producerNumUnit = supplyDetailInfo!!.stockUnit!!
                    // With unit 1 ("吨") the stored number is divided by 1000 before formatting;
                    // for example a stored 2500 is shown from 2500 / 1000 = 2.5. Any other unit
                    // shows the number as stored, labelled "公斤".
                    if (supplyDetailInfo!!.stockUnit == 1) {
                        findViewById<TextView>(R.id.stockUnitTV).text = "吨"
                        if (supplyDetailInfo!!.stockNum != null) {
                            findViewById<EditText>(R.id.edtStockNum).setText(
                                ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.stockNum!! / 1000))
                        }
                    } else {
                        findViewById<TextView>(R.id.stockUnitTV).text = "公斤"
                        if (supplyDetailInfo!!.stockNum != null) {
                            findViewById<EditText>(R.id.edtStockNum).setText(supplyDetailInfo!!.stockNum!!
                                .toString())
                        }
                    }
                } else {
                    if (supplyDetailInfo!!.stockNum != null) {
                        findViewById<EditText>(R.id.edtStockNum).setText(supplyDetailInfo!!.stockNum!!
                            .toString())
                    }
                }
            } else {
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).visibility = View.GONE
            }
        }

        // Price type 0 shows the min–max pair, 1 shows a single price filled from `priceMin`, and
        // any other value selects negotiable and hides the price area.
        priceType = supplyDetailInfo!!.priceType!!
        if (priceType == 0) {
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE

            //判断价格显示状态
            findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.VISIBLE

            findViewById<EditText>(R.id.edtMinPrice).setText(supplyDetailInfo!!.priceMin.toString())
            findViewById<EditText>(R.id.edtMaxPrice).setText(supplyDetailInfo!!.priceMax.toString())
        } else if (priceType == 1) {
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE

            //判断价格显示状态
            findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.GONE

            findViewById<EditText>(R.id.edtAllPrice).setText(supplyDetailInfo!!.priceMin.toString())

        } else {
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.GONE
        }

        // Source provinces arrive as two parallel lists: the names build the label, and the codes
        // become the map keys that submit sends.
        if (supplyDetailInfo!!.sourceProvinceNames != null) {
            csProduceOrgMap = mutableMapOf()

            var chandi = ""
            supplyDetailInfo!!.sourceProvinceNames!!.forEach {
                chandi += "$it,"
            }
            // Each code gets a fresh `SkuPurchaseOriginVo`; submit reads only the keys, so the
            // entry's contents matter only for display elsewhere.
            supplyDetailInfo!!.sourceProvinceCodes!!.forEach {
                val areaDTO = SkuPurchaseOriginVo()
                areaDTO.provinceName = "A"
                csProduceOrgMap!![it.toInt()] = areaDTO
            }
            findViewById<TextView>(R.id.orgiProducerTV).text = chandi.substring(0, chandi.length - 1)
            findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        // A record without a validity period falls back to 7 days, so validation never blocks a
        // restored record on this field.
        if (supplyDetailInfo!!.supplyValidityDay != null) {
            validityDay = supplyDetailInfo!!.supplyValidityDay
        } else {
            validityDay = 7
        }
        if (validityDay!! < 0) {
            findViewById<TextView>(R.id.expreTimeTV).text = "长期有效"
        } else {
            findViewById<TextView>(R.id.expreTimeTV).text = "${validityDay}天"
        }

        findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))

        // The expiry prompt is visible only when reposting, which is also the only case where
        // `expreTimelLL` opens the period dialog.
        if (supplyDetailInfo != null) {
            if (supplyDetailInfo!!.isAgainSupply) {
                findViewById<TextView>(R.id.expretimePromptTV).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.expretimePromptTV).visibility = View.INVISIBLE
            }
        } else {
            findViewById<TextView>(R.id.expretimePromptTV).visibility = View.INVISIBLE
        }

        // Rebuilds the contact from the record's flat fields; the address line shows
        // `linkmanAddress` as stored, whereas the dialog path joins province, city, area and
        // details.
        if (supplyDetailInfo!!.linkmanAddressId != null) {
            csLinkAddressVO = LinkmanAddressVo()
            csLinkAddressVO!!.id = supplyDetailInfo!!.linkmanAddressId!!
            csLinkAddressVO!!.linkmanMobile = supplyDetailInfo!!.linkmanPhone
            csLinkAddressVO!!.linkmanName = supplyDetailInfo!!.linkmanName
            csLinkAddressVO!!.addressDetails = supplyDetailInfo!!.linkmanAddress
            findViewById<TextView>(R.id.linkInfoTV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.skuAddressInfoLL).visibility = View.VISIBLE
            // Names longer than seven characters are cut to their first seven; a nine-character
            // name shows only characters one to seven.
            if (csLinkAddressVO!!.linkmanName != null && csLinkAddressVO!!.linkmanName!!.length > 7) {
                findViewById<TextView>(R.id.linkNameTV).text =
                    csLinkAddressVO!!.linkmanName!!.substring(0, 7)
            } else {
                findViewById<TextView>(R.id.linkNameTV).text = csLinkAddressVO!!.linkmanName
            }
            findViewById<TextView>(R.id.linkMobileTV).text = csLinkAddressVO!!.linkmanMobile
            findViewById<TextView>(R.id.addressInfoTV).text = supplyDetailInfo!!.linkmanAddress
        }
        // The counter under the spec field shows current length over 10, for example "4/10" for a
        // four-character spec.
        if (supplyDetailInfo!!.spec != null) {
            findViewById<EditText>(R.id.edtGuige).setText(supplyDetailInfo!!.spec)
            findViewById<TextView>(R.id.edtGuiGeShengYuTV).text = "${findViewById<EditText>(R.id.edtGuige).text.length}/10"
        }
        if (supplyDetailInfo!!.processType != null) {
            findViewById<EditText>(R.id.edtJiaGongType).setText(supplyDetailInfo!!.processType)
        }
        // Restored labels are stored as code → name, merged into the same map that taps toggle,
        // then handed to the adapter for redraw.
        if (supplyDetailInfo!!.supplyLabels != null && supplyDetailInfo!!.supplyLabels!!.size > 0) {
            supplyDetailInfo!!.supplyLabels!!.forEach {
                csSKUTypeLabelMap[it.code!!] = it.codeName!!
            }
            mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
            mSKUTypeLabelAdapter.notifyDataSetChanged()
        }
        // Send type 0 means no sample and hides both sample rows; any other value shows them and
        // restores the weight and the send method. A missing send type counts as no sample.
        if (supplyDetailInfo!!.sendType != null) {
            if (supplyDetailInfo!!.sendType == 0) {
                isNeedYangPin = false
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.GONE
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.GONE
            } else {
                isNeedYangPin = true
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.VISIBLE
                // The sample weight is shown whenever samples are needed; a missing weight leaves
                // the field empty.
                findViewById<EditText>(R.id.edtJiYangNum).setText(supplyDetailInfo!!.sampleWeight?.toString() ?: "")

                // Method 0 is shown as "寄付"; every other value, including null, is shown as "到付".
                mailType = supplyDetailInfo!!.mailType
                if (mailType == 0) {
                    findViewById<TextView>(R.id.payFangShiTV).text = "寄付"
                } else {
                    findViewById<TextView>(R.id.payFangShiTV).text = "到付"
                }
                findViewById<TextView>(R.id.payFangShiTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        } else {
            isNeedYangPin = false
            findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.GONE
        }

        // Product photos are keyed by file URL, so two entries with the same URL collapse into one
        // slot. The map keeps insertion order, which fixes each photo's slot.
        if (supplyDetailInfo!!.skuSupplyImages != null && supplyDetailInfo!!.skuSupplyImages!!.size > 0) {
            csServerPhotoMap = mutableMapOf()
            supplyDetailInfo!!.skuSupplyImages!!.forEach {
                csServerPhotoMap!![it.fileUrl!!] = it
                showServerPhotoInfo()
            }
        }
        // Inspection photos follow the same URL-keyed, insertion-ordered rules as the product
        // photos and redraw the nine-slot grid.
        if (supplyDetailInfo!!.inspectionFiles != null && supplyDetailInfo!!.inspectionFiles!!.size > 0) {
            csServerBrandPhotoMap = mutableMapOf()
            supplyDetailInfo!!.inspectionFiles!!.forEach {
                csServerBrandPhotoMap!![it.fileUrl!!] = it
                showBrandServerPhotoInfo()
            }
        }
    }
    /**
     * 供货商品图片map集合
     */
    internal var csServerPhotoMap: MutableMap<String, FileDTO>? = null

    /**
     * 质检信息图片map集合
     */
    internal var csServerBrandPhotoMap: MutableMap<String, FileDTO>? = null

    /**
     * Created on first access; taps on the label text view are routed to `onItemChildClick` on
     * this activity.
     */
    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        SKUTypeLabelAdapter().apply {
            addChildClickViewIds(R.id.skuNameLabelTV)
            setOnItemChildClickListener(this@SKUSupplyUpdateActivity)
        }
    }
    /**
     * Chosen labels, keyed by the value sent as `labelCodes` on submit; the adapter reads the same
     * map to mark chosen chips.
     */
    var csSKUTypeLabelMap: MutableMap<String, String> = mutableMapOf()//存储选择的标签

    /**
     * Toggles a label: a present key is removed, an absent one is added with its display key. Only
     * the tapped position is redrawn.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.skuNameLabelTV) {
            val skusupplyLabel = mSKUTypeLabelAdapter.getItem(position)
            if (csSKUTypeLabelMap.containsKey(skusupplyLabel.dictValue)) {
                csSKUTypeLabelMap.remove(skusupplyLabel.dictValue)
            } else {
                csSKUTypeLabelMap[skusupplyLabel.dictValue!!] = skusupplyLabel.dictKey!!
            }

            mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
            mSKUTypeLabelAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Routes every registered click by view id. Null views and clicks that AntiShakeUtils flags as
     * too rapid are dropped before the switch.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        //防止暴力点击
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.fullScreenCL -> {
                hideSoftInput()
            }
            // Closing asks for confirmation first; status 0 just finishes this page.
            R.id.closePageBtn -> {
                showConfirmClearDialog(0, "确认返回")
            }
            // If the purchase-create page is already alive, confirming only finishes this page
            // (status 0); otherwise status 1 finishes it and opens a new purchase-create page.
            R.id.createPurchaseLL -> {
                if (AppManger.getManger()
                        .activityClassIsLive(SKUPurchaseCreateActivity::class.java)
                ) {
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
            // The custom stock option sets `stockType` to 0, which makes submit require a positive
            // quantity.
            R.id.stockNumSelIV, R.id.stockNumSelTV -> {
                stockType = 0
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).visibility = View.VISIBLE
            }
            // The "very sufficient" option sets `stockType` to 1; submit then sends no quantity,
            // though the unit is still sent.
            R.id.stockNumVerySelIV, R.id.stockNumVerySelTV -> {
                stockType = 1
                findViewById<ImageView>(R.id.stockNumSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.stockNumVerySelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.stockNumEnterLL).visibility = View.GONE
            }
            R.id.chooseStockUnitLL -> {
                showChooseUnitDialog()
            }
            // The validity period can only be changed when reposting; for an edit the tap is
            // ignored.
            R.id.expreTimelLL -> {
                if (supplyDetailInfo != null) {
                    if (supplyDetailInfo!!.isAgainSupply) {
                        showExpreTimeDialog()
                    }
                }
            }
            R.id.needYangPinEventLL -> {
                isNeedYangPin = true
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.VISIBLE
            }
            R.id.noNeedYangPinEventLL -> {
                isNeedYangPin = false
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.GONE
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.GONE
            }
            R.id.linkInfoLL -> {
                showAddressDialog()
            }
            // Each delete button passes its slot index, which `delPhotoImg` maps to the key at
            // that position in the photo map's order.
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
            // Opens the picker at once when storage reading is granted. Otherwise, on the Huawei
            // market build, it opens directly only with a SIM present and outside reviewer mode,
            // and in all other cases it shows an explanation first.
            R.id.addPhotoIV -> {
                if (checkPermission()) {
                    uploadSupplyPhoto()
                } else {
                    if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            uploadSupplyPhoto()
                        } else {
                            showConfirmPermissionDialog("权限使用说明",
                                "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做供货的主图")
                        }
                    } else {
                        uploadSupplyPhoto()
                    }
                }
            }
            // Inspection deletes pass slot indexes 0 to 8, matching the key order of
            // `csServerBrandPhotoMap`.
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
            // Both inspection add buttons go through the same permission path, which ends in the
            // nine-image picker.
            R.id.addLineFirstBrandPhotoIV -> {
                showHuaweiPermission()
            }
            R.id.addLineSecondBrandPhotoIV -> {
                showHuaweiPermission()
            }
            // Choosing a single price clears the range fields, so a later switch back does not
            // show stale values.
            R.id.priceOneEventLL -> {
                priceType = 1
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE

                //判断价格显示状态
                findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.GONE
            }
            // Choosing a range clears the single-price field.
            R.id.priceRangeEventLL -> {
                priceType = 0
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE

                //判断价格显示状态
                findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.GONE
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.VISIBLE
            }
            // Negotiable clears all three price fields and hides the price area; submit then sends
            // no price values.
            R.id.priceMianYiEventLL -> {
                priceType = 2
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.GONE
            }
            // Submit checks the fields in a fixed order and stops at the first failure with a
            // toast. Sample options are checked only while the request is being built, after the
            // labels.
            R.id.supplyEventTV -> {
                if (currSKUType == null) {
                    ToastUtils.show("请选择品种！")
                    return
                }
                // Rejects the initial -1, so a price type must have been chosen or restored.
                if (priceType < 0) {
                    ToastUtils.show("请选择价格！")
                    return
                }
                // With a custom stock, text that does not parse as a float, or that parses to zero
                // or below, is rejected with the same message.
                if (stockType == 0) {
                    if (findViewById<EditText>(R.id.edtStockNum).text.toString().toFloatOrNull() != null) {
                        if (findViewById<EditText>(R.id.edtStockNum).text.toString().toFloat() <= 0) {
                            ToastUtils.show("请输入库存数量！")
                            return
                        }
                    } else {
                        ToastUtils.show("请输入库存数量！")
                        return
                    }
                }

                // A range needs both ends to parse, each at most 10000 and above zero, with min ≤
                // max. For example 5 and 3 fails the last check, while 3 and 5 passes.
                if (priceType == 0) {
                    if (findViewById<EditText>(R.id.edtMaxPrice).text.toString().toFloatOrNull() != null && findViewById<EditText>(
                            R.id.edtMinPrice
                        ).text.toString().toFloatOrNull() != null
                    ) {
                        val pMin =
                            findViewById<EditText>(R.id.edtMinPrice).text.toString().toFloat()
                        val pMax =
                            findViewById<EditText>(R.id.edtMaxPrice).text.toString().toFloat()
                        // The upper-bound check runs before the positivity check, so 20000 with -1
                        // reports the 10000 limit first.
                        if (pMin > 10000 || pMax > 10000) {
                            ToastUtils.show("请输入10000元以内的价格！")
                            return
                        }
                        if (pMin <= 0 || pMax <= 0) {
                            ToastUtils.show("请输入大于零的价格！")
                            return
                        }
                        if (pMin > pMax) {
                            ToastUtils.show("价格范围填写不正确！")
                            return
                        }
                    } else {
                        ToastUtils.show("请输入价格!")
                        return
                    }
                } else if (priceType == 1) {
                    // A single price must parse, be at most 10000 and be above zero; negotiable
                    // skips price checks entirely.
                    if (findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloatOrNull() != null) {
                        val pMIn =
                            findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloat()
                        if (pMIn > 10000) {
                            ToastUtils.show("请输入10000元以内的价格！")
                            return
                        }
                        if (pMIn <= 0) {
                            ToastUtils.show("请输入大于零的价格！")
                            return
                        }
                    } else {
                        ToastUtils.show("请输入价格!")
                        return
                    }
                }
                // An empty source-province selection stops submit; only a non-empty map lets it
                // continue.
                if (csProduceOrgMap != null && csProduceOrgMap!!.size > 0) {

                } else {
                    ToastUtils.show("请选择货源地！")
                    return
                }
                // This check fails only if `validityDay` is still null, since `setViewData` always
                // sets it when a record exists.
                if (validityDay == null) {
                    ToastUtils.show("请选择供货有效期！")
                    return
                }
                if (csLinkAddressVO == null) {
                    ToastUtils.show("请选择联系方式")
                    return
                }
                // From here on all checks except the sample ones have passed, and the request is
                // filled from the current state.
                val supplyVO = SkuSupplyAddOrUpDTOParam()
                supplyVO.skuTypeId = currSKUType!!.id!!.toLong()
                // Origin codes come from the region map's keys; with no region chosen, a list
                // holding only 100 is sent.
                if (csChanDiMap != null && csChanDiMap!!.size > 0) {
                    supplyVO.originCodes = csChanDiMap!!.keys.toMutableList()
                } else {
                    val codeList: MutableList<Int> = mutableListOf()
                    codeList.add(100)
                    supplyVO.originCodes = codeList
                }

                // The source-province check above guarantees this branch runs, so its keys are
                // always sent.
                if (csProduceOrgMap != null && csProduceOrgMap!!.size > 0) {
                    supplyVO.sourceProvinceCodes = csProduceOrgMap!!.keys.toMutableList()
                }
                supplyVO.stockType = stockType
                // The quantity is re-read from the field and sent as typed, in the unit given by
                // `producerNumUnit`.
                if (stockType == 0) {
                    supplyVO.stockNum =
                        findViewById<EditText>(R.id.edtStockNum).text.toString().toFloat()
                }
                // The unit is sent whatever the stock type, defaulting to 1 unless a record or the
                // unit dialog changed it.
                supplyVO.stockUnit = producerNumUnit
                supplyVO.priceType = priceType
                // A range sends both ends; a single price sends the same value as both min and
                // max; negotiable sends neither.
                if (priceType == 0) {
                    supplyVO.priceMin =
                        findViewById<EditText>(R.id.edtMinPrice).text.toString().toFloat()
                    supplyVO.priceMax =
                        findViewById<EditText>(R.id.edtMaxPrice).text.toString().toFloat()
                } else if (priceType == 1) {
                    supplyVO.priceMin =
                        findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloat()
                    supplyVO.priceMax =
                        findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloat()
                }
                // Only the contact id goes out; the name, phone and address shown on the page are
                // not part of the request.
                supplyVO.supplyValidityDay = validityDay
                supplyVO.linkmanAddressId = csLinkAddressVO!!.id
                //拼接标题
                var supplyTitle = currSKUType!!.skuType
                // The title starts with the type name. A non-empty spec is appended and also sent
                // as `spec`; an empty one appends "统货" instead. For type "T", spec "S" and process
                // "P" the title is "TSP".
                if (findViewById<EditText>(R.id.edtGuige).text.isNotEmpty()) {
                    supplyVO.spec = findViewById<EditText>(R.id.edtGuige).text.toString()
                    supplyTitle += findViewById<EditText>(R.id.edtGuige).text
                } else {
                    supplyTitle += "统货"
                }
                if (findViewById<EditText>(R.id.edtJiaGongType).text.isNotEmpty()) {
                    supplyVO.processType = findViewById<EditText>(R.id.edtJiaGongType).text.toString()
                    supplyTitle += findViewById<EditText>(R.id.edtJiaGongType).text
                }
                // Label codes are sent only when at least one label is chosen.
                if (csSKUTypeLabelMap.isNotEmpty()) {
                    supplyVO.labelCodes = csSKUTypeLabelMap.keys.toMutableList()
                }
                // With samples needed, a parseable weight and a send method are both required;
                // either failure stops submit here, after most of the request is built.
                if (isNeedYangPin != null) {
                    if (isNeedYangPin!!) {
                        supplyVO.sendType = 1
                        if (findViewById<EditText>(R.id.edtJiYangNum).text.toString().toFloatOrNull() != null) {
                        } else {
                            ToastUtils.show("请输入克重！")
                            return
                        }
                        if (mailType == null) {
                            ToastUtils.show("请选择邮费方式！")
                            return
                        }
                        // The weight is sent as typed, as a float, together with the chosen send
                        // method.
                        supplyVO.sampleWeight =
                            findViewById<EditText>(R.id.edtJiYangNum).text.toString().toFloat()
                        supplyVO.mailType = mailType!!
                    } else {
                        supplyVO.sendType = 0
                    }
                }

                // Photo lists are sent from the maps' values, in the same order as the grid slots.
                if (csServerPhotoMap != null && csServerPhotoMap!!.size > 0) {
                    supplyVO.productFiles = csServerPhotoMap!!.values.toMutableList()
                }

                if (csServerBrandPhotoMap != null && csServerBrandPhotoMap!!.size > 0) {
                    supplyVO.inspectionFiles = csServerBrandPhotoMap!!.values.toMutableList()
                }
                supplyVO.supplyTitle = supplyTitle
                // Reposting shows the progress bar and creates a new listing; editing sets the
                // existing `supplyId` and calls update. Both paths report back through the
                // observers in `initViewObservable`.
                if (supplyDetailInfo!!.isAgainSupply) {
                    findViewById<ProgressBar>(R.id.progressBarLife).visibility = View.VISIBLE
                    //再次供货走的新建供货
                    viewModel.createSupplyInfo(supplyVO)
                } else {
                    supplyVO.supplyId = supplyDetailInfo!!.supplyId
                    KLog.i("createVO:" + Gson().toJson(supplyVO))
                    //修改走的修改
                    viewModel.updateSupplyInfo(supplyVO)
                }
            }
            else -> {}
        }
    }

    /**
     * Explanation dialog for the product photos; confirming opens the picker, and it cannot be
     * dismissed by tapping outside or pressing back.
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            uploadSupplyPhoto()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Same decision as the product-photo button, but it ends in the nine-image inspection picker.
     */
    private fun showHuaweiPermission() {
        if (checkPermission()) {
            showBrandSelectPhoto()
        } else {
            if (SpiceAppManager.isHuaWeiMarket()) {
                if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                    showBrandSelectPhoto()
                } else {
                    showConfirmBrandPermissionDialog("权限使用说明",
                        "摄像头权限和读取外部存储权限，用于拍照和上传本地图片做供货的质检信息图片")
                }
            } else {
                showBrandSelectPhoto()
            }
        }
    }

    /**
     * Inspection-photo version of the explanation dialog; confirming opens the inspection picker.
     */
    private fun showConfirmBrandPermissionDialog(titleString: String, contentStr: String) {
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            showBrandSelectPhoto()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Only checks whether external-storage reading is granted; no permission is requested from
     * this class.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Opens a multi-select gallery sized to the full five-image limit, with the camera off in
     * reviewer mode. The result is cut to the remaining allowance before upload.
     */
    private fun uploadSupplyPhoto() {
        PictureSelector.create(AppManger.getManger().getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            //选择模式，多选MODE_MULTIPLE,单选MODE_SINGLE
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5120)
            //最大多选
            .maxSelectNum(MAX_COUNT_IMAGE)
            //是否压缩图片
            .isCompress(true)
            //是否显示具体已选中图标
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true)
            //禁用预览
            .isPreviewImage(false)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Empty or cancelled picks do nothing. With no slots left nothing is uploaded;
                // otherwise at most `mMaxImgCount` paths are sent. For example, with 3 photos kept
                // and 4 picked, only the first 5 − 3 = 2 are uploaded.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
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
     * Inspection counterpart of the product picker: up to nine selections, trimmed to
     * `mMaxBrandImgCount` before upload.
     */
    private fun showBrandSelectPhoto() {
        PictureSelector.create(AppManger.getManger().getTopActivity())
            .openGallery(PictureMimeType.ofImage())
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .imageEngine(PrctureSelectorGlideEngine())
            //选择模式，多选MODE_MULTIPLE,单选MODE_SINGLE
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5120)
            //最大多选
            .maxSelectNum(MAX_BRAND_COUNT_IMAGE)
            //是否压缩图片
            .isCompress(true)
            //是否显示具体已选中图标
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true)
            //禁用预览
            .isPreviewImage(false)
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Nothing is uploaded with no inspection slots left; otherwise at most the
                // remaining allowance is sent, in picker order.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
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
     * Attaches watchers to the three price fields and the spec field; the price watchers all go
     * through `dealEditContent` with decimals allowed.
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

            // Updates the "n/10" counter on every change and hides the spec prompt.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    (findViewById<TextView>(R.id.edtGuiGeShengYuTV) as TextView).text =
                        "${it.length}/10"
                }
                findViewById<TextView>(R.id.edtGuigePromptTV).visibility = View.INVISIBLE
            }

        })

    }

    /**
     * Limits prices that start with "0." to four characters, for example "0.123" becomes "0.12".
     * Setting the text fires the watcher again, which stops because the length is now four. Other
     * inputs are left unchanged.
     */
    private fun dealEditContent(content: String?, editText: EditText, isCanFloat: Boolean) {
        content?.let {
            if (it.length > 3) {
                if (it.startsWith("0.")) {
                    if (isCanFloat && it.length > 4) {
                        if (it.length > 4) {
                            editText.setText(it.substring(0, 4))
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads the chosen inspection files in one request of type "brand" inside a scope tied to
     * this activity's lifecycle. The returned records are added to the URL-keyed map, and the grid
     * is redrawn only when the list is non-empty.
     */
    private fun uploadBrandPhotoArray(filePathArray: List<String>) {
        scopeNetLife {
            val uploadFiles = Post<MutableList<FileDTO>>(API.Network.uploadMedia) {
                param("files", filePathArray.map { File(it) })
                param("type", "brand")
            }.await()
            if (uploadFiles != null && uploadFiles.isNotEmpty()) {
                uploadFiles.forEach {
                    // The map is created lazily because it stays null until a record or an upload
                    // fills it.
                    if (csServerBrandPhotoMap == null) {
                        csServerBrandPhotoMap = mutableMapOf()
                    }
                    csServerBrandPhotoMap!![it.fileUrl!!] = it
                }
                showBrandServerPhotoInfo()
            }
        }
    }

    /**
     * Single-file inspection upload; adds whatever records come back and then redraws the grid.
     */
    private fun uploadBrandPhotoInfo(filePath: String) {
        scopeNetLife {
            val uploadFiles = Post<MutableList<FileDTO>>(API.Network.uploadMedia) {
                param("files", arrayListOf(File(filePath)))
                param("type", "brand")
            }.await()
            uploadFiles?.forEach {
                if (csServerBrandPhotoMap == null) {
                    csServerBrandPhotoMap = mutableMapOf()
                }
                csServerBrandPhotoMap!![it.fileUrl!!] = it
            }
            showBrandServerPhotoInfo()
        }
    }

    /**
     * Product counterpart of the batch upload, sent with type "sku"; new URLs take the next free
     * slots in insertion order.
     */
    private fun uploadPhotoArray(filePathArray: List<String>) {
        scopeNetLife {
            val uploadFiles = Post<MutableList<FileDTO>>(API.Network.uploadMedia) {
                param("files", filePathArray.map { File(it) })
                param("type", "sku")
            }.await()
            if (uploadFiles != null && uploadFiles.isNotEmpty()) {
                uploadFiles.forEach {
                    if (csServerPhotoMap == null) {
                        csServerPhotoMap = mutableMapOf()
                    }
                    csServerPhotoMap!![it.fileUrl!!] = it
                }
                showServerPhotoInfo()
            }
        }
    }

    /**
     * Single-file product upload; adds the returned records and redraws the product grid.
     */
    private fun uploadPhotoInfo(filePath: String) {
        scopeNetLife {
            val uploadFiles = Post<MutableList<FileDTO>>(API.Network.uploadMedia) {
                param("files", arrayListOf(File(filePath)))
                param("type", "sku")
            }.await()
            uploadFiles?.forEach {
                if (csServerPhotoMap == null) {
                    csServerPhotoMap = mutableMapOf()
                }
                csServerPhotoMap!![it.fileUrl!!] = it
            }
            showServerPhotoInfo()
        }
    }

    /**
     * Redraws the five product slots from the map's key order. Slot i is shown with its delete
     * button when size > i, and the add button is hidden only when all five are filled.
     */
    internal fun showServerPhotoInfo() {
        // Recomputes the remaining picker allowance, never below zero; for example 3 photos leave
        // 5 − 3 = 2.
        mMaxImgCount = (MAX_COUNT_IMAGE - csServerPhotoMap!!.size).coerceAtLeast(0)
        if (csServerPhotoMap!!.size > 0) {
            // Only the URL key is loaded into the slot; the `FileDTO` value is kept for submit.
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.firstPhotoIV), csServerPhotoMap!!.keys.first())
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delfirstPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delfirstPhotoIV).visibility = View.GONE
        }

        if (csServerPhotoMap!!.size > 1) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.secondPhotoIV), csServerPhotoMap!!.keys.toList()[1])
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delsecondPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delsecondPhotoIV).visibility = View.GONE
        }

        if (csServerPhotoMap!!.size > 2) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.threePhotoIV), csServerPhotoMap!!.keys.toList()[2])
            findViewById<ShapeableImageView>(R.id.threePhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delThreePhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.threePhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delThreePhotoIV).visibility = View.GONE
        }

        if (csServerPhotoMap!!.size > 3) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fourPhotoIV), csServerPhotoMap!!.keys.toList()[3])
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFourPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFourPhotoIV).visibility = View.GONE
        }

        // The fifth slot also controls the add button: five photos hide it, and fewer show it.
        if (csServerPhotoMap!!.size > 4) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fivePhotoIV), csServerPhotoMap!!.keys.toList()[4])
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFivePhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addPhotoIV).visibility = View.GONE
        } else {
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFivePhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.addPhotoIV).visibility = View.VISIBLE
        }
    }

    /**
     * Removes the photo at the tapped slot by resolving the index against the current key order,
     * then redraws.
     */
    private fun delPhotoImg(delPos: Int) {
        csServerPhotoMap!!.remove(csServerPhotoMap!!.keys.toList()[delPos])
        // This allowance is recomputed here and on every redraw. Example: with 5 photos, deleting 2
        // gives 5 - 3 = 2 on the second delete, and a later pick of 5 images is cut to its first
        // 2.
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
        showServerPhotoInfo()
    }

    /**
     * Redraws the nine inspection slots: five in the first row, four in a second row that appears
     * only once the first row is full. Each add button is hidden once its row is full.
     */
    internal fun showBrandServerPhotoInfo() {
        // The inspection allowance is nine minus the photos kept, clamped at zero; for example 6
        // photos leave 3 for the next pick.
        mMaxBrandImgCount = (MAX_BRAND_COUNT_IMAGE - csServerBrandPhotoMap!!.size).coerceAtLeast(0)
        if (csServerBrandPhotoMap!!.size > 0) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .first())
            findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delfirstBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.firstBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delfirstBrandPhotoIV).visibility = View.GONE
        }

        if (csServerBrandPhotoMap!!.size > 1) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[1])
            findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delsecondBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.secondBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delsecondBrandPhotoIV).visibility = View.GONE
        }

        if (csServerBrandPhotoMap!!.size > 2) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[2])
            findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delThreeBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.threeBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delThreeBrandPhotoIV).visibility = View.GONE
        }

        if (csServerBrandPhotoMap!!.size > 3) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[3])
            findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFourBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.fourBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFourBrandPhotoIV).visibility = View.GONE
        }

        // A full first row (five or more photos) hides the first-row add button, so new inspection
        // images are added from the second row.
        if (csServerBrandPhotoMap!!.size > 4) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[4])
            findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFiveBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addLineFirstBrandPhotoIV).visibility = View.GONE
        } else {
            findViewById<ShapeableImageView>(R.id.fiveBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFiveBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.addLineFirstBrandPhotoIV).visibility = View.VISIBLE
        }

        // Six or more photos show the second row with its sixth slot; fewer hide that row here.
        if (csServerBrandPhotoMap!!.size > 5) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV), csServerBrandPhotoMap!!.keys.toList()[5])
            findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delsixBrandPhotoIV).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.sixBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delsixBrandPhotoIV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).visibility = View.GONE
        }
        // Runs after the hide above: with exactly five photos the second row is shown again,
        // holding only its add button. Reordering these two steps would leave no way to add a
        // sixth image.
        if (csServerBrandPhotoMap!!.size == 5) {
            findViewById<LinearLayout>(R.id.lineSecondBrandPhotoLL).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).visibility = View.VISIBLE
        }

        if (csServerBrandPhotoMap!!.size > 6) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[6])
            findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delsevenBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.sevenBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delsevenBrandPhotoIV).visibility = View.GONE
        }

        if (csServerBrandPhotoMap!!.size > 7) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[7])
            findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.deleightBrandPhotoIV).visibility = View.VISIBLE
        } else {
            findViewById<ShapeableImageView>(R.id.eightBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.deleightBrandPhotoIV).visibility = View.GONE
        }

        // A ninth photo hides the second-row add button; with fewer, it is set visible, although
        // the row itself may still be hidden.
        if (csServerBrandPhotoMap!!.size > 8) {
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV), csServerBrandPhotoMap!!
                .keys
                .toList()[8])
            findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delnineBrandPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).visibility = View.GONE
        } else {
            findViewById<ShapeableImageView>(R.id.nineBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delnineBrandPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.addLineSecondBrandPhotoIV).visibility = View.VISIBLE
        }
    }

    /**
     * Removes the inspection photo at the tapped slot, using the key order the grid was drawn
     * from, then redraws.
     */
    private fun delBrandPhotoImg(delPos: Int) {
        csServerBrandPhotoMap!!.remove(csServerBrandPhotoMap!!.keys.toList()[delPos])
        // Inspection allowance equals nine minus the photos kept, and is recomputed on deletion
        // and on every redraw.
        mMaxBrandImgCount = MAX_BRAND_COUNT_IMAGE - csServerBrandPhotoMap!!.size
        showBrandServerPhotoInfo()
    }

    /**
     * Confirmation dialog that only acts on confirm: status 1 finishes and opens the
     * purchase-create page, while any other status only finishes.
     */
    private fun showConfirmClearDialog(status: Int, titleString: String) {
        val dialog = PromptDialog(this)
        dialog.setPromptTitle(titleString)
        dialog.setOnConfirmClickListener {
            if (status == 1) {
                finish()
                startActivity(Intent(this, SKUPurchaseCreateActivity::class.java))
            } else {
                finish()
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Send-method dialog: position 1 sets `mailType` 0 ("寄付"), and every other position sets 1
     * ("到付").
     */
    private fun showSendGoodsMethodDialog() {
        val dialog = AddPurchaseSendGoodsMethodDialog(this)
        dialog.setOnItemClickListener { position ->
            if (position == 1) {
                mailType = 0
                findViewById<TextView>(R.id.payFangShiTV).text = "寄付"
            } else {
                mailType = 1
                findViewById<TextView>(R.id.payFangShiTV).text = "到付"
            }
            findViewById<TextView>(R.id.payFangShiTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Period dialog: positions 1, 2 and 3 map to 7, 15 and 30 days; any other position sets -1,
     * shown as "长期有效".
     */
    private fun showExpreTimeDialog() {
        val dialog = AddPurchaseExpriTimeDialog(this)
        dialog.isPurchase = true
        dialog.setOnItemClickListener { position ->
            when (position) {
                1 -> {
                    validityDay = 7
                }
                2 -> {
                    validityDay = 15
                }
                3 -> {
                    validityDay = 30
                }
                else -> {
                    validityDay = -1
                }
            }

            if (validityDay!! < 0) {
                findViewById<TextView>(R.id.expreTimeTV).text = "长期有效"
            } else {
                findViewById<TextView>(R.id.expreTimeTV).text = "${validityDay}天"
            }

            findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            // A chosen period hides the expiry prompt that `setViewData` shows for reposts.
            findViewById<TextView>(R.id.expretimePromptTV).visibility = View.INVISIBLE

        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Unit dialog: position 1 selects "公斤" (unit 0) and 2 selects "吨" (unit 1). Either choice
     * clears the stock number so a figure typed under one unit is not kept under the other.
     */
    private fun showChooseUnitDialog() {
        val dialog = AddPurchaseUnitDialog(this)
        dialog.setOnItemClickListener { position ->
            when (position) {
                1 -> {
                    findViewById<TextView>(R.id.stockUnitTV).text = "公斤"
                    producerNumUnit = 0
                    findViewById<EditText>(R.id.edtStockNum).setText("")
                }
                2 -> {
                    findViewById<TextView>(R.id.stockUnitTV).text = "吨"
                    producerNumUnit = 1
                    findViewById<EditText>(R.id.edtStockNum).setText("")
                }
            }
            findViewById<TextView>(R.id.stockUnitTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))

        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * The address dialog is built once and given the current contact before opening, so it can
     * mark the existing choice; `updateListInfo` runs before show.
     */
    private fun showAddressDialog() {
        if (skuAddressChooseDialog == null) {
            skuAddressChooseDialog = SkuAddressChooseDialog(this)
        }
        // On a pick, the dialog's selection becomes the page's contact; the name is cut to seven
        // characters, and the address joins province, city, area and details with spaces.
        skuAddressChooseDialog!!.setOnItemClickListener {
            csLinkAddressVO = skuAddressChooseDialog!!.csLinkAddressVO

            findViewById<TextView>(R.id.linkInfoTV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.skuAddressInfoLL).visibility = View.VISIBLE

            if (csLinkAddressVO!!.linkmanName != null && csLinkAddressVO!!.linkmanName!!.length > 7) {
                findViewById<TextView>(R.id.linkNameTV).text =
                    csLinkAddressVO!!.linkmanName!!.substring(0, 7)
            } else {
                findViewById<TextView>(R.id.linkNameTV).text = csLinkAddressVO!!.linkmanName
            }
            findViewById<TextView>(R.id.linkMobileTV).text = csLinkAddressVO!!.linkmanMobile
            findViewById<TextView>(R.id.addressInfoTV).text =
                "${csLinkAddressVO!!.provinceName} ${csLinkAddressVO!!.cityName} ${csLinkAddressVO!!.areaName} ${csLinkAddressVO!!.addressDetails}"

        }
        skuAddressChooseDialog!!.csLinkAddressVO = csLinkAddressVO
        skuAddressChooseDialog!!.updateListInfo()
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuAddressChooseDialog)
            .show()
    }

    /**
     * Does nothing while the shared region data is null, so the origin dialog is never opened
     * without its source list.
     */
    private fun showChooseRegion() {
        if (SpiceAppManager.dataWorldAllDetailList == null) {
            return
        }
        if (skuRegionChooseDialog == null) {
            skuRegionChooseDialog = AllRegionChooseDialog(this)
        }
        // The current map is passed in as the starting selection, and on a pick the dialog's map
        // replaces it.
        skuRegionChooseDialog!!.allChooseRegionMap = csChanDiMap
        skuRegionChooseDialog!!.isUpdateRegion = true
        skuRegionChooseDialog!!.setOnItemClickListener {
            KLog.i("skuRegionChooseDialog :" + Gson().toJson(skuRegionChooseDialog!!.allChooseRegionMap))
            csChanDiMap = skuRegionChooseDialog!!.allChooseRegionMap!!

            // Rebuilds the label with the same province-only rule for ids starting with "10000".
            // An empty selection shows "不限", which submit turns into the single code 100.
            if (csChanDiMap != null && csChanDiMap!!.size > 0) {
                var chandi = ""
                csChanDiMap!!.values.forEach {
                    if (it.provinceId.toString().startsWith("10000")) {
                        chandi += "" + it.provinceName + ","
                    } else {
                        chandi += "" + it.provinceName + it.cityName + it.areaName + ","
                    }
                }
                findViewById<TextView>(R.id.chanDiInfoTV).text = chandi.substring(0,
                    chandi.length - 1)
                findViewById<TextView>(R.id.chanDiInfoTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))

            } else {
                findViewById<TextView>(R.id.chanDiInfoTV).text = "不限"
                findViewById<TextView>(R.id.chanDiInfoTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuRegionChooseDialog)
            .show()
    }

    /**
     * Source-province dialog, built once; its map replaces `csProduceOrgMap` on each pick. The
     * popup does not move up with the keyboard.
     */
    private fun showProduceOrgChooseRegion() {
        if (skuProducingChooseDialog == null) {
            skuProducingChooseDialog = ProducingOrgChooseDialog(this)
        }
        skuProducingChooseDialog!!.setOnItemClickListener {
            KLog.i("skuProducingChooseDialog :" + Gson().toJson(skuProducingChooseDialog!!.allChooseRegionMap))
            // Each entry is shown as province + city + area; an empty selection restores the grey
            // "请选择" hint, which submit then rejects.
            csProduceOrgMap = skuProducingChooseDialog!!.allChooseRegionMap
            if (csProduceOrgMap != null && csProduceOrgMap!!.size > 0) {
                var chandi = ""
                csProduceOrgMap!!.values.forEach {
                    chandi += "" + it.provinceName + it.cityName + it.areaName + ","
                }
                findViewById<TextView>(R.id.orgiProducerTV).text = chandi.substring(0,
                    chandi.length - 1)
                findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))

            } else {
                findViewById<TextView>(R.id.orgiProducerTV).text = "请选择"
                findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
            }
        }
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuProducingChooseDialog)
            .show()
    }

    /**
     * The type dialog is reused. It receives the title and the current type, and `updateShowType`
     * runs before it opens so the existing choice is marked.
     */
    private fun showSKUTypeDialog() {
        if (skuTypeDialog == null) {
            skuTypeDialog = SKUTypeChooseDialog(this)
        }
        skuTypeDialog!!.titleStr = "品种"
        skuTypeDialog!!.currSKUType = currSKUType
        skuTypeDialog!!.updateShowType()
        skuTypeDialog!!.setOnItemClickListener {
            // A non-null pick sets the label and the type; a null pick resets the hint and clears
            // the type, which blocks submit.
            currSKUType = if (skuTypeDialog!!.currSKUType != null) {
                findViewById<TextView>(R.id.typeLabelTV).text =
                    skuTypeDialog!!.currSKUType!!.skuType
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
                skuTypeDialog!!.currSKUType
            } else {
                findViewById<TextView>(R.id.typeLabelTV).text = "请选择"
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
                null
            }
            // The assignment above is a statement, so the explicit Unit is the lambda's result.
            Unit
        }

        // The dialog's customer-service link opens the phone dialog for the fixed number in
        // `curCallPhone`.
        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(skuTypeDialog)
            .show()
    }

    //打电话
    private val CALL_PHONE_REQUEST_CODE = 111
    private val curCallPhone = "12300000000"
    /**
     * Handles only the call-phone request: an empty or denied result shows a toast, and a grant
     * places the call that was waiting.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }
    }

    /**
     * Shows `curCallPhone` with a confirm action that calls it; the second action does nothing.
     */
    private fun showTelPhoneDialog() {
        val dialog = TelPhoneDialog(this)
        dialog.setShowContent(curCallPhone)
        dialog.setListener({
            callPhone()
        }, {

        })
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Dials directly with ACTION_CALL only when permission is already held; otherwise the check
     * asks for it, and the call is retried from `onRequestPermissionsResult`.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone")))
        }
    }

    /**
     * Returns true when CALL_PHONE is granted. Otherwise it requests the permission under
     * `CALL_PHONE_REQUEST_CODE` and returns false, so the caller waits for the result callback.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE)
            return false
        }
        return true
    }
}
