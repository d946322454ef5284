package com.valrovex.goldmedal.executiveapp.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shrinks bitmap so that neither side exceeds maxImageSize pixels, keeping its proportions. A
 * bitmap that already fits is returned as it is.
 */
fun scaleDown(bitmap: Bitmap, maxImageSize: Float, filter: Boolean): Bitmap {
    val ratio = min(maxImageSize / bitmap.width, maxImageSize / bitmap.height)
    if (ratio >= 1f) {
        return bitmap
    }
    val width = (ratio * bitmap.width).roundToInt().coerceAtLeast(1)
    val height = (ratio * bitmap.height).roundToInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(bitmap, width, height, filter)
}

@JvmName("scaleDownBitmap")
fun Bitmap.scaleDown(maxImageSize: Float, filter: Boolean): Bitmap = scaleDown(this, maxImageSize, filter)

/**
 * Re-encodes bitmap in format at quality (0-100) and returns the decoded result, which carries
 * the loss of that encoding.
 */
fun compressBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): Bitmap {
    val bytes = ByteArrayOutputStream()
    bitmap.compress(format, quality, bytes)
    val data = bytes.toByteArray()
    return BitmapFactory.decodeByteArray(data, 0, data.size) ?: bitmap
}

@JvmName("compressBitmapOf")
fun Bitmap.compressBitmap(format: Bitmap.CompressFormat, quality: Int): Bitmap =
    compressBitmap(this, format, quality)
