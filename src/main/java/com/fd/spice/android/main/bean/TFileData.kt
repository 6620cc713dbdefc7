/*
 * Describes an uploaded file and, being Serializable, can be put in a Bundle.
 */
package com.fd.spice.android.main.bean

import java.io.Serializable

/**
 * 上传后的文件信息
 */
class TFileData : Serializable {

    var fileId: Long? = null

    var fileOssId: String? = null

    /**
     * 文件访问地址
     */
    var filePath: String? = null
}
