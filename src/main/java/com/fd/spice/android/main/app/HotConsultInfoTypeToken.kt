/*
 * Captures the generic type HotConsultInfoBean as a runtime Type object.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.homesquare.HotConsultInfoBean

class HotConsultInfoTypeToken : TypeToken<HotConsultInfoBean>()
