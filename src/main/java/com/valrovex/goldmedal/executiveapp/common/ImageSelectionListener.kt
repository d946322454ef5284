package com.valrovex.goldmedal.executiveapp.common

/**
 * The two ways showPictureDialog offers to pick a photo.
 */
interface ImageSelectionListener {
    fun takePhotoFromCamera()
    fun choosePhotoFromGallery()
}
