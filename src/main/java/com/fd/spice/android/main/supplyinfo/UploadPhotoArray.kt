/*
 * Uploads several images in one batch request tagged with the SUPPLY collection. Each returned
 * file is recorded as a FileDTO in the activity's photo map, keyed by server path, and then the
 * activity redraws the photos.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileArrayBean
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import me.goldze.mvvmhabit.utils.KLog

internal suspend fun CoroutineScope.uploadPhotoArray(mActivity: SKUSupplyUpdateActivity, filePathArray: MutableList<String>){
    val fileData = Post<TFileArrayBean>("api/front/fileController/fileBatchUpload") {
        val filelist = filePathArray.map{
            File(it)
        }
        param("files", filelist)
        param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.SUPPLY.toString())
    }
    val data = fileData.await()
    KLog.i(" filedataarray :"+Gson().toJson(data.data))
    // The map is created lazily, so entries from earlier batches are kept, and LinkedHashMap keeps
    // insertion order for display.
    if (mActivity.csServerPhotoMap == null){
        mActivity.csServerPhotoMap = LinkedHashMap()
    }
    data.data?.let {
        if (it.size > 0){
            mActivity.apply {
                // The count is set to MAX_COUNT_IMAGE minus this batch's size only; for example, 9
                // minus 3 returned files gives 6.
                mMaxImgCount = MAX_COUNT_IMAGE - it.size
                it.forEach {
                    val fileinfo = FileDTO()
                    fileinfo.fileUrl = it.filePath
                    fileinfo.fileId = it.fileId
                    fileinfo.fileOssId = it.fileOssId
                    mActivity.csServerPhotoMap!![it.filePath!!] = fileinfo
                }
            }

        }
    }

    mActivity.showServerPhotoInfo()
}
