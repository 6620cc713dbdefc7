/*
 * Uploads one local image file in a POST request and stores the returned file metadata in the
 * create activity's server photo map. It then asks the activity to redraw its server photos.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.Post
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import me.goldze.mvvmhabit.utils.KLog
import java.io.File
import java.util.LinkedHashMap

//服务器返回的商品图片后，添加到商品图片（服务器）集合中
internal suspend fun CoroutineScope.uploadPhotoInfo(activity: SKUPurchaseCreateActivity, filePath: String) {
    val result = Post<TFileBean>("api/front/fileController/fileUpload") {
        param("file", File(filePath))
    }.await()
    KLog.i(" filedata:" + Gson().toJson(result.data))

    // The map is created on the first upload. Its insertion order follows the order in which
    // uploads complete.
    if(null == activity.csServerPhotoMap) {
        activity.csServerPhotoMap = LinkedHashMap()
    }

    result.data?.apply {
        // A response without a filePath adds nothing, but the redraw below still runs. Entries are
        // keyed by filePath, so a repeated path replaces the earlier entry.
        if(null != this.filePath) {
            val fileDTO = FileDTO()
            fileDTO.fileUrl = this.filePath!!
            fileDTO.fileId = this.fileId
            fileDTO.fileOssId = this.fileOssId

            activity.csServerPhotoMap!![this.filePath!!] = fileDTO
        }
    }

    activity.showServerPhotoInfo()
}
