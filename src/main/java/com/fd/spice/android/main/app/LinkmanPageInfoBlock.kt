package com.fd.spice.android.main.app

import com.drake.net.request.BodyRequest
import com.fd.spice.android.main.bean.PageRequestParam
import com.google.gson.Gson

// Sends the paging parameters as the JSON body of the request.
internal class LinkmanPageInfoBlock(private val pageRequestParam: PageRequestParam) :
    Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // Gson takes the JSON keys from PageRequestParam's fields, so renaming a field changes the
        // body the server receives.
        request.json(Gson().toJson(pageRequestParam))
    }
}
