/*
 * Uploads a list of local image paths in one POST and feeds the result back into
 * SKUPurchaseUpdateActivity. The upload runs as an async block on Dispatchers.IO and is awaited,
 * so the caller suspends until the response has been converted to TFileArrayBean. Each returned
 * file is then stored in the activity's csServerPhotoMap under its server path, and the remaining
 * image allowance is recomputed. showServerPhotoInfo runs last, so it sees the updated map.
 */
package com.fd.spice.android.main.purchaseinfo

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.reflect.TypeToken
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileArrayBean
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.uploadPhotoArrayAndShow(
    activity: com.fd.spice.android.main.purchaseinfo.SKUPurchaseUpdateActivity,
    filePathArray: MutableList<String>
) {
    // The fresh SupervisorJob becomes this block's parent instead of the scope's job. A failure
    // therefore does not cancel the scope's job, but await still rethrows it.
    val uploadPhotoResult = async(Dispatchers.IO + SupervisorJob()) {
        if (!isActive) throw CancellationException()
        val request = BodyRequest()
        request.setPath("api/front/fileController/fileBatchUpload")
        request.method = Method.POST
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        val files = ArrayList<File>()
        for (filePath in filePathArray) {
            files.add(File(filePath))
        }
        // Every file goes under the single "files" parameter, and the PURCHASE collection name is
        // sent alongside them.
        request.param("files", files)
        request.param("ossCollectionNameEnum", MJApiService.OssCollectionNameEnumType.PURCHASE.toString())
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<TFileArrayBean>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<TFileArrayBean>() {}.type
            // a null result from the converter fails the non-null cast
            converter.onConvert<TFileArrayBean>(type, response) as TFileArrayBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }.await()

    KLog.i(" filedataarray :" + Gson().toJson(uploadPhotoResult.data))
    // The map is created only when it is missing, so entries from earlier uploads are kept.
    if (activity.csServerPhotoMap == null) {
        activity.csServerPhotoMap = mutableMapOf()
    }
    // When data is null or empty, the map and the count are left unchanged, but
    // showServerPhotoInfo still runs.
    uploadPhotoResult.data?.apply {
        if (size > 0) {
            for (fileDTO in this) {
                val dto = FileDTO()
                dto.fileUrl = fileDTO.filePath
                dto.fileId = fileDTO.fileId
                dto.fileOssId = fileDTO.fileOssId
                // Entries are keyed by server path, so a repeated path overwrites the earlier
                // entry. A null filePath throws NullPointerException.
                activity.csServerPhotoMap!![fileDTO.filePath!!] = dto
            }
            // Counts every stored photo, e.g. MAX_COUNT_IMAGE 9 with 3 stored files gives 6.
            activity.mMaxImgCount = activity.MAX_COUNT_IMAGE - activity.csServerPhotoMap!!.size
        }
    }

    activity.showServerPhotoInfo()


}
