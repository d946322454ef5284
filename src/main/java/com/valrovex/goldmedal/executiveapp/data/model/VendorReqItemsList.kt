/*
 * Holds one item of a vendor request, mapping JSON keys such as "isedit" onto fields through
 * Gson's SerializedName, plus three unannotated fields that start as an empty image file name,
 * false for uploaded and false for error.
 */
package com.valrovex.goldmedal.executiveapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * files, remark, status and isEdit are var and can change after parsing, unlike the other
 * annotated fields.
 */
data class VendorReqItemsList(
    @SerializedName("files")
    var files: String,
    @SerializedName("inspectiondate")
    val inspectiondate: String,
    @SerializedName("productCode")
    val productCode:String,
    @SerializedName("refID")
    val refID: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("slno")
    val slno: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("isedit")
    var isEdit: String,
    var imageFileName: String = "",
    var isImageUploaded: Boolean = false,
    var showError : Boolean = false
)
