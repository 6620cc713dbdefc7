package com.fd.spice.android.main.bean.homesquare

/**
 * 首页——>聚焦
 */
class FocusVo
