/*
 * Captures TFileBean as a runtime Type for the single-file upload response converter.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.TFileBean

class SKUSupplyUpdateActivityFileTypeToken : TypeToken<TFileBean>()
