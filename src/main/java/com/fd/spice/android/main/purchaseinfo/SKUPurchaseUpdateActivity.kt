/*
 * Shows a purchase-request form, fills it from a SkuPurchaseNewDetailsVo, and sends it back
 * through PurchaseInfoVM as either an update or a new request. initData injects the routed
 * purchaseDetailInfo and wires every click listener. It then calls setUpdatePurchaseInfoData,
 * which copies the detail into the activity's fields and views, and for a repeat purchase it also
 * asks the view model for a fresh detail that fills the form a second time. Dialogs and click
 * handlers change those same fields. The submit click checks them and the EditText contents in a
 * fixed order, builds a SkuPurchaseNewAddOrUpDTOParam and picks createPurchase or
 * updatePurchaseInfo. Photos are kept in csServerPhotoMap, whose insertion order decides which of
 * the five thumbnail slots and delete buttons each photo uses.
 */
package com.fd.spice.android.main.purchaseinfo

import android.Manifest
import android.app.Activity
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.router.RouterActivityPath
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.linkaddress.LinkmanAddressVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseOriginVo
import com.fd.spice.android.main.bean.skupurchase.param.SkuPurchaseNewAddOrUpDTOParam
import com.fd.spice.android.main.bean.skutype.TSkuType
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

/**
 * Receives every form click through View.OnClickListener and every label tap through
 * OnItemChildClickListener. The base activity supplies the data binding, the view model and
 * hideSoftInput.
 */
class SKUPurchaseUpdateActivity : BaseActivity<SpMainActivityAddpurchaseBinding, PurchaseInfoVM>(), View.OnClickListener, OnItemChildClickListener {
    //================权限===================
    private val CALL_PHONE_REQUEST_CODE = 111

    /**
     * The only phone number in this screen. showTelPhoneDialog displays it and callPhone dials it,
     * so changing it here changes both.
     */
    private  val curCallPhone: String = "13800000000"

    //============图片信息===================
    val MAX_COUNT_IMAGE: Int = 5
    /**
     * Counts the photo slots still free. showServerPhotoInfo and delPhotoImg recompute it as
     * MAX_COUNT_IMAGE minus the number of photos in csServerPhotoMap. The picker result is cut to
     * this many paths, so with 3 photos already shown and 4 picked, only the first 2 are uploaded.
     */
    var mMaxImgCount: Int = MAX_COUNT_IMAGE
    /**
     * Holds photos keyed by file URL. A LinkedHashMap is used so that insertion order fixes the
     * slot order. The map values become the request's files. It stays null when the detail carries
     * no images, and showServerPhotoInfo and delPhotoImg need it to be non-null.
     */
    var csServerPhotoMap:MutableMap<String,FileDTO> ?=null

    //============基础信息===================
    private var currSKUType : TSkuType ?=null
    /**
     * Besides the two modes in the trailing note, -1 means nothing has been chosen yet and blocks
     * submission. 2 is set by the third price option: it hides the price inputs and sends neither
     * a minimum nor a maximum.
     */
    private var priceType: Int = -1 //0范围报价;1单价报价
    /**
     * Filled from the detail by setUpdatePurchaseInfoData. Changing the unit in
     * showChooseUnitDialog clears the quantity field, so an old number is never read in the new
     * unit.
     */
    var producerNumUnit: Int = 1 //0公斤;1吨
    /**
     * Null blocks submission, and -1 is shown and sent as long-term validity.
     * setUpdatePurchaseInfoData sets 7 when the detail has no value, so an edited request always
     * has one.
     */
    var purchaseValidityDay: Int ?=null////求购有效期
    /**
     * Submission is refused while this is null. Its id becomes linkmanAddressId, and the address
     * dialog reads and replaces it.
     */
    var csLinkAddressVO: LinkmanAddressVo ?=null//联系方式
    /**
     * Keys are label dictValue codes and values are their dictKey. The same map object is handed
     * to mSKUTypeLabelAdapter so it can mark selected labels. Its keys are sent as labelCodes.
     */
    var csSKUTypeLabelMap: MutableMap<String,String> = LinkedHashMap()

    /**
     * Null means neither sample option has been picked, and then sendType stays unset in the
     * request. setUpdatePurchaseInfoData always gives it a true or false value when a detail
     * exists.
     */
    private var isNeedYangPin: Boolean ?=null
    /**
     * Set to 0 or 1 by showSendGoodsMethodDialog or from the detail. It is required only when a
     * sample is needed.
     */
    var mailType: Int ?=null
    /**
     * Maps each chosen origin's areaId, as an Int, to its origin record. Its keys are sent as
     * originCodes. A null or empty map makes submission send the single code 100 instead.
     */
    private var csPurchaseMap: MutableMap<Int,SkuPurchaseOriginVo> ?=null

    /**
     * Stays null until ARouter.inject in initData fills it from the route extras. When it is null,
     * the title reads as editing and setUpdatePurchaseInfoData returns early.
     */
    @Autowired
    @JvmField
    var purchaseDetailInfo: SkuPurchaseNewDetailsVo ?=null



    /**
     * Built on first use. Only taps on skuNameLabelTV inside a row are routed back to
     * onItemChildClick, which toggles that label.
     */
    private val mSKUTypeLabelAdapter: SKUTypeLabelAdapter by lazy {
        SKUTypeLabelAdapter().apply {
            addChildClickViewIds(R.id.skuNameLabelTV)
            setOnItemChildClickListener(this@SKUPurchaseUpdateActivity)
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_addpurchase
    }

    override fun initVariableId(): Int {
        return BR.purchaseViewModel
    }

    /**
     * Built directly from the application instance and the repository singleton rather than
     * through a factory, so every call returns a new view model.
     */
    override fun initViewModel(): PurchaseInfoVM {
        return PurchaseInfoVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }


    /**
     * The order matters. inject must run before purchaseDetailInfo is read, and doEdtAfter must
     * run before setUpdatePurchaseInfoData so that text filled in from the detail also passes
     * through the input watchers. For example, a stored minimum price of 0.125 reaches the field
     * as "0.125" and the watcher cuts it to "0.12".
     */
    override fun initData() {
        //ARouter注册
        ARouter.getInstance().inject(this)

        // A detail with isAgainPurchase set gets the new-request title. A detail without it, or no
        // detail at all, gets the editing title.
        purchaseDetailInfo?.apply {
            if(this.isAgainPurchase){
                findViewById<TextView>(R.id.titleTV).text = "新建求购"
            }else{
                findViewById<TextView>(R.id.titleTV).text = "编辑求购"
            }
        }?: kotlin.run {
            findViewById<TextView>(R.id.titleTV).text = "编辑求购"
        }

        doEdtAfter()

        findViewById<LinearLayout>(R.id.closePageBtn).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fullScreenCL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.choosePinTypeLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseBuyDanWeiLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.expreTimelLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.linkInfoLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.choosePayFangshiLL).setOnClickListener(this)
        findViewById<ImageView>(R.id.delfirstPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delsecondPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delThreePhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFourPhotoIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.delFivePhotoIV).setOnClickListener(this)

        findViewById<ImageView>(R.id.addPhotoIV).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.noNeedYangPinEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.needYangPinEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceOneEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceRangeEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.priceMianYiEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.chooseOrgiLocalLL).setOnClickListener(this)

        findViewById<TextView>(R.id.purchaseEventTV).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.createSupplyLL).setOnClickListener(this)

        // Three vertical staggered columns. SKUTypeItemDecoration supplies the spacing between
        // label chips.
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).adapter = mSKUTypeLabelAdapter
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).layoutManager = StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.rvSkuTypeLabel).addItemDecoration(SKUTypeItemDecoration())

        // The label choices come from the global list in SpiceAppManager. The selected state comes
        // from csSKUTypeLabelMap, which the fill below loads.
        mSKUTypeLabelAdapter.setNewInstance(SpiceAppManager.skuPurchaseLabels?.toMutableList())

        findViewById<TextView>(R.id.pinZhongTitleTV).setTextSpanBrandColor("品种")
        findViewById<TextView>(R.id.chandiTitleTV).setTextSpanBrandColor("产地")
        findViewById<TextView>(R.id.priceTitleTV).setTextSpanBrandColor("价格")
        findViewById<TextView>(R.id.buyCountTitleTV).setTextSpanBrandColor("求购量")
        findViewById<TextView>(R.id.expreTimeTitleTV).setTextSpanBrandColor("有效期")
        findViewById<TextView>(R.id.linkTitleTV).setTextSpanBrandColor("联系方式")




        // Fills the form at once from the routed detail. For a repeat purchase, the request below
        // later returns a fresher detail, and the observer in initViewObservable fills the form
        // again.
        setUpdatePurchaseInfoData()

        // Only a repeat purchase fetches the detail again, by purchaseId turned into a string.
        // Editing relies on the detail passed in the route.
        purchaseDetailInfo?.apply{
            if(purchaseDetailInfo!!.isAgainPurchase){
                viewModel.getPurchaseDetail(purchaseDetailInfo!!.purchaseId.toString())
            }
        }

        // hasFocus is ignored, so both gaining and losing focus jump the scroll view to a fixed
        // offset of 1500 pixels. The processing-type field below does the same.
        findViewById<EditText>(R.id.edtGuige).setOnFocusChangeListener { v, hasFocus ->
           val scrollView = findViewById<NestedScrollView>(R.id.purchaseScrollView)
            scrollView.scrollY = 1500
        }
        findViewById<EditText>(R.id.edtJiaGongType).setOnFocusChangeListener { v, hasFocus ->
            val scrollView = findViewById<NestedScrollView>(R.id.purchaseScrollView)
            scrollView.scrollY = 1500
        }
    }

    /**
     * Observes three results from PurchaseInfoVM: the fetched detail, a finished update and a
     * finished create.
     */
    override fun initViewObservable() {
        // Whatever detail comes back is marked as a repeat purchase. The fill then shows the
        // validity prompt, and submit takes the create path.
        viewModel.mPurchaseDetailSucc.observe(this, Observer {
            purchaseDetailInfo = it
            purchaseDetailInfo?.apply {
                purchaseDetailInfo!!.isAgainPurchase = true
            }

            // A second fill resets the origin map, but labels are added to the existing
            // csSKUTypeLabelMap, and photos are replaced only when the new detail has images.
            setUpdatePurchaseInfoData()
        })

        // Sets the global refresh flag and posts SP_UPDATE_PURCHASE_INFO on RxBus before closing,
        // so that listening screens can reload.
        viewModel.mUpdatePurchaseSucc.observe(this, Observer {
            KLog.i("mUpdatePurchaseSucc  SpiceAppManager.isUpdatePurchase = true")
            //求购信息更新成功，通知刷新求购信息
            SpiceAppManager.isUpdatePurchase = true
            RxBus.getDefault().post(EventBean("SP_UPDATE_PURCHASE_INFO"))
            finish()
        })

        // After a create, MinePurchaseActivity is closed through AppManger as well as this screen,
        // and isShowPurchase is set for whichever screen reads it next.
        viewModel.mCreatePurchaseSucc.observe(this, Observer {
            KLog.i("mCreatePurchaseSucc  SpiceAppManager.isUpdatePurchase = true")
            ToastUtils.show("求购信息发布成功")
            RxBus.getDefault().post(EventBean("SP_UPDATE_PURCHASE_INFO"))
            SpiceAppManager.isShowPurchase = true
            AppManger.getManger().killActivity(MinePurchaseActivity::class.java)
            finish()
        })

    }


    /**
     * Toggles one label. Tapping a label whose dictValue is absent stores dictValue→dictKey, and
     * tapping it again removes it. Only the tapped row is rebound, which is enough because the
     * adapter reads the shared map.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.skuNameLabelTV -> {
                val skuType = mSKUTypeLabelAdapter.getItem(position)
                if(csSKUTypeLabelMap.containsKey(skuType.dictValue)){
                    csSKUTypeLabelMap.remove(skuType.dictValue)
                }else{
                    csSKUTypeLabelMap[skuType.dictValue!!] = skuType.dictKey!!
                }

                mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
                mSKUTypeLabelAdapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * A null view, or a click that AntiShakeUtils rejects as repeated, is dropped before any
     * branch runs.
     */
    override fun onClick(v: View?) {
        if (v == null){
            return
        }
        //加入反抖动处理
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.fullScreenCL -> {
                //全屏点击，去掉输入框焦点
                hideSoftInput()
            }

            // Status 0 closes this screen once the user confirms.
            R.id.closePageBtn -> {
                showConfirmClearDialog(0,"确认返回")
            }
            // When SKUSupplyCreateActivity is already alive, confirming only closes this screen
            // (status 0). Otherwise a missing account, or an authStatus that is null or empty,
            // opens the authentication dialog. Any other account gets status 1, which starts the
            // supply screen and then closes this one.
            R.id.createSupplyLL -> {
                //创建供应信息
                if(AppManger.getManger().activityClassIsLive(SKUSupplyCreateActivity::class.java)){
                    showConfirmClearDialog(0,"确认跳转")
                }else{
                    if (SysAccountManager.getSysAccountInfo() == null || SysAccountManager.getSysAccountInfo()!!.authStatus == null || SysAccountManager.getSysAccountInfo()!!.authStatus!!.isEmpty()) {
                        showGoAuthDialog()
                    }else{
                        showConfirmClearDialog(1,"确认跳转")
                    }
                }

            }

            R.id.choosePinTypeLL -> {
                showSKUTypeDialog()
            }

            R.id.chooseOrgiLocalLL -> {
                showChooseRegion()
            }

            R.id.choosePayFangshiLL -> {
                showSendGoodsMethodDialog()
            }

            R.id.chooseBuyDanWeiLL -> {
                showChooseUnitDialog()
            }

            R.id.expreTimelLL -> {
               purchaseDetailInfo?.apply{
                   if(purchaseDetailInfo!!.isAgainPurchase) {
                       //再次求购，才可重新选择求购时间
                       showExpreTimeDialog()
                   }
                }
            }



            // Choosing sample-needed shows both sample rows, which hold the weight and the postage
            // choice that submit then requires.
            R.id.needYangPinEventLL -> {
                isNeedYangPin = true
                findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.VISIBLE

            }

            // Hides the sample rows but keeps their contents. Submit ignores them while
            // isNeedYangPin is false.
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

            // Each delete button removes the photo at its slot index in csServerPhotoMap's key
            // order, from 0 to 4.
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

            // Only READ_EXTERNAL_STORAGE is checked. Camera access is left to the picker library.
            R.id.addPhotoIV -> {
                if (checkPermission()) {
                    uploadPurchasePhoto()
                } else {
                    //华为应用市场：插入SIM卡且非审核人员时直接选择图片，否则先提示权限用途
                    if (SpiceAppManager.isHuaWeiMarket()) {
                        if (SpiceAppManager.isSimCardInserted(this) && !SpiceAppManager.isHuaWeiAppReviewer) {
                            uploadPurchasePhoto()
                        } else {
                            showConfirmPermissionDialog("权限使用说明","摄像头权限和读取外部存储权限，用于拍照和上传本地图片做求购的主图")
                        }

                    } else {
                        //非华为市场，直接选择图片
                        uploadPurchasePhoto()
                    }
                }
            }

            // Selecting the single price clears both range fields and shows only the single input,
            // so a value left from the other mode is never submitted.
            R.id.priceOneEventLL -> {
                priceType = 1
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.GONE
            }

            // Selecting the range clears the single price field and shows only the range inputs.
            R.id.priceRangeEventLL -> {
                priceType = 0
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.GONE
                findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.VISIBLE
            }

            // The third option clears all three price fields and hides the whole price section, so
            // nothing is checked or sent for price.
            R.id.priceMianYiEventLL -> {
                priceType = 2
                findViewById<EditText>(R.id.edtMinPrice).setText("")
                findViewById<EditText>(R.id.edtMaxPrice).setText("")
                findViewById<EditText>(R.id.edtAllPrice).setText("")
                findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
                findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_yes)
                findViewById<LinearLayout>(R.id.priceLL).visibility = View.GONE
            }


            // The checks run in order: variety, price, quantity, validity, then contact. Each
            // failure shows a toast and returns. The sample checks run later, while the request is
            // being built, and can still stop the submission there.
            R.id.purchaseEventTV -> {
                //验证数据：品种、价格、求购量、有效期、联系方式
                if(currSKUType == null){
                    ToastUtils.show("请选择品种！")
                    return
                }

                //选择价格
                if(priceType < 0){
                    ToastUtils.show("请选择价格！")
                    return
                }else if(priceType == 0){

                    // Both fields are checked for empty text first. Text that is no number becomes
                    // 0 below and gets the greater-than-zero prompt.
                    if(findViewById<EditText>(R.id.edtMinPrice).text.toString().length <= 0 || findViewById<EditText>(R.id.edtMaxPrice).text.toString().length <= 0){
                        ToastUtils.show("请输入价格！")
                        return
                    }

                    //价格上限,10000元
                    val minPrice = findViewById<EditText>(R.id.edtMinPrice).text.toString().toFloatOrNull() ?: 0f
                    // For example, 10000 passes and 10000.5 fails the limit, a minimum of 50 with
                    // a maximum of 20 fails the order check, and a minimum of "0" fails the
                    // greater-than-zero check.
                    val maxPrice = findViewById<EditText>(R.id.edtMaxPrice).text.toString().toFloatOrNull() ?: 0f
                    if(minPrice > 10000 ||  maxPrice > 10000){
                        ToastUtils.show("请输入10000元以内的价格！")
                        return
                    }
                    if(minPrice <= 0 ||  maxPrice <= 0){
                        ToastUtils.show("请输入大于零的价格！")
                        return
                    }
                    if(minPrice > maxPrice){
                        ToastUtils.show("价格范围填写不正确！")
                        return
                    }
                }else if(priceType == 1){

                    if(findViewById<EditText>(R.id.edtAllPrice).text.toString().length <= 0){
                        ToastUtils.show("请输入价格！")
                        return
                    }

                    //价格上限,10000元
                    val priceOne = findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloatOrNull() ?: 0f
                    if(priceOne > 10000 ){
                        ToastUtils.show("请输入10000元以内的价格！")
                        return
                    }
                    if(priceOne <= 0){
                        ToastUtils.show("请输入大于零的价格！")
                        return
                    }
                }

                // This length check covers the empty field. The next check covers text that is no
                // number and values of zero or less.
                if(findViewById<EditText>(R.id.edtBuyCount).text.length <= 0){
                    ToastUtils.show("请输入求购量！")
                    return
                }
                // A quantity that is no number, or parses to zero or less, is rejected with the
                // same message as an empty one.
                if((findViewById<EditText>(R.id.edtBuyCount).text.toString().toFloatOrNull() ?: 0f) <= 0){
                    ToastUtils.show("请输入求购量！")
                    return
                }

                if(purchaseValidityDay == null){
                    ToastUtils.show("请选择求购有效期！")
                    return
                }

                if(csLinkAddressVO == null){
                    ToastUtils.show("请选择联系方式")
                    return
                }


                val newPurchaseParam = SkuPurchaseNewAddOrUpDTOParam()
                // TSkuType stores the id as an Int, and the request wants a Long.
                newPurchaseParam.skuId = currSKUType!!.id!!.toLong()
                // 产地信息
                if(csPurchaseMap != null && csPurchaseMap!!.size > 0){
                    newPurchaseParam.originCodes = csPurchaseMap!!.keys.toMutableList()
                }else{
                    val originCode = arrayListOf<Int>()
                    originCode.add(100)
                    newPurchaseParam.originCodes = originCode
                }

                newPurchaseParam.priceType = priceType
                // These toFloat calls read text that the checks above already parsed. A single
                // price is sent as both minimum and maximum, and the third price option leaves
                // both unset.
                if(priceType == 0){
                    newPurchaseParam.purchasePriceMin = findViewById<EditText>(R.id.edtMinPrice).text.toString().toFloat()
                    newPurchaseParam.purchasePriceMax = findViewById<EditText>(R.id.edtMaxPrice).text.toString().toFloat()
                }else if(priceType == 1){
                    newPurchaseParam.purchasePriceMin = findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloat()
                    newPurchaseParam.purchasePriceMax = findViewById<EditText>(R.id.edtAllPrice).text.toString().toFloat()
                }

                newPurchaseParam.producerNumUnit = producerNumUnit //供应量单位 0:公斤;1:吨
                // The typed quantity goes out in the chosen unit. setUpdatePurchaseInfoData shows
                // stored ton values divided by 1000, but this line sends the typed value as it is,
                // together with the unit.
                newPurchaseParam.producerNum = findViewById<EditText>(R.id.edtBuyCount).text.toString().toFloat()
                newPurchaseParam.purchaseValidityDay = purchaseValidityDay //求购信息有效期
                newPurchaseParam.linkmanAddressId = csLinkAddressVO!!.id

                // The title joins the variety name, then the spec or the fixed default text when
                // the spec is empty, then the processing type if one is given. For example, a
                // variety of "X", no spec and a processing type of "Y" gives "X" + default + "Y".
                var newPurchaseTitle = currSKUType!!.skuType
                //求购标题：品种+规格+加工方式
                //规格
                if (findViewById<EditText>(R.id.edtGuige).text.length > 0) {
                    newPurchaseParam.purchaseSpec = findViewById<EditText>(R.id.edtGuige).text.toString() //求购规格
                    newPurchaseTitle += findViewById<EditText>(R.id.edtGuige).text
                }else{
                    //默认为统货模式
                    newPurchaseTitle += "统货"
                }

                if (findViewById<EditText>(R.id.edtJiaGongType).text.length > 0) {
                    newPurchaseParam.processType = findViewById<EditText>(R.id.edtJiaGongType).text.toString() //加工方式
                    newPurchaseTitle += findViewById<EditText>(R.id.edtJiaGongType).text
                }


              // labelCodes is set only when at least one label is chosen. Otherwise the field
              // keeps whatever the param class starts with.
              if(csSKUTypeLabelMap.size > 0){
                  newPurchaseParam.labelCodes = csSKUTypeLabelMap.keys.toMutableList()
              }



                //是否送样
                if(isNeedYangPin != null){
                    if(isNeedYangPin!!){
                        newPurchaseParam.sendType = 1
                        if(findViewById<EditText>(R.id.edtJiYangNum).text.toString().toFloatOrNull() == null){
                            ToastUtils.show("请输入克重！")
                            return
                        }

                        if(mailType == null){
                            ToastUtils.show("请选择邮费方式！")
                            return
                        }

                        newPurchaseParam.sampleWeight = findViewById<EditText>(R.id.edtJiYangNum).text.toString().toFloat()
                        newPurchaseParam.mailType = mailType
                    }else{
                        newPurchaseParam.sendType = 0
                    }
                }

                //图片信息
                csServerPhotoMap?.apply{
                    if(csServerPhotoMap!!.size > 0){
                        newPurchaseParam.files = csServerPhotoMap!!.values.toMutableList()
                    }
                }



                newPurchaseParam.purchaseTitle = newPurchaseTitle

                // Only the create path shows the progress bar. An edit keeps the original
                // purchaseId, so the server changes that request instead of adding a new one.
                if(purchaseDetailInfo!!.isAgainPurchase){
                    //再次求购，创建新的求购信息
                    findViewById<ProgressBar>(R.id.progressBarLife).visibility = View.VISIBLE
                    KLog.i("purchaseDetailInfo!!.isAgainPurchase  create")

                    viewModel.createPurchase(newPurchaseParam)
                }else{
                    //编辑信息
                    newPurchaseParam.purchaseId = purchaseDetailInfo!!.purchaseId
                    viewModel.updatePurchaseInfo(newPurchaseParam)
                }
            }
        }
    }



    //==========================图片相关功能=====================================
    /**
     * 从相册或相机获取图片集合返回
     * 支持拍照、压缩
     */
    private fun uploadPurchasePhoto() {
        // The picker is opened on the top activity and allows up to MAX_COUNT_IMAGE picks, not the
        // remaining slot count, so onResult trims the result itself. The camera button is hidden
        // when SpiceAppManager's reviewer flag is set.
        PictureSelector.create(AppManger.getManger().topActivity)
            .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer) // 是否显示拍照按钮
            .imageEngine(PrctureSelectorGlideEngine()) // 使用Glide的方式加载图片
            .selectionMode(PictureConfig.MULTIPLE)
            .filterMaxFileSize(5120) // 设置图片最大上传大小
            .maxSelectNum(MAX_COUNT_IMAGE)
            .isCompress(true) // 是否压缩
            .isMaxSelectEnabledMask(true)
            .isAndroidQTransform(true) // 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
            .isPreviewImage(false) // 是否可预览图片
            .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // An empty or null result, for example after backing out, uploads nothing.
                    if (result == null || result.isEmpty() || result.size == 0) {
                        return
                    } else {
                        // When all five slots are taken, the whole result is dropped.
                        if (mMaxImgCount == 0) return
                        // For example, with mMaxImgCount at 2 and 4 paths returned, only the first
                        // 2 paths, in the picker's order, go to uploadPhotoArray.
                        if (result.toPaths().size <= mMaxImgCount) {
                            uploadPhotoArray(result.toPaths())
                        } else if (result.toPaths().size > mMaxImgCount) {
                            uploadPhotoArray(result.toPaths().subList(0, mMaxImgCount))
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 选择图片时提示存储读写权限
     */
    private fun showConfirmPermissionDialog(titleString: String, contentStr: String) {
        // Shown when the storage permission is missing. It explains what the permission is for,
        // and confirming opens the picker in any case. The popup cannot be dismissed by an outside
        // tap or by Back.
        val notiF = PromptDialog(this)
        notiF.setPromptTitle(titleString)
        notiF.setPromptContent(contentStr)
        notiF.setOnConfirmClickListener {
            uploadPurchasePhoto()
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(notiF)
            .show()
    }

    /**
     * Checks only the read-storage permission, and never asks for it.
     */
    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    //==========================================================
    /**
     * 设置修改求购信息，数据填充
     */
    private fun setUpdatePurchaseInfoData() {
        // Without a detail there is nothing to fill, so the form keeps its starting values, for
        // example priceType -1 and no contact.
        if(purchaseDetailInfo == null){
            return
        }


        KLog.i("setUpdatePurchaseInfoData ："+ Gson().toJson(purchaseDetailInfo))

        //品种
        purchaseDetailInfo!!.skuId?.apply{
            currSKUType = TSkuType()
            currSKUType!!.skuType = purchaseDetailInfo!!.skuName
            currSKUType!!.id = purchaseDetailInfo!!.skuId!!.toInt()
            findViewById<TextView>(R.id.typeLabelTV).text =  currSKUType!!.skuType
            findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        //产地
        csPurchaseMap = LinkedHashMap()
        if(purchaseDetailInfo!!.producer != null && purchaseDetailInfo!!.producer!!.contains("不限")){
            KLog.i("producer 不限："+ Gson().toJson(purchaseDetailInfo!!.skuPurchaseOriginVos))
            findViewById<TextView>(R.id.orgiProducerTV).text = "不限"
            findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }else if(purchaseDetailInfo!!.skuPurchaseOriginVos != null && purchaseDetailInfo!!.skuPurchaseOriginVos!!.size > 0){

            if(csPurchaseMap == null){
                csPurchaseMap = LinkedHashMap()
            }

            var showInfo = ""
            // An origin whose provinceId starts with "10000" is shown by province name only. Any
            // other origin shows province, city and area. Each entry ends with a comma that the
            // substring below removes, so two entries give "A,BCD" rather than "A,BCD,".
            purchaseDetailInfo!!.skuPurchaseOriginVos!!.forEachIndexed { index, s ->
                if(s.provinceId.toString().startsWith("10000")){
                    showInfo += "${s.provinceName},"
                }else{
                    showInfo += "${s.provinceName}${s.cityName}${s.areaName},"
                }

                // Keyed by areaId converted to Int, which is the same key type that
                // AllRegionChooseDialog fills and that submit sends.
                csPurchaseMap!![s.areaId!!.toInt()] = s
            }

            findViewById<TextView>(R.id.orgiProducerTV).text = showInfo.substring(0,showInfo.length - 1)
            findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }


        //价格类型
        priceType = purchaseDetailInfo!!.priceType!!
        if(priceType == 0){
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.VISIBLE

            // Prices become text through Float.toString, for example 12.5 gives "12.5". The
            // watchers set up in doEdtAfter then act on the new text.
            findViewById<EditText>(R.id.edtMinPrice).setText(purchaseDetailInfo!!.purchasePriceMin.toString())
            findViewById<EditText>(R.id.edtMaxPrice).setText(purchaseDetailInfo!!.purchasePriceMax.toString())
        }else if(priceType == 1){
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.priceOneInfoLL).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.priceRangeInfoLL).visibility = View.GONE

            findViewById<EditText>(R.id.edtAllPrice).setText(purchaseDetailInfo!!.purchasePriceMin.toString())
        }else{
            findViewById<ImageView>(R.id.priceOneSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceRangeSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.priceMianYiSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<LinearLayout>(R.id.priceLL).visibility = View.GONE
        }


        //供应量单位
        producerNumUnit = purchaseDetailInfo!!.producerNumUnit!!
        if(producerNumUnit == 0){
            //公斤
            findViewById<TextView>(R.id.buyUnitTV).text = "公斤"
            findViewById<EditText>(R.id.edtBuyCount).setText(purchaseDetailInfo!!.producerNum.toString())
        }else if(producerNumUnit == 1){
            //吨
            findViewById<TextView>(R.id.buyUnitTV).text = "吨"
            findViewById<EditText>(R.id.edtBuyCount).setText(ConvertUtils.floatRand2Xiao(purchaseDetailInfo!!.producerNum!!.div(1000)).toString())
        }



        // A negative stored value is shown as long-term. A missing value falls back to 7 days, so
        // validation never fails here for an edited request.
        if(purchaseDetailInfo!!.purchaseValidityDay != null){
            purchaseValidityDay = purchaseDetailInfo!!.purchaseValidityDay

            if(purchaseValidityDay!! < 0){
                findViewById<TextView>(R.id.expreTimeTV).text = "长期有效"
            }else{
                findViewById<TextView>(R.id.expreTimeTV).text = "$purchaseValidityDay" + "天"
            }
            findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }else{
            purchaseValidityDay = 7
            findViewById<TextView>(R.id.expreTimeTV).text = "$purchaseValidityDay" + "天"
            findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        if(purchaseDetailInfo!= null && purchaseDetailInfo!!.isAgainPurchase){
            //再次求购，才可重新选择求购时间
            findViewById<TextView>(R.id.expretimePromptTV).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.expretimePromptTV).visibility = View.INVISIBLE
        }



        // The contact is rebuilt from the detail's flat fields. No province, city or area is set,
        // so the address line shows linkmanAddress alone, whereas the address dialog path joins
        // all four parts.
        csLinkAddressVO = LinkmanAddressVo()
        csLinkAddressVO!!.id = purchaseDetailInfo!!.linkmanAddressId
        csLinkAddressVO!!.linkmanMobile = purchaseDetailInfo!!.linkmanPhone
        csLinkAddressVO!!.linkmanName = purchaseDetailInfo!!.linkmanName
        csLinkAddressVO!!.addressDetails = purchaseDetailInfo!!.linkmanAddress

        findViewById<TextView>(R.id.linkInfoTV).visibility = View.GONE
        findViewById<LinearLayout>(R.id.skuAddressInfoLL).visibility = View.VISIBLE
        //联系人
        if (csLinkAddressVO!!.linkmanName == null || csLinkAddressVO!!.linkmanName!!.length <= 7) {
            findViewById<TextView>(R.id.linkNameTV).text =  csLinkAddressVO!!.linkmanName
        } else {
            if (csLinkAddressVO!!.linkmanName!!.length > 7) {
                findViewById<TextView>(R.id.linkNameTV).text = csLinkAddressVO!!.linkmanName!!.substring(0,7)
            } else {
                findViewById<TextView>(R.id.linkNameTV).text =  csLinkAddressVO!!.linkmanName
            }
        }
        //手机号
        findViewById<TextView>(R.id.linkMobileTV).text =  csLinkAddressVO!!.linkmanMobile
        //地址
        findViewById<TextView>(R.id.addressInfoTV).text =  purchaseDetailInfo!!.linkmanAddress


        //规格
        if(purchaseDetailInfo!!.purchaseSpec != null){
            findViewById<EditText>(R.id.edtGuige).setText(purchaseDetailInfo!!.purchaseSpec)
            // The counter uses the length of the text now in the field, in the form n/10. The spec
            // watcher keeps it up to date afterwards.
            findViewById<TextView>(R.id.edtGuiGeShengYuTV).text = "${findViewById<EditText>(R.id.edtGuige).length()}" + "/10"
        }

        //加工类型
        if(purchaseDetailInfo!!.processType != null){
            findViewById<EditText>(R.id.edtJiaGongType).setText(purchaseDetailInfo!!.processType)
        }

        //标签
        if(purchaseDetailInfo!!.skuPurchaseLabels != null && purchaseDetailInfo!!.skuPurchaseLabels!!.size > 0){
            // Stored labels are added to the shared map, and the whole adapter is refreshed
            // because several rows may change at once.
            purchaseDetailInfo!!.skuPurchaseLabels!!.forEach {
                csSKUTypeLabelMap[it.code!!] = it.codeName!!
            }
            mSKUTypeLabelAdapter.csSKUTypeLabelMap = csSKUTypeLabelMap
            mSKUTypeLabelAdapter.notifyDataSetChanged()
        }

        //是否送样
        if(purchaseDetailInfo!!.sendType == null || purchaseDetailInfo!!.sendType == 0){
            //不需要送样
            isNeedYangPin = false
            findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.GONE
            findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.GONE
        }else{
            //需要送样
            isNeedYangPin = true

            findViewById<ImageView>(R.id.noNeedYangPinSelIV).setImageResource(R.drawable.sp_select_icon_no)
            findViewById<ImageView>(R.id.needYangPinSelIV).setImageResource(R.drawable.sp_select_icon_yes)
            findViewById<LinearLayout>(R.id.sendYangPinFirstLL).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.sendYangPinSecondLL).visibility = View.VISIBLE

            findViewById<EditText>(R.id.edtJiYangNum).setText(purchaseDetailInfo!!.sampleWeight?.toString() ?: "")
            mailType = purchaseDetailInfo!!.mailType
            if(mailType == 0){
                findViewById<TextView>(R.id.payFangShiTV).text = "寄付"
            }else{
                findViewById<TextView>(R.id.payFangShiTV).text = "到付"
            }
            findViewById<TextView>(R.id.payFangShiTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        //图片信息
        if(purchaseDetailInfo!!.skuPurchaseImages != null && purchaseDetailInfo!!.skuPurchaseImages!!.size > 0){
            // A new map replaces any earlier one. showServerPhotoInfo runs after each insert, and
            // the last call draws all photos and sets mMaxImgCount.
            csServerPhotoMap = LinkedHashMap()
            purchaseDetailInfo!!.skuPurchaseImages!!.forEach {
                csServerPhotoMap!![it.fileUrl!!] = it
                showServerPhotoInfo()
            }
        }

    }


    //============================================================
    /**
     * 监听输入框变化，动态改变文本格式
     */
    private fun doEdtAfter() {
        // The four numeric fields pass each change to dealEditContent. The spec field instead
        // updates its character counter and hides its prompt.
        findViewById<EditText>(R.id.edtMinPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // dealEditContent may call setText inside this callback, which runs the watcher
                // again on the shortened text. The second pass sees 4 characters and stops.
                dealEditContent(
                    s.toString(),
                    findViewById<EditText>(R.id.edtMinPrice),
                    true
                )
            }
        })

        findViewById<EditText>(R.id.edtMaxPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(
                    s.toString(),
                    findViewById<EditText>(R.id.edtMaxPrice),
                    true
                )
            }
        })

        findViewById<EditText>(R.id.edtAllPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(
                    s.toString(),
                    findViewById<EditText>(R.id.edtAllPrice),
                    true
                )
            }
        })

        findViewById<EditText>(R.id.edtBuyCount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dealEditContent(
                    s.toString(),
                    findViewById<EditText>(R.id.edtBuyCount),
                    true
                )
            }
        })


        findViewById<EditText>(R.id.edtGuige).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    //更新规格字数
                    findViewById<TextView>(R.id.edtGuiGeShengYuTV).text =
                        "${s.length}/10"
                }

                findViewById<TextView>(R.id.edtGuigePromptTV).visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Cuts only text that starts with "0." and is longer than 4 characters down to its first 4
     * characters. For example "0.125" becomes "0.12", while "0.1", "0.12" and "12.345" are left as
     * they are. isCanFloat must be true for any change to happen.
     */
    private fun dealEditContent(content: String, editText: EditText, isCanFloat: Boolean) {
        if (content.length > 3 && content.startsWith("0.") &&  isCanFloat) {
            if(content.length > 4){
                //0.001 限制小数点后两位
                val updateTxt: String = content.substring(0, 4)
                editText.setText(updateTxt)
            }
        }
    }



    //=======================上传图片请求操作==============================
    private fun uploadPhotoArray(filePathArray:List<String>) {
        // Runs the upload in a Net coroutine scope tied to this activity's lifecycle, and passes
        // the activity to uploadPhotoArrayTask.
        scopeNetLife {
            uploadPhotoArrayTask(filePathArray, this@SKUPurchaseUpdateActivity)
        }
    }


    private fun uploadPhotoInfo(filePath: String) {
        scopeNetLife {
            // Same pattern as uploadPhotoArray, for a single file path.
            uploadPhotoInfoTask(filePath, this@SKUPurchaseUpdateActivity)
        }
    }

    /**
     * 展示服务器返回的图片资源
     */
    fun showServerPhotoInfo() {
        // Each of the five slots shows the key at its index and hides itself when there is no
        // photo for it. The add button disappears only when the fifth slot is filled. For example,
        // 3 photos show slots 1 to 3, hide 4 and 5, keep the add button and leave mMaxImgCount at
        // 2.
        mMaxImgCount = (MAX_COUNT_IMAGE - csServerPhotoMap!!.size).coerceAtLeast(0)
        if(csServerPhotoMap!!.size > 0){
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.firstPhotoIV) as ImageView, csServerPhotoMap!!.keys.toList().first())
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delfirstPhotoIV).visibility = View.VISIBLE
        }else{
            findViewById<ShapeableImageView>(R.id.firstPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delfirstPhotoIV).visibility = View.GONE
        }

        if(csServerPhotoMap!!.size > 1){
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.secondPhotoIV) as ImageView, csServerPhotoMap!!.keys.toList().get(1))
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delsecondPhotoIV).visibility = View.VISIBLE
        }else{
            findViewById<ShapeableImageView>(R.id.secondPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delsecondPhotoIV).visibility = View.GONE
        }

        if(csServerPhotoMap!!.size > 2){
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.threePhotoIV) as ImageView, csServerPhotoMap!!.keys.toList().get(2))
            findViewById<ShapeableImageView>(R.id.threePhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delThreePhotoIV).visibility = View.VISIBLE
        }else{
            findViewById<ShapeableImageView>(R.id.threePhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delThreePhotoIV).visibility = View.GONE
        }

        if(csServerPhotoMap!!.size > 3){
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fourPhotoIV) as ImageView, csServerPhotoMap!!.keys.toList().get(3))
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFourPhotoIV).visibility = View.VISIBLE
        }else{
            findViewById<ShapeableImageView>(R.id.fourPhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFourPhotoIV).visibility = View.GONE
        }

        if(csServerPhotoMap!!.size > 4){
            ImageLoader.load(findViewById<ShapeableImageView>(R.id.fivePhotoIV) as ImageView, csServerPhotoMap!!.keys.toList().get(4))
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.delFivePhotoIV).visibility = View.VISIBLE

            findViewById<ImageView>(R.id.addPhotoIV).visibility = View.GONE
        }else{
            findViewById<ShapeableImageView>(R.id.fivePhotoIV).visibility = View.GONE
            findViewById<ImageView>(R.id.delFivePhotoIV).visibility = View.GONE

            findViewById<ImageView>(R.id.addPhotoIV).visibility = View.VISIBLE
        }
    }

    private fun delPhotoImg(delPos:Int) {
        // Removing by position shifts the later photos left when the slots are redrawn. Deleting
        // slot 2 out of 4 moves the old third photo into slot 2.
        csServerPhotoMap!!.remove(csServerPhotoMap!!.keys.toList()[delPos])
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
        showServerPhotoInfo()
    }


    /**
     * Both statuses finish this screen once the user confirms. The popup cannot be dismissed by an
     * outside tap or by Back, so an answer is forced.
     */
    private fun showConfirmClearDialog(status:Int,titleString:String) {
        val notiF = PromptDialog(this)
        notiF.setPromptTitle(titleString)
        notiF.setOnConfirmClickListener {
            // Status 1 opens the supply creation screen, then both statuses finish this screen.
            if(status == 1){
                startActivity(Intent(this, SKUSupplyCreateActivity::class.java))
                finish()
            }else{
                finish()
            }
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(notiF)
            .show()
    }


    /**
     * 选择邮费方式
     */
    private fun showSendGoodsMethodDialog() {
        // Dialog position 1 gives mailType 0, and every other position gives 1. The label text
        // follows the same split.
        val dialog = AddPurchaseSendGoodsMethodDialog(this)
        dialog.setOnItemClickListener { selPos: Int ->
            if(selPos == 1){
                mailType = 0
                findViewById<TextView>(R.id.payFangShiTV).text = "寄付"
            }else{
                mailType = 1
                findViewById<TextView>(R.id.payFangShiTV).text = "到付"
            }
            findViewById<TextView>(R.id.payFangShiTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * 选择求购有效期
     */
    private fun showExpreTimeDialog() {
        // Positions 1, 2 and 3 give 7, 15 and 30 days. Any other position gives -1, which is shown
        // as long-term. The prompt is then hidden because a choice has been made.
        val dialog = AddPurchaseExpriTimeDialog(this)
        dialog.isPurchase = true
        dialog.setOnItemClickListener { selPos: Int ->
            when (selPos) {
                1 -> {
                    purchaseValidityDay = 7
                }

                2 -> {
                    purchaseValidityDay = 15
                }

                3 -> {
                    purchaseValidityDay = 30
                }

                else -> {
                    //点击了长期有效
                    purchaseValidityDay = -1
                }
            }

            if(purchaseValidityDay!! < 0){
                findViewById<TextView>(R.id.expreTimeTV).text = "长期有效"
            }else{
                findViewById<TextView>(R.id.expreTimeTV).text = "$purchaseValidityDay" + "天"
            }

            findViewById<TextView>(R.id.expreTimeTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            findViewById<TextView>(R.id.expretimePromptTV).visibility = View.INVISIBLE
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * 选择供应量单位
     */
    private fun showChooseUnitDialog() {
        // Position 1 selects kilograms (0) and position 2 selects tons (1). Both clear the
        // quantity field. Any other position only recolors the label.
        val dialog = AddPurchaseUnitDialog(this)
        dialog.setOnItemClickListener { selPos: Int ->
            if(selPos == 1){
                findViewById<TextView>(R.id.buyUnitTV).text = "公斤"
                producerNumUnit = 0
                findViewById<EditText>(R.id.edtBuyCount).setText("")
            }else if(selPos == 2){
                findViewById<TextView>(R.id.buyUnitTV).text = "吨"
                producerNumUnit = 1
                findViewById<EditText>(R.id.edtBuyCount).setText("")
            }

            findViewById<TextView>(R.id.buyUnitTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * Kept across openings, so the dialog keeps its list state. The current contact and the click
     * listener are set again each time it opens.
     */
    private var skuAddressChooseDialog: SkuAddressChooseDialog? = null
    /**
     * 求购地址
     */
    private fun showAddressDialog() {
        // Before showing, the current contact is handed to the dialog and its list is refreshed. A
        // pick copies the dialog's contact back and redraws the contact block, this time with the
        // address built from province, city, area and details.
        if (skuAddressChooseDialog == null) {
            skuAddressChooseDialog = SkuAddressChooseDialog(this)
        }
        skuAddressChooseDialog!!.csLinkAddressVO = csLinkAddressVO
        skuAddressChooseDialog!!.updateListInfo()

        skuAddressChooseDialog!!.setOnItemClickListener {
            csLinkAddressVO = skuAddressChooseDialog!!.csLinkAddressVO


            findViewById<TextView>(R.id.linkInfoTV).visibility = View.GONE
            findViewById<LinearLayout>(R.id.skuAddressInfoLL).visibility = View.VISIBLE
            //联系人
            if (csLinkAddressVO!!.linkmanName == null || csLinkAddressVO!!.linkmanName!!.length <= 7) {
                findViewById<TextView>(R.id.linkNameTV).text =  csLinkAddressVO!!.linkmanName
            } else {
                if (csLinkAddressVO!!.linkmanName!!.length > 7) {
                    findViewById<TextView>(R.id.linkNameTV).text = csLinkAddressVO!!.linkmanName!!.substring(0,7)
                } else {
                    findViewById<TextView>(R.id.linkNameTV).text =  csLinkAddressVO!!.linkmanName
                }
            }
            //手机号
            findViewById<TextView>(R.id.linkMobileTV).text =  csLinkAddressVO!!.linkmanMobile
            //地址
            findViewById<TextView>(R.id.addressInfoTV).text = "${csLinkAddressVO!!.provinceName} ${csLinkAddressVO!!.cityName} ${csLinkAddressVO!!.areaName} ${csLinkAddressVO!!.addressDetails}"
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(skuAddressChooseDialog)
            .show()

    }

    /**
     * Kept across openings. The dialog receives the same csPurchaseMap object, so its edits act on
     * this screen's origin map.
     */
    private var skuRegionChooseDialog: AllRegionChooseDialog? = null
    private fun showChooseRegion() {
        // Does nothing until SpiceAppManager holds the global region list that the dialog draws
        // from.
        if(SpiceAppManager.dataWorldAllDetailList == null){
            //需要全局的世界省地信息配置
            return
        }

        if(skuRegionChooseDialog == null){
            skuRegionChooseDialog = AllRegionChooseDialog(this)
        }
        skuRegionChooseDialog!!.allChooseRegionMap = csPurchaseMap
        skuRegionChooseDialog!!.isUpdateRegion = true

        skuRegionChooseDialog!!.setOnItemClickListener {
            KLog.i("skuRegionChooseDialog :"+Gson().toJson(skuRegionChooseDialog!!.allChooseRegionMap))

            // After the pick, the dialog's map replaces this screen's map. An empty map is shown
            // as unlimited and is submitted as code 100.
            csPurchaseMap = skuRegionChooseDialog!!.allChooseRegionMap!!
            if(csPurchaseMap != null && csPurchaseMap!!.size > 0){
                var showInfo = ""
                csPurchaseMap!!.values.forEach {
                    if(it.provinceId.toString().startsWith("10000")){
                        showInfo += "${it.provinceName},"
                    }else{
                        showInfo += "${it.provinceName}${it.cityName}${it.areaName},"
                    }
                }

                findViewById<TextView>(R.id.orgiProducerTV).text = showInfo.substring(0,showInfo.length - 1)
                findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }else{
                findViewById<TextView>(R.id.orgiProducerTV).text = "不限"
                findViewById<TextView>(R.id.orgiProducerTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(skuRegionChooseDialog)
            .show()
    }



    //---------------拨打电话-----------------------------
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A denied or empty (interrupted) CALL_PHONE result only shows a toast. A grant goes to
        // callPhone, which checks the permission again before dialing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the CALL_PHONE request is handled here. Other request codes are left to the super
        // call above.
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                callPhone()
            }
        }
    }




    //======================选择品种==============================================
    private var skuTypeDialog: SKUTypeChooseDialog? = null
    /**
     * Kept across openings. The current variety is passed in and shown, and the dialog's choice is
     * copied back on each pick. A null choice resets the label to its placeholder text and color,
     * and also clears currSKUType, which submit then rejects.
     */
    private fun showSKUTypeDialog() {
        if (skuTypeDialog == null) {
            skuTypeDialog = SKUTypeChooseDialog(this)
        }
        skuTypeDialog!!.titleStr = "品种"
        skuTypeDialog!!.currSKUType = currSKUType
        skuTypeDialog!!.updateShowType()

        skuTypeDialog!!.setOnItemClickListener {
            if(skuTypeDialog!!.currSKUType != null){
                findViewById<TextView>(R.id.typeLabelTV).text = skuTypeDialog!!.currSKUType!!.skuType
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
            }else{
                findViewById<TextView>(R.id.typeLabelTV).text = "请选择"
                findViewById<TextView>(R.id.typeLabelTV).setTextColor(ResUtils.getColor(R.color.sp_gray_hint_cc))
            }
            currSKUType = skuTypeDialog!!.currSKUType
        }

        skuTypeDialog!!.setOnLinkKeFuClickListener {
            showTelPhoneDialog()
        }

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(skuTypeDialog)
            .show()
    }



    /**
     * 跳转实名认证
     */
    private fun showGoAuthDialog() {
        // The first callback does nothing. The second callback opens the login route through
        // ARouter.
        val goAuthDialog = GoAuthSupplyDialog(this)
        goAuthDialog.setOnItemClickListener({
            //暂不登录 -> 取消

        }, {
            //去登录
            ARouter.getInstance().build(RouterActivityPath.Main.PAGER_LOGIN_SPICE).navigation()
        })
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(goAuthDialog)
            .show()
    }






    //---------------联系客服-----------------------------
    /**
     * 联系客服
     */
    private fun showTelPhoneDialog() {
        // Shows curCallPhone. The first callback dials through callPhone and the second does
        // nothing.
        val telPhoneDialog = TelPhoneDialog(this)
        telPhoneDialog.setShowContent(curCallPhone)
        telPhoneDialog.setListener({
            callPhone()
        }, {

        })

        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(telPhoneDialog)
            .show()
    }

    private fun callPhone() {
        //动态获取权限在调用
        if (ifHaveCallPhonePermission()) {
            // ACTION_CALL dials without a confirmation step, which is why CALL_PHONE must be
            // granted. When it is not, the request made in ifHaveCallPhonePermission returns
            // through onRequestPermissionsResult, and that calls this method again.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$curCallPhone"))
            startActivity(intent)
        }
    }

    /***
     * 判断是否有拨打电话的权限
     * @return  true  已经有权限
     * false 没有权限
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        // Besides answering, this check asks for CALL_PHONE whenever the permission is missing, so
        // every call to it can open the system prompt.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CALL_PHONE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            //没有权限
            ActivityCompat.requestPermissions(
                (this as Activity),
                arrayOf(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        }
        return true
    }

    private fun checkBtnStatus(){

    }
}
