package com.valrovex.goldmedal.executiveapp.common

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

/**
 * A short toast; nothing without a context.
 */
fun toast(context: Context?, message: String?) {
    context ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastOn")
fun Context.toast(message: String?) = toast(this, message)

/**
 * An alert with a title, a message and one OK button that closes it.
 */
fun showAlertWithTitleDialog(context: Context, title: String?, message: String?) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
        .show()
}

@JvmName("showAlertWithTitleDialogOn")
fun Context.showAlertWithTitleDialog(title: String?, message: String?) =
    showAlertWithTitleDialog(this, title, message)

/**
 * Lets the user pick where a photo comes from: the gallery or the camera.
 */
fun showPictureDialog(context: Context, listener: ImageSelectionListener) {
    val items = arrayOf("Select photo from gallery", "Capture photo from camera")
    AlertDialog.Builder(context)
        .setTitle("Select Action")
        .setItems(items) { _, which ->
            when (which) {
                0 -> listener.choosePhotoFromGallery()
                1 -> listener.takePhotoFromCamera()
            }
        }
        .show()
}
