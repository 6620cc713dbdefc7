/*
 * Captures SkuPurchaseNewDetailsVoBean as a type token, keeping its full type at runtime.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVoBean

class QueryLastPurchaseLinkmanInfoTypeToken : TypeToken<SkuPurchaseNewDetailsVoBean>()
