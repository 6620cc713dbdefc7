package com.fd.spice.android.base.widget.webview

/**
 * App 发给网页的消息（dataFromApp）：action 为动作名，param 为参数
 */
class WebDataFromAppBean {

    var action: String? = null

    var param: Param? = null

    class Param {

        /**
         * 开关状态：1 开，0 关
         */
        var status: Int? = null

        /**
         * 1 关闭推荐，0 打开推荐
         */
        var closeRecommend: Int? = null

        /**
         * 登录 token
         */
        var token: String? = null

        /**
         * 未读消息数
         */
        var msgNewCount: Int? = null
    }
}
