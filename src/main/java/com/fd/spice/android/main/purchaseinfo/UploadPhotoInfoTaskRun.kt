package com.fd.spice.android.main.purchaseinfo

import kotlinx.coroutines.CoroutineScope

/**
 * Uploads one photo for the update screen, then shows it among the stored photos.
 */
internal suspend fun CoroutineScope.uploadPhotoInfoTask(filePath: String, activity: SKUPurchaseUpdateActivity) {
    UploadPhotoInfoTask(filePath, activity).run(this)
}
