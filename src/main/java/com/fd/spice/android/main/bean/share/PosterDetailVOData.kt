/*
 * Holds one poster entry: text content, attached files and a poster id, all nullable.
 */
package com.fd.spice.android.main.bean.share

import com.fd.spice.android.main.bean.TFileData

class PosterDetailVOData {
    var content:String? = null
    var fileList:List<TFileData>? = null
    var posterId:Long? = null
}
