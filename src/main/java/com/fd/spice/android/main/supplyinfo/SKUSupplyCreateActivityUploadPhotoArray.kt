package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.library_net.api.MJApiService
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileArrayBean
import com.google.gson.Gson
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.coroutineScope
import me.goldze.mvvmhabit.utils.KLog

/**
 * 批量上传的数据处理
 */
suspend fun SKUSupplyCreateActivity.uploadPhotoArray(filePathArray:List<String>){

    // Post runs on Dispatchers.IO + SupervisorJob()
    val bean: TFileArrayBean = coroutineScope {
        Post<TFileArrayBean>("api/front/fileController/fileBatchUpload") {
            val list = arrayListOf<File>()
            for(v in filePathArray){
                list.add(File(v))
            }
            param("files", list)
            // Marks the batch as SUPPLY images on the server.
            param("ossCollectionNameEnum",MJApiService.OssCollectionNameEnumType.SUPPLY.toString())
        }.await()
    }
    KLog.i(" filedataarray :${Gson().toJson(bean.data)}")
    if(csServerPhotoMap == null){
        csServerPhotoMap = LinkedHashMap<String,FileDTO>()
    }
    if(bean?.data  != null && (bean?.data?.size?:0) > 0){
        // Each server path is a key in the ordered map, so photos appear in response order and
        // duplicates overwrite.
        bean?.data?.map {
            csServerPhotoMap?.put(it.filePath!!, FileDTO().apply {
                fileUrl = it.filePath
                fileId = it.fileId
                fileOssId = it.fileOssId
            })
        }
        // Remaining slots are the limit minus every photo now held, earlier batches included. For
        // example, with a limit of 9, 2 held and 3 returned, 4 are left. An empty response leaves
        // the count unchanged.
        mMaxImgCount = MAX_COUNT_IMAGE - csServerPhotoMap!!.size
    }
    showServerPhotoInfo()
}
