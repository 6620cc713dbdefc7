/*
 * Parses custom route URIs and hands each one to the handler registered for its host. parseRoute
 * rejects a URI whose scheme is not in SCHEMES or whose host is empty. It then scans mActionList,
 * keeping the last entry that accepts the host, collects the non-empty query values into a map and
 * passes the Uri and that map to the handler's handle. The action name constants are the keys of
 * that table. The two decoders turn null, blank or undecodable input into an empty string instead
 * of throwing, with one exception noted at toURLDecoder.
 */
package com.fd.spice.android.base.router.app

import android.net.Uri
import android.util.Base64
import me.goldze.mvvmhabit.utils.KLog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object RouteUtils {
    /**
     * Each entry is compared by exact, case-sensitive string equality with Uri.getScheme(), which
     * is only the text before the first colon.
     */
    private val SCHEMES = arrayOf(
        "spicescn",
        "goto",
        "https://dev1.app.example/applink/"
    )

    val FROMAPP_MESSAGENOTIFYENABLE_ACTION = "messageNotifyEnable"

    val FROMAPP_LOGINTOKEN_ACTION = "loginToken"

    val FROMAPP_LOGOUT_ACTION = "logout"

    val FROMAPP_NEWMSGCOUNT_ACTION = "msgNew"

    val FROMAPP_RECOMMEND_ACTION = "isCloseRecommend"

    val FROMAPP_WEBVIEWRELOAD_ACTION = "refreshMarket"

    //指令

    val ACTION_SEARCHLINK = "searchLink"

    val ACTION_MESSAGELINK = "notifyLink"

    val ACTION_LOGINLINK = "loginLink"

    val ACTION_PURCHASELINK = "purchaseLink"

    val ACTION_SUPPLYLINK = "supplyLink"

    val ACTION_CREATEPURCHASELINK = "createPurchaseLink"

    val ACTION_CREATESUPPLYLINK = "createSupplyLink"

    val ACTION_TRANSCATIONLINK = "transactionLink"

    val ACTION_AUTHLINK = "authLink"

    val ACTION_CALLPHONE = "callPhone"

    val ACTION_COPYTEXT = "copyText"

    val ACTION_SECRETCHANGE = "secretChange"

    val ACTION_OPENMINIPROGRAM = "openMiniprogram"

    val ACTION_SHAREMINIPROGRAM = "shareMini"

    val ACTION_SHAREIMAGE = "shareImage"

    val ACTION_WEB = "web"

    val ACTION_WEBVIEW = "webview"

    val ACTION_OPENURL = "openurl"

    val ACTION_SETCLIPBOARD = "setClipboard"

    val ACTION_ALERT = "alert"

    val ACTION_SHARE = "share"

    val ACTION_SHARE2 = "share2"

    val ACTION_SHAREIMG = "shareimg"

    val ACTION_OPENSETTINGS = "opensettings"

    val ACTION_EXIT = "exit"

    /**
     * Holds the same string as FROMAPP_LOGOUT_ACTION.
     */
    val ACTION_LOGOUT = "logout"

    val ACTION_HOME = "home"

    val ACTION_CHATLIST = "chatlist"

    val ACTION_CHAT = "chat"

    val ACTION_CLOSELIVE = "closeLive"

    val ACTION_CERTIFY = "certify"

    val ACTION_PROFILE = "profile"

    val ACTION_EDITPROFILE = "editProfile"

    val ACTION_ALBUM = "album"

    val ACTION_SETTINGS = "settings"

    val ACTION_WECHAT_APPLETS = "wxmini"//微信小程序

    val ACTION_WEBVIEW_LAYER = "weblayer"

    val ACTION_VERIFY = "verify"

    val ACTION_AccountSecurity = "accountSecurity"

    val ACTION_ORDER_LIST_ALL = "orderList"

    val ACTION_ABOUT = "about"

    val ACTION_NFTS = "nfts"
    val ACTION_NFT_MINE = "nft"
    val ACTION_COLLECTION_DETAIL = "collection"

    /**
     * Order matters because parseRoute keeps the last entry that accepts a host. Each entry gets
     * its own handler instance, so the four web entries do not share a RouteWebAction. A constant
     * with no entry here, such as ACTION_CHAT, makes parseRoute do nothing.
     */
    private val mActionList = arrayListOf<RouteActionContext>().apply {
        add(RouteActionContext(ACTION_WEB, RouteWebAction()))
        add(RouteActionContext(ACTION_WEBVIEW, RouteWebAction()))
        add(RouteActionContext(ACTION_WEBVIEW_LAYER, RouteWebAction()))
        add(RouteActionContext(ACTION_OPENURL, RouteWebAction()))
        add(RouteActionContext(ACTION_SETCLIPBOARD, RouteSystemAction()))
        add(RouteActionContext(ACTION_ALERT, RouteSystemAction()))
        add(RouteActionContext(ACTION_SHARE, RouteShareAction()))
        add(RouteActionContext(ACTION_SHARE2, RouteShare2Action()))
        add(RouteActionContext(ACTION_SEARCHLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_MESSAGELINK, RouteAppAction()))
        add(RouteActionContext(ACTION_LOGINLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_PURCHASELINK, RouteAppAction()))
        add(RouteActionContext(ACTION_SUPPLYLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_CREATEPURCHASELINK, RouteAppAction()))
        add(RouteActionContext(ACTION_CREATESUPPLYLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_TRANSCATIONLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_AUTHLINK, RouteAppAction()))
        add(RouteActionContext(ACTION_CALLPHONE, RouteAppAction()))
        add(RouteActionContext(ACTION_COPYTEXT, RouteAppAction()))
        add(RouteActionContext(ACTION_SECRETCHANGE, RouteAppAction()))
        add(RouteActionContext(ACTION_OPENMINIPROGRAM, RouteAppAction()))
        // Only "wxmini" goes to WechatAppletsAction.
        add(RouteActionContext(ACTION_WECHAT_APPLETS, WechatAppletsAction()))
    }

    /**
     * 当前链接是不是Route
     * @param uri String
     * @return Boolean
     */
    fun isYBRoute(uri: String): Boolean {
        // Uri.parse does not validate its input; a string with no scheme gives a null scheme,
        // which the contains check rejects.
        val pasUri = Uri.parse(uri)
        if (!SCHEMES.contains(pasUri.scheme)) return false
        return true
    }

    /**
     * 解析路由协议
     * @param uri String
     */
    fun parseRoute(uri: String) {
        val parseUri = Uri.parse(uri)
        //全路径 spicescn://web?url=沜城
        KLog.e("Scheme:" + parseUri.scheme)
        KLog.e("Host:" + parseUri.host)//web (host比较重要，这是执行的内容码 )
        if (!SCHEMES.contains(parseUri.scheme)) {
            KLog.e("当前Schem不是示例网的")
            return
        }
        // A URI with a scheme but no host, such as "spicescn:x", is dropped silently.
        if (parseUri.host.isNullOrEmpty()) return

        var currentAction: IRouteAction? = null
        val paramsHashMap = HashMap<String, String>()
        //最后一个匹配host的动作生效
        mActionList.forEach { action ->
            if (action.options(parseUri.host!!))
                currentAction = action.iRouteAction
        }
        //收集参数
        parseUri.queryParameterNames.forEach { queryName ->
            parseUri.getQueryParameter(queryName)?.let { queryValue ->
                if (queryValue.isNotEmpty())
                    paramsHashMap[queryName] = queryValue
            }
        }
        // With no matching entry, currentAction stays null and nothing runs.
        currentAction?.handle(parseUri, paramsHashMap)
    }

    /**
     * base64解析
     * @receiver String?
     * @return String
     */
    fun String?.base64SafeDecoder(): String {
        // Null, empty and whitespace-only input all return "" without touching Base64.
        if (this == null || this.isBlank()) {
            return ""
        }
        var result = ""
        try {
            // URL_SAFE expects '-' and '_' in place of '+' and '/'. Malformed input throws
            // IllegalArgumentException, which is caught, leaving result as "".
            result = String(Base64.decode(this, Base64.URL_SAFE))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Without the JvmName, this member and the extension above would compile to the same JVM
     * signature, base64SafeDecoder(String).
     */
    @JvmName("base64SafeDecoderOf") fun base64SafeDecoder(base64: String?): String = base64.base64SafeDecoder()

    /**
     * url解析
     * @param url String?
     * @return String
     */
    fun toURLDecoder(url: String?):String{
        if (url == null || url == "")
            return ""
        try {
            // Decodes %XX sequences and turns '+' into a space, so "a%20b+c" becomes "a b c".
            return URLDecoder.decode(String(url.toByteArray(StandardCharsets.UTF_8)),"UTF-8")
        }catch (e:UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // A query value the Uri has already decoded may hold a bare "%", as in "满100%减": it
            // is kept as it is.
            return url
        }
        // Reached only after an UnsupportedEncodingException.
        return ""
    }
}
