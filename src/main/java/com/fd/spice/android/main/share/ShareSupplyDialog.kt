/*
 * Shows a supply listing as a card in a bottom popup, with image, title, price, stock, origin,
 * tags and a mini-program code image, and lets the user share it to WeChat chats or moments, copy
 * a web link or save the card as a picture. Callers set supplyIDStr and supplyDetailInfo, and
 * optionally vxCodeUrl, before the popup is created. onCreate binds the views, fetches the code
 * URL when none was given, then fills the card through setViewData. Once the card has been saved,
 * both share buttons send that saved bitmap instead of a mini-program page or web link.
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
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData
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
 * Also acts as the click listener for the close, share, copy and save buttons, and routes every
 * tap through onClick.
 */
class ShareSupplyDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var shareVXLL: LinearLayout? = null
    private var shareVXCircleLL: LinearLayout? = null
    private var shareContentLL: LinearLayout? = null
    private var copyLinkLL: LinearLayout? = null
    private var saveToLocalLL: LinearLayout? = null
    /**
     * Supply id that becomes the scene value of the mini-program code, the mini-program share path
     * and the web link, so it must be non-null before onCreate when vxCodeUrl is unset.
     */
    var supplyIDStr: String? = null
    /**
     * Stays null until the save action renders the card; once set, both WeChat share buttons send
     * this image.
     */
    private var saveBitmap: Bitmap? = null
    private var shopPicIV: ShapeableImageView? = null
    private var supplyTitleTV: TextView? = null
    private var minPriceTV: TextView? = null
    private var maxPriceTV: TextView? = null
    private var priceUnit: TextView? = null
    private var stockNumTV: TextView? = null
    private var supplyTagLL: LinearLayout? = null
    private var originSupplyTV: TextView? = null
    /**
     * Must be set before onCreate, because setViewData dereferences it with !! straight away.
     */
    var supplyDetailInfo: SkuSupplyDetailsVoData? = null
    internal var sharePicIV: ShapeableImageView? = null
    /**
     * A caller may preset this to skip the network request; the save action stays blocked while it
     * is null.
     */
    var vxCodeUrl: String? = null
    private var dayueIV: ImageView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_supplyshare_dialog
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
        supplyTitleTV = findViewById(R.id.supplyTitleTV)
        minPriceTV = findViewById(R.id.minPriceTV)
        dayueIV = findViewById(R.id.dayueIV)
        maxPriceTV = findViewById(R.id.maxPriceTV)
        priceUnit = findViewById(R.id.priceUnit)
        supplyTagLL = findViewById(R.id.supplyTagLL)
        originSupplyTV = findViewById(R.id.originSupplyTV)
        stockNumTV = findViewById(R.id.stockNumTV)
        sharePicIV = findViewById(R.id.sharePicIV)
        // A preset code URL is loaded directly; otherwise getVXShareCode fills vxCodeUrl and the
        // image later, once its coroutine finishes.
        if (vxCodeUrl == null) {
            getVXShareCode(supplyIDStr!!)
        } else {
            KLog.i("supply share xCodeUrl:" + vxCodeUrl!!)
            ImageLoader.load(sharePicIV!!, vxCodeUrl!!)
        }

        // Runs after the request is only started, so the card text and image appear before the
        // code image arrives.
        setViewData()
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Drops repeated taps on the same view that AntiShakeUtils counts as invalid, so one share
        // or save is not run twice.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        if (v.id == R.id.closeShareIV) {
            dismiss()
        } else if (v.id == R.id.shareVXLL) {
            if (supplyDetailInfo == null)
                return
            // After a save, the rendered card is shared as a picture with 0 as the second
            // argument; the circle button passes 1.
            if (saveBitmap != null) {
                WeChatLoginUtils(context).sharePic(saveBitmap, 0, true)
            } else {
                // Prefers the main image, then the first supply image; with neither, Glide loads
                // the app logo drawable instead.
                var fileUrl: String? = supplyDetailInfo!!.mainImageUrl
                    ?: supplyDetailInfo!!.skuSupplyImages?.firstOrNull()?.fileUrl
                // Adds the resize parameter with the right separator: "a.jpg" becomes
                // "a.jpg?x-oss-process=style/resize", while "a.jpg?v=1" becomes
                // "a.jpg?v=1&x-oss-process=style/resize".
                if (fileUrl != null && fileUrl.contains("?")) {
                    fileUrl += "&x-oss-process=style/resize"
                } else if (fileUrl != null) {
                    fileUrl += "?x-oss-process=style/resize"
                }
                // Glide loads into the top activity rather than this popup's context, so the
                // callback can still run after the popup dismisses below.
                Glide.with(AppManger.getManger().topActivity).asBitmap().load(fileUrl ?: R.drawable.sp_logo)
                    .apply(ImageLoader.mRequestOption).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            var weChatLoginUtils: WeChatLoginUtils =
                                WeChatLoginUtils(AppManger.getManger().topActivity)
                            // Shares the mini-program supply page with the supply id as scene,
                            // using the loaded bitmap as cover and the generated title as both
                            // title and description.
                            weChatLoginUtils.shareToWXMiniProgram(
                                "pagesTransaction/supply/supply-info/index?scene=" + supplyIDStr,
                                resource,
                                0,
                                getShareTitle(),
                                getShareTitle(),
                                SpiceAppManager.getMiniUserName(),
                                SpiceAppManager.getMiniProgramType()
                            )
                            dismiss()
                        }
                    })
            }
            // Dismisses at once, without waiting for the image load; the callback above calls
            // dismiss again when the image is ready.
            dismiss()
        } else if (v.id == R.id.shareVXCircleLL) {
            if (saveBitmap != null) {
                WeChatLoginUtils(context).sharePic(saveBitmap, 1, true)
                dismiss()
            } else {
                // This path uses only mainImageUrl, with no resize parameter and no fallback to
                // the supply images, and falls back to the logo when it is null.
                Glide.with(AppManger.getManger().topActivity).asBitmap()
                    .load(supplyDetailInfo!!.mainImageUrl ?: R.drawable.sp_logo).apply(ImageLoader.mRequestOption)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            var weChatLoginUtils: WeChatLoginUtils =
                                WeChatLoginUtils(AppManger.getManger().topActivity)
                            // Shares the H5 web page link with 1 as the last argument, the same
                            // value the saved-picture path passes for this button.
                            weChatLoginUtils.shareUrl(
                                getShareWebUrl(),
                                getShareTitle(),
                                resource,
                                getShareTitle(),
                                1
                            )

                            dismiss()
                        }
                    })

            }

        } else if (v.id == R.id.copyLinkLL) {
            // The toast and the dismiss run only if the copy did not throw; on failure the dialog
            // stays open.
            copyToClipboard(getShareWebUrl()) {
                ToastUtils.show("复制成功")
                dismiss()
            }

        } else if (v.id == R.id.saveToLocalLL) {
            // The saved card includes the code image, so saving is refused with a waiting toast
            // until vxCodeUrl has arrived.
            if (vxCodeUrl == null) {
                ToastUtils.show("微信二维码正在获取中，请稍后。。。")
                return
            }
            // A white background is set for the snapshot so the saved picture is opaque; the
            // drawable background is put back after the capture.
            shareContentLL!!.setBackgroundColor(ResUtils.getColor(R.color.white))
            saveBitmap = ConvertUtils.view2Bitmap(shareContentLL, 0)
            if (saveBitmap != null) {
                saveBitmap2GalleryFile(context, saveBitmap!!)
                ToastUtils.show("图片保存成功！")
            }
            // Hides the save and copy buttons once the card has been saved, leaving only the two
            // share buttons, which now send saveBitmap.
            saveToLocalLL!!.visibility = View.GONE
            copyLinkLL!!.visibility = View.GONE
            shareContentLL!!.visibility = View.VISIBLE
            shareContentLL!!.setBackgroundResource(R.drawable.sp_shape_purchasecontent_bg)
        }
    }

    private fun getShareTitle(): String {
        var supplyTitle = ""
        // The title is the fixed prefix, the creation date, a colon, then the type name with spec
        // appended when spec is non-null; a null createdTime leaves the date empty.
        if (supplyDetailInfo!!.spec != null) {
            supplyTitle =
                "【最新供货】" + timestampToDate(supplyDetailInfo!!.createdTime) + ":" + supplyDetailInfo!!.skuTypeName.toString() + supplyDetailInfo!!.spec
        } else {
            supplyTitle =
                "【最新供货】" + timestampToDate(supplyDetailInfo!!.createdTime) + ":" + supplyDetailInfo!!.skuTypeName
        }
        KLog.i("sharetitle:" + supplyTitle)
        return supplyTitle
    }

    /**
     * Reads the string as epoch milliseconds and formats it as yyyy-MM-dd in the default locale;
     * null or empty gives "", and a non-numeric string makes toLong throw.
     */
    fun timestampToDate(timestamp: String?): String {
        if (timestamp != null && timestamp.isNotEmpty()) {
            val timestampLong = timestamp.toLong()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Date(timestampLong)
            return simpleDateFormat.format(date)
        }
        return ""
    }

    private fun setViewData() {
        // The preview image follows the same order as the friend share: main image first, then the
        // first supply image, otherwise nothing is loaded.
        if (supplyDetailInfo!!.mainImageUrl != null) {
            ImageLoader.load(shopPicIV!!, supplyDetailInfo!!.mainImageUrl!!)
        } else if (supplyDetailInfo!!.skuSupplyImages != null && supplyDetailInfo!!.skuSupplyImages!!.size > 0) {
            ImageLoader.load(shopPicIV!!, supplyDetailInfo!!.skuSupplyImages!!.get(0).fileUrl!!)
        }
        supplyTitleTV!!.text = supplyDetailInfo!!.supplyTitle

        // priceType 0 shows a min-to-max range, 1 shows the minimum only, and any other value or
        // null shows the fixed negotiable text; the last two hide the range separator and the max
        // view.
        if (supplyDetailInfo!!.priceType != null && supplyDetailInfo!!.priceType!! == 0) {
            //都有
            if (supplyDetailInfo!!.priceMin != null) {
                setTextPriceFormatter(
                    minPriceTV!!,
                    ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.priceMin!!)
                )
                // Runs only when priceMin is non-null, and assumes priceMax is then non-null too;
                // only the max carries the /kg suffix.
                setTextPriceFormatter(
                    maxPriceTV!!,
                    ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.priceMax!!) + " /kg"
                )
            }
        } else if (supplyDetailInfo!!.priceType != null && supplyDetailInfo!!.priceType!! == 1) {
            if (supplyDetailInfo!!.priceMin != null) {
                setTextPriceFormatter(
                    minPriceTV!!,
                    ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.priceMin!!) + " /kg"
                )
            }
            dayueIV!!.visibility = View.GONE
            maxPriceTV!!.visibility = View.GONE
        } else {
            minPriceTV!!.text = "面议"
            dayueIV!!.visibility = View.GONE
            maxPriceTV!!.visibility = View.GONE
        }
        if (supplyDetailInfo!!.stockUnit != null && supplyDetailInfo!!.stockNum != null) {
            // Unit 0 shows stockNum unchanged with the first unit label; any other unit divides
            // stockNum by 1000 before formatting with the second label.
            if (supplyDetailInfo!!.stockUnit != null && supplyDetailInfo!!.stockUnit == 0) {
                stockNumTV!!.text =
                    "库存：${ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.stockNum!!)}公斤"
            } else {
                stockNumTV!!.text =
                    "库存：${ConvertUtils.floatRand2Xiao(supplyDetailInfo!!.stockNum!! / 1000)}吨"
            }
        } else {
            // A missing unit or amount shows the fixed "large stock" text instead of a number.
            stockNumTV!!.text = "库存：大量"
        }

        // Province ids starting with "10000" mark imported origins
        var originSupplyStr = ""
        var isJinKou = false
        if (supplyDetailInfo!!.supplyOriginVos != null && supplyDetailInfo!!.supplyOriginVos!!.size > 0) {
            // Every entry overwrites originSupplyStr, so the last non-import entry decides the
            // base text; an import entry only sets the flag. For example, [pid 0, import id] gives
            // the unrestricted text, and the flag then adds "/" plus the import text.
            supplyDetailInfo!!.supplyOriginVos!!.forEach {
                KLog.i("it.pid：" + it.pid + " it.provinceId:" + it.provinceId + " it.cityName:" + it.cityName)
                // provinceId goes through toString, so a null id becomes "null" and never counts
                // as imported.
                if (it.provinceId.toString().startsWith("10000")) {
                    isJinKou = true
                } else if (it.pid != null && it.pid == 0L) {
                    originSupplyStr = "不限"
                } else {
                    originSupplyStr = "国内"
                }
            }
            if (isJinKou) {
                // With only import entries the base text is still empty, so the import text is
                // added with no slash.
                if (originSupplyStr.isNotEmpty()) {
                    originSupplyStr += "/进口"
                } else {
                    originSupplyStr += "进口"
                }
            }
            originSupplyTV!!.text = "货源地：" + originSupplyStr
        } else {
            // With no origins the label is blanked, including its prefix.
            originSupplyTV!!.text = ""
        }

        if (supplyDetailInfo!!.supplyLabels != null && supplyDetailInfo!!.supplyLabels!!.size > 0) {
            var isFirstView = false
            // Builds one 20dp-high tag view per label and adds it to supplyTagLL; every tag after
            // the first gets a 4dp left margin, because the flag is set after the first add.
            supplyDetailInfo!!.supplyLabels!!.forEach {
                var params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dp(20f)
                )
                var tagTV = TextView(context)
                tagTV.textSize = 8f
                tagTV.gravity = Gravity.CENTER
                tagTV.setTextColor(ResUtils.getColor(R.color.sp_red_e76))
                tagTV.text = it.codeName
                tagTV.setBackgroundResource(R.drawable.sp_purchase_tag_bg)
                if (isFirstView) {
                    params.leftMargin = dp(4f)
                }
                tagTV.setLayoutParams(params)
                // This padding is in raw pixels, unlike the dp-converted height and margin.
                tagTV.setPadding(8, 0, 8, 0)
                supplyTagLL!!.addView(tagTV)
                isFirstView = true
            }
        }
    }

    /**
     * Runs in a Net lifecycle scope, so the request is tied to the view's lifecycle; on a failed
     * response vxCodeUrl stays null and the code image is never loaded.
     */
    private fun getVXShareCode(supplyID: String) {
        scopeNetLife {
            var param = VxCodeDTOParam()
            param.page = "pagesTransaction/supply/supply-info/index"
            param.scene = supplyID
            var http_url = "api/front/vxController/getwxacodeunlimit"
            // Some endpoints need encryption: the request JSON is AES-encrypted into EncryptData,
            // and the response data is turned back into JSON and decrypted with the same key and
            // iv to give the code URL.
            if (SpiceAppManager.isAPIEncrypt(http_url)) {
                val data =
                    Post<EncryptRespDataBean>(http_url) {
                        var bean: EncryptData = EncryptData()
                        bean.data = AESpkcs7paddingUtil.encrypt(
                            Gson().toJson(param),
                            CiphertextData().key,
                            CiphertextData().iv
                        )
                        json(Gson().toJson(bean))
                    }.await()
                if (data.isSuccess) {
                    vxCodeUrl = AESpkcs7paddingUtil.decrypt(
                        Gson().toJson(data.data),
                        CiphertextData().key,
                        CiphertextData().iv
                    )
                    if (vxCodeUrl != null) {
                        ImageLoader.load(sharePicIV!!, vxCodeUrl!!)
                    }
                }
            } else {
                // The plain path posts the param JSON directly and takes the URL from the response
                // data, which must be non-null when isSuccess is true.
                val data = Post<VXCodeShareBean>(http_url) {
                    json(Gson().toJson(param))
                }.await()
                if (data.isSuccess) {
                    vxCodeUrl = data.data!!
                    if (vxCodeUrl != null) {
                        ImageLoader.load(sharePicIV!!, vxCodeUrl!!)
                    }
                }
            }
        }
    }

    private fun getShareWebUrl(): String {
        // Uses the same supply page path as the mini-program share, under the API host with an
        // "h5/" prefix, and supplyIDStr as the scene query value.
        return MJApiService.host + "h5/pagesTransaction/supply/supply-info/index?scene=" + supplyIDStr
    }

    /**
     * Uses the application context's clipboard service; any exception is printed and swallowed,
     * and onCopySuccess runs only after setPrimaryClip returns.
     */
    private fun copyToClipboard(text: String, onCopySuccess: () -> Unit) {
        try {
            val clipboard =
                BaseApplication.getInstance()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clipData)
            onCopySuccess()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
