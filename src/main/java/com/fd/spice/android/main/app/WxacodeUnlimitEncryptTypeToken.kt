package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

/**
 * 分享二维码（小程序码-通用码）
 */
class WxacodeUnlimitEncryptTypeToken : TypeToken<EncryptRespDataBean>()
