/*
 * Shows one purchase request fetched by id and lets the viewer act on it according to their role.
 * initData injects the routed id, requests the detail and share code, and hides the page. The
 * mPurchaseDetailSucc observer then fills the banner, countdown, tags, price, origins, quantity,
 * sample terms, quotation list and contact block, choosing what to show from buyer and status.
 * Each successful quotation or close action, a login-state bus event, and the SpiceAppManager
 * flags read in onResume trigger a fresh fetch, so the observer rebuilds the screen each time.
 * Quotation row buttons reach onItemChildClick, and every call goes through a CALL_PHONE
 * permission check.
 */
package com.fd.spice.android.main.purchaseinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.draggable.library.extension.ImageViewerHelper
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.contract.SysUserVoData
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.SpEntityBannerInfo
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo
import com.fd.spice.android.main.databinding.SpMainActivityPurchasedetailBinding
import com.fd.spice.android.main.purchaseinfo.adapter.SkuQuotationAdapter
import com.fd.spice.android.main.share.SharePurchaseDialog
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.fd.spice.android.main.utils.setTextPriceFormatter
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.stx.xhb.androidx.XBanner

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.concurrent.TimeUnit

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.TimeFormatter
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * The activity is its own click listener for the page buttons and its own child-click listener for
 * quotation rows, so onClick and onItemChildClick branch on view ids instead of using separate
 * lambdas.
 */
class SKUPurchaseDetailActivity : BaseActivity<SpMainActivityPurchasedetailBinding?, PurchaseInfoVM?>(), View.OnClickListener, OnItemChildClickListener {
    /**
     * Holds the RxBus subscription made in initViewObservable; onDestroy disposes it and removes
     * it from RxSubscriptions so the bus stops calling into a destroyed activity.
     */
    private var mDisable: Disposable? = null

    /**
     * Filled by ARouter.inject in initData from the "KEY_PURCHASE_ID" extra; it stays empty until
     * then, so any fetch made before injection would use an empty id. Later code parses it with
     * Long.valueOf, which throws NumberFormatException for a non-numeric id.
     */
    @JvmField
    @Autowired(name = "KEY_PURCHASE_ID")
    var mPurchaseID: String = ""

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the two
     * must stay equal or a granted permission never leads to the pending call.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * The latest detail from the view model, replaced on every fetch; click handlers, the share
     * dialog and the edit routes read it and return early while it is still null.
     */
    var purchaseDetailInfo: SkuPurchaseNewDetailsVo? = null

    /**
     * Tracks whether purchaseDetailInfoLL is expanded; the extendInfoLL toggle and the
     * no-quotation branch of the detail observer both flip it together with the label and arrow
     * icon.
     */
    var isShowDetailInfo: Boolean = false

    /**
     * Points at the detail's own quotationList, not a copy; the three lists below are status
     * groups of it rebuilt by setRVQuotationInfo.
     */
    var allQuotationList: MutableList<SkuQuotationVo>? = null

    /**
     * Quotations with status 2; besides feeding the filter, its size decides whether a non-buyer
     * sees the contact-seller button.
     */
    var agreeQuotationList: MutableList<SkuQuotationVo> = ArrayList()

    /**
     * Quotations with status 3 or 4, shown by the filter's second option.
     */
    var noagreeQuotationList: MutableList<SkuQuotationVo> = ArrayList()

    /**
     * Quotations with status 1, shown by the filter's third option.
     */
    var waitQuotationList: MutableList<SkuQuotationVo> = ArrayList()

    /**
     * Number to dial, kept in a field because a permission request interrupts the call and
     * onRequestPermissionsResult must retry with the same number.
     */
    private var curCallPhone: String? = null

    /**
     * Full-screen viewer list built in the same order as the banner items, so a banner position
     * indexes straight into it when a page is tapped.
     */
    private var imageBrowseArray: MutableList<ImageViewerHelper.ImageInfo>? = null

    /**
     * Seconds left until the purchase expires, computed from the server's expiry and current times
     * on each detail load.
     */
    var expretimeInfo: Long = 0
    /**
     * Share code string from getVXShareCode, handed to the share dialog; it stays null if that
     * response has not arrived yet.
     */
    private var vxCodeStr: String? = null
    /**
     * The running one-second countdown, kept so the next detail load can cancel it before starting
     * another.
     */
    private var countDownInterval: Interval? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Layout inflated by BaseActivity and bound to SpMainActivityPurchasedetailBinding.
        return R.layout.sp_main_activity_purchasedetail
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    override fun initVariableId(): Int {
        // Binding variable through which the layout reads the PurchaseInfoVM instance.
        return BR.purchaseViewModel
    }

    override fun initViewModel(): PurchaseInfoVM {
        // Builds the view model directly from the application instance and the shared
        // MainRepository.
        return PurchaseInfoVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Runs after the view is bound; the ARouter injection must come first because both network
     * requests below use mPurchaseID.
     */
    override fun initData() {
        ARouter.getInstance().inject(this)
        // Draws content under a transparent status bar with dark icons, which is why the page has
        // its own back and header buttons.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.sp_transpant).fitsSystemWindows(false).init()
        // -0x1 is an ARGB int with every bit set, which is opaque white for the navigation bar.
        getWindow().setNavigationBarColor(-0x1)
        findViewById<View>(R.id.extendInfoLL).setOnClickListener(this)
        findViewById<View>(R.id.linkWantByTV).setOnClickListener(this)
        findViewById<View>(R.id.sharePurchaseDetailIV).setOnClickListener(this)
        // The share button is forced visible here regardless of the layout default.
        findViewById<View>(R.id.sharePurchaseDetailIV).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.closePurchaseOrderTV).setOnClickListener(this)
        findViewById<View>(R.id.updatePurchaseOrderTV).setOnClickListener(this)
        findViewById<View>(R.id.minePurchaseMgrIV).setOnClickListener(this)
        setDefaultTitleSpan()
        findViewById<View>(R.id.purchaseBackHeadBgIV).setOnClickListener(this)
        // Starts the detail fetch whose result arrives in the mPurchaseDetailSucc observer; the
        // share-code fetch next runs in parallel and its result may come first or later.
        viewModel!!.getPurchaseDetail(mPurchaseID) //获取详情数据
        viewModel!!.getVXShareCode(mPurchaseID)
        // Kept invisible, not gone, so the layout keeps its size while the page stays blank until
        // the detail observer shows it.
        findViewById<NestedScrollView>(R.id.detailScrollView).setVisibility(View.INVISIBLE)
        // 滚动监听暂不处理
        findViewById<NestedScrollView>(R.id.detailScrollView).setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        })
        // Customer-service header button; onClick opens the in-app web page for it.
        findViewById<View>(R.id.kefuHeadBgIV).setOnClickListener(this)
    }

    override fun initViewObservable() {
        // Only stores the code; it is read later when the user opens the share dialog.
        viewModel!!.mGetWXCodeInfo!!.observe(this) { bean ->
            vxCodeStr = bean.data
        }


        // Main render path, run on every successful detail fetch; each part below overwrites the
        // views it owns so a refetch replaces rather than appends, with the tag row cleared
        // explicitly.
        viewModel!!.mPurchaseDetailSucc.observe(this, { purchaseDetailInfo ->
            KLog.i("mPurchaseDetailSucc :" + Gson().toJson(purchaseDetailInfo))
            this.purchaseDetailInfo = purchaseDetailInfo
            findViewById<NestedScrollView>(R.id.detailScrollView).setVisibility(View.VISIBLE)
            // Rebuilt from empty each time so a refetch does not duplicate viewer images.
            imageBrowseArray = ArrayList<ImageViewerHelper.ImageInfo>()
            val images: List<FileDTO>? = purchaseDetailInfo.skuPurchaseImages
            // Gallery images take priority; every fileUrl is added to both the banner data and the
            // viewer list in the same order, and a null fileUrl throws at the !! assertion.
            if (images != null && images.size > 0) {
                var bannerInfos: MutableList<SpEntityBannerInfo>? = ArrayList()
                for (dto in images) {
                    val info = SpEntityBannerInfo()
                    info.bannerUrl = dto.fileUrl!!
                    info.contentInfo = ""
                    bannerInfos!!.add(info)
                    imageBrowseArray!!.add(ImageViewerHelper.ImageInfo(dto.fileUrl!!))
                }
                findViewById<XBanner>(R.id.purchaseBanner).setBannerData(bannerInfos)
            } else {
                // Without gallery images, the single main image is used for both banner and
                // viewer; with neither, the banner data is left as it was and the viewer list
                // stays empty.
                if (purchaseDetailInfo.mainImageUrl != null) {
                    var bannerInfos: MutableList<SpEntityBannerInfo>? = ArrayList()
                    val info = SpEntityBannerInfo()
                    info.bannerUrl = purchaseDetailInfo.mainImageUrl!!
                    info.contentInfo = ""
                    bannerInfos!!.add(info)
                    findViewById<XBanner>(R.id.purchaseBanner).setBannerData(bannerInfos)
                    imageBrowseArray!!.add(ImageViewerHelper.ImageInfo(purchaseDetailInfo.mainImageUrl!!))
                }
            }
            // Every banner page is an ImageView filled with CENTER_CROP, and res_avatar_male is
            // the placeholder passed to ImageLoader.
            findViewById<XBanner>(R.id.purchaseBanner).loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, obj: Any?, view: View?, position: Int) {
                    val imageView = view as ImageView?
                    //设置图片显示类型填充满屏幕
                    imageView!!.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    val img = obj as SpEntityBannerInfo?
                    ImageLoader.load(imageView, img!!.bannerUrl, R.drawable.res_avatar_male)
                }

            })
            findViewById<XBanner>(R.id.purchaseBanner).setOnItemClickListener(object : XBanner.OnItemClickListener {
                override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
                    // The banner position maps directly into imageBrowseArray because both lists
                    // were filled in the same order above.
                    ImageViewerHelper.showImages(this@SKUPurchaseDetailActivity, null, imageBrowseArray!!, position, false)
                }

            })
            val status: Int? = purchaseDetailInfo.status
            val purchaseValidityDay: Int? = purchaseDetailInfo.purchaseValidityDay
            // Stops the previous countdown before a refetch, so two intervals never write to the
            // same TextView.
            countDownInterval?.cancel()
            countDownInterval = null
            // Status 1 is the only state that gets expiry text; any other or null status shows the
            // closed-order message.
            if (status != null && status == 1) {
                // A negative validity day count sets the long-term text and then hides the view,
                // so no countdown is shown.
                if (purchaseValidityDay != null && purchaseValidityDay < 0) {
                    findViewById<TextView>(R.id.countDownTimerTV).setText("长期有效")
                    findViewById<TextView>(R.id.countDownTimerTV).setVisibility(View.GONE)
                } else {
                    findViewById<TextView>(R.id.countDownTimerTV).setVisibility(View.VISIBLE)
                    // 倒计时处理
                    val endTime: Long = purchaseDetailInfo.purchaseExpiryTime!!
                    val startTime: Long = purchaseDetailInfo.currentTime!!
                    // Integer division turns the millisecond gap into whole seconds, e.g. 90500 ms
                    // gives 90.
                    expretimeInfo = (endTime - startTime) / 1000
                    // When TimeFormatter returns non-empty text, a fixed remaining-time label is
                    // shown once; only when it returns empty text does the ticking interval below
                    // take over.
                    if (TimeFormatter.getTimeExpreInfo(expretimeInfo).length > 0) {
                        findViewById<TextView>(R.id.countDownTimerTV).setText("距离结束还剩：" + TimeFormatter.getTimeExpreInfo(expretimeInfo))
                    } else {
                        // Ticks once a second, formats each emitted value as HH:MM:SS, and is tied
                        // to ON_DESTROY so it stops with the activity; when it finishes the label
                        // reverts to long-term text and is hidden.
                        countDownInterval = Interval(1, 1, TimeUnit.SECONDS, expretimeInfo)
                            .life(this, Lifecycle.Event.ON_DESTROY)
                            .subscribe {
                                findViewById<TextView>(R.id.countDownTimerTV).setText("距离结束还剩：" + formatDuration(it))
                            }.finish {
                                findViewById<TextView>(R.id.countDownTimerTV).setText("长期有效")
                                findViewById<TextView>(R.id.countDownTimerTV).setVisibility(View.GONE)
                            }.start()
                    }
                }
            } else {
                findViewById<TextView>(R.id.countDownTimerTV).setText("本求购订单已关闭")
            }
            findViewById<TextView>(R.id.purchaseTitleTV).setText(purchaseDetailInfo.purchaseTitle)
            // Tags are built in code: the row is cleared first, then each label becomes a
            // 20dp-high red TextView with 5dp side padding.
            if (purchaseDetailInfo.skuPurchaseLabels != null && purchaseDetailInfo.skuPurchaseLabels!!.size > 0) {
                findViewById<LinearLayout>(R.id.purchaseTagLL).removeAllViews()
                var index: Int = 0
                for (vo in purchaseDetailInfo.skuPurchaseLabels!!) {
                    val layoutParams: LinearLayout.LayoutParams? = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(20f))
                    val tvTag: TextView? = TextView(this)
                    tvTag!!.setTextSize(10f)
                    tvTag.setGravity(Gravity.CENTER)
                    tvTag.setTextColor(ResUtils.getColor(R.color.sp_red_e76))
                    tvTag.setText(vo.codeName)
                    tvTag.setBackgroundResource(R.drawable.sp_purchase_tag_bg)
                    // Only tags after the first get a 5dp left margin, so the row starts flush
                    // with its container.
                    if (index != 0) {
                        layoutParams!!.leftMargin = dp(5f)
                    }
                    tvTag.setLayoutParams(layoutParams)
                    tvTag.setPadding(dp(5f), 0, dp(5f), 0)
                    findViewById<LinearLayout>(R.id.purchaseTagLL).addView(tvTag)
                    index++
                }
            }

            // priceType 0 shows a min–max range with the connector icon and a per-kg suffix on the
            // max; 1 shows a single min price per kg; anything else shows the negotiable text and
            // hides the range parts.
            if (purchaseDetailInfo.priceType != null && purchaseDetailInfo.priceType == 0) {//区间报价
                if (purchaseDetailInfo.purchasePriceMin != null) {
                    setTextPriceFormatter(findViewById<TextView>(R.id.minPriceTV), ConvertUtils.floatRand2Xiao(purchaseDetailInfo.purchasePriceMin!!))
                    // The max is asserted non-null whenever the min is present in a range price.
                    setTextPriceFormatter(findViewById<TextView>(R.id.maxPriceTV), ConvertUtils.floatRand2Xiao(purchaseDetailInfo.purchasePriceMax!!) + " /kg")
                }
                findViewById<ImageView>(R.id.dayueIV).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.maxPriceTV).setVisibility(View.VISIBLE)
            } else if (purchaseDetailInfo.priceType != null && purchaseDetailInfo.priceType == 1) {
                if (purchaseDetailInfo.purchasePriceMin != null) {
                    setTextPriceFormatter(findViewById<TextView>(R.id.minPriceTV), ConvertUtils.floatRand2Xiao(purchaseDetailInfo.purchasePriceMin!!) + " /kg")
                }
                findViewById<ImageView>(R.id.dayueIV).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.maxPriceTV).setVisibility(View.INVISIBLE)
            } else { //面议
                findViewById<TextView>(R.id.minPriceTV).setText("面议")
                findViewById<ImageView>(R.id.dayueIV).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.maxPriceTV).setVisibility(View.INVISIBLE)
            }

            // Only the first five origins are written into the five slots; a further origin
            // changes no text.
            if (purchaseDetailInfo.skuPurchaseOriginVos != null && purchaseDetailInfo.skuPurchaseOriginVos!!.size > 0) {
                var index = 0
                for (vo in purchaseDetailInfo.skuPurchaseOriginVos!!) {
                    // Only the first slot checks for a null province name and for the "不限" text,
                    // which both keep the text to the province alone.
                    if (index == 0) {
                        if (vo.provinceName != null) {
                            if (vo.provinceName!!.contains("不限")) {
                                findViewById<TextView>(R.id.orgiChandiFirstTV).setText(vo.provinceName)
                            } else {
                                // For any slot, a province id whose string form starts with
                                // "10000" shows the province name alone; otherwise province, city
                                // and area are joined with spaces.
                                if (vo.provinceId.toString().startsWith("10000")) {
                                    findViewById<TextView>(R.id.orgiChandiFirstTV).setText(vo.provinceName)
                                } else {
                                    findViewById<TextView>(R.id.orgiChandiFirstTV).setText(vo.provinceName + " " + vo.cityName + " " + vo.areaName)
                                }
                            }
                        }
                    } else if (index == 1) {
                        if (vo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiSecondTV).setText(vo.provinceName)
                        } else {
                            findViewById<TextView>(R.id.orgiChandiSecondTV).setText(vo.provinceName + " " + vo.cityName + " " + vo.areaName)
                        }
                    } else if (index == 2) {
                        if (vo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiThreeTV).setText(vo.provinceName)
                        } else {
                            findViewById<TextView>(R.id.orgiChandiThreeTV).setText(vo.provinceName + " " + vo.cityName + " " + vo.areaName)
                        }
                    } else if (index == 3) {
                        if (vo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiFourTV).setText(vo.provinceName)
                        } else {
                            findViewById<TextView>(R.id.orgiChandiFourTV).setText(vo.provinceName + " " + vo.cityName + " " + vo.areaName)
                        }
                    } else if (index == 4) {
                        if (vo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiFiveTV).setText(vo.provinceName)
                        } else {
                            findViewById<TextView>(R.id.orgiChandiFiveTV).setText(vo.provinceName + " " + vo.cityName + " " + vo.areaName)
                        }
                    }
                    // Visibility is reset on every pass, so the last index decides the final
                    // state; e.g. two origins end with index 1, leaving the first two slots
                    // visible and slots three to five gone.
                    if (index >= 0) {
                        findViewById<TextView>(R.id.orgiChandiFirstTV).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TextView>(R.id.orgiChandiFirstTV).setVisibility(View.GONE)
                    }

                    if (index >= 1) {
                        findViewById<TextView>(R.id.orgiChandiSecondTV).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TextView>(R.id.orgiChandiSecondTV).setVisibility(View.GONE)
                    }

                    if (index >= 2) {
                        findViewById<TextView>(R.id.orgiChandiThreeTV).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TextView>(R.id.orgiChandiThreeTV).setVisibility(View.GONE)
                    }

                    if (index >= 3) {
                        findViewById<TextView>(R.id.orgiChandiFourTV).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TextView>(R.id.orgiChandiFourTV).setVisibility(View.GONE)
                    }

                    if (index >= 4) {
                        findViewById<TextView>(R.id.orgiChandiFiveTV).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<TextView>(R.id.orgiChandiFiveTV).setVisibility(View.GONE)
                    }
                    index++
                }
            } else {
                // With no origins the first slot shows the "不限" text and the other four are
                // hidden.
                findViewById<TextView>(R.id.orgiChandiFirstTV).setText("不限")
                findViewById<TextView>(R.id.orgiChandiSecondTV).setVisibility(View.GONE)
                findViewById<TextView>(R.id.orgiChandiThreeTV).setVisibility(View.GONE)
                findViewById<TextView>(R.id.orgiChandiFourTV).setVisibility(View.GONE)
                findViewById<TextView>(R.id.orgiChandiFiveTV).setVisibility(View.GONE)
            }

            // A unit of 0 shows the amount in 公斤; a null or any other unit divides it by 1000 and
            // shows 吨. producerNum is asserted non-null either way.
            if (purchaseDetailInfo.producerNumUnit == null || purchaseDetailInfo.producerNumUnit != 0) {
                findViewById<TextView>(R.id.purchaseNumInfoTV).setText(ConvertUtils.floatRand2Xiao(purchaseDetailInfo.producerNum!! / 1000) + "吨")
            } else {
                findViewById<TextView>(R.id.purchaseNumInfoTV).setText(ConvertUtils.floatRand2Xiao(purchaseDetailInfo.producerNum!!) + "公斤")
            }
            findViewById<TextView>(R.id.linkUserInfoTV).setText(purchaseDetailInfo.linkmanName)//联系人


            // mailType 1 selects 到付 and every other value, including null, selects 寄付.
            val deliveryStatus: String? = if (purchaseDetailInfo.mailType == 1) "到付" else "寄付"
            // sendType 0 means no sample is needed; otherwise a positive sample weight in grams is
            // prefixed to the delivery mode, and a missing or zero weight shows the mode alone.
            if (purchaseDetailInfo.sendType != null && purchaseDetailInfo.sendType == 0) {
                findViewById<TextView>(R.id.jiYongInfoTV).setText("无需寄样")
            } else {
                if (purchaseDetailInfo.sampleWeight != null && purchaseDetailInfo.sampleWeight!! > 0) {
                    findViewById<TextView>(R.id.jiYongInfoTV).setText(purchaseDetailInfo.sampleWeight.toString() + "克 " + deliveryStatus)
                } else {
                    findViewById<TextView>(R.id.jiYongInfoTV).setText(deliveryStatus)
                }
            }

            if (purchaseDetailInfo.quotationList != null && purchaseDetailInfo.quotationList!!.size > 0) {
                findViewById<LinearLayout>(R.id.purchasePriceCountLL).setVisibility(View.VISIBLE)
                // Must run before the count text below, which reads allQuotationList and
                // agreeQuotationList as set by this grouping.
                setRVQuotationInfo()
                // Per the existing comments, buyer 0 is the quoting side and only sees its own
                // quote count; the purchasing side gets total and adopted counts plus the filter
                // entry.
                if (purchaseDetailInfo.buyer != null && purchaseDetailInfo.buyer == 0) { //报价方
                    findViewById<TextView>(R.id.purchaseCountTV).setText("我的报价 " + purchaseDetailInfo.quotationList!!.size + " 次")
                } else {
                    findViewById<TextView>(R.id.purchaseCountTV).setText("共收到 " + allQuotationList!!.size + " 份报价，已采纳（" + agreeQuotationList.size + "）次")
                    findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setOnClickListener(this)
                }
            } else { //无报价记录，展开详情
                isShowDetailInfo = true
                findViewById<TextView>(R.id.extendTV).setText("收起")
                findViewById<ImageView>(R.id.extenImgView).setImageResource(R.drawable.sp_supply_sort_down_icon)
                findViewById<LinearLayout>(R.id.purchaseDetailInfoLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.purchasePriceCountLL).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.purchaseCountTV).setText("共收到（0）份报价，已采纳（0）次")
                findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setOnClickListener(this)
            }

            // Role check runs after the quotation block, so for anyone but buyer 1, including a
            // null buyer, it overrides the count and filter visibility set above.
            if (purchaseDetailInfo.buyer == null || purchaseDetailInfo.buyer != 1) { //非求购方
                findViewById<LinearLayout>(R.id.purchasePriceCountLL).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setVisibility(View.GONE)
                if (purchaseDetailInfo.quotationList != null && purchaseDetailInfo.quotationList!!.size > 0) {
                    // Only the first quotation decides whether contact details are revealed;
                    // status 2 shows them in full and any other or null status masks them.
                    val vo: SkuQuotationVo = purchaseDetailInfo.quotationList!!.first()
                    if (vo.status == null || vo.status != 2) { //待处理 脱敏
                        var pinfo: String? = purchaseDetailInfo.linkmanPhone
                        if (pinfo != null) {
                            // Masking keeps the first three characters and adds eight asterisks,
                            // e.g. "abcdef" becomes "abc********"; a value of three characters or
                            // fewer is shown as is.
                            if (pinfo.length > 3) {
                                val beginPhoneStr: String = pinfo.substring(0, 3)
                                findViewById<TextView>(R.id.linkPhoneInfoTV).setText(beginPhoneStr + "********")
                            } else {
                                findViewById<TextView>(R.id.linkPhoneInfoTV).setText(pinfo)
                            }
                        } else {
                            findViewById<TextView>(R.id.linkPhoneInfoTV).setText(pinfo)
                        }

                        var pInfo: String? = purchaseDetailInfo.linkmanAddress
                        if (pInfo != null) {
                            if (pInfo.length > 3) {
                                val beginPhoneStr: String = pInfo.substring(0, 3)
                                // The address is masked the same way but with twenty asterisks
                                // after its first three characters.
                                findViewById<TextView>(R.id.addressInfoTV).setText(beginPhoneStr + "********************")
                            } else {
                                findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                            }
                        } else {
                            findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                        }

                    } else { //已同意
                        if (purchaseDetailInfo.linkmanPhone != null) {
                            findViewById<TextView>(R.id.linkPhoneInfoTV).setText(purchaseDetailInfo.linkmanPhone)
                        }
                        if (purchaseDetailInfo.linkmanAddress != null) {
                            findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                        }
                    }

                    // agreeQuotationList was filled by setRVQuotationInfo earlier in this
                    // callback, so the contact-seller button depends on that call having run
                    // first.
                    if (agreeQuotationList.size > 0) { //如果有同意报价记录，则显示联系卖家，否则不展示
                        findViewById<LinearLayout>(R.id.bottomLL).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.linkWantByTV).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.linkWantByTV).setText("联系卖家")
                    } else { //隐藏
                        findViewById<LinearLayout>(R.id.bottomLL).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.linkWantByTV).setVisibility(View.GONE)
                    }
                    // setPadding takes pixels, so these bottom paddings of 40 and 85 are raw
                    // pixels, not dp.
                    findViewById<NestedScrollView>(R.id.detailScrollView).setPadding(0, 0, 0, 40)
                } else {
                    // A non-buyer with no quotation gets the create-quotation button; onClick
                    // tells this apart from the contact-seller case by the button's text.
                    findViewById<TextView>(R.id.linkWantByTV).setText("我要报价")
                    findViewById<TextView>(R.id.linkWantByTV).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.bottomLL).setVisibility(View.VISIBLE)
                    findViewById<FrameLayout>(R.id.tabEventFL).setVisibility(View.GONE)
                    findViewById<NestedScrollView>(R.id.detailScrollView).setPadding(0, 0, 0, 85)

                    var pinfo: String? = purchaseDetailInfo.linkmanPhone
                    if (pinfo != null) {
                        if (pinfo.length > 3) {
                            val beginPhoneStr: String = pinfo.substring(0, 3)
                            findViewById<TextView>(R.id.linkPhoneInfoTV).setText(beginPhoneStr + "********")
                        } else {
                            findViewById<TextView>(R.id.linkPhoneInfoTV).setText(pinfo)
                        }
                    } else {
                        findViewById<TextView>(R.id.linkPhoneInfoTV).setText(pinfo)
                    }

                    var pInfo: String? = purchaseDetailInfo.linkmanAddress
                    if (pInfo != null) {
                        if (pInfo.length > 3) {
                            val beginPhoneStr: String = pInfo.substring(0, 3)
                            findViewById<TextView>(R.id.addressInfoTV).setText(beginPhoneStr + "********************")
                        } else {
                            findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                        }
                    } else {
                        findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                    }
                }
                findViewById<ImageView>(R.id.minePurchaseMgrIV).setVisibility(View.GONE)
                findViewById<FrameLayout>(R.id.tabEventFL).setVisibility(View.GONE)
            } else { //求购方
                // The purchasing side always sees its own full phone and address, unmasked.
                findViewById<LinearLayout>(R.id.purchasePriceCountLL).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.choosePricePurchaseLL).setVisibility(View.VISIBLE)
                findViewById<NestedScrollView>(R.id.detailScrollView).setPadding(0, 0, 0, 40)

                if (purchaseDetailInfo.linkmanPhone != null) {
                    findViewById<TextView>(R.id.linkPhoneInfoTV).setText(purchaseDetailInfo.linkmanPhone)
                }
                if (purchaseDetailInfo.linkmanAddress != null) {
                    findViewById<TextView>(R.id.addressInfoTV).setText(purchaseDetailInfo.linkmanAddress + "")
                }
                // A closed or unknown status hides the whole bottom bar; an open order shows it
                // with the close and edit actions in tabEventFL and hides linkWantByTV.
                if (purchaseDetailInfo.status == null || purchaseDetailInfo.status != 1) { //隐藏
                    findViewById<LinearLayout>(R.id.bottomLL).setVisibility(View.GONE)
                    findViewById<ImageView>(R.id.minePurchaseMgrIV).setVisibility(View.GONE)
                } else {
                    findViewById<LinearLayout>(R.id.bottomLL).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.linkWantByTV).setVisibility(View.GONE)
                    findViewById<FrameLayout>(R.id.tabEventFL).setVisibility(View.VISIBLE)
                    findViewById<ImageView>(R.id.minePurchaseMgrIV).setVisibility(View.GONE)
                }
            }
        })

        // Deleting, adopting, rejecting and closing all refetch the detail on success instead of
        // editing local state, so the observer above redraws every affected view.
        viewModel!!.mDeleteQuotationSucc!!.observe(this) { pPurchaseMgrInfo -> viewModel!!.getPurchaseDetail(mPurchaseID) }
        viewModel!!.mAgreeQuotationSucc!!.observe(this, { purchaseMgrInfo -> viewModel!!.getPurchaseDetail(mPurchaseID) })
        viewModel!!.mNOAgreeQuotationSucc!!.observe(this, { purchaseMgrInfo -> viewModel!!.getPurchaseDetail(mPurchaseID) })
        viewModel!!.mClosePurchaseSucc!!.observe(this, { pPurchaseMgrInfo ->
            RxBus.getDefault().post(EventBean("SP_UPDATE_PURCHASE_INFO"))
            viewModel!!.getPurchaseDetail(mPurchaseID)
        })
        // Listens on the app-wide bus for the login-state event so the page refetches with the new
        // identity; every other event code is ignored.
        mDisable = RxBus.getDefault().toObservable(EventBean::class.java)
            .subscribe { bean ->
                if (bean.eventCode == "SP_UPDATE_LOGINSTATE_INFO") { //更新 登录状态
                    KLog.i("purchasedetial SP_UPDATE_LOGINSTATE_INFO")
                    viewModel!!.getPurchaseDetail(mPurchaseID)
                }
            }
    }

    protected override fun onResume() {
        super.onResume()
        // Each flag is reset before refetching, so a create or update on another screen triggers
        // exactly one reload when this page returns.
        if (SpiceAppManager.isCreateQuotation) {
            SpiceAppManager.isCreateQuotation = false
            viewModel!!.getPurchaseDetail(mPurchaseID)
        }
        if (SpiceAppManager.isUpdatePurchase) {
            SpiceAppManager.isUpdatePurchase = false
            viewModel!!.getPurchaseDetail(mPurchaseID)
        }
    }

    /**
     * 结果回调，针对拨打电话
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            // An empty result array, which comes when the request is interrupted, is treated like
            // a denial and only shows a toast.
            if ((grantResults.size == 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                ToastUtils.show("请添加拨号权限后重试")
            } else {
                // Retries the number saved before the permission prompt; it is set on every path
                // that reaches callPhone, so it is non-null here.
                callPhone(curCallPhone!!)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions come from mQuotationAdapter, which may be showing a filtered list, so getItem
        // reads from whichever list the filter dialog last set.
        if (view.getId() == R.id.eventALLTV) { //拨打电话
            // Status 4 turns this button into re-quote: the item is flagged isAgainUpdate and
            // passed as a Serializable to the update-quotation route; any other status dials the
            // quote's contact phone if present.
            if (mQuotationAdapter.getItem(position).status != null && mQuotationAdapter.getItem(position).status == 4) { //重新报价
                mQuotationAdapter.getItem(position).isAgainUpdate = true
                ARouter.getInstance().build("/Main/SpiceUpdateQuotation").withSerializable("KEY_PURCHASE_QUOTATION_DETAIL", mQuotationAdapter.getItem(position) as Serializable).navigation()
            } else {
                curCallPhone = mQuotationAdapter.getItem(position).linkmanPhone
                if (curCallPhone != null) {
                    callPhone(curCallPhone!!)
                }
            }
        } else if (view.getId() == R.id.eventLeftTV) {
            // These branches read purchaseDetailInfo with !!; rows exist only after
            // setRVQuotationInfo ran from a loaded detail.
            if ((purchaseDetailInfo!!.buyer != null && purchaseDetailInfo!!.buyer == 0)) { //作为卖方，取消当前报价
                val quotationID: Long = mQuotationAdapter.getItem(position).quotationId!!
                // The quoting side cancels its own quote and the purchasing side rejects one; both
                // go through a confirmation dialog first.
                showConfirmDeleteDialog(quotationID)
            } else { //作为求购方，拒绝当前报价
                val quotationID: Long = mQuotationAdapter.getItem(position).quotationId!!
                showConfirmRejectDialog(quotationID)
            }
        } else if (view.getId() == R.id.eventRightTV) {
            if ((purchaseDetailInfo!!.buyer != null && purchaseDetailInfo!!.buyer == 0)) { //作为卖方，修改报价信息
                ARouter.getInstance().build("/Main/SpiceUpdateQuotation").withSerializable("KEY_PURCHASE_QUOTATION_DETAIL", mQuotationAdapter.getItem(position) as Serializable).navigation()
            } else { //作为求购方，采纳当前报价
                val quotationID: Long = mQuotationAdapter.getItem(position).quotationId!!
                // Adopting has no confirmation dialog and calls the view model at once; its
                // success observer refetches the page.
                viewModel!!.agreeQuotation(quotationID) // 采纳报价
            }
        }
    }

    override fun onClick(v: View?) {
        if ((v == null)) {
            return
        }
        // Repeated taps on the same view within AntiShakeUtils' window are dropped, which keeps
        // dialogs and routes from opening twice.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }

        if ((v.getId() == R.id.closePurchaseOrderTV)) {
            showConfirmCloseDialog()
        } else if ((v.getId() == R.id.updatePurchaseOrderTV)) {
            if (purchaseDetailInfo == null) {
                return
            }
            // The detail object sent to the edit screen gets its id from the routed string before
            // serializing; a non-numeric id throws NumberFormatException.
            purchaseDetailInfo!!.purchaseId = java.lang.Long.valueOf(mPurchaseID)
            ARouter.getInstance().build("/Main/SpiceUpdatePurchase")
                .withSerializable("KEY_PURCHASE_DETAIL", purchaseDetailInfo as Serializable?).navigation()
        } else if ((v.getId() == R.id.choosePricePurchaseLL)) {
            showQuotationChooseDialog()
        } else if ((v.getId() == R.id.minePurchaseMgrIV)) {
            showMinePurchaseDialog()
        } else if ((v.getId() == R.id.purchaseBackHeadBgIV)) {
            finish()
        } else if ((v.getId() == R.id.extendInfoLL)) {
            if (isShowDetailInfo) {
                isShowDetailInfo = false
                findViewById<TextView>(R.id.extendTV).setText("展开")
                findViewById<ImageView>(R.id.extenImgView).setImageResource(R.drawable.sp_supply_sort_up_icon)
                findViewById<LinearLayout>(R.id.purchaseDetailInfoLL).setVisibility(View.GONE)
            } else {
                isShowDetailInfo = true
                findViewById<TextView>(R.id.extendTV).setText("收起")
                findViewById<ImageView>(R.id.extenImgView).setImageResource(R.drawable.sp_supply_sort_down_icon)
                findViewById<LinearLayout>(R.id.purchaseDetailInfoLL).setVisibility(View.VISIBLE)
            }
        } else if ((v.getId() == R.id.linkWantByTV)) {
            // The button's text decides the action: the contact-seller label dials the purchaser's
            // phone, and any other label starts the quotation flow.
            if (findViewById<TextView>(R.id.linkWantByTV).getText().toString().contains("联系卖家")) {
                if (purchaseDetailInfo != null && purchaseDetailInfo!!.linkmanPhone != null) {
                    curCallPhone = purchaseDetailInfo!!.linkmanPhone
                    callPhone(curCallPhone!!)
                }
            } else {
                if (SysAccountManager.isLogin()) {
                    val vo: SysUserVoData? = SysAccountManager.getSysAccountInfo()
                    // Only a logged-in user with a non-empty authStatus may open the
                    // create-quotation screen; others see the authentication dialog, and users not
                    // logged in are sent to login.
                    if (vo != null && vo.authStatus != null && vo.authStatus!!.length > 0) { //如果已认证，可直接报价
                        ARouter.getInstance().build("/Main/SpiceCreateQuotation").withString("KEY_PURCHASE_ID", mPurchaseID).navigation()
                    } else {
                        goauthDialog()
                    }
                } else {
                    LoginManager.getInstance().gotoLogin(true)
                }
            }
        } else if ((v.getId() == R.id.kefuHeadBgIV)) {
            // Builds the customer-service page URL on the API host from MJApiService.host.
            WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/customerService")
        } else if ((v.getId() == R.id.sharePurchaseDetailIV)) {
            showShareDialog()
        }
    }


    //设置RV的信息
    private fun setRVQuotationInfo() {
        // Reattaches the shared adapter and sets its buyer value before any rows bind, so rows
        // render for the right role.
        findViewById<RecyclerView>(R.id.rvSKUSupply).setAdapter(mQuotationAdapter)
        if (purchaseDetailInfo!!.buyer != null) {
            mQuotationAdapter.buyer = purchaseDetailInfo!!.buyer!!
        }
        allQuotationList = purchaseDetailInfo!!.quotationList
        // 重新分组前清空上次的分组数据
        agreeQuotationList.clear()
        noagreeQuotationList.clear()
        waitQuotationList.clear()
        if (allQuotationList != null && allQuotationList!!.size > 0) {
            for (vo in allQuotationList!!) {
                // Status 2 goes to adopted, 3 or 4 to not adopted, 1 to pending; a null or other
                // status appears only under the full list.
                if (vo.status != null && vo.status == 2) {
                    agreeQuotationList.add(vo)
                } else if (vo.status != null && (vo.status == 3 || vo.status == 4)) {
                    noagreeQuotationList.add(vo)
                } else if (vo.status != null && vo.status == 1) {
                    waitQuotationList.add(vo)
                }
            }
        }
        // Always resets the adapter to the full list, so any filter chosen earlier is dropped
        // after a refetch.
        mQuotationAdapter.setNewInstance(allQuotationList)
    }

    /**
     * Splits a seconds count into zero-padded hours, minutes and seconds, e.g. 3725 gives
     * 01:02:05; hours are not capped at 24.
     */
    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val cTime = String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
        return cTime
    }

    /**
     * Created on first use, with the three row buttons registered so their taps reach
     * onItemChildClick.
     */
    private val mQuotationAdapter: SkuQuotationAdapter by lazy {
        SkuQuotationAdapter().apply {
            addChildClickViewIds(R.id.eventALLTV, R.id.eventLeftTV, R.id.eventRightTV)
            setOnItemChildClickListener(this@SKUPurchaseDetailActivity)
        }
    }

    //取消我的报价
    private fun showConfirmDeleteDialog(quotationID: Long) {
        // Confirming calls closeQuotationInfo with the quotation id and 0; the delete-success
        // observer then refetches the detail.
        val dialog = PromptDialog(this)
        dialog.setPromptContent("确认取消报价?")
        dialog.setOnConfirmClickListener {
            viewModel!!.closeQuotationInfo(quotationID, 0)
        }
        // All dialogs here ignore outside touches and the back key, so only their own buttons
        // close them.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    //拒绝采纳
    private fun showConfirmRejectDialog(quotationID: Long) {
        val dialog = PromptDialog(this)
        dialog.setPromptContent("确认拒绝采纳?")
        dialog.setOnConfirmClickListener {
            // Rejection goes through noAgreeQuotation, whose success observer reloads the page.
            viewModel!!.noAgreeQuotation(quotationID)
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    //提示分享
    private fun showShareDialog() {
        // The share dialog needs loaded detail data; vxCodeStr may still be null if its request
        // has not answered.
        if (purchaseDetailInfo == null) {
            return
        }
        val dialog = SharePurchaseDialog(this)
        dialog.vxCodeUrl = vxCodeStr
        dialog.purchaseDetailInfo = purchaseDetailInfo
        dialog.purchaseIDStr = mPurchaseID
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    //提示求购订单管理
    private fun showMinePurchaseDialog() {
        if (purchaseDetailInfo == null) {
            return
        }
        val dialog = MinePurchaseMgrDialog(this@SKUPurchaseDetailActivity)
        dialog.isPurchase = true
        // Position 1 closes the purchase through the same confirmation as the close button; any
        // other position opens the edit screen as updatePurchaseOrderTV does.
        dialog.setOnItemClickListener { position: Int ->
            if (position == 1) { //关闭求购
                showConfirmCloseDialog()
            } else { //修改求购信息
                purchaseDetailInfo!!.purchaseId = java.lang.Long.valueOf(mPurchaseID)
                ARouter.getInstance().build("/Main/SpiceUpdatePurchase")
                    .withSerializable("KEY_PURCHASE_DETAIL", purchaseDetailInfo as Serializable?).navigation()
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    //报价筛选定义
    private fun showQuotationChooseDialog() {
        val dialog = QuotationPriceChooseDialog(this)
        // Swaps the adapter's list to one of the groups built in setRVQuotationInfo; positions
        // outside 0–3 change nothing.
        dialog.setOnItemClickListener { position: Int ->
            when (position) {
                0 -> { //全部
                    mQuotationAdapter.setNewInstance(allQuotationList)
                }
                1 -> { //已采纳
                    mQuotationAdapter.setNewInstance(agreeQuotationList)
                }

                2 -> { //未采纳
                    mQuotationAdapter.setNewInstance(noagreeQuotationList)
                }

                3 -> { //待处理
                    mQuotationAdapter.setNewInstance(waitQuotationList)
                }
            }
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    private fun showConfirmCloseDialog() {
        val dialog = PromptDialog(this)
        dialog.setPromptContent("确认关闭求购单？")
        dialog.setOnConfirmClickListener {
            // Confirming closes the purchase; the close-success observer posts the update event
            // and refetches.
            viewModel!!.closePurchase(java.lang.Long.valueOf(mPurchaseID))
        }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    private fun goauthDialog() {
        val dialog = GoAuthPurchaseDialog(this)
        // The item listener is left empty, so picking an option only runs the dialog's own
        // behaviour.
        dialog.setOnItemClickListener { }
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }


    private fun setDefaultTitleSpan() {
    }


    private fun callPhone(phoneInfo: String) {
        if (ifHaveCallPhonePermission()) {
            // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE
            // must be granted before this runs.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneInfo)))
        }

    }

    private fun ifHaveCallPhonePermission(): Boolean {
        // When not yet granted this starts the system prompt and returns false; the call is then
        // made from onRequestPermissionsResult if the user grants it.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)) {
            //申请权限
            ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.CALL_PHONE), CALL_PHONE_REQUEST_CODE)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.i(" PURCHASEDETAIL ondestory")
        // The countdown interval stops itself through its ON_DESTROY binding; only the bus
        // subscription needs manual cleanup here.
        if (mDisable != null) {
            if (!mDisable!!.isDisposed()) {
                mDisable!!.dispose()
            }
            RxSubscriptions.remove(mDisable)
        }
    }
}
