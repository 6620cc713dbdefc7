/*
 * Captures the SkuQuotationPurchaseVoListBean type so a converter can read it at runtime.
 */
package com.fd.spice.android.main.app

import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean

class QuotationListInfoTypeToken : TypeToken<SkuQuotationPurchaseVoListBean>()
