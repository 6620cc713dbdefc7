/*
 * Request-body block that, when invoked, attaches the file at the stored path as the "file"
 * parameter.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.request.BodyRequest
import java.io.File

internal class SKUSupplyCreateActivityUploadPhotoInfoBlock(private val filePath:String) : (BodyRequest) -> Unit{
    override fun invoke(it: BodyRequest) {
        it.param("file", File(filePath))
    }
}
