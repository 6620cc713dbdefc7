/*
 * Uploads one image as the multipart field "file", then stores the returned path, id and OSS id as
 * a FileDTO in the activity's brand photo map, keyed by server path. It then redraws the brand
 * photos.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import me.goldze.mvvmhabit.utils.KLog

internal suspend fun CoroutineScope.uploadBrandPhotoInfo(mActivity: SKUSupplyUpdateActivity, filePath: String){
    val fileData = Post<TFileBean>("api/front/fileController/fileUpload") {
        param("file", File(filePath))
    }
    val data = fileData.await()
    KLog.i(" filedata:"+Gson().toJson(data.data))
    if (mActivity.csServerBrandPhotoMap == null){
        mActivity.csServerBrandPhotoMap = LinkedHashMap()
    }
    data.data?.let {
        // If the response has no data or no path, nothing is added, but the redraw below still
        // runs.
        if (it.filePath != null){
            val fileinfo = FileDTO()
            fileinfo.fileUrl = it.filePath
            fileinfo.fileId = it.fileId
            fileinfo.fileOssId = it.fileOssId
            mActivity.csServerBrandPhotoMap!![it.filePath!!] = fileinfo
        }
    }

    mActivity.showBrandServerPhotoInfo()
}
