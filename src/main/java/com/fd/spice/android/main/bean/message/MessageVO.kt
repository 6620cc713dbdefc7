/*
 * Holds one message record: its ids, title, content, scene, status, remark and a jump address for
 * each platform. Every server field is nullable and starts null, so each read needs a null check.
 */
package com.fd.spice.android.main.bean.message

class MessageVO {
    /**
     * 创建时间
     */
    var createdTime: String? = null

    /**
     * 备注
     */
    var remark: String? = null

    /**
     * 消息id
     */
    var messageId: Long? = null

    /**
     * 消息标题
     */
    var messageTitle: String? = null

    /**
     * 消息内容
     */
    var messageContent: String? = null

    /**
     * 消息关联业务id
     */
    var messageBusinessId: Long? = null

    /**
     * 消息场景
     */
    var messageScene: String? = null

    /**
     * 消息状态
     */
    var status: Int? = null

    /**
     * 消息跳转微信uri
     */
    var messageWechatUrl: String? = null

    /**
     * 消息跳转安卓uri
     */
    var messageAndroidUrl: String? = null

    /**
     * 消息跳转ioSuri
     */
    var messageIosUrl: String? = null

    /**
     * 消息跳转h5uri
     */
    var messageH5Url: String? = null

    /**
     * The only non-null field here; it starts false, so readers need no null check.
     */
    var isShowTag :Boolean = false
}
