/*
 * Defines the string codes that tag events, so a sender and a receiver agree by comparing equal
 * strings. Because each one is a const val, it is inlined at every use and can appear in when
 * branches and annotation arguments. Most values repeat their constant's name, but two do not, as
 * noted below.
 */
package com.fd.spice.android.base.global.constant

object EventCode {
    const val AUTH_DIALOG_DESTROY:String = "AUTH_DIALOG_DESTROY"
    const val AUTH_ACTIVITY_DESTROY:String = "AUTH_ACTIVITY_DESTROY"

    /**
     * The value is AUTH_DIALOG_RESUME, not the constant's own name, so any code that matches the
     * raw string must use that text.
     */
    const val AUTH_ACTIVITY_RESUME:String = "AUTH_DIALOG_RESUME"
    const val LOGIN_WX_CODE:String = "LOGIN_WX_CODE"
    const val LOGIN_EXPRIRED:String = "LOGIN_EXPRIRED"

    const val WEB_CHANGE_RIGHT_TITLE:String = "WEB_CHANGE_RIGHT_TITLE"
    const val WEB_REMOVE_RIGHT_TITLE:String = "WEB_REMOVE_RIGHT_TITLE"
    const val NEW_MSG_TIME:String = "NEW_MSG_TIME"
    /***H5上层网络事件*******/
    const val SP_JIGUANG_LOGIN_SUCC:String = "SP_JIGUANG_LOGIN_SUCC"
    const val SP_AREACODE_INFO:String = "SP_AREACODE_INFO"
    const val SP_UPDATE_LOGINSTATE_INFO:String = "SP_UPDATE_LOGINSTATE_INFO"
    const val SP_UPDATE_LINKMAN_INFO:String = "SP_UPDATE_LINKMAN_INFO"
    const val SP_UPDATE_EMPLOYEE_INFO:String = "SP_UPDATE_EMPLOYEE_INFO"
    const val SP_UPDATE_ADDRESS_INFO:String = "SP_UPDATE_ADDRESS_INFO"
    const val SP_UPDATE_LOGOUT_INFO:String = "SP_UPDATE_LOGOUT_INFO"
    const val SP_UPDATE_LOGINSTATE_CANCEL:String = "SP_UPDATE_LOGINSTATE_CANCEL"
    const val SP_UPDATE_EXCHANGELINKMAN_INFO:String = "SP_UPDATE_EXCHANGELINKMAN_INFO"
    const val SP_UPDATE_EXCHANGECONTACT_INFO:String = "SP_UPDATE_EXCHANGECONTACT_INFO"
    const val SP_SHARE_INFO:String = "SP_SHARE_INFO"
    const val SP_SHARE_MINIPROGRAM:String = "SP_SHARE_MINIPROGRAM"
    const val SP_CLOSE_WEBVIEW:String = "SP_CLOSE_WEBVIEW"
    const val SP_UPDATE_PURCHASE_INFO:String = "SP_UPDATE_PURCHASE_INFO"
    const val SP_UPDATE_SUPPLY_INFO:String = "SP_UPDATE_SUPPLY_INFO"
    const val SP_TAB_SUPPLY_INFO:String = "SP_TAB_SUPPLY_INFO"
    const val SP_TAB_PURCHASE_INFO:String = "SP_TAB_PURCHASE_INFO"
    const val SP_TAB_CONSULT_INFO:String = "SP_TAB_CONSULT_INFO"
    const val SP_LOGINSTART_INFO:String = "SP_LOGINSTART_INFO"
    const val SP_TAB_MINE_INFO:String = "SP_TAB_MINE_INFO"
    const val SP_TAB_HANGQIING_INFO:String = "SP_TAB_HANGQIING_INFO"
    /**
     * SP_WEB_OPEN_MINIPROGRAM further down carries this same text.
     */
    const val SP_OPEN_MINIPROGRAM:String = "SP_OPEN_MINIPROGRAM"
    const val SP_CALLPHONE_INFO:String = "SP_CALLPHONE_INFO"
    const val SP_WEB_OPEN_NEW:String = "SP_WEB_OPEN_NEW"
    const val SP_WEB_TAB_PURCHASE_INFO:String = "SP_WEB_TAB_PURCHASE_INFO"
    const val SP_WEB_OPENCAMERA:String = "SP_WEB_OPENCAMERA"
    /**
     * This has the same value as SP_OPEN_MINIPROGRAM, so a receiver that switches on the string
     * cannot tell the two events apart.
     */
    const val SP_WEB_OPEN_MINIPROGRAM = "SP_OPEN_MINIPROGRAM"
}
