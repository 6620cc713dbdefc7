/*
 * Fills SpiceAuthParkActivity.modifyParkInfo from the serializable KEY_PARKINFO_DETAIL extra when
 * ARouter's inject runs, which initData calls first.
 */
package com.fd.spice.android.main.spiceauth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fd.spice.android.main.bean.userauth.UserAuthInfoVo

class `SpiceAuthParkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails unless the target is SpiceAuthParkActivity; a missing extra leaves
        // modifyParkInfo null.
        val substitute = `object` as SpiceAuthParkActivity
        substitute.modifyParkInfo = substitute.intent.getSerializableExtra("KEY_PARKINFO_DETAIL") as UserAuthInfoVo?
    }
}
