/*
 * Captures SkuSupplyVoDataListBean as a runtime type for decoding the supply list response.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.suksupply.SkuSupplyVoDataListBean

class MySkuSupplylistPostType : TypeToken<SkuSupplyVoDataListBean>()
