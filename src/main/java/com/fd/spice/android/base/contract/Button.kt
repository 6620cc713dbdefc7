/*
 * Dialog button model read with Gson. When the title is null or empty, its getter falls back to 取消
 * for style 1 and to 好 for any other or null style.
 */
package com.fd.spice.android.base.contract

import com.google.gson.annotations.SerializedName

class Button {
    @SerializedName("style")
    var style: Int? = null

    //    标题
    @SerializedName("title")
    var title: String? = null
        get() = if (field.isNullOrEmpty()) {
            if (style == 1) {
                "取消"
            } else {
                "好"
            }
        } else {
            field
        }

    //    跳转路由
    @SerializedName("route")
    var route: String? = null
}
