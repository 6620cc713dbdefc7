/*
 * Performs ARouter field injection for SKUPurchaseDetailActivity, filling mPurchaseID from the
 * activity's launch Intent extras when inject runs.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its generated name
class `SKUPurchaseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a SKUPurchaseDetailActivity, or this cast throws.
        val substitute = target as SKUPurchaseDetailActivity
        // The current mPurchaseID is the default, so missing extras or a missing KEY_PURCHASE_ID
        // key leave the field unchanged.
        substitute.mPurchaseID = if (substitute.intent.extras == null) substitute.mPurchaseID else substitute.intent.extras!!.getString("KEY_PURCHASE_ID", substitute.mPurchaseID)
    }
}
