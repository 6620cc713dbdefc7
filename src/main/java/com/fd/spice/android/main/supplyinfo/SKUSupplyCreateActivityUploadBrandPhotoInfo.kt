/*
 * Uploads one local image as the "file" parameter and saves the returned file record in the
 * activity's brand-photo map, which is created on first use. It then refreshes the brand photo
 * display.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.Post
import com.fd.spice.android.main.bean.FileDTO
import com.fd.spice.android.main.bean.TFileBean
import com.google.gson.Gson
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.coroutineScope
import me.goldze.mvvmhabit.utils.KLog

/**
 * 添加品牌logo
 */
suspend fun SKUSupplyCreateActivity.uploadBrandPhotoInfo(filePath:String){

    // Post runs on Dispatchers.IO + SupervisorJob()
    val bean:TFileBean = coroutineScope {
        Post<TFileBean>("api/front/fileController/fileUpload") {
            param("file", File(filePath))
        }.await()
    }

    KLog.i(" filedata:${Gson().toJson(bean.data)}")
    if(csServerBrandPhotoMap == null){
        csServerBrandPhotoMap = LinkedHashMap<String,FileDTO>()
    }
    if(bean?.data?.filePath != null){
        // The returned path is the key, so a repeat path replaces the earlier entry instead of
        // adding a duplicate.
        csServerBrandPhotoMap?.put(bean?.data!!.filePath!!, FileDTO().apply {
            fileUrl = bean?.data!!.filePath
            fileId = bean?.data!!.fileId
            fileOssId = bean?.data!!.fileOssId
        })
    }

    showBrandServerPhotoInfo()
}
