/*
 * Uploads a list of local photo files in one multipart POST tagged as purchase files. It then
 * records each returned file in the update screen's server photo map, keyed by its server path,
 * and asks the screen to redraw. The map is created only when null, so repeated calls add to the
 * same map.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.Post
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileArrayBean
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog
import java.io.File
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.uploadPhotoArrayTask(
  filePathArray: List<String>,
  activity: SKUPurchaseUpdateActivity
) {
  val array = Post<TFileArrayBean>("api/front/fileController/fileBatchUpload") {
    val files = arrayListOf<File>()
    for (filePath in filePathArray) {
      files.add(File(filePath))
    }
    param("files", files)
    param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.PURCHASE.toString())
  }.await()


  KLog.i(" filedataarray :" + Gson().toJson(array.data))

  if (null == activity.csServerPhotoMap) {
    activity.csServerPhotoMap = LinkedHashMap()
  }

  if (null != array.data && array.data!!.size > 0) {
    for (image in array.data!!) {
      val imageInfo = FileDTO()
      imageInfo.fileUrl = image.filePath
      imageInfo.fileId = image.fileId
      imageInfo.fileOssId = image.fileOssId
      // A repeated path overwrites the earlier entry, and a null filePath throws here.
      activity.csServerPhotoMap!![image.filePath!!] = imageInfo
    }
  }
  // Runs even when nothing came back; it also works out the free photo slots from the map.
  activity.showServerPhotoInfo()
}
