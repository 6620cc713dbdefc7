/*
 * Uploads one local image as a file parameter, records the returned file details in the create
 * activity's csServerPhotoMap keyed by server path, then refreshes its photo display.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import me.goldze.mvvmhabit.utils.KLog
import java.io.File

internal suspend fun CoroutineScope.uploadPhotoInfo(filePath: String, activity: SKUSupplyCreateActivity) {

    val bean = Post<TFileBean>("api/front/fileController/fileUpload") {
        param("file", File(filePath))
    }.await()

    bean.apply {
        KLog.i(" filedata:${Gson().toJson(this.data)}")

        // The map is created lazily as a LinkedHashMap, so entries keep their upload order.
        if (null == activity.csServerPhotoMap) {
            activity.csServerPhotoMap = linkedMapOf()
        }
        this.data?.let {

            // No entry is added when data or its filePath is null, and a repeated path replaces
            // the earlier entry.
            it.filePath?.let { path ->
                activity.csServerPhotoMap?.set(path, FileDTO().apply {
                    fileUrl = it.filePath
                    fileId = it.fileId
                    fileOssId = it.fileOssId
                })
            }

        }
    }

    activity.showServerPhotoInfo()
}
