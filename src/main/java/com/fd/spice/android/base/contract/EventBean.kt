package com.fd.spice.android.base.contract

/**
 * @param eventCode 类名
 * @param data 传递数据
 */
class EventBean(
        val eventCode: String?,
        val data: Any? = null,
)
