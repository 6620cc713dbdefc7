/*
 * Extracts a share title, url, image and content from route parameters. It either decodes a
 * URL-safe base64 JSON payload or reads the title, url, img and cont keys directly. An empty
 * parameter map leaves all four values as empty strings.
 */
package com.fd.spice.android.base.router.app

import android.net.Uri

import org.json.JSONException
import org.json.JSONObject

class RouteShareAction : IRouteAction {

    private var mContext: RouteActionContext? = null

    private val Field_ShareTitle = "title"
    private val Field_ShareUrl = "url"
    private val Field_ShareImage = "img"
    private val Field_ShareContent = "cont"

    override fun setContext(context: RouteActionContext) {
        mContext = context
    }

    /**
     * A non-blank base64 value takes priority; the plain keys are read only when it is absent or
     * blank.
     */
    override fun handle(parseUri: Uri, params: java.util.HashMap<String, String>) {
        var shareTitle: String? = ""
        var shareUrl: String? = ""
        var shareImage: String? = ""
        var shareContent: String? = ""

        if (!params.isEmpty()) {
            // 如果是base64
            val base64 = params["base64"]
            if (!base64.isNullOrBlank()) {

                // base64使用url-safe编码
                val jsonStr = RouteUtils.base64SafeDecoder(base64)

                // 非必传字段，所以会有抛出异常情况
                try {
                    // 如果是json格式
                    val jsonObj = JSONObject(jsonStr)

                    // getString throws on the first missing key, so later fields keep their empty
                    // defaults; img is read with optString, so a missing img yields an empty string.
                    shareImage = jsonObj.optString(Field_ShareImage)
                    shareTitle = jsonObj.getString(Field_ShareTitle)
                    shareUrl = jsonObj.getString(Field_ShareUrl)
                    shareImage = jsonObj.optString(Field_ShareImage)
                    shareContent = jsonObj.getString(Field_ShareContent)

                } catch (e: JSONException) {
                    // A malformed payload or a missing required key is logged and swallowed,
                    // leaving the unread fields at their defaults.
                    e.printStackTrace()
                }

            } else {
                // 如果是网页短链
                shareTitle = params[Field_ShareTitle]
                // On this path an absent key yields null rather than an empty string.
                shareUrl = params[Field_ShareUrl]
                shareImage = params[Field_ShareImage]
                shareContent = params[Field_ShareContent]
            }
        }
    }

}
