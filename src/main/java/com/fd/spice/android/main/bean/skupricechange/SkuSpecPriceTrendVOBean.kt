/*
 * Wraps a price trend summary in data and, unlike its sibling beans, does not extend BaseResponse.
 */
package com.fd.spice.android.main.bean.skupricechange

class SkuSpecPriceTrendVOBean {
    var data:SkuSpecPriceTrendVO? = null
}
