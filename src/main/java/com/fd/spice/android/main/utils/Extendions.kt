package com.fd.spice.android.main.utils

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fd.spice.android.base.utils.SystemPageAction
import com.fd.spice.android.main.R
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.permissionx.guolindev.PermissionX
import java.io.File
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ResUtils

/**
 * 检查定位权限
 */
fun FragmentActivity.chekLocationPermission(onPass:(()->Unit)){
    // onPass runs only when fine location is granted and location services are on; a denial is
    // just logged.
    PermissionX.init(this)
        .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // Permission alone gives no fix while location is switched off, so the user is
                // offered the settings page.
                if(isLocationServiceEnabled(this)){
                    onPass()
                }else {
                    XPopup.Builder(this)
                        .asConfirm(null, "您未打开GPS开关,是否前往打开？", object : OnConfirmListener {
                            override fun onConfirm() {
                                SystemPageAction.toOpenLocationServicePage()
                            }
                        }).show()
                }
            } else {
                deniedList.forEach { KLog.a("没有权限->$it") }
            }
        }
}


/**
 * Rounds to the nearest pixel with the app's density: 10f at density 2.75 gives 27.5 + 0.5, so 28.
 */
fun Float.dp():Int{
    return (this * (BaseApplication.getInstance().resources.displayMetrics.density) + 0.5F).toInt()
}
@JvmName("dpOf") fun dp(value: Float): Int = value.dp()

private fun isLocationServiceEnabled(context: Context): Boolean {
    val locationMode :Int
    val locationProviders :String

    // From KitKat on, LOCATION_MODE decides and a missing setting counts as off; earlier, any
    // non-empty provider list counts as on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        locationMode = try {
            Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }

        locationMode != Settings.Secure.LOCATION_MODE_OFF
    } else {
        locationProviders = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
        )
        !TextUtils.isEmpty(locationProviders)
    }
}

fun LocalMedia.toPath(): String {
    // On Android Q and later androidQToPath is used instead of path.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        androidQToPath
    } else {
        path
    }
}

fun List<LocalMedia>.toPaths(): List<String> {
    val paths = ArrayList<String>()
    for (localMedia in this) {
        paths.add(localMedia.toPath())
    }
    return paths
}

/**
 * Uses the compressed file when the media was compressed, otherwise the original path.
 */
fun List<LocalMedia>.toPathsUri(): List<Uri> {
    val paths = ArrayList<Uri>()
    for (localMedia in this) {
        paths.add(
            getUri(
                if (localMedia.isCompressed) {
                    localMedia.compressPath
                } else {
                    localMedia.path
                }
            )
        )
    }
    return paths
}

private fun getUri(path: String): Uri {
    KLog.i("TTTTTTT", "获取到的图片路径：$path")
    // Blank gives Uri.EMPTY, content: strings are parsed unchanged, anything else is taken as a
    // file path.
    if (path.isNullOrBlank()) {
        return Uri.EMPTY
    } else if(path.startsWith("content:")){
        return Uri.parse(path)
    }else {
        val uri = Uri.fromFile(File(path))
        KLog.e("TTTTTTT", "图片路径转Uri：$uri")
        return uri
    }
}


/**
 * Prepends a red asterisk, e.g. "*Brand".
 */
fun TextView.setTextSpanBrandColor(content:String){
    val builder = SpannableStringBuilder("")
    var start = builder.length
    builder.append("*")
    var end = builder.length
    builder.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.sp_red)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(content)
    text = builder
}
@JvmName("setTextSpanBrandColorOf") fun setTextSpanBrandColor(textView: TextView, content: String) = textView.setTextSpanBrandColor(content)

/**
 * The "¥" prefix shifts indices by one: without "kg" the last three characters shrink, so "12.50"
 * keeps "¥12" large and ".50" small; with "kg" the last seven shrink.
 */
fun TextView.setTextPriceFormatter(priceStr :String){
    val builder = SpannableStringBuilder("")
    var start = builder.length
    builder.append("¥")
    var end = builder.length
    builder.setSpan(AbsoluteSizeSpan(12, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.append(priceStr)
    if(priceStr.contains("kg")){
        builder.setSpan(AbsoluteSizeSpan(12, true), (priceStr.length-6), (priceStr.length+1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }else{
        builder.setSpan(AbsoluteSizeSpan(12, true), (priceStr.length-2), (priceStr.length+1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    text = builder
}
@JvmName("setTextPriceFormatterOf") fun setTextPriceFormatter(textView: TextView, priceStr: String) = textView.setTextPriceFormatter(priceStr)

/**
 * Adds one icon per letter in status, always in P, C, H order, each followed by a space; a null
 * status leaves only the title.
 */
fun TextView.setTitleAuthFormatter(status :String?, titleStr :String){
    KLog.i("setTitleAuthFormatter:$status")
    val builder = SpannableStringBuilder("")
    if(status != null){
        if (status.contains("P")) {
            var headStart = builder.length
            builder.append("P")
            var headEnd = builder.length
            KLog.i("setTitleAuthFormatter:$status headStart$headStart headEnd:$headEnd")
            // The appended letter is only a placeholder drawn as the icon; the drawable loads
            // through the top activity.
            builder.setSpan(ImageSpan(AppManger.getManger().topActivity, R.drawable.sp_user_cert_icon, ImageSpan.ALIGN_BASELINE), headStart, headEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        if (status.contains("C")) {
            var headStart = builder.length
            builder.append("C")
            var headEnd = builder.length
            KLog.i("setTitleAuthFormatter:$status headStart$headStart headEnd:$headEnd")
            builder.setSpan(ImageSpan(AppManger.getManger().topActivity, R.drawable.sp_company_cert_icon, ImageSpan.ALIGN_BASELINE), headStart, headEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
        if (status.contains("H")) {
            var headStart = builder.length
            builder.append("H")
            var headEnd = builder.length
            KLog.i("setTitleAuthFormatter:$status headStart$headStart headEnd:$headEnd")
            builder.setSpan(ImageSpan(AppManger.getManger().topActivity, R.drawable.sp_yuanqu_cert_icon, ImageSpan.ALIGN_BASELINE), headStart, headEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }
    }

    builder.append(titleStr)
    text = builder
}
