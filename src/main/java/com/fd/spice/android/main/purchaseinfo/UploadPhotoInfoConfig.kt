/*
 * Request setup that adds the file at filePath as the "file" body parameter; its type fits
 * postUploadPhotoInfo's block.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.request.BodyRequest
import java.io.File

class UploadPhotoInfoConfig(private val filePath : String) : (BodyRequest) -> Unit {
    override fun invoke(bodyRequest: BodyRequest) {
        bodyRequest.apply {
            param("file", File(filePath))
        }
    }
}
