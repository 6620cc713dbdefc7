/*
 * Injects routed launch arguments into SKUSupplyDetailActivity: inject looks up the router's
 * serialization service, casts the target to that activity and copies the KEY_SUPPLY_ID extra into
 * mSupplyID.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SKUSupplyDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target.run {
            this as SKUSupplyDetailActivity

            // Without extras, or without that key, mSupplyID keeps its current value.
            mSupplyID =
                if (null == intent.extras) mSupplyID else intent.extras!!.getString("KEY_SUPPLY_ID", mSupplyID)

        }

    }
}
