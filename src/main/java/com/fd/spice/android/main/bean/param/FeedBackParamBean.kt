/*
 * Carries the feedback text and how to reach its sender.
 */
package com.fd.spice.android.main.bean.param

/**
 * 意见反馈
 */
class FeedBackParamBean {

    var content: String? = null

    /**
     * 联系方式
     */
    var contactInfo: String? = null
}
