package com.fd.spice.android.base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream

/**
 * Saves the bitmap as a JPEG into the gallery (MediaStore, Pictures); true when it was written.
 */
fun saveBitmap2Gallery(context: Context, bmp: Bitmap): Boolean {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    val ok = try {
        val out = resolver.openOutputStream(uri)
        out != null && out.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    if (!ok) resolver.delete(uri, null, null)
    return ok
}

@JvmName("saveBitmap2GalleryOf")
fun Context.saveBitmap2Gallery(bmp: Bitmap): Boolean = saveBitmap2Gallery(this, bmp)

/**
 * Writes the bitmap as a PNG file under the app's Pictures folder and has the media scanner add
 * it to the gallery; true when the file was written.
 */
fun saveBitmap2GalleryFile(context: Context, bmp: Bitmap): Boolean {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
    val file = File(dir, "IMG_" + System.currentTimeMillis() + ".png")
    return try {
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

@JvmName("saveBitmap2GalleryFileOf")
fun Context.saveBitmap2GalleryFile(bmp: Bitmap): Boolean = saveBitmap2GalleryFile(this, bmp)
