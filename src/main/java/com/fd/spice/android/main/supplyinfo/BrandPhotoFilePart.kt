/*
 * Adds the file at the stored path as the request's "file" parameter.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.request.BodyRequest
import java.io.File

internal class BrandPhotoFilePart(private val filePath: String) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.param("file", File(filePath))
    }
}
