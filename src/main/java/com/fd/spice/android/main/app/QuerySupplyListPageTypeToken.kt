package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

/**
 * Type of the encrypted supply-list-page reply, for the converter.
 */
class QuerySupplyListPageTypeToken : TypeToken<EncryptRespDataBean>()
