/*
 * Route action that turns a wxmini URI's query parameters into a WebActionBean and posts it on
 * RxBus under SP_OPEN_MINIPROGRAM.
 */
package com.fd.spice.android.base.router.app

import android.net.Uri

import com.fd.spice.android.base.contract.EventBean
import com.fd.spice.android.base.global.constant.EventCode
import com.fd.spice.android.base.widget.webview.WebActionBean

import me.goldze.mvvmhabit.bus.RxBus

/**
 * 打开微信小程序：wxmini?miniUserName=&miniPath=&miniProgramType=
 * The open web page (WebViewActivity) launches the mini program on SP_OPEN_MINIPROGRAM.
 */
class WechatAppletsAction : IRouteAction {

    private var mRouteContext: RouteActionContext? = null

    override fun setContext(context: RouteActionContext) {
        mRouteContext = context
    }

    override fun handle(parseUri: Uri, params: java.util.HashMap<String, String>) {
        val userName = params["miniUserName"]
        // A missing or empty miniUserName stops here and nothing is posted.
        if (userName.isNullOrEmpty()) return
        val bean = WebActionBean()
        bean.action = RouteUtils.ACTION_WECHAT_APPLETS
        val param = WebActionBean.Param()
        param.miniUserName = userName
        param.miniPath = params["miniPath"]
        // A non-numeric or absent miniProgramType becomes null: "2" gives 2 and "abc" gives null,
        // while miniPath is passed through as given.
        param.miniProgramType = params["miniProgramType"]?.toIntOrNull()
        bean.param = param
        RxBus.getDefault().post(EventBean(EventCode.SP_OPEN_MINIPROGRAM, bean))
    }
}
