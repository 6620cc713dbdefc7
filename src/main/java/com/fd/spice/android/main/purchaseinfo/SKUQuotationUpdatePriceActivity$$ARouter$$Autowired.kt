/*
 * Injects the route extra into SKUQuotationUpdatePriceActivity: inject casts the target to that
 * activity and stores the serializable extra under KEY_PURCHASE_QUOTATION_DETAIL in
 * quotationDetailInfo, which stays null when the intent has no such extra.
 */
package com.fd.spice.android.main.purchaseinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.bean.skupurchase.SkuQuotationVo

class `SKUQuotationUpdatePriceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SKUQuotationUpdatePriceActivity
        substitute.quotationDetailInfo = substitute.intent.getSerializableExtra("KEY_PURCHASE_QUOTATION_DETAIL") as SkuQuotationVo?
    }
}
