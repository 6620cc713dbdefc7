/*
 * Request-builder callback for a batch upload. It turns every path in the list into a File, sends
 * the whole list as the "files" parameter, and adds the quality-inspection collection name
 * alongside it.
 */
package com.fd.spice.android.main.supplyinfo

import com.drake.net.request.BodyRequest
import com.fd.spice.android.library_net.api.MJApiService
import java.io.File

internal class SKUSupplyUpdateActivityBrandPhotoArrayParams(
    private val filePathArray: MutableList<String>
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        val mutableListOf = mutableListOf<File>()
        for (path in filePathArray) {
            mutableListOf.add(File(path))
        }
        it.param("files", mutableListOf)
        it.param(
            "ossCollectionNameEnum",
            MJApiService.OssCollectionNameEnumType.QUALITY_INSPECTION.toString()
        )
    }
}
