/*
 * Sets a Gson-serialized, default-constructed EncryptData as the JSON body, but only when
 * SpiceAppManager.isAPIEncrypt accepts the search-history delete path.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.EncryptData
import com.google.gson.Gson

object DeletesearchHistoryBlock : BlockWithoutReturnValue<BodyRequest> {
    override fun invoke(post: BodyRequest) {
        // This literal must match the path that deletesearchHistoryRequest passes, or the check
        // tests the wrong endpoint.
        if (SpiceAppManager.isAPIEncrypt("api/front/searchHistory/delete")) {
            val data = EncryptData()
            post.json(Gson().toJson(data))
        }
    }
}
