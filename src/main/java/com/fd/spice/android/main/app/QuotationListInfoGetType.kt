/*
 * Keeps the quotation list bean's generic type readable at runtime for the converter.
 */
package com.fd.spice.android.main.app

import androidx.annotation.Keep
import com.drake.net.reflect.TypeToken
import com.fd.spice.android.main.bean.quotation.SkuQuotationPurchaseVoListBean

@Keep
class QuotationListInfoGetType : TypeToken<SkuQuotationPurchaseVoListBean>()
