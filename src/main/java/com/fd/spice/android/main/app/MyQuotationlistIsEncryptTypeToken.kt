package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

/**
 *加密响应的类型标记
 */
class MyQuotationlistIsEncryptTypeToken : TypeToken<EncryptRespDataBean>()
