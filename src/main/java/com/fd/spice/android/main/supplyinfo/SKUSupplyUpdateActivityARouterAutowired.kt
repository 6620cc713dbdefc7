/*
 * Fills the target activity's supplyDetailInfo from the Serializable intent extra
 * "KEY_SUPPLY_DETAIL" when ARouter calls inject. The target must be a SKUSupplyUpdateActivity, or
 * the cast throws.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.bean.suksupply.SkuSupplyDetailsVoData

/**
 * 中文注释:
 * 路由Activity参数注入辅助类
 */
class `SKUSupplyUpdateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        val substitute = target as SKUSupplyUpdateActivity
        // A missing extra gives null, and the nullable cast keeps that null instead of throwing.
        substitute.supplyDetailInfo =
            substitute.intent.getSerializableExtra("KEY_SUPPLY_DETAIL") as SkuSupplyDetailsVoData?
    }
}
