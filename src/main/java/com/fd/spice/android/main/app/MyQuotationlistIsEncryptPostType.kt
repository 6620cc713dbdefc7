package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

/**
 * Type of the encrypted my-quotation-list reply, for the converter.
 */
class MyQuotationlistIsEncryptPostType : TypeToken<EncryptRespDataBean>()
