/*
 * Posts one local photo file to the upload endpoint and suspends until the reply arrives. The
 * server's file record is then stored in the activity's csServerPhotoMap, and showServerPhotoInfo
 * redraws the photos.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import me.goldze.mvvmhabit.utils.KLog
import java.io.File

internal suspend fun SKUSupplyUpdateActivity.uploadPhotoInfo(scope: CoroutineScope, filePath: String) {
    val uploadPhotoTask = scope.Post<TFileBean>("api/front/fileController/fileUpload") {
        param("file", File(filePath))
    }
    val result = uploadPhotoTask.await()
    KLog.i(" filedata:" + Gson().toJson(result.data))
    // The map is created on first use and keeps insertion order.
    if (csServerPhotoMap == null) {
        csServerPhotoMap = linkedMapOf()
    }

    result.data?.let {
        if (it.filePath != null) {
            var dto = FileDTO()
            dto.fileUrl = it.filePath
            dto.fileId = it.fileId
            dto.fileOssId = it.fileOssId
            // Keyed by server path, so a repeated path replaces its entry.
            csServerPhotoMap!![it.filePath!!] = dto
        }

    }

    showServerPhotoInfo()
}
