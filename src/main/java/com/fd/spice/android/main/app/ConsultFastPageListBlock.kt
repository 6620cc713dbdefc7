/*
 * Wraps a PageRequestParam as a request-configuring function that, when invoked, serializes it
 * with Gson and sets it as the JSON body.
 */
package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

internal class ConsultFastPageListBlock(private val pageRequestParam: PageRequestParam):Function1<com.drake.net.request.BodyRequest,Unit>{

    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.json(Gson().toJson(pageRequestParam))
    }
}
