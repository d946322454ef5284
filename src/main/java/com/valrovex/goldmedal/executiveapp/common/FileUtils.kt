package com.valrovex.goldmedal.executiveapp.common

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new empty JPEG file for a camera capture, in the app's own pictures folder (shared with the
 * camera through GenericFileProvider), named after the current time.
 */
@Throws(IOException::class)
fun createImageFile(context: Context): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    if (!storageDir.exists() && !storageDir.mkdirs()) {
        throw IOException("Cannot create $storageDir")
    }
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
}
