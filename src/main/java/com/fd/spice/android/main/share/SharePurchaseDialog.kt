/*
 * Builds a bottom popup that shows a purchase request as a shareable card and offers four ways to
 * share it: WeChat chat, WeChat Moments, a copied web link, or an image saved to the gallery.
 * onCreate binds the views and either shows a preset vxCodeUrl or asks the server for a
 * mini-program code image through getVXShareCode. It then fills the card from purchaseDetailInfo
 * in setViewData. onClick dispatches each button, and the WeChat buttons share saveBitmap once a
 * gallery save has captured it, otherwise a Glide-loaded cover image. purchaseDetailInfo, and
 * purchaseIDStr when vxCodeUrl is unset, must be assigned before the popup is created, since both
 * are read with !!.
 */
package com.fd.spice.android.main.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.fd.spice.android.base.utils.saveBitmap2GalleryFile
import com.fd.spice.android.library_net.Interceptor.AESpkcs7paddingUtil
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.CiphertextData
import com.fd.spice.android.main.bean.EncryptData
import com.fd.spice.android.main.bean.EncryptRespDataBean
import com.fd.spice.android.main.bean.share.VXCodeShareBean
import com.fd.spice.android.main.bean.share.VxCodeDTOParam
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.fd.spice.android.main.utils.dp
import com.fd.spice.android.main.utils.setTextPriceFormatter
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Acts as the single click listener for every button; onClick tells them apart by view id.
 */
class SharePurchaseDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Used as the scene value in the mini-program path, the web link and the code request. Must be
     * non-null whenever vxCodeUrl is null, because onCreate dereferences it.
     */
    var purchaseIDStr: String? = null

    private var shareVXLL: LinearLayout? = null
    private var shareVXCircleLL: LinearLayout? = null
    private var copyLinkLL: LinearLayout? = null
    private var saveToLocalLL: LinearLayout? = null
    /**
     * Source of all card content and of shareTitle. It is read with !! throughout, so it has to be
     * set before the popup is shown.
     */
    var purchaseDetailInfo: SkuPurchaseNewDetailsVo? = null
    private lateinit var shareContentLL: LinearLayout
    private lateinit var shopPicIV: ShapeableImageView
    private lateinit var purchaseTitleTV:TextView
    private lateinit var minPriceTV:TextView
    private lateinit var maxPriceTV:TextView
    private lateinit var dayueIV:ImageView
    private lateinit var priceUnitTV:TextView
    private lateinit var originSupplyTV:TextView
    private lateinit var purchaseTagLL:LinearLayout
    /**
     * Snapshot of shareContentLL, null until a gallery save captures it. Once it is set, both
     * WeChat buttons share this image instead of a mini-program card or link.
     */
    private  var saveBitmap:Bitmap?=null
    private lateinit var wantBuyCountTV:TextView

    /**
     * Image URL of the mini-program code. A caller may preset it to skip the request; otherwise
     * getVXShareCode fills it. The gallery save is refused while it is null.
     */
    var vxCodeUrl:String?=null

    private lateinit var sharePicIV:ShapeableImageView
    override fun getImplLayoutId(): Int {
        return R.layout.sp_purchaseshare_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.closeShareIV).setOnClickListener(this)
        shareVXLL = findViewById(R.id.shareVXLL)
        shareVXLL!!.setOnClickListener(this)
        shareVXCircleLL = findViewById(R.id.shareVXCircleLL)
        shareVXCircleLL!!.setOnClickListener(this)
        copyLinkLL = findViewById(R.id.copyLinkLL)
        copyLinkLL!!.setOnClickListener(this)
        saveToLocalLL = findViewById(R.id.saveToLocalLL)
        saveToLocalLL!!.setOnClickListener(this)

        shareContentLL = findViewById(R.id.shareContentLL)
        shopPicIV = findViewById(R.id.shopPicIV)
        purchaseTitleTV = findViewById(R.id.purchaseTitleTV)
        minPriceTV = findViewById(R.id.minPriceTV)
        dayueIV = findViewById(R.id.dayueIV)
        maxPriceTV = findViewById(R.id.maxPriceTV)
        priceUnitTV = findViewById(R.id.priceUnit)
        purchaseTagLL = findViewById(R.id.purchaseTagLL)
        originSupplyTV = findViewById(R.id.originSupplyTV)
        wantBuyCountTV = findViewById(R.id.wantBuyCountTV)

        sharePicIV =findViewById(R.id.sharePicIV)

        // Without a known code URL, a request is started here. setViewData below runs at once,
        // without waiting for it, so the code image appears later when the response arrives.
        if (vxCodeUrl==null) {
            //请求微信小程序码
            getVXShareCode(purchaseIDStr!!)
        }else{
            KLog.i("purcharse share xCodeUrl:$vxCodeUrl")
            ImageLoader.load(sharePicIV,vxCodeUrl!!)
        }

        setViewData()

    }

    /**
     * Copies purchaseDetailInfo into the card views: cover image, title, price, quantity, origin
     * and label chips.
     */
    private fun setViewData() {
        //设置数据
        if (purchaseDetailInfo!!.mainImageUrl != null) {
            ImageLoader.load(shopPicIV, purchaseDetailInfo!!.mainImageUrl!!)
        } else {
            if (purchaseDetailInfo!!.skuPurchaseImages != null && purchaseDetailInfo!!
                .skuPurchaseImages!!.size > 0
            ) {
                ImageLoader.load(shopPicIV, purchaseDetailInfo!!.skuPurchaseImages!![0].fileUrl!!)
            }
        }

        purchaseTitleTV.text = purchaseDetailInfo!!.purchaseTitle

        // A null or nonzero priceType shows a single value and hides the separator icon and the
        // max price. Type 1 shows the fixed min price with " /kg". Any other value, including null
        // and 2, shows the negotiable text.
        if (purchaseDetailInfo!!.priceType == null || purchaseDetailInfo!!.priceType != 0) {  //priceType 0:区间价 1：固定价 2：面议 字段类型：int
            if (purchaseDetailInfo!!.priceType != null && purchaseDetailInfo!!.priceType == 1) {
                minPriceTV.setTextPriceFormatter(
                    ConvertUtils.floatRand2Xiao(purchaseDetailInfo!!.purchasePriceMin!!)+" /kg"
                )
            }else{
                minPriceTV.text="面议"
            }

            dayueIV.visibility = View.GONE
            maxPriceTV.visibility = View.GONE
        } else {
            // Range price (type 0): the min is shown without a unit and the max carries " /kg", so
            // the unit appears once, after the whole range.
            minPriceTV.setTextPriceFormatter(ConvertUtils.floatRand2Xiao(purchaseDetailInfo!!.purchasePriceMin!!))
            maxPriceTV.setTextPriceFormatter(
                ConvertUtils.floatRand2Xiao(
                    purchaseDetailInfo!!.purchasePriceMax!!
                )+" /kg"
            )
        }

        // Quantity needs both a unit and an amount, otherwise it reads as a large amount. Unit 0
        // shows the amount in kilograms. Any other unit divides the amount by 1000 and labels it
        // in tonnes, so producerNum 2500 with unit 1 passes 2500 / 1000 to the formatter.
        if (purchaseDetailInfo!!.producerNumUnit!=null&&purchaseDetailInfo!!.producerNum!=null) {
            if ( purchaseDetailInfo!!.producerNumUnit == null || purchaseDetailInfo!!.producerNumUnit!! == 0) { //计量单位 0公斤 1吨
                wantBuyCountTV.text = "求购量："+ConvertUtils.floatRand2Xiao(purchaseDetailInfo!!.producerNum!!) + "公斤"
            } else {
                wantBuyCountTV.text = "求购量："+ConvertUtils.floatRand2Xiao(purchaseDetailInfo!!.producerNum!! / 1000) + "吨"
            }
        }else{
            wantBuyCountTV.text = "求购量：大量"
        }

        // Origin text works like this. An entry whose provinceId string starts with "10000" only
        // flags imports. Every other entry overwrites originSupply with "不限" (unrestricted) when
        // pid is 0, or "国内" (domestic) otherwise, so the last such entry wins. Example: a domestic
        // entry with pid 5 plus an import entry gives "产地：国内/进口". Only imports gives "产地：进口". An
        // empty or null list sets the view to an empty string.
        var originSupply = ""
        if (purchaseDetailInfo!!.skuPurchaseOriginVos != null && purchaseDetailInfo!!.skuPurchaseOriginVos!!.size > 0 ) {
            var isHasJinKou = false
            purchaseDetailInfo!!.skuPurchaseOriginVos!!.forEach{
                KLog.i("it.pid："+it.pid+" it.provinceId:"+it.provinceId+" it.cityName:"+it.cityName)
                if( it.provinceId.toString().startsWith("10000")){
                    isHasJinKou = true
                }else{
                    if (it.pid!=null&&it.pid==0.toLong()){
                        originSupply = "不限"
                    }else{
                        originSupply = "国内"
                    }
                }
            }
            if (isHasJinKou){
                if (originSupply.isNotEmpty()){
                    originSupply = "$originSupply/进口"
                }else{
                    originSupply = "${originSupply}进口"
                }
            }
            originSupplyTV.text = "产地：$originSupply"
        }else{
            originSupplyTV.text = originSupply
        }

        // Adds one 20dp-high chip per label, appended to purchaseTagLL. Every chip after the first
        // gets a 4dp left margin. The padding of 8 is passed as raw pixels to setPadding.
        if (purchaseDetailInfo!!.skuPurchaseLabels != null && purchaseDetailInfo!!.skuPurchaseLabels!!.size > 0 ) {
            var index = 0
            purchaseDetailInfo!!.skuPurchaseLabels!!.forEach{
                val inputLLParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, dp(20f)
                )
                val tv = TextView(context)
                tv.textSize = 8f
                tv.gravity = Gravity.CENTER
                tv.setTextColor(ResUtils.getColor(R.color.sp_red_e76))
                tv.text = it.codeName
                tv.setBackgroundResource(R.drawable.sp_purchase_tag_bg)
                if (index != 0) {
                    inputLLParams.leftMargin = dp(4F)
                }
                tv.layoutParams = inputLLParams
                tv.setPadding(8,0,8,0)
                purchaseTagLL.addView(tv)
                index++
            }
        }
    }


    /**
     * Routes a click to close, WeChat share, Moments share, copy link or save. Clicks that
     * AntiShakeUtils.isInvalidClick flags are ignored.
     */
    override fun onClick(v: View?) {
        if (null == v ) {
            return
        }
        if (!AntiShakeUtils.isInvalidClick(v)) {
            when (v.id) {
                R.id.closeShareIV -> {
                    dismiss()
                }
                R.id.shareVXLL ->{
                    if (purchaseDetailInfo == null) {
                        return
                    }
                    // With a saved snapshot, the image is shared with scene argument 0. The
                    // Moments branch passes 1.
                    if (saveBitmap!=null) {
                        WeChatLoginUtils(context).sharePic(saveBitmap!!,0,true)

                    } else {

                        /**
                         * 调用小程序分享，url 为小程序页面路径
                         */

                        var glideUrl = purchaseDetailInfo!!.mainImageUrl
                        // Appends the resize style parameter with "&" when the URL already has a
                        // query, else with "?". For example, "a.jpg" becomes
                        // "a.jpg?x-oss-process=style/resize" and "a.jpg?v=1" becomes
                        // "a.jpg?v=1&x-oss-process=style/resize". A null URL falls through to the
                        // logo drawable below.
                        glideUrl = if (glideUrl != null && glideUrl.contains("?")) {
                            "$glideUrl&x-oss-process=style/resize"
                        } else if (glideUrl != null) {
                            "$glideUrl?x-oss-process=style/resize"
                        } else {
                            null
                        }
                        // Glide loads asynchronously using the top activity, and the share happens
                        // only in onResourceReady. If the load never delivers a bitmap, nothing is
                        // shared.
                        Glide.with(AppManger.getManger()!!.topActivity)
                            .asBitmap()
                            .load(glideUrl ?: R.drawable.sp_logo)
                            .apply(ImageLoader.mRequestOption)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    // Opens the purchase detail page of the mini-program with
                                    // purchaseIDStr as scene. shareTitle is passed as both the
                                    // title and the description.
                                    WeChatLoginUtils(AppManger.getManger()!!.topActivity).shareToWXMiniProgram(
                                        "pagesTransaction/purchase/purchase-info/index?scene=$purchaseIDStr",
                                        resource as Bitmap,
                                        0,
                                        shareTitle,
                                        shareTitle,
                                        SpiceAppManager.getMiniUserName(),
                                        SpiceAppManager.getMiniProgramType()
                                    )
                                    this@SharePurchaseDialog.dismiss()
                                }
                            })
                    }

                    // Runs right after the load starts, so the popup closes before the Glide
                    // callback fires. The callback's own dismiss then acts on an already dismissed
                    // view.
                    dismiss()
                }
                R.id.shareVXCircleLL ->{

                    // Moments branch: shares the snapshot if one exists. Otherwise it shares
                    // shareWebUrl as a link, using the unresized cover or the logo as thumbnail.
                    if (saveBitmap!=null) {
                        WeChatLoginUtils(context).sharePic(saveBitmap!!,1,true)
                        dismiss()
                    } else {
                        Glide.with(AppManger.getManger()!!.topActivity)
                            .asBitmap()
                            .load(purchaseDetailInfo!!.mainImageUrl ?: R.drawable.sp_logo)
                            .apply(ImageLoader.mRequestOption)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap?>?
                                ) {
                                    WeChatLoginUtils(
                                        AppManger.getManger()!!.topActivity
                                    )
                                        .shareUrl(
                                            shareWebUrl, shareTitle,
                                            (resource as Bitmap),
                                            shareTitle, 1
                                        )
                                    this@SharePurchaseDialog.dismiss()
                                }
                            })

                    }
                }
                R.id.copyLinkLL -> {
                    // The toast and dismiss run only through the success callback. If the
                    // clipboard call throws, the popup stays open with no message.
                    copyToClipboard(shareWebUrl, onCopySuccess = {
                        ToastUtils.show("复制成功")
                        dismiss()
                    })
                }

                R.id.saveToLocalLL -> { //保存到本地
                    // The save requires the code URL, so the captured card includes the code
                    // image. The white background is applied only while view2Bitmap captures the
                    // view, then replaced by the rounded drawable. After a save, the copy and save
                    // buttons are hidden, leaving only the WeChat buttons, which now share
                    // saveBitmap.
                    if (null != vxCodeUrl) {
                        shareContentLL.setBackgroundColor(ResUtils.getColor(R.color.white))
                        saveBitmap = ConvertUtils.view2Bitmap(shareContentLL, 0)
                        if (saveBitmap != null) {
                            saveBitmap2GalleryFile(context, saveBitmap!!)
                            ToastUtils.show("图片保存成功！")
                        }
                        saveToLocalLL!!.visibility = View.GONE
                        copyLinkLL!!.visibility = View.GONE
                        shareContentLL.visibility = View.VISIBLE
                        shareContentLL.setBackgroundResource(R.drawable.sp_shape_purchasecontent_bg)
                    } else {
                        ToastUtils.show("微信二维码正在获取中，请稍后。。。")
                    }
                }
            }
        }
    }

    /**
     * 获取微信小程序码
     */
    private fun getVXShareCode(purchaseID: String) {
        // Runs in a scopeNetLife coroutine. The request body and response handling differ
        // depending on whether SpiceAppManager marks this endpoint as encrypted.
        scopeNetLife {
            val vxCodeDTOParam =
                VxCodeDTOParam()
            vxCodeDTOParam.page = "pagesTransaction/purchase/purchase-info/index"
            vxCodeDTOParam.scene = purchaseID
            // Encrypted path: the parameter JSON is AES-encrypted with CiphertextData's key and iv
            // and sent wrapped in EncryptData. The response data is decrypted with the same pair
            // to get the code URL.
            if (SpiceAppManager.isAPIEncrypt("api/front/vxController/getwxacodeunlimit")) {
                val postResult = Post<EncryptRespDataBean>(
                    "api/front/vxController/getwxacodeunlimit"
                ) {
                    val entryData = EncryptData()
                    entryData.data = AESpkcs7paddingUtil.encrypt(
                        Gson().toJson(vxCodeDTOParam), CiphertextData().key,
                        CiphertextData().iv
                    )
                    json(Gson().toJson(entryData))
                }.await()
                // On failure vxCodeUrl stays null, so the save button keeps showing the "still
                // loading" toast.
                if (postResult.isSuccess) {
                    vxCodeUrl = AESpkcs7paddingUtil.decrypt(
                        postResult.data, CiphertextData().key,
                        CiphertextData().iv
                    )
                    if (null!=vxCodeUrl) {
                        ImageLoader.load(sharePicIV,vxCodeUrl!!)
                    }
                }
            } else {
                // Plain path: the parameter is posted as JSON and the returned data is taken
                // directly as the code URL.
                val postResult = Post<VXCodeShareBean>(
                    "api/front/vxController/getwxacodeunlimit"
                ) {
                    json(Gson().toJson(vxCodeDTOParam))
                }.await()
                if (postResult.isSuccess) {
                    vxCodeUrl = postResult.data!!
                    if (null!=vxCodeUrl) {
                        ImageLoader.load(sharePicIV,vxCodeUrl!!)
                    }
                }
            }
        }
    }

    /**
     * Built on each read as "【最新求购】" + creation date + ":" + skuName, with purchaseSpec appended
     * when present. Example: createdTime "0" with skuName "A" and no spec gives
     * "【最新求购】1970-01-01:A" in a UTC time zone.
     */
    private val shareTitle: String
        private get() {
            var shareTitle = ""
            if (purchaseDetailInfo!!.purchaseSpec!=null){
                shareTitle = "【最新求购】${timestampToDate(purchaseDetailInfo!!.createdTime).toString()}:${purchaseDetailInfo!!.skuName.toString()}${purchaseDetailInfo!!.purchaseSpec}"
            }
            else{
                shareTitle = "【最新求购】${timestampToDate(purchaseDetailInfo!!.createdTime).toString()}:${purchaseDetailInfo!!.skuName}"
            }
            KLog.i("sharetitle:$shareTitle")
            return shareTitle
        }

    // 定义时间戳到日期格式的转换
    fun timestampToDate(timestamp: String?): String {
        var timestamp = timestamp
        if (null != timestamp && timestamp.length > 0) {
            val longTime: Long = timestamp.toLong() // 将字符串转换为long类型
            val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Date(longTime)
            return sdf.format(date)
        } else {
            return ""
        }
    }


    /**
     * The H5 page is built from MJApiService.host plus the same purchase page path, with
     * purchaseIDStr as scene. It is used both for the copied link and the Moments share.
     */
    private val shareWebUrl: String
        private get() {
            return MJApiService.host + "h5/pagesTransaction/purchase/purchase-info/index?scene=${purchaseIDStr}"
        }


    /**
     * Copies plain text through the application-level ClipboardManager. Any exception is printed
     * and the success callback is skipped.
     */
    private fun copyToClipboard(text: String, onCopySuccess: () -> Unit) {
        try {
            val clipboard = BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            onCopySuccess()  // 复制成功后的回调
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
