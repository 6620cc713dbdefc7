/*
 * Request setup callback that attaches the file at the given path as the multipart "file"
 * parameter.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * 上传图片信息
 */
class UploadPhotoInfoBodyAction(private val filePath: String) :
  (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    request.param("file", File(filePath))
  }

}
