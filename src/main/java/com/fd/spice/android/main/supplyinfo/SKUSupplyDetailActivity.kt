/*
 * Shows one supply order's details on a screen opened through an ARouter route. initData injects
 * the supply id and asks the view model for the detail and a share code. initViewObservable then
 * maps each LiveData result onto the layout. The detail observer stores the record in
 * supplyDetailInfo, which the click handler and dialogs later read and change. It picks the layout
 * from whether the viewer is the seller, the order status and the exchange state. The detail is
 * reloaded on an RxBus login event, on onResume when a global flag is set, and after a close
 * succeeds. A phone call goes through showTelPhoneDialog, which saves the number, then callPhone;
 * if permission is missing, onRequestPermissionsResult finishes the call.
 */
package com.fd.spice.android.main.supplyinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draggable.library.extension.ImageViewerHelper
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.LoginManager
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.ReportCountBean
import com.fd.spice.android.main.bean.SpEntityBannerInfo
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData
import com.fd.spice.android.main.databinding.SpMainActivitySupplydetailBinding
import com.fd.spice.android.main.purchaseinfo.MinePurchaseMgrDialog
import com.fd.spice.android.main.setting.TelPhoneDialog
import com.fd.spice.android.main.share.ShareSupplyDialog
import com.fd.spice.android.main.supplyinfo.adapter.SKUSupplyBrandPicAdapter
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
import io.reactivex.functions.Consumer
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
 * The class is its own click listener: every view registered in initData is dispatched by id in
 * onClick, so a new clickable view needs both a registration and a branch there.
 */
@Route(path = "/Main/SpiceSupplyDetail")
class SKUSupplyDetailActivity : BaseActivity<SpMainActivitySupplydetailBinding, SKUSupplyDetailVM>(),
    View.OnClickListener {

    /**
     * Filled by ARouter.inject in initData from the "KEY_SUPPLY_ID" extra, so it must not be read
     * before that call. Every request calls toLong() on it, so it must hold a decimal Long; an
     * empty or non-numeric value throws NumberFormatException.
     */
    @JvmField
    @Autowired(name = "KEY_SUPPLY_ID")
    var mSupplyID = ""


    /**
     * Matched in onRequestPermissionsResult to resume the call that was waiting on the CALL_PHONE
     * permission.
     */
    private val CALL_PHONE_REQUEST_CODE: Int = 111
    /**
     * Set by showTelPhoneDialog and read by callPhone. It is kept in a field because the call may
     * only happen later, from the permission result callback.
     */
    private var curCallPhone: String? = null
    /**
     * Rebuilt on every detail load in the same order as the banner data, so a banner click
     * position indexes straight into it.
     */
    private var imageBrowseArray: MutableList<ImageViewerHelper.ImageInfo>? = null
    /**
     * Built only when the detail has inspection files, from the same list given to
     * mBrandSupplyAdapter, so adapter positions match.
     */
    private var imageBrandBrowseArray: MutableList<ImageViewerHelper.ImageInfo>? = null

    /**
     * Remaining seconds, measured against the server's currentTime rather than the device clock.
     * For example, expiry 1_000_090_000 ms minus current 1_000_000_000 ms is 90_000 ms, which
     * gives 90.
     */
    var expretimeInfo = 0L
    /**
     * Login-state RxBus subscription made in initViewObservable; disposed in onDestroy.
     */
    private var mDisable: Disposable? = null
    /**
     * Stays null until mGetWXCodeInfo delivers, so a share dialog opened earlier receives null.
     */
    private var vxCodeStr: String? = null
    /**
     * Cancelled and cleared at the start of each detail load, so only one timer ever writes to
     * countDownTimerTV.
     */
    private var countDownInterval: Interval? = null

    /**
     * Last loaded detail, null until the first success. onClick, the exchange observer and the
     * dialogs read it, and the update paths write supplyId into it before passing it on.
     */
    var supplyDetailInfo: SkuSupplyDetailsVoData? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.sp_main_activity_supplydetail
    }

    override fun initVariableId(): Int {
        return BR.supplyViewModel
    }

    override fun initViewModel(): SKUSupplyDetailVM {
        return SKUSupplyDetailVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * ARouter injection must run first, because mSupplyID is read by the two requests at the end
     * of this method.
     */
    override fun initData() {
        //ARouter注入初始化
        ARouter.getInstance().inject(this)
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.sp_transpant)
            .fitsSystemWindows(false).init()
        window.navigationBarColor = Color.WHITE;
        // Every view registered below is handled by id in onClick.
        findViewById<TextView>(R.id.supplyEventTV).setOnClickListener(this)
        findViewById<ImageView>(R.id.shareSupplyDetailIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.shareSupplyDetailIV).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.mineSupplyMgrIV).setOnClickListener(this)
        setDefaultTitleSpan()
        findViewById<ImageView>(R.id.backHeadBgIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.reportHeadBgIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.kefuHeadBgIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.detailInfoEventLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.brandInfoEventLL).setOnClickListener(this)

        findViewById<LinearLayout>(R.id.exchangeLinkLL).setOnClickListener(this)
        findViewById<TextView>(R.id.closeSupplyOrderTV).setOnClickListener(this)
        findViewById<TextView>(R.id.updateSupplyOrderTV).setOnClickListener(this)
        // The detail result arrives in the mSupplyDetailSucc observer, which fills the whole
        // layout.
        viewModel.getSupplyDetailInfo(mSupplyID.toLong())

        // The share code request takes the id as a string, unlike the detail request.
        viewModel.getVXShareCode(mSupplyID)
        // Kept hidden until the detail observer sets it VISIBLE, so the layout only appears once
        // it is filled.
        findViewById<NestedScrollView>(R.id.detailScrollView).visibility = View.INVISIBLE
        findViewById<NestedScrollView>(R.id.detailScrollView).setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

        })


    }


    /**
     * Observers are bound to this activity's lifecycle; the RxBus subscription is not, which is
     * why onDestroy disposes it by hand.
     */
    override fun initViewObservable() {

        //分享用的小程序码
        viewModel.mGetWXCodeInfo.observe(this, Observer<VXCodeShareBean> {
            vxCodeStr = it.data
        })


        //登录状态变化后刷新详情
        mDisable =
            RxBus.getDefault().toObservable(EventBean::class.java).subscribe(Consumer { it ->
                if (it.eventCode == "SP_UPDATE_LOGINSTATE_INFO") {
                    KLog.i("supplydetial SP_UPDATE_LOGINSTATE_INFO")
                    viewModel.getSupplyDetailInfo(mSupplyID.toLong())
                }
            }

            )
        // A count of zero or less opens the report dialog. A null count or a positive one shows
        // the already-reported toast instead. For example, 0 opens the dialog, while 2 or null
        // shows the toast.
        viewModel.mReportCountSucc.observe(this, Observer<ReportCountBean> {
            if (it.data != null && it.data!! <= 0) {
                showReportDialog()
            } else {
                ToastUtils.show("此订单已举报，不需要重复提交！")
            }
        })

        // Updates only the local record to status 0 instead of reloading. The next supplyEventTV
        // tap therefore falls into the "already applied" toast branch. supplyDetailInfo is
        // non-null here because the exchange request is only sent from onClick after its null
        // check.
        viewModel.mExchangeLinkSucc.observe(this, Observer<Any> {
            supplyDetailInfo!!.exchangeContactsStatus = 0
            ToastUtils.show("申请已提交，请耐心等待")

        })
        // Runs on every detail load (first load, login change, onResume flag, close success). Each
        // block below resets or overwrites its views, so repeated loads do not stack content.
        viewModel.mSupplyDetailSucc.observe(this, Observer<SkuSupplyDetailsVoData> {

            var gson = Gson()
            KLog.i("mSupplyDetailSucc :${gson.toJson(it)}")
            supplyDetailInfo = it!!

            findViewById<TextView>(R.id.typeNameInfoTV).text = it!!.skuTypeName

            // The spec row and its divider are shown only for a non-empty spec; null or "" hides
            // both.
            if (it!!.spec != null && it!!.spec!!.length > 0) {
                findViewById<TextView>(R.id.guigeInfoTV).text = it!!.spec
                findViewById<View>(R.id.lineSecond).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.secondGuiGeLL).visibility = View.VISIBLE

            } else {
                findViewById<View>(R.id.lineSecond).visibility = View.GONE
                findViewById<LinearLayout>(R.id.secondGuiGeLL).visibility = View.GONE
            }

            findViewById<NestedScrollView>(R.id.detailScrollView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.supplyDetailInfoLL).visibility = View.VISIBLE
            // Reset before filling, so a reload does not append to images from the previous load.
            imageBrowseArray = mutableListOf()
            // Banner source order: skuSupplyImages if non-empty, else the single mainImageUrl.
            // When neither exists, setBannerData is not called and imageBrowseArray stays empty.
            // Each image's fileUrl must be non-null, or the !! throws.
            if (it!!.skuSupplyImages != null && it!!.skuSupplyImages!!.size > 0) {
                val mAvtListData = mutableListOf<SpEntityBannerInfo>()
                for (supImageFile in it!!.skuSupplyImages!!) {
                    mAvtListData.add(
                        SpEntityBannerInfo().apply {
                            this.bannerUrl = supImageFile.fileUrl!!
                            this.contentInfo = ""
                        }
                    )
                    imageBrowseArray!!.add(ImageViewerHelper.ImageInfo(supImageFile.fileUrl!!))
                }
                findViewById<XBanner>(R.id.supplyBanner).setBannerData(mAvtListData)
            } else if (it!!.mainImageUrl != null) {
                val mAvtListData = mutableListOf<SpEntityBannerInfo>()
                mAvtListData.add(
                    SpEntityBannerInfo().apply {
                        this.bannerUrl = it!!.mainImageUrl!!
                        this.contentInfo = ""
                    }
                )
                findViewById<XBanner>(R.id.supplyBanner).setBannerData(mAvtListData)
                imageBrowseArray!!.add(ImageViewerHelper.ImageInfo(it!!.mainImageUrl!!))

            }

            // Each banner view is cast to ImageView, center-cropped, and loaded with
            // res_avatar_male as placeholder.
            findViewById<XBanner>(R.id.supplyBanner).loadImage { banner, model, view, position ->
                var xBanner = view as ImageView
                xBanner.scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.load(
                    xBanner, (model as SpEntityBannerInfo).bannerUrl,
                    R.drawable.res_avatar_male
                )
            }

            // The position indexes imageBrowseArray, which holds the same URLs in the same order
            // as the banner data.
            findViewById<XBanner>(R.id.supplyBanner).setOnItemClickListener { banner, model, view, position ->
                ImageViewerHelper.showImages(this, null, imageBrowseArray!!, position, false)
            }
            // Stops any timer from a previous load before the status decides whether a new one is
            // needed.
            countDownInterval?.cancel()
            countDownInterval = null
            // Only status 1 counts as open; any other value, null included, shows the closed text.
            if (it.status != null && it.status == 1) {
                // A negative validity day means long-term validity: the text is set but the view
                // is hidden.
                if (it!!.supplyValidityDay != null && it!!.supplyValidityDay!! < 0) {
                    findViewById<TextView>(R.id.countDownTimerTV).text = "长期有效"
                    findViewById<TextView>(R.id.countDownTimerTV).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.countDownTimerTV).visibility = View.VISIBLE
                    // Missing expiry or server time hides the timer with INVISIBLE, which keeps
                    // its space in the layout.
                    if (it!!.supplyExpiryTime == null || it!!.currentTime == null) {
                        findViewById<TextView>(R.id.countDownTimerTV).visibility = View.INVISIBLE
                    } else {
                        // Milliseconds difference divided by 1000 gives whole seconds, truncated
                        // toward zero.
                        expretimeInfo = (it!!.supplyExpiryTime!! - it!!.currentTime!!) / 1000
                        // A non-empty formatter result is shown as static text. Only an empty
                        // result starts the per-second Interval, which is bound to ON_DESTROY and
                        // formats each count with formatDuration.
                        if (TimeFormatter.getTimeExpreInfo(expretimeInfo).length > 0) {
                            findViewById<TextView>(R.id.countDownTimerTV).text =
                                "距离结束还剩：" + TimeFormatter.getTimeExpreInfo(expretimeInfo)
                        } else {
                            // 按秒倒计时剩余时间
                            countDownInterval = Interval(1, 1, TimeUnit.SECONDS, expretimeInfo)
                                .life(this, Lifecycle.Event.ON_DESTROY)
                                .subscribe { remaining ->
                                    findViewById<TextView>(R.id.countDownTimerTV).text =
                                        "倒计时：" + formatDuration(remaining)
                                }
                                .finish {
                                    // Runs when the Interval reaches its end, replacing the
                                    // countdown with the closed-order text.
                                    findViewById<TextView>(R.id.countDownTimerTV).text = "本供货订单已关闭"
                                }
                                .start()
                        }
                    }
                }
            } else {
                findViewById<TextView>(R.id.countDownTimerTV).text = "本供货订单已关闭"
            }
            findViewById<TextView>(R.id.supplyTitleTV).text = it!!.supplyTitle
            // Cleared first, so tags from an earlier load are not duplicated.
            findViewById<LinearLayout>(R.id.supplyTagLL).removeAllViews()
            if (it!!.supplyLabels != null && it!!.supplyLabels!!.size > 0) {
                // Used only to give every tag after the first a 5dp left margin.
                var position = 0
                for (quotaVo in it!!.supplyLabels!!) {
                    val width = LinearLayout.LayoutParams.WRAP_CONTENT //设置TextView宽度为包裹内容
                    val height = 20f.dp()
                    val layoutParams = LinearLayout.LayoutParams(width, height)
                    val tagTextView = TextView(this)
                    tagTextView.textSize = 10f
                    tagTextView.gravity = Gravity.CENTER
                    tagTextView.setTextColor(ResUtils.getColor(R.color.sp_red_e76))
                    tagTextView.text = quotaVo.codeName
                    tagTextView.setBackgroundResource(R.drawable.sp_purchase_tag_bg)
                    if (position != 0) {
                        layoutParams.leftMargin = 5f.dp()
                    }
                    tagTextView.layoutParams = layoutParams //设置TextView的布局
                    tagTextView.setPadding(5f.dp(), 0, 5f.dp(), 0)
                    findViewById<LinearLayout>(R.id.supplyTagLL).addView(tagTextView)
                    position++
                }
            }
            // priceType 0 shows a range: minimum, a separator icon, and maximum with " /kg".
            // priceType 1 shows one price with " /kg". Any other value, null included, shows the
            // negotiable text and hides the separator and maximum. In the range case only priceMin
            // is null-checked; priceMax must also be set, or its !! throws.
            if (it!!.priceType == 0) {
                if (it!!.priceMin != null) {
                    findViewById<TextView>(R.id.minPriceTV).setTextPriceFormatter(ConvertUtils.floatRand2Xiao(
                        it!!.priceMin!!
                    ))
                    findViewById<TextView>(R.id.maxPriceTV).setTextPriceFormatter(ConvertUtils.floatRand2Xiao(
                        it!!.priceMax!!
                    )
                            + " /kg")
                }
                findViewById<ImageView>(R.id.dayueIV).visibility = View.VISIBLE
                findViewById<TextView>(R.id.maxPriceTV).visibility = View.VISIBLE
            } else {
                if (it!!.priceType == 1) {
                    if (it!!.priceMin != null) {
                        findViewById<TextView>(R.id.minPriceTV).setTextPriceFormatter(ConvertUtils.floatRand2Xiao(
                            it!!.priceMin!!
                        )
                                + " /kg")
                    }
                } else {
                    findViewById<TextView>(R.id.minPriceTV).text = "面议"
                }
                findViewById<ImageView>(R.id.dayueIV).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.maxPriceTV).visibility = View.INVISIBLE
            }
            // Up to five origins fill fixed slots by index, and entries past the fifth are
            // ignored. Visibility is recomputed on every pass, so after the loop, slots up to the
            // last index are visible and the rest are GONE. For example, two origins leave First
            // and Second visible and Three to Five hidden.
            if (it!!.supplyOriginVos != null && it!!.supplyOriginVos!!.size > 0) {
                var position = 0
                for (supplyOriginVo in it!!.supplyOriginVos!!) {
                    if (position == 0) {
                        // Only the first slot checks for a null province name or the "不限" text,
                        // both of which show the province name alone.
                        if (supplyOriginVo.provinceName != null) {
                            if (supplyOriginVo.provinceName!!.contains(
                                    "不限"
                                )
                            ) {
                                findViewById<TextView>(R.id.orgiChandiFirstTV).text =
                                    supplyOriginVo.provinceName
                            } else if (supplyOriginVo.provinceId.toString().startsWith("10000")) {
                                findViewById<TextView>(R.id.orgiChandiFirstTV).text =
                                    supplyOriginVo.provinceName
                            } else {
                                findViewById<TextView>(R.id.orgiChandiFirstTV).text =
                                    "${supplyOriginVo.provinceName} ${supplyOriginVo.cityName} ${
                                        supplyOriginVo.areaName
                                    }"
                            }
                        }
                    } else if (position == 1) {
                        if (supplyOriginVo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiSecondTV).text =
                                supplyOriginVo.provinceName
                        } else {
                            findViewById<TextView>(R.id.orgiChandiSecondTV).text =
                                "${supplyOriginVo.provinceName} ${supplyOriginVo.cityName} ${
                                    supplyOriginVo.areaName
                                }"
                        }
                    } else if (position == 2) {
                        if (supplyOriginVo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiThreeTV).text =
                                supplyOriginVo.provinceName
                        } else {
                            findViewById<TextView>(R.id.orgiChandiThreeTV).text =
                                "${supplyOriginVo.provinceName} ${supplyOriginVo.cityName} ${
                                    supplyOriginVo.areaName
                                }"
                        }
                    } else if (position == 3) {
                        if (supplyOriginVo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiFourTV).text =
                                supplyOriginVo.provinceName
                        } else {
                            findViewById<TextView>(R.id.orgiChandiFourTV).text =
                                "${supplyOriginVo.provinceName} ${supplyOriginVo.cityName} ${
                                    supplyOriginVo.areaName
                                }"
                        }
                    } else if (position == 4) {
                        if (supplyOriginVo.provinceId.toString().startsWith("10000")) {
                            findViewById<TextView>(R.id.orgiChandiFiveTV).text =
                                supplyOriginVo.provinceName
                        } else {
                            findViewById<TextView>(R.id.orgiChandiFiveTV).text =
                                "${supplyOriginVo.provinceName} ${supplyOriginVo.cityName} ${
                                    supplyOriginVo.areaName
                                }"
                        }
                    }
                    // These five assignments are recomputed on each pass; the last pass decides
                    // the final state.
                    findViewById<TextView>(R.id.orgiChandiFirstTV).visibility =
                        if (position >= 0) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.orgiChandiSecondTV).visibility =
                        if (position >= 1) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.orgiChandiThreeTV).visibility =
                        if (position >= 2) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.orgiChandiFourTV).visibility =
                        if (position >= 3) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.orgiChandiFiveTV).visibility =
                        if (position >= 4) View.VISIBLE else View.GONE
                    position++
                }
            } else {
                // No origins: the first slot shows "不限" and the other four are hidden.
                findViewById<TextView>(R.id.orgiChandiFirstTV).text = "不限"
                findViewById<TextView>(R.id.orgiChandiSecondTV).visibility = View.GONE
                findViewById<TextView>(R.id.orgiChandiThreeTV).visibility = View.GONE
                findViewById<TextView>(R.id.orgiChandiFourTV).visibility = View.GONE
                findViewById<TextView>(R.id.orgiChandiFiveTV).visibility = View.GONE
            }
            // With both unit and amount present, unit 0 shows kilograms and any other unit divides
            // by 1000 for tonnes; for example, 2500 becomes 2.5. Without them, a non-null
            // stockType gives the fixed "大量" text. If all three are null, the previous text stays.
            if (it!!.stockUnit != null && it!!.stockNum != null) {
                if (it!!.stockUnit == null || it!!.stockUnit == 0) {
                    findViewById<TextView>(R.id.stockNumTV).text =
                        "库存：" + ConvertUtils.floatRand2Xiao(it!!.stockNum!!) + "公斤"
                } else {
                    findViewById<TextView>(R.id.stockNumTV).text =
                        "库存：" + ConvertUtils.floatRand2Xiao(it!!.stockNum!! / 1000) + "吨"
                }
            } else if (it!!.stockType != null) {
                if (it!!.stockType == 1) {
                    findViewById<TextView>(R.id.stockNumTV).text = "库存：大量"
                } else {
                    findViewById<TextView>(R.id.stockNumTV).text = "库存：大量"
                }
            }
            // Each name is followed by one space, so ["A", "B"] becomes "A B " with a trailing
            // space.
            if (it!!.sourceProvinceNames != null && it!!.sourceProvinceNames!!.size > 0) {
                var clues = ""
                for (s in it!!.sourceProvinceNames!!) {
                    clues = clues + s + " "
                }

                findViewById<TextView>(R.id.orgiProducerTV).text = clues
            } else {
                findViewById<TextView>(R.id.orgiProducerTV).text = ""
            }

            // The default is "no sample needed". sendType 1 clears it, adds the weight in grams
            // when above 0, then appends the postage mode: mailType 0 is sender pays, any other
            // value is receiver pays. For example, sampleWeight 50 with mailType 1 gives "50.0克
            // 到付". With no weight, the text starts with a space.
            var yangpinSTr = "无需寄样"
            if (it!!.sendType != null && it!!.sendType == 1) {
                yangpinSTr = ""
                if (it!!.sampleWeight != null && it!!.sampleWeight!! > 0f) {
                    yangpinSTr = "${it!!.sampleWeight}克"
                }
                if (it!!.mailType != null) {
                    if (it!!.mailType == 0) {
                        yangpinSTr = "$yangpinSTr 寄付"
                    } else {
                        yangpinSTr = "$yangpinSTr 到付"
                    }
                }
            }
            findViewById<TextView>(R.id.yangpinInfoTV).text = "${yangpinSTr}"

            // The adapter gets the files, but the list stays GONE until brandInfoEvent shows it.
            // The browse list is built from the same files in the same order, and each fileUrl
            // must be non-null.
            if (it!!.inspectionFiles != null && it!!.inspectionFiles!!.size > 0) {
                findViewById<TextView>(R.id.brandInfoTV).text = "有"
                findViewById<RecyclerView>(R.id.rvSKUSupplyBrandPic).adapter = mBrandSupplyAdapter
                findViewById<RecyclerView>(R.id.rvSKUSupplyBrandPic).visibility = View.GONE
                mBrandSupplyAdapter.setNewInstance(it!!.inspectionFiles)
                imageBrandBrowseArray = mutableListOf()
                for (brandPic in it.inspectionFiles!!) {
                    imageBrandBrowseArray!!.add(ImageViewerHelper.ImageInfo(brandPic.fileUrl!!))
                }

            } else {
                findViewById<TextView>(R.id.brandInfoTV).text = "无"
            }


            findViewById<TextView>(R.id.linkNameInfoTV).text = it!!.linkmanName
            // The seller sees the full phone and address and the applicant count, while report and
            // auth-lead views are hidden. Only the Boolean true counts as seller; null takes the
            // buyer branch.
            if (it!!.seller != null && it!!.seller == true) {
                findViewById<TextView>(R.id.linkPhoneInfoTV).text = it!!.linkmanPhone
                findViewById<TextView>(R.id.linkAddressInfoTV).text = "${it!!.linkmanAddress ?: "null"}"
                findViewById<TextView>(R.id.supplyEventTV).text =
                    "查看交换（" + it!!.exchangeContactsNum + "）人已申请"
                // setPadding takes raw pixels, not dp, to leave room for the bottom bar.
                findViewById<NestedScrollView>(R.id.detailScrollView)
                    .setPadding(0, 0, 0, 85)

                // For an open order the seller gets chooseBottomLL (close and update buttons), and
                // the count badge appears only above 0. A closed order hides that bar and removes
                // the bottom padding.
                if (it!!.status != null && it!!.status == 1) {
                    findViewById<ImageView>(R.id.mineSupplyMgrIV).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.chooseBottomLL).visibility = View.VISIBLE
                    if (it.exchangeContactsNum != null && it.exchangeContactsNum!! > 0) {
                        findViewById<TextView>(R.id.exchangeCountTV).text =
                            "" + it.exchangeContactsNum
                        findViewById<TextView>(R.id.exchangeCountTV).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.exchangeCountTV).visibility = View.GONE

                    }
                    findViewById<TextView>(R.id.supplyEventTV).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.bottomLL).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.detailScrollView)
                        .setPadding(0, 0, 0, 85)
                } else {
                    findViewById<ImageView>(R.id.mineSupplyMgrIV).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.chooseBottomLL).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.bottomLL).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.detailScrollView)
                        .setPadding(0, 0, 0, 0)
                }


                findViewById<ImageView>(R.id.reportHeadBgIV).visibility = View.GONE
                findViewById<LinearLayout>(R.id.authLeadLL).visibility = View.GONE
            } else {
                // Buyer view is driven by exchangeContactsStatus. Null means not applied and 0
                // means applied but pending; both mask phone and address. Any other value shows
                // full details and the "contact" label.
                if (it!!.exchangeContactsStatus == null) {
                    findViewById<TextView>(R.id.supplyEventTV).text = "交换联系方式"
                    findViewById<TextView>(R.id.supplyEventTV).visibility = View.VISIBLE
                    // Phones longer than four characters keep the first three and last four. For
                    // example, "12345678901" becomes "123****8901". Shorter values are shown
                    // unmasked.
                    if (it!!.linkmanPhone != null && it!!.linkmanPhone!!.length > 4) {
                        findViewById<TextView>(R.id.linkPhoneInfoTV).text = "${
                            it!!.linkmanPhone!!.substring(
                                0,
                                3
                            )
                        }****${
                            it!!.linkmanPhone!!.substring(
                                it!!.linkmanPhone!!.length - 4,
                                it!!.linkmanPhone!!.length
                            )
                        }"
                    } else {
                        findViewById<TextView>(R.id.linkPhoneInfoTV).text =
                            it!!.linkmanPhone
                    }
                    // Addresses longer than three characters keep only the first three, followed
                    // by fixed asterisks. Shorter ones show as is, and a null address shows the
                    // text "null".
                    if (it!!.linkmanAddress != null && it!!.linkmanAddress!!.length > 3) {
                        findViewById<TextView>(R.id.linkAddressInfoTV).text =
                            "${
                                it!!.linkmanAddress!!.substring(
                                    0,
                                    3
                                )
                            }********************"
                    } else {
                        findViewById<TextView>(R.id.linkAddressInfoTV).text =
                            "${it!!.linkmanAddress ?: "null"}"
                    }
                } else if (it!!.exchangeContactsStatus == 0) {
                    if (it!!.linkmanPhone != null && it!!.linkmanPhone!!.length > 4) {
                        findViewById<TextView>(R.id.linkPhoneInfoTV).text = "${
                            it!!.linkmanPhone!!.substring(
                                0,
                                3
                            )
                        }****${
                            it!!.linkmanPhone!!.substring(
                                it!!.linkmanPhone!!.length - 4,
                                it!!.linkmanPhone!!.length
                            )
                        }"
                    } else {
                        findViewById<TextView>(R.id.linkPhoneInfoTV).text =
                            it!!.linkmanPhone
                    }
                    if (it!!.linkmanAddress != null && it!!.linkmanAddress!!.length > 3) {
                        findViewById<TextView>(R.id.linkAddressInfoTV).text =
                            "${
                                it!!.linkmanAddress!!.substring(
                                    0,
                                    3
                                )
                            }********************"
                    } else {
                        findViewById<TextView>(R.id.linkAddressInfoTV).text =
                            "${it!!.linkmanAddress ?: "null"}"
                    }
                    findViewById<TextView>(R.id.supplyEventTV).text = "交换联系方式"
                    findViewById<TextView>(R.id.supplyEventTV).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.linkPhoneInfoTV).text = it!!.linkmanPhone
                    findViewById<TextView>(R.id.linkAddressInfoTV).text =
                        "${it!!.linkmanAddress ?: "null"}"
                    findViewById<TextView>(R.id.supplyEventTV).text = "联系他"
                    findViewById<TextView>(R.id.supplyEventTV).visibility = View.VISIBLE
                }
                // Buyers get the auth lead and report icon, and a larger bottom padding (105 px)
                // for their action button.
                findViewById<LinearLayout>(R.id.authLeadLL).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.reportHeadBgIV).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.detailScrollView)
                    .setPadding(0, 0, 0, 105)

                findViewById<ImageView>(R.id.mineSupplyMgrIV).visibility = View.GONE
                findViewById<LinearLayout>(R.id.chooseBottomLL).visibility = View.GONE
            }

            // Each load returns the page to the detail tab, which also hides the inspection-file
            // list.
            detailInfoEvent()
        })
        // Broadcasts "SP_UPDATE_SUPPLY_INFO" to other RxBus subscribers and reloads, so the status
        // and bottom bar show the closed state.
        viewModel.mSupplyCloseSucc.observe(this, Observer<Any> {
            RxBus.getDefault().post(EventBean("SP_UPDATE_SUPPLY_INFO"))
            viewModel.getSupplyDetailInfo(mSupplyID.toLong())

        })
    }

    /**
     * The global flag is cleared before reloading, so each time it is set causes exactly one
     * refresh.
     */
    override fun onResume() {
        super.onResume()
        //刷新供货单详情
        if (SpiceAppManager.isUpdateSupply) {
            SpiceAppManager.isUpdateSupply = false
            viewModel.getSupplyDetailInfo(mSupplyID.toLong())
        }

    }

    /**
     * Created on first use, when a detail with inspection files arrives. A click opens the viewer
     * on imageBrandBrowseArray at the clicked position.
     */
    private val mBrandSupplyAdapter by lazy {
        SKUSupplyBrandPicAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                ImageViewerHelper.showImages(this@SKUSupplyDetailActivity, null, imageBrandBrowseArray!!, position, false)
            }
        }
    }

    /**
     * Null views and rapid repeat taps (per AntiShakeUtils) are dropped before dispatch.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            // Only sellers navigate to the applicant list; buyers' taps do nothing here.
            R.id.exchangeLinkLL -> {
                if (supplyDetailInfo!!.seller == true) {
                    ARouter.getInstance()
                        .build("/Main/SpiceSupplyExchangeLink")
                        .withString("KEY_SUPPLY_ID", mSupplyID)
                        .navigation()
                }
            }
            R.id.closeSupplyOrderTV -> {
                showConfirmCloseDialog()
            }
            // Needs a loaded detail. supplyId is written into the shared record before it is sent
            // serialized to the update screen.
            R.id.updateSupplyOrderTV -> {
                if (supplyDetailInfo == null) {
                    return
                }
                supplyDetailInfo!!.supplyId = mSupplyID.toLong()
                ARouter.getInstance()
                    .build("/Main/SpiceSupplyUpdate")
                    .withSerializable("KEY_SUPPLY_DETAIL", supplyDetailInfo)
                    .navigation()
            }
            // Opens the customer-service page under the API host.
            R.id.kefuHeadBgIV -> {
                WebViewActivity.toWebPage(MJApiService.host + "h5inline/protocol/customerService")
            }
            R.id.mineSupplyMgrIV -> {
                showMineSupplyDialog()

            }
            R.id.backHeadBgIV -> {
                this.finish()
            }
            // A logged-in user triggers a report-count request, and the mReportCountSucc observer
            // decides between the dialog and the toast. Otherwise the user is sent to login.
            R.id.reportHeadBgIV -> {
                if (SysAccountManager.isLogin()) {
                    viewModel.getComplaintsReportCount(mSupplyID.toLong())
                } else {
                    LoginManager.getInstance().gotoLogin(true)
                }

            }

            // Sellers go to the applicant list. For buyers, a null status sends the exchange
            // request when logged in, or goes to login otherwise. Status 1 opens the call dialog,
            // and any other status (0 after applying) shows the duplicate-request toast.
            R.id.supplyEventTV -> {
                if (supplyDetailInfo == null) {
                    return
                }

                if (supplyDetailInfo!!.seller == true) {
                    ARouter.getInstance()
                        .build("/Main/SpiceSupplyExchangeLink")
                        .withString("KEY_SUPPLY_ID", mSupplyID)
                        .navigation()
                } else {

                    if (supplyDetailInfo!!.exchangeContactsStatus == null) {
                        if (SysAccountManager.isLogin()) {
                            if (SysAccountManager.getSysAccountInfo()!!.authStatus != null && SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("P")) {
                                viewModel.exchangeLinkInfoSupply(mSupplyID.toLong())
                            } else if (SysAccountManager.getSysAccountInfo()!!.authStatus != null && SysAccountManager.getSysAccountInfo()!!.authStatus!!.contains("C")) {
                                viewModel.exchangeLinkInfoSupply(mSupplyID.toLong())
                            } else {
                                viewModel.exchangeLinkInfoSupply(mSupplyID.toLong())
                            }
                        } else {
                            LoginManager.getInstance().gotoLogin(true)
                        }
                    } else if (supplyDetailInfo!!.exchangeContactsStatus == 1) {
                        // The same number is used for display and for dialing.
                        showTelPhoneDialog("${supplyDetailInfo!!.linkmanPhone}","${supplyDetailInfo!!.linkmanPhone}")
                    } else {
                        ToastUtils.show("您已申请交换联系方式，请勿重复申请")
                    }
                }


            }
            R.id.shareSupplyDetailIV -> {
                showShareDialog()
            }
            R.id.detailInfoEventLL -> {
                detailInfoEvent()
            }
            R.id.brandInfoEventLL -> {
                brandInfoEvent()
            }
            else -> {

            }
        }
    }


    /**
     * Styles the detail tab as selected (black, bold, underline shown), shows the detail block and
     * hides the inspection-file list.
     */
    private fun detailInfoEvent() {
        findViewById<TextView>(R.id.supplyDetailTitleTV).setTextColor(ResUtils.getColor(R.color.black))
        findViewById<TextView>(R.id.supplyDetailTitleTV).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.supplyDetailTitleTV).invalidate()
        findViewById<View>(R.id.detailLineView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.brandDetailTitleTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        findViewById<TextView>(R.id.brandDetailTitleTV).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.supplyDetailTitleTV).invalidate()

        findViewById<View>(R.id.brandLineView).visibility =
            android.view.View.INVISIBLE
        findViewById<LinearLayout>(R.id.supplyDetailInfoLL).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvSKUSupplyBrandPic).visibility = View.GONE

    }

    /**
     * Mirror of detailInfoEvent: the brand tab is styled as selected, the detail block is hidden
     * and the file list is shown.
     */
    private fun brandInfoEvent() {
        findViewById<TextView>(R.id.supplyDetailTitleTV).setTextColor(ResUtils.getColor(R.color.sp_black_333))
        findViewById<TextView>(R.id.supplyDetailTitleTV).paint.isFakeBoldText = false
        findViewById<TextView>(R.id.supplyDetailTitleTV).invalidate()
        findViewById<View>(R.id.detailLineView).visibility = View.INVISIBLE

        findViewById<TextView>(R.id.brandDetailTitleTV).setTextColor(ResUtils.getColor(R.color.black))
        findViewById<TextView>(R.id.brandDetailTitleTV).paint.isFakeBoldText = true
        findViewById<TextView>(R.id.supplyDetailTitleTV).invalidate()
        findViewById<View>(R.id.brandLineView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.supplyDetailInfoLL).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rvSKUSupplyBrandPic).visibility = View.VISIBLE

    }

    private fun showConfirmDeleteDialog(quotationId: Long) {

    }

    private fun setDefaultTitleSpan() {
    }

    /**
     * Runs after the request made in ifHaveCallPhonePermission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            CALL_PHONE_REQUEST_CODE->{
                // An empty result (interrupted request) counts as denied; only a grant goes on to
                // callPhone.
                if(grantResults.isEmpty() || grantResults[0]!= PackageManager.PERMISSION_GRANTED){
                    ToastUtils.show("请添加拨号权限后重试")
                }else{
                    callPhone()
                }
            }
        }
    }

    /**
     * The number is stored before showing the dialog so callPhone can still reach it from the
     * permission callback. Confirm calls callPhone, cancel does nothing, and the dialog ignores
     * outside taps and back.
     */
    private fun showTelPhoneDialog(showContent: String, telContent: String) {
        curCallPhone = telContent
        val dialog = TelPhoneDialog(this)
        dialog.setShowContent(showContent)
        dialog.setListener({
            callPhone()
        }, {
        })
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
        popup.show()
    }

    /**
     * ACTION_CALL needs CALL_PHONE. When it is missing, the check sends a request and returns
     * false, and onRequestPermissionsResult calls this method again on a grant.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + curCallPhone)))
        }
    }

    //申请去实名认证
    private fun showGoAuthDialog() {
        val dialog = GoAuthDialog(this)
        dialog.setOnItemClickListener(
            {
                viewModel.exchangeLinkInfoSupply(mSupplyID.toLong())
            }, SKUSupplyDetailGoAuthLambda
        )
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog)
        popup.show()
    }


    //举报
    private fun showReportDialog() {
        // The report dialog gets the business type "supply" and this order's id.
        val dialog = ReportDialog(this)
        dialog.businessType = "supply"
        dialog.busniessId = mSupplyID.toLong()
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .moveUpToKeyboard(false)
            .asCustom(dialog)
        popup.show()
    }


    /**
     * Returns true only when CALL_PHONE is already granted; otherwise it starts the system request
     * and returns false at once.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        var permission = Manifest.permission.CALL_PHONE
        val ifHavePermission =
            ActivityCompat.checkSelfPermission(this, permission)
        return if (ifHavePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this, arrayOf(permission),
                CALL_PHONE_REQUEST_CODE
            )
            false
        } else {
            true
        }
    }
    /**
     * Splits seconds into zero-padded hours, minutes and seconds. For example, 3725 gives 1 hour,
     * 125 % 60... more precisely 3725 % 3600 = 125, 125 / 60 = 2 minutes, 3725 % 60 = 5 seconds,
     * so "01:02:05". Hours are not wrapped: 90000 gives "25:00:00".
     */
    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * Needs a loaded detail. vxCodeStr may still be null if the share-code request has not
     * returned.
     */
    private fun showShareDialog() {
        if (supplyDetailInfo == null) {
            return
        }
        val shareDialog = ShareSupplyDialog(this).apply {
            vxCodeUrl = vxCodeStr
            supplyDetailInfo = this@SKUSupplyDetailActivity.supplyDetailInfo
            supplyIDStr = mSupplyID
        }
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(shareDialog)
        popup.show()
    }

    /**
     * Action 1 asks to close the order; any other value edits it, writing supplyId into the record
     * first, as in onClick.
     */
    private fun showMineSupplyDialog() {
        if (supplyDetailInfo == null) {
            return
        }
        val minePurchaseMgrDialog = MinePurchaseMgrDialog(this)
        minePurchaseMgrDialog.setOnItemClickListener {
            //操作类型  1-关闭、2-编辑
            if (it == 1) {
                showConfirmCloseDialog()
            } else {
                supplyDetailInfo!!.supplyId = mSupplyID.toLong()
                ARouter.getInstance()
                    .build("/Main/SpiceSupplyUpdate")
                    .withSerializable("KEY_SUPPLY_DETAIL", supplyDetailInfo)
                    .navigation()
            }
        }
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(minePurchaseMgrDialog)
        popup.show()
    }

    /**
     * Confirming sends the close request; the mSupplyCloseSucc observer then broadcasts and
     * reloads.
     */
    private fun showConfirmCloseDialog() {
        val promptDialog = PromptDialog(this).apply {
            setPromptContent("确认关闭供货单？")
            setOnConfirmClickListener {
                viewModel.closeSupplyInfo(mSupplyID.toLong())
            }
        }
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(promptDialog)
        popup.show()
    }

    /**
     * The countdown Interval stops itself through its ON_DESTROY binding; only the RxBus
     * subscription is disposed here, then removed from RxSubscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        KLog.i(" supplydetail ondestory")
        if (mDisable != null) {
            if (!mDisable!!.isDisposed) {
                //解除订阅，防止内存泄漏
                mDisable!!.dispose()
            }
            RxSubscriptions.remove(mDisable)
        }
    }
}
