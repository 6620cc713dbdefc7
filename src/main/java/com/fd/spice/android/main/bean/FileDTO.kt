/*
 * File reference with id, fileOssId, URL and path; Serializable for Java serialization.
 */
package com.fd.spice.android.main.bean

import java.io.Serializable

class FileDTO : Serializable {

    var fileId: Long? = null
    var fileOssId: String? = null
    var fileUrl: String? = null
    var path: String? = null
}
