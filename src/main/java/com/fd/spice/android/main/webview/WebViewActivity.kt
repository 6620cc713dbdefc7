/*
 * Hosts a web page in xWebView and serves as the native end of a JavaScript bridge. Pages post
 * JSON to the "dataToApp" handler, where it is parsed into a WebActionBean and dispatched by
 * keywords found in its action. App-wide RxBus EventBean messages drive the same kinds of work:
 * sharing, phone calls, mini programs, login and closing. onCreate reads KEY_URL and KEY_TITLE,
 * appends fromType and, for non-external pages, the login token, then sets up the WebView and
 * loads the URL; toWebPage in the companion opens a new instance through the router. Login by card
 * takes two steps: loginCardLink is stored when a page asks for login and used when the
 * login-state event arrives. The file chooser keeps the WebView callback in mValueCallback until
 * the picker returns or is cancelled, and onDestroy disposes the bus subscription and clears
 * WebView data.
 */
package com.fd.spice.android.main.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager.loginToken
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.base.utils.saveBitmap2Gallery
import com.fd.spice.android.base.utils.saveBitmap2GalleryFile
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.base.widget.webview.TelPhoneDialog
import com.fd.spice.android.base.widget.webview.WebActionBean
import com.fd.spice.android.base.widget.webview.WebDataFromAppBean
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.loginreg.WeChatLoginUtils
import com.fd.spice.android.main.utils.toPathsUri
import com.fd.spice.android.main.widget.dialog.PromptDialog
import com.fd.spice.android.main.widget.dialog.ShareInfoDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup

import io.reactivex.disposables.Disposable

import java.io.File

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.sp_activity_webview.*

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.RxSubscriptions
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Registered under the same router path that toWebPage builds, so routed navigation reaches this
 * activity with KEY_URL and KEY_TITLE as extras.
 */
@Route(path = "/Base/WebView")
class WebViewActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Public JvmField so the autowired injector can assign it directly. onCreate then overwrites
     * it from the extras and extends it with query parameters, and loginReloadUrl later rewrites
     * its token part.
     */
    @JvmField
    var mUrl: String? = null

    /**
     * Page title from KEY_TITLE, assigned both by the injector and again in onCreate.
     */
    @JvmField
    var mTitle = ""

    /**
     * Phone number saved from the SP_CALLPHONE_INFO event so callPhone() can dial it later,
     * including after the permission result comes back.
     */
    var callPhone: String = ""

    /**
     * Bus subscription created in onCreate; onDestroy disposes it and removes it from
     * RxSubscriptions.
     */
    private var mDisable: Disposable? = null

    private var mRouteContent: String? = null

    /**
     * Cleared on the first onResume, so only later resumes reset mSendInForegroundEvent.
     */
    private var firstEnter = true

    /**
     * Raised by the AppStatusListener callbacks below. onStop clears the background flag, and
     * onResume clears the foreground flag on every resume after the first.
     */
    private var mSendBackgroundEvent: Boolean = false
    private var mSendInForegroundEvent = false
    /**
     * True from onPageFinishedInject until the next onPageStartedInject.
     */
    private var isPageFinish = false
    /**
     * Fullscreen view that handleFullscreenEnter placed over the content; null while not in
     * fullscreen.
     */
    private var customView: View? = null
    /**
     * WebView file chooser callback held while the picker is open. Each picker outcome calls
     * onReceiveValue once and then sets this back to null.
     */
    private var mValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Action from a loginCard request, held until SP_UPDATE_LOGINSTATE_INFO arrives so its link
     * can be opened after login; cleared once used.
     */
    private var loginCardLink: WebActionBean? = null
    /**
     * True when this instance was opened in external-link mode. Such pages show the header bar,
     * get no token in the URL, skip loginReloadUrl, and ignore every dataToApp message.
     */
    private var isExternalLink = false

    private var shareImgMap: MutableMap<String, Bitmap> = mutableMapOf()
    /**
     * Request code matched in onRequestPermissionsResult; a grant there resumes the pending dial.
     */
    private val CALL_PHONE_REQUEST_CODE = 111
    /**
     * Request code used when checkAndRequestPermissions asks for storage read access.
     */
    private val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123

    /**
     * Listener object that only records background and foreground transitions in the two flags
     * above.
     */
    private val AppStatusListener = object : AppManger.AppStatusListener {
        override fun onRunInBackground(activity: Activity) {
            mSendBackgroundEvent = true
        }

        override fun onRunInForeground(activity: Activity) {
            mSendInForegroundEvent = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.fd.spice.android.main.R.layout.sp_activity_webview)
        // SpiceAppManager.isShowExternalLink works as a one-shot flag that the caller sets just
        // before routing here. It is reset at once, so the next WebViewActivity opens in normal
        // mode unless the flag is set again.
        var isShowExternalLink = SpiceAppManager.isShowExternalLink
        if (isShowExternalLink) {
            SpiceAppManager.isShowExternalLink = false
            isExternalLink = true
            // External mode: themed status bar, content laid out below it, and a visible header
            // with the title and a close button.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(com.fd.spice.android.main.R.color.global_color)
                .fitsSystemWindows(true)
                .init()
            headView.visibility = View.VISIBLE
            titleTV.text = intent.getStringExtra(KEY_TITLE)
            closePageBtn.setOnClickListener(this)
        } else {
            // Normal mode: transparent status bar with the page drawn beneath it and no header.
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.sp_transpant)
                .fitsSystemWindows(false)
                .init()
            headView.visibility = View.GONE
        }
        window.navigationBarColor = Color.WHITE
        bottomView.visibility = View.GONE
        val extras = intent.extras
        mUrl = extras?.getString(KEY_URL, "").toString()
        mTitle = extras?.getString(KEY_TITLE, "").toString()
        // With no URL the method returns before WebView setup, the bus subscription and bridge
        // registration, leaving an empty screen.
        if (mUrl.isNullOrEmpty()) {
            return
        }
        initEvent()
        // Example: "page" becomes "page?fromType=nativeApp", and "page?a=1" becomes
        // "page?a=1&fromType=nativeApp". When logged in and not external, "&token=<token>"
        // follows, so the token is the last parameter; loginReloadUrl and the log lines rely on
        // this when they cut at "&token=".
        mUrl?.let {
            if (it.contains("?")) {
                mUrl += "&fromType=nativeApp"
            } else {
                mUrl += "?fromType=nativeApp"
            }
            if (!isExternalLink && loginToken() != null && loginToken()!!.isNotEmpty()) {
                mUrl += "&token=${loginToken()}"
            }
        }
        // Callbacks are installed before loadUrl so the first page load already reports through
        // them.
        initWebView()

        if (xWebView != null) {
            xWebView.loadUrl(mUrl!!)
        }
        // Logs the URL with the token part removed.
        KLog.i("xWebView mUrl:" + mUrl?.substringBefore("&token="))
        val activity = this
        // Every EventBean posted on RxBus reaches this activity while it exists; eventCode picks
        // the action, and unknown codes are ignored.
        mDisable = RxBus.getDefault().toObservable(EventBean::class.java).subscribe { eventBean ->
            when (eventBean.eventCode) {
                "SP_UPDATE_LOGOUT_INFO" -> {

                }

                "SP_UPDATE_LOGINSTATE_INFO" -> {
                    KLog.i("SP_UPDATE_LOGINSTATE_INFO webviewactivity hasLoginToken:" + !loginToken().isNullOrEmpty())
                    // A pending loginCard link opens in a new WebViewActivity. It is marked
                    // external when its host differs from the MJApiService host, and it is
                    // consumed only if its link is non-null.
                    loginCardLink?.let {
                        if (it.param != null && it.param!!.link != null) {
                            if (Uri.parse(it.param!!.link!!).host != Uri.parse(MJApiService.host.toString()).host) {
                                SpiceAppManager.isShowExternalLink = true
                            }
                            toWebPage(it.param!!.link!!)
                            loginCardLink = null;
                        }
                    }
                    // Runs whether or not a loginCard link was pending, so the current page picks
                    // up the new token.
                    loginReloadUrl()
                }

                "SP_WEB_OPENCAMERA" -> {
                    // Only read-storage permission is requested here; nothing is opened.
                    checkAndRequestPermissions()
                }

                "SP_WEB_TAB_PURCHASE_INFO" -> {
                    // Raises SpiceAppManager.isShowPurchase and closes this page.
                    SpiceAppManager.isShowPurchase = true
                    finish()
                }

                "SP_CLOSE_WEBVIEW" -> {
                    KLog.i("SP_CLOSE_WEBVIEW");
                    finish()
                }

                "SP_CALLPHONE_INFO" -> {
                    // The event data is cast to String, so it must be the phone number; it is both
                    // shown in the dialog and stored for dialing.
                    val webActionBean = eventBean.data as String
                    callPhone = webActionBean
                    showTelPhoneDialog(webActionBean, webActionBean);
                }

                "SP_SHARE_INFO" -> {
                    showShareDialog(eventBean.data as WebActionBean)
                }

                "SP_OPEN_MINIPROGRAM" -> {
                    val webActionBean = eventBean.data as WebActionBean
                    // Opens the mini program only when param and miniUserName are present, using
                    // the bean's miniProgramType or SpiceAppManager.getMiniProgramType() when the
                    // bean has none.
                    webActionBean?.let {
                        if (it.param != null) {
                            if (it.param!!.miniUserName != null) {
                                if (it.param!!.miniProgramType != null) {
                                    WeChatLoginUtils(activity).openMiniProgram(
                                        it.param!!.miniUserName,
                                        webActionBean.param!!.miniPath,
                                        webActionBean.param!!.miniProgramType!!
                                    )
                                } else {
                                    WeChatLoginUtils(activity).openMiniProgram(
                                        it.param!!.miniUserName,
                                        webActionBean.param!!.miniPath,
                                        SpiceAppManager.getMiniProgramType()
                                    )
                                }
                            }
                        }
                    }
                }

                "SP_SHARE_MINIPROGRAM" -> {
                    val webActionBean = eventBean.data as WebActionBean
                    webActionBean.param?.let {
                        // Sharing needs both miniPath and sessionImg. The image is first loaded as
                        // a bitmap through Glide, bound to the current top activity, and the share
                        // happens in the load callback.
                        if (webActionBean.param!!.miniPath != null && webActionBean.param!!.sessionImg != null) {
                            Glide.with(AppManger.getManger().topActivity).asBitmap()
                                .load(webActionBean.param!!.sessionImg)
                                .apply(ImageLoader.mRequestOption)
                                .into(object : SimpleTarget<Bitmap?>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        @Nullable transition: Transition<in Bitmap?>?
                                    ) {
                                        KLog.i("sharemini resource:" + resource + " isRecycled:" + resource.isRecycled)
                                        if (webActionBean.param!!.miniProgramType != null) {
                                            WeChatLoginUtils(this@WebViewActivity).shareToWXMiniProgram(
                                                webActionBean.param!!.miniPath,
                                                resource,
                                                0,
                                                webActionBean.param!!.title,
                                                webActionBean.param!!.title,
                                                webActionBean.param!!.miniUserName,
                                                webActionBean.param!!.miniProgramType!!
                                            )
                                        } else {
                                            WeChatLoginUtils(this@WebViewActivity).shareToWXMiniProgram(
                                                webActionBean.param!!.miniPath,
                                                resource,
                                                0,
                                                webActionBean.param!!.title,
                                                webActionBean.param!!.title,
                                                webActionBean.param!!.miniUserName,
                                                SpiceAppManager.getMiniProgramType()
                                            )
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        }
        xWebView.registerHandler(
            "dataToApp"
        ) { data, function ->
            KLog.i("Webviewactivity dataToApp :" + data)
            // Messages from external-link pages are dropped before parsing.
            if (isExternalLink) {
                return@registerHandler
            }
            val bean = Gson().fromJson(data, WebActionBean::class.java)
            if (bean.action?.contains("backLink") == true) {
                finish()
                return@registerHandler
            }
            // Stores the request so the login-state event can open its link, then opens the login
            // screen.
            if (bean.action?.contains("loginCard") == true) {
                loginCardLink = bean
                ARouter.getInstance().build("/Main/Login").navigation()
                return@registerHandler
            }
            // Downloads longpressUrl as a bitmap and saves it to the gallery, toasting success or
            // failure from saveBitmap2Gallery's result. Without longpressUrl nothing happens.
            if (bean.action?.contains("longpress") == true) {
                bean.param?.let {
                    if (it!!.longpressUrl != null) {
                        Glide.with(AppManger.getManger().topActivity).asBitmap()
                            .load(it.longpressUrl)
                            .apply(ImageLoader.mRequestOption)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    @Nullable transition: Transition<in Bitmap?>?
                                ) {
                                    val currentActivity = AppManger.getManger().topActivity
                                    val isSaved = currentActivity.saveBitmap2Gallery(resource)
                                    if (isSaved) {
                                        KLog.e("图片已保存到相册")
                                        ToastUtils.show("图片已保存到相册")
                                    } else {
                                        ToastUtils.show("图片保存失败")
                                    }
                                }
                            })
                    }
                }
                return@registerHandler
            }
            if (bean.action?.contains("shareLink") == true) {
                showShareDialog(bean)
                return@registerHandler
            }
            // applyCameraPermission and reload are accepted with no action, which also keeps them
            // out of the routing fallback.
            if (bean.action?.contains("applyCameraPermission") == true) {
                return@registerHandler
            }
            if (bean.action?.contains("reload") == true) {
                return@registerHandler
            }
            // Downloads imageUrl and saves it with saveBitmap2GalleryFile, then shows a toast.
            if (bean.action?.contains("saveImage") == true) {
                bean.param?.let {
                    if (it!!.imageUrl != null) {
                        Glide.with(AppManger.getManger().topActivity).asBitmap()
                            .load(bean.param!!.imageUrl)
                            .apply(ImageLoader.mRequestOption)
                            .into(object : SimpleTarget<Bitmap?>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    @Nullable transition: Transition<in Bitmap?>?
                                ) {
                                    AppManger.getManger().topActivity.saveBitmap2GalleryFile(resource);
                                    ToastUtils.show("图片保存成功！");
                                }
                            })
                    }
                }
                return@registerHandler
            }
            if (bean.action?.contains("newsDtlLink") == true) {
                bean.param?.let {
                    if (it!!.id != null) {
                        // Example: id 12 and newsType 3 give host +
                        // "h5/pagesNews/NewsDtl?id=12&newsType=3&isCloseRecommend=" followed by
                        // SpiceAppManager.isRecommendClose().
                        toWebPage(
                            MJApiService.host + "h5/pagesNews/NewsDtl?id=" + bean.param!!.id.toString() + "&newsType=" + bean.param!!.newsType + "&isCloseRecommend=" + SpiceAppManager.isRecommendClose(),
                            ""
                        )
                    }
                }
                return@registerHandler
            }
            // Same rules as the SP_OPEN_MINIPROGRAM event: needs miniUserName, and the type falls
            // back to SpiceAppManager.getMiniProgramType().
            if (bean.action?.contains(RouteUtils.ACTION_OPENMINIPROGRAM) == true) {
                bean?.let {
                    if (bean.param != null) {
                        if (bean.param!!.miniUserName != null) {
                            if (bean.param!!.miniProgramType != null) {
                                WeChatLoginUtils(this).openMiniProgram(
                                    bean.param!!.miniUserName,
                                    bean.param!!.miniPath,
                                    bean.param!!.miniProgramType!!
                                )
                            } else {
                                WeChatLoginUtils(this).openMiniProgram(
                                    bean.param!!.miniUserName,
                                    bean.param!!.miniPath,
                                    SpiceAppManager.getMiniProgramType()
                                )
                            }
                        }
                    }
                }
                return@registerHandler
            }
            // Needs miniPath. With sessionImg the loaded bitmap is shared only if it is not
            // recycled; without sessionImg a blank thumbnail is used instead.
            if (bean.action?.contains(RouteUtils.ACTION_SHAREMINIPROGRAM) == true) {
                bean?.let {
                    if (bean.param != null && bean.param!!.miniPath != null) {
                        if (bean.param!!.sessionImg != null) {
                            Glide.with(AppManger.getManger().topActivity).asBitmap()
                                .load(bean.param!!.sessionImg)
                                .apply(ImageLoader.mRequestOption)
                                .into(object : SimpleTarget<Bitmap?>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        @Nullable transition: Transition<in Bitmap?>?
                                    ) {
                                        KLog.i("resource:" + resource + " isRecycled:" + resource.isRecycled)
                                        if (!resource.isRecycled) {
                                            if (bean.param!!.miniProgramType != null) {
                                                WeChatLoginUtils(this@WebViewActivity).shareToWXMiniProgram(
                                                    bean.param!!.miniPath,
                                                    resource,
                                                    0,
                                                    bean.param!!.title,
                                                    bean.param!!.title,
                                                    bean.param!!.miniUserName,
                                                    bean.param!!.miniProgramType!!
                                                )
                                            } else {
                                                WeChatLoginUtils(this@WebViewActivity).shareToWXMiniProgram(
                                                    bean.param!!.miniPath,
                                                    resource,
                                                    0,
                                                    bean.param!!.title,
                                                    bean.param!!.title,
                                                    bean.param!!.miniUserName,
                                                    SpiceAppManager.getMiniProgramType()
                                                )
                                            }
                                        }

                                    }
                                })
                        } else {
                            // A 100×100 bitmap filled white serves as the share thumbnail when the
                            // page supplies no image.
                            val emptyBitmap = Bitmap.createBitmap(
                                100, 100,
                                Bitmap.Config.ARGB_8888
                            )

                            val canvas = Canvas(emptyBitmap)
                            canvas.drawColor(Color.WHITE)
                            WeChatLoginUtils(this).shareToWXMiniProgram(
                                bean.param!!.miniPath,
                                emptyBitmap,
                                0,
                                bean.param!!.title,
                                bean.param!!.title,
                                bean.param!!.miniUserName,
                                bean.param!!.miniProgramType ?: SpiceAppManager.getMiniProgramType()
                            )
                        }
                    }
                }
                return@registerHandler
            }
            // Same handling as the SP_WEB_TAB_PURCHASE_INFO event.
            if (bean.action?.contains(RouteUtils.ACTION_TRANSCATIONLINK) == true) {
                SpiceAppManager.isShowPurchase = true;
                finish()
                return@registerHandler
            }
            if (bean.action?.contains(RouteUtils.ACTION_SEARCHLINK) == true) {
                val param = bean!!.param
                if (param != null) {
                    if (param.type != null) {
                        // Maps param.type to KEY_SEARCH_TYPE: 1 gives 2, 6 gives 6, any other type
                        // gives 3, and a missing type or param gives 2.
                        if (param.type == 1) {
                            ARouter.getInstance()
                                .build("/Main/SpiceSearchSKU")
                                .withInt("KEY_SEARCH_TYPE", 2)
                                .navigation()
                        } else if (param.type == 6) {
                            ARouter.getInstance()
                                .build("/Main/SpiceSearchSKU")
                                .withInt("KEY_SEARCH_TYPE", 6)
                                .navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/Main/SpiceSearchSKU")
                                .withInt("KEY_SEARCH_TYPE", 3)
                                .navigation()
                        }

                    } else {
                        ARouter.getInstance()
                            .build("/Main/SpiceSearchSKU")
                            .withInt("KEY_SEARCH_TYPE", 2)
                            .navigation()
                    }
                } else {
                    ARouter.getInstance()
                        .build("/Main/SpiceSearchSKU")
                        .withInt("KEY_SEARCH_TYPE", 2)
                        .navigation()
                }
                return@registerHandler
            }
            // Downloads imageUrl and passes the bitmap to sharePic; nothing happens without
            // imageUrl.
            if (bean!!.action?.contains(RouteUtils.ACTION_SHAREIMAGE) == true) {
                bean?.let {
                    if (bean.param != null) {
                        if (bean.param!!.imageUrl != null) {
                            Glide.with(AppManger.getManger().topActivity).asBitmap()
                                .load(bean.param!!.imageUrl)
                                .apply(ImageLoader.mRequestOption)
                                .into(object : SimpleTarget<Bitmap?>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        @Nullable transition: Transition<in Bitmap?>?
                                    ) {
                                        WeChatLoginUtils(this@WebViewActivity).sharePic(
                                            resource,
                                            0,
                                            false
                                        )
                                    }
                                })
                        }
                    }
                }
                return@registerHandler
            }
            if (bean!!.action?.contains("toMap") == true) {
                bean!!.param?.let {
                    // Needs both coordinates, or nothing happens. With no map app installed it
                    // shows a toast; with both it offers a choice; with one it opens that one
                    // directly.
                    if (it!!.latitude != null && it.longitude != null) {
                        val context = this
                        if (!isGaodeMapInstalled(context) && !isBaiduMapInstalled(context)) {
                            ToastUtils.show("您尚未安装任何地图！")
                            return@registerHandler
                        }

                        if (isGaodeMapInstalled(context) && isBaiduMapInstalled(context)) {
                            showChooseMapDialog(
                                it.latitude!!,
                                it.longitude!!,
                                it.address ?: ""
                            )
                        } else if (isGaodeMapInstalled(context)) {
                            openGaodeMapWithNavigation(
                                it.latitude!!,
                                it.longitude!!,
                                it.address ?: "",
                                context
                            )
                        } else {
                            openBaiduMapWithNavigation(
                                it.latitude!!,
                                it.longitude!!,
                                it.address ?: ""
                            )
                        }
                        return@registerHandler
                    }
                }
                return@registerHandler
            }
            // Sets isShowExternalLink so the new instance opens in external mode, with an empty
            // title when none is given. Nothing opens without url.
            if (bean!!.action?.contains("externalLink") == true) {
                bean!!.param?.let {
                    if (it!!.url != null) {
                        SpiceAppManager.isShowExternalLink = true
                        if (it!!.title != null) {
                            toWebPage(it!!.url!!, it!!.title!!)
                        } else {
                            toWebPage(it!!.url!!, "")
                        }
                        return@registerHandler
                    }
                }
                return@registerHandler
            }
            if (bean.param != null && bean.param!!.scene != null) {
                RouteUtils.parseRoute("goto://" + bean.action.toString() + "?scene=" + bean.param!!.scene)
            } else if (bean.param != null && bean.param!!.phone != null) {
                RouteUtils.parseRoute("goto://" + bean.action.toString() + "?phone=" + bean.param!!.phone)
            } else if (bean.param != null && bean.param!!.text != null) {
                RouteUtils.parseRoute("goto://" + bean.action.toString() + "?text=" + bean.param!!.text)
            } else if (bean.param == null) {
                RouteUtils.parseRoute("goto://" + bean.action)
            }
        }
    }

    /**
     * Only the header close button, which exists in external mode, is handled.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        val viewId = v.id
        if (viewId == R.id.closePageBtn) {
            finish()
        }
    }

    /**
     * Runs after login. Returns at once for external pages or when there is still no token.
     */
    private fun loginReloadUrl() {

        if (isExternalLink) {
            return
        }
        if (loginToken() != null && loginToken()!!.isNotEmpty()) {
            // Drops any old token and appends the current one, so
            // "page?fromType=nativeApp&token=old" becomes "page?fromType=nativeApp&token=new".
            mUrl = mUrl!!.substringBefore("&token=") + "&token=${loginToken()}"
            if (!(mUrl!!.contains("nativeApp"))) {
                mUrl += "&fromType=nativeApp"
            }
            // Pages whose URL contains daily-quote-share or pagesExhibit receive the token as a
            // FROMAPP_LOGINTOKEN_ACTION message through the "dataFromApp" handler and are not
            // reloaded; all others reload with the new URL.
            if (mUrl!!.contains("daily-quote-share") || mUrl!!.contains("pagesExhibit")) {
                var webDataFromAppBean = WebDataFromAppBean()
                webDataFromAppBean.action = RouteUtils.FROMAPP_LOGINTOKEN_ACTION
                var param = WebDataFromAppBean.Param()
                param.token = loginToken()
                webDataFromAppBean.param = param
                if (xWebView != null) {
                    xWebView.callHandler(
                        "dataFromApp",
                        Gson().toJson(webDataFromAppBean)
                    ) { data ->
                    }
                }
            } else {
                if (xWebView != null) {
                    xWebView.loadUrl(mUrl!!)
                }
            }
        }
    }

    /**
     * Back steps through the WebView history first and closes the activity only when no history
     * remains; the key-down is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (xWebView.canGoBack()) {
                xWebView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Shows the share dialog for the given action; touching outside or pressing back cannot
     * dismiss it.
     */
    private fun showShareDialog(webActionBean: WebActionBean) {
        val context = this
        val dialog = ShareInfoDialog(context)
        dialog.shareInfo = webActionBean
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * setRecommandType is applied to the WebView on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (firstEnter) {
            firstEnter = false;
        } else {
            mSendInForegroundEvent = false;
        }
        xWebView.setRecommandType()
        KLog.i("WEBVIEWACTIVITY onResume");
    }

    /**
     * Hands the WebView to WebViewTool and receives its client and chrome callbacks here.
     */
    private fun initWebView() {
        WebViewTool.initWebView(this, xWebView)
        WebViewTool.setWebViewClientCallback(object : WebViewTool.OnWebViewClientCallback {

            override fun onShowCustomView(
                view: View?,
                callback: WebChromeClient.CustomViewCallback?
            ) {
                handleFullscreenEnter(view, callback)
            }

            override fun onHideCustomView() {
                handleFullscreenExit()
            }

            // The page counts as unfinished from the start of each navigation until
            // onPageFinishedInject.
            override fun onPageStartedInject(view: WebView, url: String, favicon: Bitmap?) {
                KLog.i("onPageStartedInject url:" + url.substringBefore("&token="))
                isPageFinish = false
            }

            override fun onPageFinishedInject(view: WebView, url: String) {
                KLog.i("onPageFinishedInject url:" + url.substringBefore("&token="))
                isPageFinish = true
            }


            // Every path leads to uploadFile, either at once or after the user confirms the
            // explanation dialog.
            override fun openFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                // 华为渠道：已插SIM卡且非审核人员时直接选取，否则先检查存储权限
                if (SpiceAppManager.isHuaWeiMarket()) {
                    if (SpiceAppManager.isSimCardInserted(this@WebViewActivity) && !SpiceAppManager.isHuaWeiAppReviewer) {
                        uploadFile(filePathCallback, fileChooserParams)
                    } else {
                        if (checkPermission()) {
                            uploadFile(filePathCallback, fileChooserParams)
                        } else {
                            showConfirmPermissionDialog(
                                "权限使用说明",
                                "存储权限和摄像头权限，存储权限用于保存用户生成的电子名片信息，拍照和上传本地图片用于电子名片信息展示",
                                filePathCallback, fileChooserParams
                            )
                        }
                    }
                } else {
                    uploadFile(filePathCallback, fileChooserParams)
                }
            }

            override fun onProgressChange(webView: WebView?, newProgress: Int) {

            }

            // Returning false lets the WebView load every URL itself; the call only logs it with
            // the token removed.
            override fun shouldOverrideUrlLoadingInject(view: WebView, url: String): Boolean {
                KLog.i("shouldOverrideUrlLoadingInject: url:" + url.substringBefore("&token="))
                return false
            }
        })
    }

    /**
     * A second enter request while a view is already shown leaves fullscreen instead of stacking
     * another view. Otherwise it switches to landscape and adds the view over the whole window.
     */
    private fun handleFullscreenEnter(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (customView != null) {
            handleFullscreenExit()
            return
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window?.addContentView(view, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        customView = view
    }

    /**
     * Restores portrait and detaches the fullscreen view from whatever parent it was added to.
     */
    private fun handleFullscreenExit() {
        //界面全屏切换回来调用
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
    }

    /**
     * Explanation dialog whose confirm button opens the picker; it cannot be dismissed by outside
     * touch or back.
     */
    private fun showConfirmPermissionDialog(
        titleString: String,
        contentStr: String,
        filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        val context = this
        val dialog = PromptDialog(context)
        dialog.setPromptTitle(titleString)
        dialog.setPromptContent(contentStr)
        dialog.setOnConfirmClickListener {
            uploadFile(filePathCallback, fileChooserParams)
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Opens the media picker and returns its choice through the WebView callback.
     */
    private fun uploadFile(
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        var mediaPathType = PictureMimeType.ofImage()
        // Single selection unless the page asked for MODE_OPEN_MULTIPLE; null params also mean
        // single.
        val mediaPathMode = if (fileChooserParams == null) {
            PictureConfig.SINGLE
        } else {
            if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                PictureConfig.MULTIPLE
            } else {
                PictureConfig.SINGLE
            }
        }

        if (fileChooserParams != null) {
            if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes.isNotEmpty()) {
                for (acceptType in fileChooserParams.acceptTypes) {
                    if (acceptType != null) {
                        if (acceptType.contains("video")) {
                            mediaPathType = PictureMimeType.ofVideo()
                        }
                    }
                }
            }
        }


        // Stored in the field so onResult and onCancel can answer the WebView and then clear it.
        mValueCallback = filePathCallback

        PictureSelector.create(this)
            .openGallery(mediaPathType)
            .isCamera(!SpiceAppManager.isHuaWeiAppReviewer)
            .selectionMode(mediaPathMode)
            .compress(true)
            .videoMaxSecond(3000)
            .recordVideoSecond(3000)
            .imageEngine(PrctureSelectorGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // An empty or null result is reported as null, meaning no file was chosen.
                    if (result.isNullOrEmpty()) {
                        if (mValueCallback != null) {
                            mValueCallback!!.onReceiveValue(null)
                        }
                        return
                    }

                    if (mediaPathMode == PictureConfig.SINGLE) {
                        result.first().let {
                            // Uses the compressed file when compression ran, otherwise the
                            // original path.
                            val filePath = if (it.isCompressed) it.compressPath else it.path
                            if (mValueCallback != null) {
                                val uris = arrayOf(getUri(filePath))
                                mValueCallback!!.onReceiveValue(uris)
                            }
                        }
                    } else {
                        if (mValueCallback != null) {
                            mValueCallback!!.onReceiveValue(result.toPathsUri().toTypedArray())
                        }
                    }

                    mValueCallback = null
                }

                // Turns a picker path into a Uri: blank gives Uri.EMPTY, a content: path is parsed
                // as is, and anything else is treated as a file path.
                private fun getUri(path: String): Uri {
                    KLog.i("TTTTTTT", "获取到的图片路径：$path")
                    if (path.isNullOrBlank()) {
                        return Uri.EMPTY
                    }

                    if (path.startsWith("content:")) {
                        return Uri.parse(path)
                    }

                    Uri.fromFile(File(path)).let { uri ->
                        KLog.e("TTTTTTT", "图片路径转Uri：$uri")
                        return uri
                    }
                }

                // Cancelling also answers the WebView with null so the page's file input is not
                // left waiting.
                override fun onCancel() {
                    if (mValueCallback != null) {
                        mValueCallback!!.onReceiveValue(null)
                    }
                    mValueCallback = null
                }
            })
    }

    override fun onStop() {
        super.onStop();
        mSendBackgroundEvent = false
    }

    /**
     * Only the phone request code is handled; a grant dials the stored callPhone number.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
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
     * ACTION_CALL dials directly. If the permission is missing, the check requests it and the dial
     * resumes from onRequestPermissionsResult.
     */
    private fun callPhone() {
        if (ifHaveCallPhonePermission()) {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${callPhone}"))
            startActivity(intent)
        }
    }

    /**
     * The dialog's first listener dials the stored number and the second does nothing.
     */
    private fun showTelPhoneDialog(showContent: String, telContent: String) {
        KLog.i("showTelPhoneDialog:" + showContent)
        val context = this
        val dialog = TelPhoneDialog(context)
        dialog.setShowContent(showContent)
        dialog.setListener({
            callPhone()
        }, { })

        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Requests CALL_PHONE when it is missing and returns false; returns true only when it is
     * already granted.
     */
    private fun ifHaveCallPhonePermission(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.CALL_PHONE),
                CALL_PHONE_REQUEST_CODE
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Requests read-storage access only when checkPermission reports it missing.
     */
    public fun checkAndRequestPermissions() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

        val hasPermission = checkPermission()

        if (!hasPermission) {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun checkPermission(): Boolean {
        val permissionStatus = ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return permissionStatus == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Detects the app by package name; getPackageInfo throws NameNotFoundException when it is
     * absent.
     */
    private fun isGaodeMapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.autonavi.minimap", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isBaiduMapInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.baidu.BaiduMap", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Builds a route URI with the destination and a URL-encoded name, bound to that app's package;
     * an address "A B" is sent as "A%20B".
     */
    private fun openGaodeMapWithNavigation(latitude: Double, longitude: Double, name: String, context: Context) {
        val isInstalled = isGaodeMapInstalled(context)
        if (isInstalled) {
            val uriString =
                "androidamap://route?sourceApplication=amap&dlat=$latitude&dlon=$longitude&dname=${Uri.encode(name)}&dev=0&t=1"
            val uri = Uri.parse(uriString)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.autonavi.minimap")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } else {
            ToastUtils.show("高德地图未安装,请先安装！")
        }
    }

    private fun openBrowserToGuide(latitude: Double, longitude: Double, name: String) {
        val uriString = "http://uri.amap.com/navigation?to=$latitude,$longitude,${Uri.encode(name)}&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"
        val uri = Uri.parse(uriString)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun openBaiduMapWithNavigation(latitude: Double, longitude: Double, address: String) {
        // Builds a driving-direction URI declaring gcj02 coordinates; the same latitude and
        // longitude are passed to both map apps.
        val uri = "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(address)}&mode=driving&coord_type=gcj02"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Starts only if some installed app resolves the URI, otherwise shows a toast.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "没有找到可以处理该Intent的应用，请确保已安装百度地图", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showChooseMapDialog(latitude: Double, longitude: Double, name: String) {

        val context = this
        val dialog = MapChooseDialog(context)
        // Index 1 opens the first map app and 2 the second; any other index does nothing.
        dialog.setOnItemClickListener { index ->
            when (index) {
                1 -> openGaodeMapWithNavigation(latitude, longitude, name, this)
                2 -> openBaiduMapWithNavigation(latitude, longitude, name)
            }
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(dialog).show()
    }

    /**
     * Stops bus delivery, deletes the WebView databases, and clears the WebView cache and history.
     */
    override fun onDestroy() {
        super.onDestroy()
        KLog.i("onDestroy WebViewActivity");
        if (mDisable != null) {
            if (!mDisable!!.isDisposed) {
                mDisable!!.dispose()
            }
            RxSubscriptions.remove(mDisable!!);
        }
        deleteDatabase("webview.db")
        deleteDatabase("webviewCache.db")
        if (xWebView != null) {
            xWebView.clearCache(true)
            xWebView.clearHistory()
        }
    }

    private fun initEvent() {

    }

    /**
     * Extra keys shared by onCreate, toWebPage and the autowired injector, which uses the same
     * literal names.
     */
    companion object {
        const val KEY_URL: String = "KEY_URL"
        const val KEY_TITLE: String = "KEY_TITLE"

        /**
         * Opens a new WebViewActivity through the router; the title defaults to empty. Callers
         * that want external mode set SpiceAppManager.isShowExternalLink before calling.
         */
        @JvmStatic
        fun toWebPage(
            url: String,
            title: String = ""
        ) {
            ARouter.getInstance().build("/Base/WebView")
                .withString(KEY_URL, url)
                .withString(KEY_TITLE, title)
                .navigation()
        }


    }

}
