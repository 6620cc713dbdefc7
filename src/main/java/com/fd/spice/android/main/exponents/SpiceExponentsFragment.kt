package com.fd.spice.android.main.exponents

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.time.Interval
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.global.config.AppConfig
import com.fd.spice.android.base.router.app.RouteUtils
import com.fd.spice.android.base.utils.PrctureSelectorGlideEngine
import com.fd.spice.android.base.utils.saveBitmap2GalleryFile
import com.fd.spice.android.base.widget.webview.WebActionBean
import com.fd.spice.android.base.widget.webview.WebDataFromAppBean
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.BR
import com.fd.spice.android.main.R
import com.fd.spice.android.main.app.MainRepository
import com.fd.spice.android.main.app.SpiceAppManager
import com.fd.spice.android.main.bean.message.MessageUnreadBean
import com.fd.spice.android.main.databinding.SpMainFragmentExponentsBinding
import com.fd.spice.android.main.webview.WebViewActivity
import com.fd.spice.android.main.webview.WebViewTool
import com.fd.spice.android.main.widget.dialog.ShareInfoDialog
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File
import java.util.concurrent.TimeUnit

import androidx.lifecycle.Lifecycle

import kotlinx.android.synthetic.main.sp_main_fragment_exponents.*

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseFragmentFragmentation
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ImageLoader
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.toast.ToastUtils

/**
 * Tab fragment whose layout supplies xWebView and whose SpiceExponentsVM supplies the unread
 * message count.
 */
class SpiceExponentsFragment : BaseFragmentFragmentation<SpMainFragmentExponentsBinding, SpiceExponentsVM>() {
    companion object {
        fun newInstance(): SpiceExponentsFragment {
            return SpiceExponentsFragment()
        }
    }

    /**
     * WebView加载Url地址
     */
    private var mUrl: String? = null
    //不带token的原始url，登录/登出时用于重建mUrl
    private var mOrgUrl: String? = null
    /**
     * Set in initData and disposed in onDestroyView, so RxBus events stop reaching the fragment
     * once its view is gone.
     */
    private var mEventDisposable: Disposable? = null


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.sp_main_fragment_exponents
    }


    override fun initVariableId(): Int {
        return BR.exponentsVM
    }

    /**
     * The order matters: initWebView installs the bridge client before the first load, and
     * setWebUrl must fill mUrl before loadUrl, because mUrl!! throws while it is still null.
     */
    override fun initData() {
        initWebView()
        setWebUrl()
        KLog.i("initData:" + mUrl)
        KLog.i("logintoken:" + SysAccountManager.loginToken())

        if (xWebView != null) {
            xWebView!!.loadUrl(mUrl!!)
        }
        // Start of the load-time measurement; onPageStarted resets it for every later page.
        startTime = System.currentTimeMillis()

        mEventDisposable = RxBus.getDefault().toObservable(EventBean::class.java).subscribe(object : Consumer<EventBean> {
            override fun accept(bean: EventBean) {
                when (bean.eventCode) {
                    "SP_UPDATE_LOGOUT_INFO" -> {
                        // On logout the page is reloaded from the token-free URL, for example host
                        // + "h5inline/market?fromType=nativeApp".
                        mUrl = mOrgUrl
                        KLog.i("SP_UPDATE_LOGOUT_INFO logout loadurl:" + mUrl)
                        if (xWebView != null) {
                            xWebView!!.loadUrl(mUrl!!)
                        }
                    }
                    "SP_WEB_TAB_PURCHASE_INFO" -> {
                        // Relays the web tab's purchase request under the code the purchase tab
                        // listens for, the same event the transaction bridge action posts.
                        RxBus.getDefault().post(EventBean("SP_TAB_PURCHASE_INFO"))
                    }
                    "SP_UPDATE_LOGINSTATE_INFO" -> {
                        KLog.i("SP_UPDATE_LOGINSTATE_INFO hangqing loginToken():" + SysAccountManager.loginToken())
                        // Posted to AppConfig.HANDLER, so the token push and URL rebuild run later
                        // on that handler instead of inside the RxBus callback.
                        AppConfig.HANDLER.post(Runnable {
                            loginReloadUrl()
                        })
                    }
                    "SP_SHARE_INFO" -> {
                        // The dialog is shown here only when no WebViewActivity is alive;
                        // otherwise the event is only logged. bean.data must hold a WebActionBean,
                        // because the !! throws on null.
                        if (!AppManger.getManger().activityClassIsLive(WebViewActivity::class.java)) {
                            val mWebActionBean = bean.data as WebActionBean?
                            showShareDialog(mWebActionBean!!)
                        } else {
                            KLog.i("EventCode.SP_SHARE_INFO FRAGMENT")
                        }
                    }
                }
            }

        })

        initBridgeJS()

    }

    private fun initBridgeJS() {
        // Each message from the page is parsed into a WebActionBean. The action is tested by
        // substring in a fixed order and the first match returns, so later branches only see
        // actions that matched nothing earlier.
        xWebView!!.registerHandler("dataToApp",
            BridgeHandler { data, function ->
                KLog.i(" SpiceExponentsFragment dataToApp :" + data)
                val mWebActionBean: WebActionBean = Gson().fromJson(
                    data,
                    WebActionBean::class.java
                )
                if(mWebActionBean.action != null&&mWebActionBean.action!!.contains(
                        "newsDtlLink")) {
                    if (mWebActionBean.param != null&&mWebActionBean.param!!.id!=null) {
                      // Example: id 12 and newsType 1 give host +
                      // "h5/pagesNews/NewsDtl?id=12&newsType=1&isCloseRecommend=" followed by the
                      // current recommend setting.
                      WebViewActivity.toWebPage(MJApiService.host+"h5/pagesNews/NewsDtl?id=${mWebActionBean.param!!.id}"+
                              "&newsType=${mWebActionBean.param!!.newsType}&isCloseRecommend=${
                                  SpiceAppManager.isRecommendClose()}")
                    }
                    // Returns even when id is missing, so a news action never reaches the generic
                    // route parsing below.
                    return@BridgeHandler
                }
                // A share action opens the same dialog the SP_SHARE_INFO event uses, with the
                // whole bean as share data.
                if(mWebActionBean.action != null&&mWebActionBean.action!!.contains(
                        "shareLink")) {
                    if (mWebActionBean != null) {
                        showShareDialog(mWebActionBean!!)
                    }
                    return@BridgeHandler
                }

                if (mWebActionBean.action != null&&mWebActionBean.action!!.contains(
                        "saveImage")) {
                    if (mWebActionBean.param != null && mWebActionBean.param!!.imageUrl != null) {
                        // The image is loaded as a Bitmap through the top activity. Saving happens
                        // only in onResourceReady, and no failure callback is set, so a failed
                        // load shows no message.
                        Glide.with(AppManger.getManger().getTopActivity()).asBitmap().load(mWebActionBean.param!!.imageUrl)
                            .apply(ImageLoader.mRequestOption)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // The top activity is read again at callback time, because it
                                    // may have changed while the image was downloading.
                                    val mActivity = AppManger.getManger().getTopActivity()
                                    saveBitmap2GalleryFile(mActivity, resource)
                                    ToastUtils.show("图片保存成功！")
                                }
                            })
                    }
                    return@BridgeHandler
                }
                if (mWebActionBean.action != null&&mWebActionBean.action!!.contains(
                        RouteUtils.ACTION_TRANSCATIONLINK)) {
                    // A transaction action switches to the purchase tab through the same event as
                    // SP_WEB_TAB_PURCHASE_INFO.
                    RxBus.getDefault().post(EventBean("SP_TAB_PURCHASE_INFO"))
                    return@BridgeHandler
                }
                if(mWebActionBean.action != null&&mWebActionBean.action!!.contains(
                        RouteUtils.ACTION_SEARCHLINK)) {
                    if (mWebActionBean.param != null && mWebActionBean.param?.type != null) {
                        // Type 1 opens search type 2 and any other non-null type opens type 3. A
                        // missing param or type also falls back to type 2.
                        if(mWebActionBean.param?.type!=null&&mWebActionBean.param?.type!!.equals(1)) {
                            ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt(
                                "KEY_SEARCH_TYPE",2).navigation()
                        }else{
                            ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt(
                                "KEY_SEARCH_TYPE",3).navigation()
                        }
                    }else{
                        ARouter.getInstance().build("/Main/SpiceSearchSKU").withInt(
                            "KEY_SEARCH_TYPE",2).navigation()
                    }
                    return@BridgeHandler
                }
                if (mWebActionBean.param != null && mWebActionBean.param!!.scene != null) {
                    RouteUtils.parseRoute(
                       "goto://" + mWebActionBean.action+ "?scene=" + (mWebActionBean.param?.scene))
                } else if (mWebActionBean.param != null && mWebActionBean.param!!.phone != null) {
                    RouteUtils.parseRoute(
                        "goto://" + mWebActionBean.action+ "?phone=" + (mWebActionBean.param?.phone))
                } else if (mWebActionBean.param != null && mWebActionBean.param!!.text != null) {
                    RouteUtils.parseRoute(
                        "goto://" + mWebActionBean.action+ "?text=" + (mWebActionBean.param?.text))
                }else if (mWebActionBean.param == null) {
                    RouteUtils.parseRoute(
                        "goto://" + mWebActionBean.action)
                    }
            })
    }

    /**
     * Runs only with a non-empty token. It pushes the token to the loaded page without reloading
     * it, then rebuilds mUrl so the next reloadUrl loads the logged-in URL.
     */
    private fun loginReloadUrl() {
        if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().length > 0) {

            var token = WebDataFromAppBean()
            token.action = RouteUtils.FROMAPP_LOGINTOKEN_ACTION
            val paramBean: WebDataFromAppBean.Param =
                WebDataFromAppBean.Param()
            paramBean.token = SysAccountManager.loginToken()
            token.param = paramBean

            if (xWebView != null) {
                // The page's reply is ignored; the token is delivered with the
                // FROMAPP_LOGINTOKEN_ACTION action through the same "dataFromApp" handler the
                // unread count uses.
                xWebView!!.callHandler("dataFromApp", Gson().toJson(token)
                ) { data ->
                }
            }
            // Appending with "&" is valid because mOrgUrl already holds "?fromType=nativeApp", for
            // example "...market?fromType=nativeApp&token=abc".
            mUrl = mOrgUrl + "&token=" + SysAccountManager.loginToken()
            KLog.i(" loadurl tmpURL:" + mUrl)
            KLog.i(" loadurl mUrl:" + mUrl + " mOrgUrl:" + mOrgUrl)
        }
    }

    /**
     * mOrgUrl always stays token-free so logout and login can rebuild from it, while mUrl gets
     * "&token=" only when a login token exists.
     */
    private fun setWebUrl() {
        var token: String = ""
        if (SysAccountManager.loginToken() != null && SysAccountManager.loginToken().length > 0) {
            token = SysAccountManager.loginToken()
        }
        mUrl = MJApiService.host + "h5inline/market?fromType=nativeApp"
        mOrgUrl = MJApiService.host + "h5inline/market?fromType=nativeApp"
        if (token.length > 0) {
            mUrl = mUrl + "&token=" + token
        }
    }

    /**
     * WebViewTool configures the view first. The client is then replaced by a BridgeWebViewClient
     * subclass whose overrides call super, so the bridge's own page handling still runs.
     */
    private fun initWebView() {
        WebViewTool.initWebView(requireContext(),xWebView)
        xWebView!!.setWebViewClient(object: BridgeWebViewClient(xWebView) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                KLog.i("BridgeWebViewClient onPageStarted")
                startTime = System.currentTimeMillis()
                isPageFinish = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isPageFinish = true
                endTime = System.currentTimeMillis()
                // Every finished page load refreshes the unread count, which initViewObservable
                // forwards to the page.
                viewModel.getUnReadMsg()
                KLog.i("BridgeWebViewClient onPageFinished loadtime:" + (endTime - startTime))
            }
        })

        WebViewTool.setWebViewClientCallback(object :WebViewTool.OnWebViewClientCallback{
            override fun onProgressChange(webView: WebView?, newProgress: Int) {

            }

            override fun onHideCustomView() {
            }

            override fun openFileChooser(
                webView: WebView?,
                uploadMsg: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                // The page's callback is kept until the picture selector answers. The WebView
                // expects onReceiveValue once per chooser request, so both onResult and onCancel
                // answer it, with null when nothing was picked.
                mValueCallback = uploadMsg
                //打开图片选择器
                PictureSelector.create(this@SpiceExponentsFragment)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .imageEngine(PrctureSelectorGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>?) {
                            // An empty selection is answered with null so the page's file input
                            // does not wait for a result.
                            if (result.isNullOrEmpty()) {
                                //结果为空
                                mValueCallback?.onReceiveValue(null)
                                return
                            }
                            //由于设置了"限选一张图片"故此处获取集合后默认取第一个元素
                            val localMedia = result.first()
                            //处理返回结果
                            val uriResultPath = if (localMedia.isCompressed) {
                                localMedia.compressPath
                            } else {
                                localMedia.path
                            }
                            mValueCallback?.onReceiveValue(arrayOf(getUri(uriResultPath)))
                            mValueCallback = null
                        }

                        override fun onCancel() {
                            mValueCallback?.onReceiveValue(null)
                            mValueCallback = null
                        }

                        //处理图片地址的Uri转换
                        private fun getUri(uriResultPath: String): Uri {
                            KLog.i("TTTTTTT", "获取到的图片路径：$uriResultPath")
                            if (uriResultPath.isNullOrBlank()) return Uri.EMPTY
                            if (uriResultPath.startsWith("content:")) {
                                return Uri.parse(uriResultPath)
                            }
                            val uri = Uri.fromFile(File(uriResultPath))
                            KLog.e("TTTTTTT", "图片路径转Uri：$uri")
                            return uri
                        }
                    })
            }

            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            }

            // The injected hooks keep isPageFinish in step with the client overrides above.
            override fun onPageStartedInject(view: WebView, url: String, favicon: Bitmap?) {
                KLog.i("onPageStartedInject url:"+url)
                isPageFinish = false
            }

            override fun onPageFinishedInject(view: WebView, url: String) {
                KLog.i("onPageFinishedInject url:"+url)
                isPageFinish = true
            }

            override fun shouldOverrideUrlLoadingInject(view: WebView, url: String): Boolean {
                KLog.i("shouldOverrideUrlLoadingInject: url:"+url)
                // Returning false lets the WebView load every URL itself, without app
                // interception.
                return false
            }
        }
        )
    }

    /**
     * startTime and endTime only feed the load-time log in onPageFinished.
     */
    var startTime = 0L
    var endTime = 0L
    var isPageFinish:Boolean = false
    /**
     * Pending file chooser callback, held between openFileChooser and the selector's answer.
     */
    var mValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Counts that are null or not above zero are sent as 0, for example -3 gives 0 and 5 gives 5.
     * The count goes to the page with FROMAPP_NEWMSGCOUNT_ACTION, followed by setRecommandType on
     * the WebView.
     */
    override fun initViewObservable() {
        viewModel.mGetUnReadMsgInfoSucc.observe(this, androidx.lifecycle.Observer<MessageUnreadBean>{
            var count:Int = 0
            val data = it.data
            if(data!=null&&data>0) {
                count = data
            }else{
                count = 0
            }
            var tmpMsgInfo = WebDataFromAppBean()
            tmpMsgInfo.action = RouteUtils.FROMAPP_NEWMSGCOUNT_ACTION
            val msgparamBean: WebDataFromAppBean.Param =
                WebDataFromAppBean.Param()
            msgparamBean.msgNewCount = count
            tmpMsgInfo.param = msgparamBean
            xWebView!!.callHandler("dataFromApp", Gson().toJson(tmpMsgInfo)
            ) { data ->
            }
            xWebView!!.setRecommandType()
        })
    }

    /**
     * The dialog ignores outside touches and the back key, so it closes only through its own
     * controls.
     */
    private fun showShareDialog(webActionBean: WebActionBean) {
        var shareInfoDialog = ShareInfoDialog(requireContext())
        shareInfoDialog.shareInfo = webActionBean
        XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(shareInfoDialog)
            .show()
    }

    override fun onDestroyView() {
        // Disposed before super so no event handler touches xWebView after the view is destroyed.
        mEventDisposable?.dispose()
        mEventDisposable = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        KLog.i("onResume SpiceExponentsFragment")
        // Refreshes the unread count each time the fragment resumes, in addition to the refresh
        // after each page load.
        viewModel.getUnReadMsg()
    }

    fun marketReloadWebView() {
        xWebView!!.setWebViewReloadType()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the tab becomes visible again, a short Interval bound to ON_DESTROY fetches the
            // unread count when it finishes. Its ticks are ignored, and the lifecycle binding
            // stops it if the fragment is destroyed first.
            Interval(1, 1, TimeUnit.SECONDS,2).life(this, Lifecycle.Event.ON_DESTROY)
                .subscribe { }.finish {
                    viewModel.getUnReadMsg()
                }.start()
        }
        KLog.i("onHiddenChanged SpiceExponentsFragment"+hidden)
    }

    override fun initViewModel(): SpiceExponentsVM {
        // The view model is built from the application instance and the shared MainRepository.
        return SpiceExponentsVM(BaseApplication.getInstance(), MainRepository.getInstance())
    }

    /**
     * Loads whatever mUrl currently holds, which includes the token once loginReloadUrl has run,
     * then registers "dataToApp" again with the same handler.
     */
    fun reloadUrl() {
        if (xWebView != null) {
            xWebView!!.loadUrl(mUrl!!)
        }
        initBridgeJS()
    }


}
