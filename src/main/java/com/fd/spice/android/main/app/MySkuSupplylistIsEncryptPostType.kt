/*
 * Captures EncryptRespDataBean as a runtime type so a converter can decode into it.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.EncryptRespDataBean

class MySkuSupplylistIsEncryptPostType : TypeToken<EncryptRespDataBean>()
