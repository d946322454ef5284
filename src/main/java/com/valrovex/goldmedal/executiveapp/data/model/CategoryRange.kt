/*
 * Parcelable category entry with a name, serial number, image and a mutable checked flag that
 * defaults to false.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryRange(val catName: String?, val slNo: Int?, var catImage: String?, var isChecked: Boolean = false):Parcelable
