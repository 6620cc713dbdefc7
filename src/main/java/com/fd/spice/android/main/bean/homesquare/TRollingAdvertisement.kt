package com.fd.spice.android.main.bean.homesquare

/**
 * 首页——>滚动广告
 */
class TRollingAdvertisement
