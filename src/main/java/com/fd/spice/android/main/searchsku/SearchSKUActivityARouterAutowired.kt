/*
 * Fills SearchSKUActivity fields from its launching intent: inject casts the target to that
 * activity and copies the search type extra into currType.
 */
package com.fd.spice.android.main.searchsku

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchSKUActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchSKUActivity
        // If the intent lacks the extra, currType keeps its present value as the default.
        substitute.currType = substitute.intent.getIntExtra("KEY_SEARCH_TYPE", substitute.currType)
    }

}
