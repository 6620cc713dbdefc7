/*
 * Fills SupplyExchangeLinkActivity.mSupplyID from the intent's "KEY_SUPPLY_ID" extra when ARouter
 * injects into that activity.
 */
package com.fd.spice.android.main.supplyinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SupplyExchangeLinkActivity$$ARouter$$Autowired`: ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
	    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.fd.spice.android.main.supplyinfo.SupplyExchangeLinkActivity
		// A missing extras bundle or a missing key both leave mSupplyID unchanged, because its
		// current value is passed as the getString default.
		substitute.mSupplyID = if (substitute.intent.extras ==null) substitute.mSupplyID else substitute.intent.extras?.getString("KEY_SUPPLY_ID", substitute.mSupplyID)!!
	}
}
