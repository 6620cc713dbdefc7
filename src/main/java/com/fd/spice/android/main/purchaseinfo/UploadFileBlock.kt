package com.fd.spice.android.main.purchaseinfo

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Adds the file at filePath as the "file" part of the upload request.
 */
internal class UploadFileBlock(private val filePath: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("file", File(filePath))
    }
}
