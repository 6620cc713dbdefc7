/*
 * Uploads all chosen brand photos in one batch request on the IO dispatcher and suspends until it
 * finishes. It then merges each returned file into the activity's map, keyed by server file path,
 * and recomputes the remaining photo slots. Finally it refreshes the brand photo display. Upload
 * or conversion errors are rethrown from await, and the map and count are left unchanged.
 */
package com.fd.spice.android.main.supplyinfo

import com.fd.spice.android.main.bean.FileDTO
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import me.goldze.mvvmhabit.utils.KLog

/**
 * 中文注释: 上传品牌照片文件数组
 *
 *
 * English Description: Upload brand photo file array
 */
internal suspend fun CoroutineScope.uploadBrandPhotoArray(
    filePathArray: MutableList<String>,
    activity: SKUSupplyUpdateActivity
) {
    // 上传接口
    val filedataarrayjob = async(
        context = Dispatchers.IO + SupervisorJob(),
        start = CoroutineStart.DEFAULT,
        block = {
            postFileArray(
                "api/front/fileController/fileBatchUpload",
                block = SKUSupplyUpdateActivityBrandPhotoArrayParams(filePathArray)
            )
        }
    )
    // For example, with a maximum of 9 and 2 photos already stored, a batch returning 3 new paths
    // leaves 9 − 5 = 4 slots.
    val filedataarray = filedataarrayjob.await()
    KLog.i(" filedataarray :" + Gson().toJson(filedataarray.data))
    if (activity.csServerBrandPhotoMap == null)
        activity.csServerBrandPhotoMap = mutableMapOf()
    val data = filedataarray.data
    if (data?.isNotEmpty() == true) {
        if (data.size > 0) {
            // The remaining slots count every photo kept in the map, this batch included.
            data.let { serverphotoinfoarray ->
                for (sph2 in serverphotoinfoarray) {
                    val temp =
                        FileDTO().apply {
                            this.fileUrl = sph2.filePath
                            this.fileId = sph2.fileId
                            this.fileOssId = sph2.fileOssId
                        }
                    // Keying by server path means a repeated path overwrites its entry instead of
                    // counting twice. A null filePath throws here.
                    activity.csServerBrandPhotoMap!![sph2.filePath!!] =
                        temp
                }
                activity.mMaxBrandImgCount =
                    activity.MAX_BRAND_COUNT_IMAGE - activity.csServerBrandPhotoMap!!.size
            }
        }
    }
    // Runs even when the server returns no files, so the display refreshes either way.
    activity.showBrandServerPhotoInfo()
}
