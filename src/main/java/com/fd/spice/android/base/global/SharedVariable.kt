package com.fd.spice.android.base.global

/**
 *全局单例共享变量
 */
object SharedVariable
