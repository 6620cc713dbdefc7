/*
 * Captures TFileArrayBean as a runtime Type for the batch-upload response converter.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.TFileArrayBean

class SKUSupplyUpdateActivityFileArrayTypeToken : TypeToken<TFileArrayBean>()
