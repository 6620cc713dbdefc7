/*
 * Captures SkuSpecPriceTrendVOBean as a full reflected type for the Net library's parsing.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.skupricechange.SkuSpecPriceTrendVOBean

class SkuSpecPriceTrendInfoTypeToken : TypeToken<SkuSpecPriceTrendVOBean>() {

}
