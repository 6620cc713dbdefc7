/*
 * Alert model read with Gson from the buttons, msg, preferred, title, type and text keys; every
 * field is nullable, so callers must handle missing values.
 */
package com.fd.spice.android.base.contract

import com.google.gson.annotations.SerializedName

data class RouteAlertBean(
        @SerializedName("buttons")
        var buttons: MutableList<Button>?,
        @SerializedName("msg")
        var msg: String?,
        @SerializedName("preferred")
        var preferred: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("type")
        var type: Int?, // 不同提示类型
        @SerializedName("text")
        var text: String?
)
