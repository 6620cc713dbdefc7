/*
 * Uploads one local file by calling postUploadPhotoInfo on the IO dispatcher and waits for the
 * result. A returned server path, with its file id and OSS id, is then stored as a FileDTO in the
 * activity's csServerPhotoMap, and the activity is asked to redisplay its server photos.
 */
package com.fd.spice.android.main.purchaseinfo

import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import me.goldze.mvvmhabit.utils.KLog

internal class UploadPhotoInfoTask(private val filePath: String,
                                   private val activity: SKUPurchaseUpdateActivity) {

    suspend fun run(scope: CoroutineScope) {
        //文件
        val fileBlock = UploadFileBlock(filePath)
        // The await rethrows any upload failure, which skips the map and display steps below.
        val fileResult = scope.async(Dispatchers.IO + SupervisorJob()) {
            //协程中的异步挂起函数
            postUploadPhotoInfo(
                "api/front/fileController/fileUpload",
                null,
                fileBlock
            )
        }.await()
        KLog.i(" filedata:" + Gson().toJson(fileResult.data))
        // The map is created on first use, and LinkedHashMap keeps photos in upload order.
        if (activity.csServerPhotoMap == null) {
            activity.csServerPhotoMap = LinkedHashMap<String, FileDTO>()
        }
        // Results without a filePath are not stored, and a repeated path replaces the earlier
        // entry.
        if (fileResult.data != null && fileResult.data!!.filePath != null) {
            val fileDTO = FileDTO()
            fileDTO.fileUrl = fileResult.data!!.filePath
            fileDTO.fileId = fileResult.data!!.fileId
            fileDTO.fileOssId = fileResult.data!!.fileOssId
            activity.csServerPhotoMap!!.put(fileResult.data!!.filePath!!, fileDTO)
        }
        // This runs even when nothing was added.
        activity.showServerPhotoInfo()
    }

}
