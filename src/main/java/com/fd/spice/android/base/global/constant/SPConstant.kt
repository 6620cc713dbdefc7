/*
 * String keys, looked up by value, for login, environment, message and app settings. The first
 * five values are lowercase, and most of the others repeat their constant's name.
 */
package com.fd.spice.android.base.global.constant

//SP
object SPConstant {

    const val KEY_LOGIN_TOKEN = "key_login_token"
    const val KEY_LOGIN_STATE = "key_login_state"
    const val KEY_IS_RELEASE_ENV = "key_isrelease_env"
    const val KEY_FIRST_ENTER = "key_first_enter"
    const val KEY_ACCOUNT = "key_account"
    const val KEY_MSG_SEND_FAIL = "KEY_MSG_SEND_FAIL"
    const val KEY_NEW_MSG_TIME = "KEY_NEW_MSG_TIME"
    const val KEY_AGREE_PROTOCOL = "KEY_AGREE_PROTOCOL"
    const val KEY_APP_ENCRPT_KEY = "KEY_APP_ENCRPT_KEY"
    const val KEY_APP_ENCRYPT = "KEY_APP_ENCRYPT"
    /**
     * The value says HOSTURL but the name does not, and any lookup goes by the value.
     */
    const val KEY_APP_HOST_KEY = "KEY_APP_HOSTURL_KEY"
    const val KEY_APP_ISFIRST_KEY = "KEY_APP_ISFIRST_KEY"
    const val KEY_APP_RECOMMEND_KEY = "KEY_APP_RECOMMEND_KEY"

}
