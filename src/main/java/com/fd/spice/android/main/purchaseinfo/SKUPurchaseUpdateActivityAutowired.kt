/*
 * Fills SKUPurchaseUpdateActivity's injected field from its launch intent. inject looks up the
 * router's SerializationService and then copies the "KEY_PURCHASE_DETAIL" serializable extra into
 * purchaseDetailInfo.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.bean.skupurchase.SkuPurchaseNewDetailsVo

class `SKUPurchaseUpdateActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SKUPurchaseUpdateActivity, or this cast throws ClassCastException.
        val substitute = target as SKUPurchaseUpdateActivity
        // If the extra is absent, purchaseDetailInfo becomes null.
        substitute.purchaseDetailInfo =
            substitute.intent.getSerializableExtra("KEY_PURCHASE_DETAIL") as SkuPurchaseNewDetailsVo?
    }
}
