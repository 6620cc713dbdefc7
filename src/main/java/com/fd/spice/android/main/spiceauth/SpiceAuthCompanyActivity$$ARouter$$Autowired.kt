/*
 * Fills SpiceAuthCompanyActivity's companyInfo from the launching intent's "KEY_COMPANY_DETAIL"
 * serializable extra when ARouter injects that activity.
 */
package com.fd.spice.android.main.spiceauth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVo

// ARouter looks this class up by name to inject the activity's extras
class `SpiceAuthCompanyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SpiceAuthCompanyActivity
        // A missing extra becomes null through the nullable cast, while an extra of any other
        // Serializable type throws ClassCastException.
        substitute.companyInfo = substitute.intent.getSerializableExtra(
            "KEY_COMPANY_DETAIL") as UserAuthInfoVo?
    }
}
