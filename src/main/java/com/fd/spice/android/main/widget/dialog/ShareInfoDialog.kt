/*
 * Bottom popup that shares the param data of a WebActionBean: to a WeChat mini program, to the
 * WeChat timeline as a link, by saving a poster image to the gallery, or by copying an H5 link.
 * shareInfo must be assigned before the popup is created, since onCreate dereferences
 * shareInfo.param to choose between the copy-link and save-to-local rows. onClick drops clicks
 * that AntiShakeUtils rejects and routes the rest by view id. The image options load bitmaps
 * asynchronously through Glide and dismiss only after the loaded bitmap has been handled.
 */
package com.fd.spice.android.main.widget.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.fd.spice.android.base.utils.saveBitmap2Gallery
import com.fd.spice.android.base.widget.webview.WebActionBean
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.utils.AntiShakeUtils
import com.lxj.xpopup.core.BottomPopupView
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class ShareInfoDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Set by the caller before showing; its param decides which row is visible and what each
     * option sends.
     */
    var shareInfo: WebActionBean? = null

    private var saveToLocalLL: LinearLayout? = null
    private var copyLinkLL: LinearLayout? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sp_shareinfo_dialog
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.closeShareIV).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shareVXLL).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shareVXCircleLL).setOnClickListener(this)
        // Both rows are kept in fields because onCreate toggles their visibility right after
        // wiring their listeners.
        saveToLocalLL = findViewById(R.id.saveToLocalLL)
        saveToLocalLL!!.setOnClickListener(this)
        copyLinkLL = findViewById(R.id.copyLinkLL)
        copyLinkLL!!.setOnClickListener(this)

        // 有H5链接时显示复制链接，否则显示保存到本地
        if(shareInfo!!.param!!.h5Url != null) {
            // Only one of the two rows is visible at a time, so the copy-link handler can rely on
            // h5Url having been non-null when the dialog was created.
            copyLinkLL!!.visibility = View.VISIBLE
            saveToLocalLL!!.visibility = GONE
        }else{
            copyLinkLL!!.visibility = View.GONE
            saveToLocalLL!!.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return

        // Runs before the id switch, so no handler sees a click that isInvalidClick rejects.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return
        }
        when (v.id) {
            R.id.closeShareIV -> {
                dismiss()
            }

            R.id.shareVXLL -> {
                // Without a sessionImg the click does nothing and the dialog stays open.
                if (shareInfo != null &&
                    shareInfo!!.param != null &&
                    shareInfo!!.param!!.sessionImg != null) {

                    // The thumbnail is loaded against the current top activity and sized to 300 by
                    // 240 pixels; nothing is shared until Glide delivers the bitmap to
                    // onResourceReady.
                    Glide
                        .with(AppManger.getManger().topActivity)
                        .asBitmap()
                        .load(shareInfo!!.param!!.sessionImg)
                        .apply(ImageLoader.mRequestOption)
                        .override(300,240)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {

                                // The bean's own mini program user name and type are used only
                                // when both are present; otherwise null is passed as the user name
                                // and the type comes from SpiceAppManager.getMiniProgramType().
                                // Both calls pass the title twice.
                                if (shareInfo!!.param!!.miniUserName != null &&
                                    shareInfo!!.param!!.miniProgramType != null) {
                                    KLog.i(
                                        " shareInfo!!.param!!.miniUserName :"+ shareInfo!!.param!!
                                            .miniUserName)

                                    WeChatLoginUtils(context)
                                        .shareToWXMiniProgram(shareInfo!!.param!!.miniPath,
                                            resource,
                                            0,
                                            shareInfo!!.param!!.title,
                                            shareInfo!!.param!!.title,
                                            shareInfo!!.param!!.miniUserName,
                                            shareInfo!!.param!!.miniProgramType!! )

                                }else{
                                    WeChatLoginUtils(context)
                                        .shareToWXMiniProgram(shareInfo!!.param!!.miniPath,
                                            resource,
                                            0,
                                            shareInfo!!.param!!.title,
                                            shareInfo!!.param!!.title,
                                            null,
                                            SpiceAppManager.getMiniProgramType())
                                }


                                // The dialog closes only after the share call returns; if the load
                                // fails, onResourceReady is never called and the dialog stays
                                // open.
                                this@ShareInfoDialog.dismiss()

                            }
                        })
                }
            }

            R.id.shareVXCircleLL -> {
                // Requires timelinePath; the shared link is the host without its last character
                // followed by that path, with the app logo decoded from resources as the
                // thumbnail.
                if (shareInfo != null &&
                    shareInfo!!.param != null &&
                    shareInfo!!.param!!.timelinePath != null) {
                    val jumpPath: String =shareInfo!!.param!!.timelinePath.toString()
                    // 去掉host末尾的一个字符后拼接路径
                    val host = MJApiService.host.substring(0,
                        MJApiService.host.length - 1)
                    KLog.i("shareInfo!!.param!!.timelinePath:$jumpPath host:$host")
                    WeChatLoginUtils(context)
                        .shareUrl(
                           MJApiService.host.substring(0, MJApiService.host.length - 1) +
                                   shareInfo!!.param!!.timelinePath,
                            shareInfo!!.param!!.title,
                            BitmapFactory.decodeResource(
                                context.resources, R.drawable.sp_logo), "",
                            1)
                    dismiss()
                }
            }

            R.id.saveToLocalLL-> {
                // Requires posterImg; unlike the mini program thumbnail, the poster is loaded
                // without an override size.
                if (shareInfo != null &&
                    shareInfo!!.param != null &&
                    shareInfo!!.param!!.posterImg != null
                ) {
                    Glide
                        .with(AppManger.getManger().topActivity)
                        .asBitmap()
                        .load(shareInfo!!.param!!.posterImg)
                        .apply(ImageLoader.mRequestOption)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                            ) {
                                // On a successful gallery save a toast is shown and the dialog
                                // closes; on failure only a failure toast appears and the dialog
                                // stays open, so the user can try again.
                                if (saveBitmap2Gallery(
                                        AppManger.getManger().topActivity,
                                        resource
                                    )
                                ) {
                                    KLog.e("图片已保存到相册")
                                    ToastUtils.show("图片已保存到相册")
                                    dismiss()
                                } else {
                                    ToastUtils.show("图片保存失败")
                                }
                            }
                        })
                }
            }

            R.id.copyLinkLL -> {

                // No null checks here, because this row is shown only when h5Url was non-null in
                // onCreate. The link is built the same way as the timeline one: the host without
                // its last character, plus h5Url.
                copyToClipboard(MJApiService.host.substring(0,
                    MJApiService.host.length - 1) +
                        shareInfo!!.param!!.h5Url) {
                    ToastUtils.show("复制成功")
                    dismiss()
                }

            }
        }
    }

    /**
     * Copies the text as plain-text clip data through the application's ClipboardManager.
     * onCopySuccess runs only if setPrimaryClip returns without throwing; any exception is printed
     * and swallowed, so a failed copy neither shows a toast nor dismisses the dialog.
     */
    private fun copyToClipboard(text: String, onCopySuccess: () -> Unit) {
        try {
            val clipboard =
                BaseApplication.getInstance()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            onCopySuccess()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
