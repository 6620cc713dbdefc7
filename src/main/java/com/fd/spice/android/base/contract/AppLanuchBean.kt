/*
 * Launch response model read with Gson that carries the share route, wss, user info,
 * wechatPayReferer, unread publish count and update info on top of the BaseResponse fields.
 */
package com.fd.spice.android.base.contract

import com.google.gson.annotations.SerializedName

class AppLanuchBean : BaseResponse() {

    /*分享的跳转路由*/
    var share_app_route: String? = null

    /**
     * The private setter leaves wss writable only inside the class or through reflective parsing.
     */
    var wss: String? = null
        private set

    @SerializedName("userinfo")
    var userInfo: AccountBean? = null
        private set

    @SerializedName("authhead")
    val wechatPayReferer: String = ""

    /**
     * 未读发布消息数量
     */
    @SerializedName("publish_chat_no")
    var publish_chat_no: Int? = null

    /**
     * 更新
     */
    @SerializedName("update_app")
    var updateInfo: UpdateApp? = null
        private set
}
