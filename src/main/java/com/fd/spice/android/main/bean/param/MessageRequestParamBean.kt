/*
 * Sending and checking read different number fields, phoneNumber and phoneNum, so a number put in
 * the wrong one leaves the needed field null.
 */
package com.fd.spice.android.main.bean.param

/**
 * 短信验证码相关请求参数；只设置用到的字段
 */
class MessageRequestParamBean {

    /**
     * 短信类型，MJApiService.SendMsgCodeType 的名称
     */
    var messageEnum: String? = null

    /**
     * 发送验证码的手机号
     */
    var phoneNumber: String? = null

    /**
     * 校验验证码的手机号
     */
    var phoneNum: String? = null

    var code: String? = null

    var phoneAreaCode: String? = null

    var companyCode: String? = null

    var newPhoneNum: String? = null

    var userId: String? = null
}
