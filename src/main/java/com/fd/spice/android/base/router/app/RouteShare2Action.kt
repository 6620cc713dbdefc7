/*
 * Prepares sharing of an image and a text link to a social app. handle takes the image and text
 * either from a URL-safe base64 JSON payload or straight from the img and text parameters. doNext
 * chooses from which values are present. It shows a bottom list when both exist; otherwise it
 * saves the image or copies the link directly. Both paths then try to launch the chosen app
 * through toOtherApp.
 */
package com.fd.spice.android.base.router.app

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fd.spice.android.base.R
import com.fd.spice.android.base.adapter.ShareDialogBean
import com.fd.spice.android.base.utils.CommonAppPackageNameList
import com.fd.spice.android.base.utils.copy
import com.fd.spice.android.base.utils.isAppAvilible
import com.fd.spice.android.base.utils.saveBitmap2Gallery
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

import org.json.JSONException
import org.json.JSONObject

class RouteShare2Action : IRouteAction {

    private val Field_ShareImage = "img"
    private val Field_ShareText = "text"

    /**
     * Positions in the bottom list from getShareTypes: the link entry is first and the image entry
     * second, so these values must follow that array order.
     */
    private val SHARETYPE_LINK = 0
    private val SHARETYPE_PIC = 1
    /**
     * Indexes into mSharePlatform, whose entries are WeChat then QQ.
     */
    private val INDEX_WEIXIN = 0
    private val INDEX_QQ = 1

    private val mSharePlatform =
        listOf(
            ShareDialogBean(R.drawable.share_icon_wechat, "微信"),
            ShareDialogBean(R.drawable.share_icon_qq, "QQ")
        )

    override fun setContext(context: RouteActionContext) {

    }

    override fun handle(parseUri: Uri, params: java.util.HashMap<String, String>) {
        // The base64 path leaves these empty on a parse error. The plain-parameter path can set
        // them to null when a key is absent; doNext's isNullOrBlank checks cover both.
        var shareImage: String? = ""
        var shareText: String? = ""

        val base64 = params["base64"] ?: ""
        if (base64.isNotBlank()) {

            // base64使用url-safe编码
            val jsonStr = RouteUtils.base64SafeDecoder(base64)

            // 非必传字段，所以会有抛出异常情况
            try {
                // 如果是json格式
                val jsonObj = JSONObject(jsonStr)

                // getString throws for a missing key, so a missing img also leaves shareText
                // empty, while a missing text keeps the image already read.
                shareImage = jsonObj.getString(Field_ShareImage)
                shareText = jsonObj.getString(Field_ShareText)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else {
            // 如果是网页短链
            shareImage = params[Field_ShareImage]
            shareText = params[Field_ShareText]
        }
    }

    /**
     * Example: image and text both set shows two choices; only an image goes straight to saving;
     * only text goes straight to copying; neither does nothing.
     */
    private fun doNext(
        shareImage: String?,
        shareText: String?,
        shareApp: CommonAppPackageNameList
    ) {
        //保存图片和复制链接可执行
        if (!shareImage.isNullOrBlank() && !shareText.isNullOrBlank()) {

            // The list is shown on the current top activity, with labels from getShareTypes naming
            // the platform.
            XPopup.Builder(AppManger.getManger().getTopActivity())
                .asBottomList(null, getShareTypes(shareApp),
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String) {
                            if (position == SHARETYPE_LINK) {
                                copyLink(shareText,shareApp)
                            } else if (position == SHARETYPE_PIC) {
                                saveImage(shareImage,shareApp)
                            }

                        }
                    }).show()
            return
        }
        //保存图片可执行
        if (!shareImage.isNullOrBlank()) {
            saveImage(shareImage,shareApp)
            return
        }
        //复制链接可执行
        if (!shareText.isNullOrBlank()) {
            copyLink(shareText,shareApp)
        }
    }

    /**
     * 保存图片到相册
     * @param url 图片链接
     */
    private fun saveImage(url: String?, shareApp:CommonAppPackageNameList){
        Glide.with(AppManger.getManger().getTopActivity())
            .asBitmap().load(url).apply(ImageLoader.mRequestOption)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The top activity is fetched again at callback time, since the bitmap load
                    // finishes later and the foreground activity may differ by then.
                    val activity = AppManger.getManger().getTopActivity()
                    // The app is launched only when the bitmap was saved; a failed save shows a
                    // toast and stops.
                    if(saveBitmap2Gallery(activity,resource)){
                        KLog.e("图片已保存到相册")
                        ToastUtils.show("图片已保存到相册")
                        toOtherApp(shareApp)
                    }else{
                        ToastUtils.show("图片保存失败")
                    }
                }
            })
    }

    /**
     * 复制链接
     * @param shareText 分享链接
     * @param shareApp 要跳转的社交软件
     */
    private fun copyLink(shareText: String?, shareApp: CommonAppPackageNameList) {
        // The toast is shown before copy runs, so it appears whatever copy does.
        ToastUtils.show("链接已复制到剪切板")
        copy(shareText)
        toOtherApp(shareApp)
    }

    /**
     * Launches the platform's app by package name. An app that is not installed, a missing launch
     * intent or an ActivityNotFoundException each ends with a toast.
     */
    private fun toOtherApp(shareApp: CommonAppPackageNameList) {
        if (isAppAvilible(shareApp.packageName)){
            val packageManager = BaseApplication.getInstance().packageManager
            val it = packageManager.getLaunchIntentForPackage(shareApp.packageName)
            if (it == null) {
                ToastUtils.show("跳转失败 LaunchIntent 为空")
                return
            }
            try {
                AppManger.getManger().getTopActivity().startActivity(it)
            } catch (e: ActivityNotFoundException) {
                ToastUtils.show("跳转失败 " + e.message)
                e.printStackTrace()
            }
        }else{
            ToastUtils.show("您未安装${shareApp.showName}")
        }
    }

    private fun getShareTypes(shareApp: CommonAppPackageNameList): Array<String> {
        // Example: with showName QQ the labels read copy link to QQ friends, then save image to QQ
        // friends, matching SHARETYPE_LINK and SHARETYPE_PIC.
        return arrayOf("复制链接到${shareApp.showName}好友","保存图片到${shareApp.showName}好友")
    }

}
