/*
 * Carries out app-level route actions chosen by the action type in the RouteActionContext it was
 * given. handle switches on that type. Most branches read one value from the parameter map and
 * return early when it is null or empty. They then open a page through ARouter, post an EventBean
 * on RxBus, copy text or flip a stored preference. The context must be set before handle runs,
 * which RouteActionContext's constructor does.
 */
package com.fd.spice.android.base.router.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.SysAccountManager
import com.fd.spice.android.base.router.service.ChatService
import com.fd.spice.android.base.utils.NavigationCallbackImpl
import com.fd.spice.android.base.utils.SystemPageAction

import me.goldze.mvvmhabit.base.AppManger
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.goldze.mvvmhabit.utils.toast.ToastUtils

class RouteAppAction : IRouteAction {

    private val TAG = "RouteAppAction"

    /**
     * Stores the context whose actionType decides the branch handle takes; a later call replaces
     * it.
     */
    override fun setContext(context: RouteActionContext) {
        mRouteContext = context
    }

    //路由上下文
    private var mRouteContext: RouteActionContext? = null

    /**
     * Branches that need no key act unconditionally. Those reading uid, scene, text or phone do
     * nothing when that value is missing or empty, and all other keys are ignored.
     */
    override fun handle(parseUri: Uri, params: java.util.HashMap<String, String>) {
        when (mRouteContext?.actionType) {
            RouteUtils.ACTION_OPENSETTINGS -> {
                SystemPageAction.getAppDetailSettingIntent()
                // The route parameter is optional. Without it the branch ends after the settings
                // call; with it, the value is URL-decoded and fed back into RouteUtils.parseRoute,
                // so one link can chain a second action.
                if (params["route"].isNullOrBlank()) {
                    return;
                }
                val route = RouteUtils.toURLDecoder(params["route"] ?: "")
                RouteUtils.parseRoute(route)
            }
            RouteUtils.ACTION_EXIT -> {
                //退出APP
                AppManger.getManger().exitApp()
            }
            RouteUtils.ACTION_LOGOUT -> {
                SysAccountManager.logout()
            }
            RouteUtils.ACTION_HOME -> {
                if (params["uid"].isNullOrEmpty()){
                    return
                }
                ARouter.getInstance().build("/Main/Main")
                    .navigation(
                        AppManger.getManger()
                            .topActivity,
                        object : NavigationCallbackImpl() {
                            // The main activity class is looked up by name and handed to killAll
                            // only after navigation arrives, so the cleanup follows the new page
                            // opening; Class.forName throws if that class cannot be found.
                            override fun onArrival(postcard: Postcard?) {
                                val forName =
                                    Class.forName("com.fd.spice.android.main.MainSpiceActivity")
                                AppManger.getManger().killAll(forName)
                            }
                        })
            }
            RouteUtils.ACTION_CHATLIST -> {

            }
            // Needs both a top activity and a non-empty uid; the chat page is opened by whatever
            // ChatService implementation ARouter returns.
            RouteUtils.ACTION_CHAT -> {
                val topActivity = AppManger.getManger().getTopActivity()
                if (topActivity == null) return
                val uid = params["uid"]
                if (uid.isNullOrEmpty()) return
                KLog.i(TAG, "跳转到私聊用户id：$uid")
                val service = ARouter.getInstance().navigation(ChatService::class.java)
                    service.toChatPage(uid)
            }
            RouteUtils.ACTION_SEARCHLINK -> {
                //批发搜索
                ARouter.getInstance()
                    .build("/Main/SpiceSearchSKU")
                    .withInt(
                        "KEY_SEARCH_TYPE",
                        2
                    )
                    .navigation()
            }
            RouteUtils.ACTION_MESSAGELINK -> {
                //消息列表
                ARouter.getInstance()
                    .build("/Main/SpiceMessageList").navigation()
            }
            RouteUtils.ACTION_LOGINLINK -> {
                //登录页
                ARouter.getInstance()
                    .build("/Main/Login").navigation()
            }
            RouteUtils.ACTION_CREATEPURCHASELINK -> {

                ARouter.getInstance()
                    .build("/Main/SpiceCreatePurchase").navigation()
            }
            RouteUtils.ACTION_CREATESUPPLYLINK -> {

                ARouter.getInstance()
                    .build("/Main/SpiceSupplyCreate").navigation()
            }
            // No page is opened here; subscribers to the SP_TAB_PURCHASE_INFO event decide what to
            // show.
            RouteUtils.ACTION_TRANSCATIONLINK -> {
                //跳转到交易页面
                KLog.i("ACTION_TRANSCATIONLINK")
                RxBus.getDefault().post(EventBean("SP_TAB_PURCHASE_INFO"))
            }
            RouteUtils.ACTION_AUTHLINK -> {
                //跳转到认证信息页面
                ARouter.getInstance()
                    .build("/Main/SpiceAuthCenter").navigation()
            }
            // The id is read from the scene key, as in the supply branch below; a missing or empty
            // scene ends the branch.
            RouteUtils.ACTION_PURCHASELINK -> {
                //跳转到求购详情页, 内部用求购id
                val id = params["scene"]
                if (id.isNullOrEmpty()) return
                ARouter.getInstance()
                    .build("/Main/SpicePurchaseDetail")
                    .withString("KEY_PURCHASE_ID", id)
                    .navigation()
            }
            RouteUtils.ACTION_SUPPLYLINK -> {
                //跳转到供应详情页, 内部用供应id
                val id = params["scene"]
                if (id.isNullOrEmpty()) return
                ARouter.getInstance()
                    .build("/Main/SpiceSupplyDetail")
                    .withString("KEY_SUPPLY_ID", id)
                    .navigation()
            }
            RouteUtils.ACTION_COPYTEXT -> {
                //复制到剪切板
                val text = params["text"]
                if (text.isNullOrEmpty()) return
                // The toast runs only if copyToClipboard completes without an exception.
                copyToClipboard(text) {
                    ToastUtils.show("已复制到剪切板")
                }
            }
            RouteUtils.ACTION_CALLPHONE -> {
                //聊天-拨号
                val phone = params["phone"]
                if (phone.isNullOrEmpty()) return
                // The number travels as the event payload; dialing is left to RxBus subscribers.
                RxBus.getDefault().post(EventBean("SP_CALLPHONE_INFO", phone))
            }
            RouteUtils.ACTION_SECRETCHANGE -> {
                //加密开关
                val isEncrypt = SPUtils.getInstance().getBoolean("KEY_APP_ENCRYPT", true)
                SPUtils.getInstance().put("KEY_APP_ENCRYPT", !isEncrypt)
                if (!isEncrypt) ToastUtils.show("加密已开启！") else ToastUtils.show("加密已关闭！")
            }
            else -> {

            }
        }
    }

    /**
     * onCopySuccess runs only after setPrimaryClip returns. Any Exception, including a failed
     * ClipboardManager cast, is printed and swallowed, so the caller shows no toast.
     */
    private fun copyToClipboard(text: String, onCopySuccess: () -> Unit) {
        try {
            val clipboard =
                BaseApplication.getInstance()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Label", text)
            clipboard.setPrimaryClip(clip)
            onCopySuccess()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
