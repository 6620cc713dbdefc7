/*
 * Holds one message sent from a web page to the app: an action name and a nested Param whose
 * fields are all nullable. Each action fills only the fields it uses and leaves the rest null, so
 * a reader must check each field it needs.
 */
package com.fd.spice.android.base.widget.webview

/**
 * 网页发给 App 的消息：action 为动作名，param 为参数；所有字段可空
 */
class WebActionBean {

    var action: String? = null

    var param: Param? = null

    class Param {

        var id: String? = null

        var title: String? = null

        var text: String? = null

        /**
         * 1 为图片
         */
        var type: Int? = null

        var scene: String? = null

        var phone: String? = null

        /**
         * 登录后要打开的链接
         */
        var link: String? = null

        var imageUrl: String? = null

        /**
         * 小程序分享卡片图片
         */
        var sessionImg: String? = null

        /**
         * 海报图片
         */
        var posterImg: String? = null

        /**
         * 朋友圈分享路径
         */
        var timelinePath: String? = null

        var h5Url: String? = null

        var newsType: String? = null

        /**
         * 小程序原始 id
         */
        var miniUserName: String? = null

        var miniPath: String? = null

        /**
         * 小程序版本类型：0 正式，1 开发，2 体验
         */
        var miniProgramType: Int? = null

        /**
         * 长按保存的图片
         */
        var longpressUrl: String? = null

        /**
         * 导航目的地
         */
        var latitude: Double? = null

        /**
         * Read together with latitude as the destination coordinates.
         */
        var longitude: Double? = null

        var address: String? = null

        /**
         * 外链地址
         */
        var url: String? = null
    }
}
