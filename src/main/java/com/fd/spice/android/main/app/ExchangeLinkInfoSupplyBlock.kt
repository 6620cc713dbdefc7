/*
 * Sets a default-constructed EncryptData, serialized by Gson, as the JSON body only when
 * SpiceAppManager.isAPIEncrypt accepts the supply exchange path.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

object ExchangeLinkInfoSupplyBlock : BlockWithoutReturnValue<BodyRequest> {
    override fun invoke(post: BodyRequest) {
        if (SpiceAppManager.isAPIEncrypt("api/front/skuSupplyController/exchange")) {
            val data = EncryptData()
            post.json(Gson().toJson(data))
        }
    }
}
