/*
 * Copies the string extra under KEY_PURCHASE_ID from the launching intent into a
 * SKUQuotationPriceActivity's mPurchaseID when ARouter runs injection on that activity.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SKUQuotationPriceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as SKUQuotationPriceActivity
    // If there are no extras or the key is missing, the current mPurchaseID is kept.
    substitute.mPurchaseID = substitute.intent.extras?.getString("KEY_PURCHASE_ID",
        substitute.mPurchaseID) ?: substitute.mPurchaseID
  }
}
