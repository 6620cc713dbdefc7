/*
 * Serializes the paging parameters to JSON with Gson and sets them as the request body, with no
 * encryption step.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

internal class MySupplierListBlock(private val pageRequestParam: PageRequestParam) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.json(Gson().toJson(pageRequestParam))
    }
}
