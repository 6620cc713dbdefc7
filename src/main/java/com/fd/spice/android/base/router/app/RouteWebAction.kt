package com.fd.spice.android.base.router.app

import android.net.Uri
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.config.AppConfig
import com.fd.spice.android.base.utils.SystemPageAction
import com.fd.spice.android.base.widget.dialog.FullScreenWebViewDialog
import com.lxj.xpopup.XPopup
import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog

/**
 * 打开Web
 */
class RouteWebAction : IRouteAction {
    class WebBean(var rightTitle: String, var routContent: String)

    private var mRouteContext: RouteActionContext? = null

    private val ACTION_CHILD_CLOSE = "/close"

    private val ACTION_CHILD_JS = "/js"

    private val ACTION_CHILD_ICON = "/icon"

    override fun handle(parseUri: Uri, params: HashMap<String, String>) {
        val mDecoderUrl = RouteUtils.toURLDecoder(params["url"] ?: "")
        val mDecoderTitle = params["title"] ?: ""
        when (mRouteContext!!.actionType) {
            RouteUtils.ACTION_WEB -> {
                KLog.i("handle mDecoderUrl:" + mDecoderUrl)
            }
            RouteUtils.ACTION_WEBVIEW -> handleWebViewEvent(parseUri, params)
            RouteUtils.ACTION_OPENURL -> {
                //跳转到手机自带的浏览器
                SystemPageAction.toSystemBrowserPage(mDecoderUrl)
                handleNestedRoute(params["route"] ?: "")
            }
            RouteUtils.ACTION_WEBVIEW_LAYER -> {
                val topActivity = AppManger.getManger().getTopActivity()
                KLog.i("WebView弹窗" + " url:" + mDecoderUrl + " topac:" + topActivity)
                topActivity?.let {
                    if (mDecoderUrl.isNotEmpty()) {
                        XPopup.Builder(it)
                            .isViewMode(true)
                            .hasShadowBg(false)
                            .asCustom(FullScreenWebViewDialog(it, mDecoderUrl))
                            .show()
                    }
                }
            }
        }
    }

    override fun setContext(context: RouteActionContext) {
        this.mRouteContext = context
    }

    /**
     * WebView事件
     * @param parseUri Uri  自定义路由
     * @param params HashMap<String, String>?
     */
    private fun handleWebViewEvent(parseUri: Uri, params: HashMap<String, String>?) {
        val childActionType = parseUri.path //执行的内容
        KLog.i("handleWebViewEvent path:" + childActionType)
        if (childActionType == null || childActionType.isEmpty()) return
        when (childActionType) {
            ACTION_CHILD_CLOSE -> {
                closeWeb()
                handleNestedRoute(params?.get("route") ?: "")
            }
            ACTION_CHILD_JS -> executeJs(params)
            ACTION_CHILD_ICON -> changeWebTitle(params)
        }
    }

    /**
     * 改变web的标题
     * 关闭web页面右键按钮
     * @param params HashMap<String, String>?
     */
    private fun changeWebTitle(params: HashMap<String, String>?) {
        if (params == null || params.isEmpty()) {
            RxBus.getDefault().post(EventBean("WEB_REMOVE_RIGHT_TITLE"))
            return
        }
        val title = RouteUtils.toURLDecoder(params["title"])
        if (title.isEmpty()) return
        val decodeContent = RouteUtils.toURLDecoder(params["route"])
        RxBus.getDefault().post(EventBean("WEB_CHANGE_RIGHT_TITLE", WebBean(title, decodeContent)))
    }

    /**
     * 延迟处理嵌套路由
     * @param nestedRoute String
     */
    private fun handleNestedRoute(nestedRoute: String?) {
        if (nestedRoute.isNullOrEmpty()) return
        AppConfig.getHANDLER().postDelayed({
            val childRoute = RouteUtils.toURLDecoder(nestedRoute)
            KLog.w("当前路由链接中包含嵌套路由：$childRoute")
            RouteUtils.parseRoute(childRoute)
        }, 800)
    }

    private fun closeWeb() {
    }

    private fun executeJs(params: HashMap<String, String>?) {
    }
}
