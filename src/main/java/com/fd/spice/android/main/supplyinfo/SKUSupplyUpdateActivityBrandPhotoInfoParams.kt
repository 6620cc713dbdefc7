/*
 * Request-builder callback that attaches the single File at the given path as the "file" body
 * parameter.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.request.BodyRequest
import java.io.File

internal class SKUSupplyUpdateActivityBrandPhotoInfoParams(private val filePath: String) :
    Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.param("file", File(filePath))
    }
}
