/*
 * Groups string constants in nested objects: app IDs, secrets and keys for third-party SDKs, web
 * paths for the protocol pages, and the fully qualified name of an activity class.
 */
package com.fd.spice.android.base.global.constant

object Constant {

    /**
     * Key信息
     */
    object Key {
        const val QQ_APP_ID: String = "YOUR_QQ_APP_ID"
        const val QQ_APP_SCRET: String = "YOUR_QQ_APP_SECRET"


        /**
         * WeChat has two separate ID and secret pairs, one for dev and one for release.
         */
        const val WEI_XIN_ID_DEV: String = "YOUR_WEIXIN_APP_ID_DEV"
        const val WEI_XIN_SCRET_DEV: String = "YOUR_WEIXIN_APP_SECRET_DEV"
        const val WEI_XIN_ID_RELEASE: String = "YOUR_WEIXIN_APP_ID_RELEASE"
        const val WEI_XIN_SCRET_RELEASE: String = "YOUR_WEIXIN_APP_SECRET_RELEASE"


        //友盟统计key
        const val UMENG_APPID: String = "YOUR_UMENG_APP_ID"

        //高德地图SDK Key
        const val AMapKey: String = "YOUR_AMAP_KEY"

        //阿里云一键登录授权码
        const val AliQuickLoginAuthSecret: String =
            "YOUR_ALI_QUICK_LOGIN_AUTH_SECRET"

        //朵拉秘钥
        const val DoraemonKitProductId: String = "YOUR_DORAEMONKIT_PRODUCT_ID"

    }

    /**
     * url信息
     */
    object Url {

        //隐私协议
        const val ProtocolPrivate: String = "h5inline/protocol/privateProtocol"
        //用户协议
        const val ProtocolUser: String = "h5inline/protocol/userProtocol"



    }


    /**
     * Class映射
     */
    object Class {
        /**
         * The name is held as text rather than as a class reference, so this file does not depend
         * on that class.
         */
        const val ClassHome: String = "com.fd.spice.android.main.MainSpiceActivity"
    }






}
