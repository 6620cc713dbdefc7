/*
 * Request-builder block that adds the file at the held path as the multipart field "file".
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.request.BodyRequest
import java.io.File

private class UploadPhotoInfoBlock(private val filePath: String):(BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        post.param("file", File(filePath))
    }

}
