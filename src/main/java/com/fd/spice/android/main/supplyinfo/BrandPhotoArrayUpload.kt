/*
 * Uploads a list of local image files in one multipart POST and records what the server returns on
 * the activity. The request is built, passed through the global request interceptor and executed
 * inside an async on the IO dispatcher. await then hands the decoded TFileArrayBean back, or
 * rethrows its failure. The map update and photo refresh therefore run only after a successful
 * upload.
 */
package com.fd.spice.android.main.supplyinfo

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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import me.goldze.mvvmhabit.utils.KLog
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

internal suspend fun CoroutineScope.uploadBrandPhotoArray(
    activity: SKUSupplyCreateActivity,
    filePathArray: List<String>
) {
    // Passing a new SupervisorJob makes this async a child of that job instead of the calling
    // scope's job.
    val bean = async(context = Dispatchers.IO + SupervisorJob()) {
        // Stops before any file or network work if the coroutine was already cancelled.
        if (!isActive) throw CancellationException()
        // launch on IO
        val request = BodyRequest().apply {
            setPath("api/front/fileController/fileBatchUpload")
            method = Method.POST
            setGroup(coroutineContext[CoroutineExceptionHandler])
            setTag(null)

            val files = arrayListOf<File>()
            filePathArray.forEach {
                files.add(File(it))
            }
            param("files", files)
            param(
                "ossCollectionNameEnum",
                MJApiService.OssCollectionNameEnumType.QUALITY_INSPECTION.toString()
            )
        }

        NetConfig.requestInterceptor?.interceptor(request)

        // Tells the converter which type to decode the body into.
        request.okHttpRequest.setKType(typeOf<TFileArrayBean>())
        var okRequest = request.buildRequest()
        // execute blocks the thread until the response arrives, which is why this runs on the IO
        // dispatcher.
        var response = request.okHttpClient.newCall(okRequest).execute()
        val converter = request.converter

        try {
            converter.onConvert(object :
                TypeToken<TFileArrayBean?>() {}.type, response) as TFileArrayBean
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) { // catch decode json error
            throw ConvertException(response, cause = e)
        }
    }.await()
    KLog.i(" filedataarray :${Gson().toJson(bean.data)}")

    // The map is created lazily here so the non-null assertions below hold.
    if (activity.csServerBrandPhotoMap == null) {
        activity.csServerBrandPhotoMap = linkedMapOf()
    }

    bean.data?.let {
        // An empty or null list leaves the remaining count and the map untouched.
        if (it.size > 0) {
            // For example, if MAX_BRAND_COUNT_IMAGE were 9, 2 photos were already kept and this
            // response held 3 files, 4 would remain.
            activity.mMaxBrandImgCount =
                activity.MAX_BRAND_COUNT_IMAGE - activity.csServerBrandPhotoMap!!.size - it.size
            it.forEach { data ->
                val fileDto = FileDTO()
                fileDto.fileUrl = data.filePath
                fileDto.fileId = data.fileId
                fileDto.fileOssId = data.fileOssId

                // A null filePath throws here, and a repeated path replaces the earlier entry, so
                // the map holds one entry per distinct path.
                activity.csServerBrandPhotoMap!!.put(
                    data.filePath!!,
                    fileDto
                )
            }
        }
    }
    // Runs even when the response carried no files.
    activity.showBrandServerPhotoInfo()
}
